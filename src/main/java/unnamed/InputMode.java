/*
 * Three input modes, declared in the order Default, UserInput, PreventUserInput, which fixes their
 * ordinals.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
