/*
 * Lazily resolves one process-wide Component and publishes it through an atomic slot. resolve
 * returns a Component that is already in the slot. Otherwise it builds one from a ComponentFactory
 * found in the slot, else from the application context if that context is a ComponentFactory, else
 * from the default factory. It then tries to install the result with compare-and-set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ComponentHolder {
    public static final AtomicReference instance = new AtomicReference(null);

    public static final Component resolve(final Context context) {
        AtomicReference holder = ComponentHolder.instance;
        Object stored = holder.get();
        Component cached = stored instanceof Component ? (Component) stored : null;
        if (cached == null) {
            Component built = null;
            // After a lost race the loop rereads the slot. If another thread installed a
            // Component, that one is returned and the one built here is dropped. built survives
            // the retries, so each call creates at most one Component.
            while (true) {
                Object current = holder.get();
                Component resolved;
                if (current instanceof Component) {
                    resolved = (Component) current;
                } else {
                    if (built == null) {
                        ComponentFactory factory;
                        if (current instanceof ComponentFactory) {
                            factory = (ComponentFactory) current;
                        } else {
                            factory = null;
                        }
                        if (factory != null) {
                            built = factory.create(context);
                        } else {
                            Context appCtx = context.getApplicationContext();
                            ComponentFactory appFactory = appCtx instanceof ComponentFactory ? (ComponentFactory) appCtx : null;
                            if (appFactory != null) {
                                built = appFactory.create(context);
                            } else {
                                built = DefaultComponentFactory.INSTANCE.create(context);
                            }
                        }
                    }
                    resolved = built;
                }
                // retry the swap while the slot still holds the value we read
                do {
                    // compareAndSet compares by identity, so a factory left in the slot is
                    // replaced by the Component it produced.
                    if (holder.compareAndSet(current, resolved)) {
                        return resolved;
                    }
                } while (holder.get() == current);
            }
        }
        return cached;
    }
}
