package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument member, such as {@code viewModel::authFor}: calling it
 * calls that member on the bound receiver. The member is looked up on the owner class by its name
 * and JVM signature the first time the reference is called.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    private final Class<?> ownerClass;
    private Method method;

    /**
     * @param flags      Kotlin's reference flags, handed on
     * @param extraFlags flags of the app's own reference kinds; the member is found by name and
     *                   signature, so they do not change the call
     * @param kind       which of the app's references this is; the call does not depend on it
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature,
            int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object argument) {
        Method target = resolve();
        try {
            return target.invoke(getBoundReceiver(), argument);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + getSignature(), e);
        }
    }

    /** Finds the public member whose name and descriptor match this reference's signature. */
    private synchronized Method resolve() {
        if (method == null) {
            for (Method candidate : ownerClass.getMethods()) {
                if (candidate.getName().equals(getName())
                        && getSignature().equals(candidate.getName() + descriptor(candidate))) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                throw new IllegalStateException("No member " + getSignature() + " in " + ownerClass.getName());
            }
        }
        return method;
    }

    private static String descriptor(Method method) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> type : method.getParameterTypes()) {
            sb.append(typeDescriptor(type));
        }
        return sb.append(')').append(typeDescriptor(method.getReturnType())).toString();
    }

    private static String typeDescriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == float.class) return "F";
        return "D";
    }
}
