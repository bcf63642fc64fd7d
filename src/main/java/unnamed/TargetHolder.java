/*
 * A mutable box for one Target reference, null until assigned.
 */
package unnamed;

public final class TargetHolder {
    public Target target;
}
