/*
 * Measures its single child, and on regular passes, or on lookahead passes until one has run, asks
 * the loader for a (value, target) pair built from the child's size and the incoming constraints.
 * A changed value is written into the shared anchored state under that state's mutex, moving its
 * offset to the target's position and setting its content. If the mutex is busy, the target is
 * left as pending instead. The child is then laid out at its own measured size.
 */
package unnamed;

import unnamed.anchored.StateHolder;

public final class CachedMeasurePolicy extends ModifierNode implements LayoutModifier2 {
    public boolean hasMeasured;
    public Orientation orientation;
    public SuspendFunction loader;
    public StateHolder anchoredState;

    @Override
    public final void onReset() {
        // Clearing the flag makes the next lookahead pass call the loader again.
        this.hasMeasured = false;
    }

    @Override
    public final MeasureResult measure(LayoutDirectionProvider layoutDirectionProvider, MeasurableSource measurableSource, long j) {
        MeasuredPlaceable placeable = measurableSource.measure(j);
        // Regular passes always reach the loader; lookahead passes reach it only until hasMeasured
        // is set.
        if (!layoutDirectionProvider.isLookingAhead() || !this.hasMeasured) {
            int width = placeable.width;
            // width in the high 32 bits, height in the low 32 bits
            long size = placeable.height & 0xffffffffL | (long) width << 32;
            Pair pair = (Pair) this.loader.invoke(new Constraints(size), new ParentData(j));
            StateHolder stateHolder = this.anchoredState;
            Value value = (Value) pair.first;
            Object obj = pair.second;
            // An equal value leaves offset, pending and content exactly as they were.
            if (!ErrorMapper.objectsEqual(stateHolder.getValue(), value)) {
                stateHolder.valueState.setValue(value);
                AbstractMutex abstractMutex = stateHolder.mutexHolder.mutex;
                // tryLock does not wait, so when another holder owns the mutex the target is
                // recorded as pending rather than applied.
                boolean g = abstractMutex.tryLock();
                if (g) {
                    try {
                        MutableInt mutableInt = stateHolder.offset;
                        float d = stateHolder.getValue().positionOf(obj);
                        // When positionOf gives NaN, offset and pending stay unchanged, but the
                        // content is still set below.
                        if (!Float.isNaN(d)) {
                            MutableInt.set(mutableInt, d);
                            stateHolder.setPending(null);
                        }
                        stateHolder.setContent(obj);
                    } finally {
                        abstractMutex.unlock(null);
                    }
                }
                if (!g) {
                    stateHolder.setPending(obj);
                }
            }
        }
        // Once a lookahead pass has run the flag stays true until onReset clears it.
        this.hasMeasured = layoutDirectionProvider.isLookingAhead() || this.hasMeasured;
        TaskRunner3 taskRunner3 = new TaskRunner3(layoutDirectionProvider, this, placeable, 12);
        return layoutDirectionProvider.layout(placeable.width, placeable.height, PlacementAlignment.DEFAULT, taskRunner3);
    }
}
