/*
 * Three constants with no fields or methods of their own.
 */
package unnamed;

public enum CrossedState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;
}
