package unnamed;

/**
 * Composable content whose body is written as {@code renderContent} (the receiver, the composer
 * and the changed flags); calling it as a function runs that body.
 */
public interface ContentBody extends Action3 {
    Object renderContent(Object receiver, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object composer, Object changed) {
        return renderContent(receiver, composer, changed);
    }
}
