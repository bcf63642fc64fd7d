package unnamed.toggle;

/**
 * The state of a toggleable control as a value: on, off, or neither (a parent whose children are
 * mixed). (The project's other {@code ToggleState} is a parcelable flag.)
 */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
