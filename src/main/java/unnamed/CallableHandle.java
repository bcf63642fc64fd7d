/*
 * Holds what is needed to look up a Kotlin callable: receiver, owning class, name and signature.
 * The looked-up KCallable lives in a transient field, so it is not serialized, and subclasses
 * produce it through computeCallable.
 */
package unnamed;

import java.io.Serializable;
import kotlin.reflect.KCallable;

public abstract class CallableHandle implements KCallable, Serializable {
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public transient KCallable reflected;

    public CallableHandle(Object owner, Class kClass, String name, String signature, boolean isTopLevel) {
        this.receiver = owner;
        this.ownerClass = kClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeCallable();

    /**
     * Top-level callables are owned by a package wrapper around the class. Members are owned by
     * the class itself, through ToStringConfig.ownerOf.
     */
    public final ClassProvider getKotlinClass() {
        Class javaClass = this.ownerClass;
        if (this.isTopLevel) {
            ToStringConfig.Companion.getClass();
            return new PackageOwner(javaClass);
        }
        return ToStringConfig.ownerOf(javaClass);
    }
}
