package unnamed;

import java.lang.reflect.Constructor;

/**
 * Makes the extractor of an optional extension, found by its class name, when the app holds that
 * class; otherwise gives null.
 */
public final class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    /** A new extractor from the class's constructor that takes args, or null without the class. */
    public StreamExtractor C(Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    return (StreamExtractor) constructor.newInstance(args);
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Error instantiating extension", e);
        }
    }
}
