/*
 * A NodeBehavior step whose resolve takes a snapshot state, a bounds source and a continuation,
 * and returns an Object.
 */
package unnamed;

public interface TransformStep extends NodeBehavior {
    Object resolve(SnapshotState snapshotState, BoundsSource bounds, Continuation2 continuation);
}
