/*
 * Lets subclasses build the superclass by passing null or zero for all seven constructor
 * arguments.
 */
package unnamed;

public abstract class AbstractGmsClient extends com.google.android.gms.common.internal.a {
    protected AbstractGmsClient() {
        super(null, null, 0, null, null, null, 0);
    }
}
