package unnamed;

/**
 * Renders a lambda object as its function type, the way Kotlin prints lambdas.
 */
public final class ToStringHelper {
    private static final String FUNCTIONS_PACKAGE = "kotlin.jvm.functions.";

    private ToStringHelper() {
    }

    /**
     * Returns the first interface the lambda's class implements, with generic arguments, minus
     * the kotlin.jvm.functions. package prefix (for example "Function1<Object, Unit>").
     */
    public static String render(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        if (interfaces.length == 0) {
            return lambda.getClass().getName();
        }
        String result = interfaces[0].toString();
        return result.startsWith(FUNCTIONS_PACKAGE) ? result.substring(FUNCTIONS_PACKAGE.length()) : result;
    }
}
