package unnamed;

/**
 * Makes an object from four arguments (the text classifier's widget from its scope, context,
 * settings and launch scope).
 */
public interface Factory {
    Object create(Object host, Object context, Object config, Object listener);
}
