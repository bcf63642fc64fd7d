/*
 * Plain mutable record of an attempt count and three flags, with no methods.
 */
package unnamed;

public final class RetryState {
    public int attempts;
    public boolean finished;
    public boolean cancelled;
    public boolean failed;
}
