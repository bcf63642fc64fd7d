package unnamed;

/**
 * Which pointer a gesture follows: a change matches when it is of that pointer, or of any pointer
 * when none is set yet ({@link TaskRunner3}'s default kind consumes the matching change).
 */
public final class PointerFilter {
    public boolean matches(long pointerId, Long wanted) {
        return wanted == null || wanted.longValue() == pointerId;
    }
}
