/*
 * Lists measurement and placement passes, each in a lookahead form and a regular form.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
