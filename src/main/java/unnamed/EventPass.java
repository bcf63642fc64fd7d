package unnamed;

/**
 * The three passes one pointer event makes through the pointer-input nodes: Initial from the root
 * down, Main from the deepest node up, Final from the root down again. A gesture scope waits on
 * one pass, so a parent can see an event before its children (Initial) or after them (Final).
 */
public enum EventPass {
    Initial,
    Main,
    Final
}
