/*
 * Hands out SeekableSourceBase slots from a growable array under the object's lock and tracks how
 * many are currently taken. acquire and release change count and cursor together, and any
 * CountFlow made by getEvents gets +1 or -1 after each change. Subclasses supply the first array
 * and new instances.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Arrays;

public abstract class ObjectPool {
    /**
     * Created lazily by createSlots on the first acquire, and doubled when count reaches its
     * length.
     */
    public SeekableSourceBase[] slots;
    /**
     * The number of slots acquired and not yet released.
     */
    public int count;
    /**
     * The index where the next acquire starts scanning.
     */
    public int cursor;
    public CountFlow events;

    /**
     * Creates the flow once under the lock, seeded through q with the count at that moment, so the
     * changes passed to it by later calls follow on from that starting count.
     */
    public final CountFlow getEvents() {
        synchronized (this) {
            CountFlow countFlow = this.events;
            if (countFlow == null) {
                int value = this.count;
                countFlow = new CountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                countFlow.q(value);
                this.events = countFlow;
            }
            return this.events;
        }
    }

    public abstract SeekableSourceBase[] createSlots();

    public abstract SeekableSourceBase createInstance();

    public final SeekableSourceBase acquire() {
        SeekableSourceBase seekableSourceBase;
        CountFlow countFlow;
        synchronized (this) {
            SeekableSourceBase[] seekableSourceBaseArr = this.slots;
            if (seekableSourceBaseArr == null) {
                seekableSourceBaseArr = createSlots();
                this.slots = seekableSourceBaseArr;
            } else if (this.count >= seekableSourceBaseArr.length) {
                Object objCopyOf = Arrays.copyOf(seekableSourceBaseArr, seekableSourceBaseArr.length * 2);
                this.slots = (SeekableSourceBase[]) objCopyOf;
                seekableSourceBaseArr = (SeekableSourceBase[]) objCopyOf;
            }
            int i = this.cursor;
            // Scans from cursor and wraps to 0, filling empty entries with createInstance, until a
            // slot's a(this) returns true; cursor then points just past that slot.
            while (true) {
                seekableSourceBase = seekableSourceBaseArr[i];
                if (seekableSourceBase == null) {
                    seekableSourceBase = createInstance();
                    seekableSourceBaseArr[i] = seekableSourceBase;
                }
                i++;
                if (i >= seekableSourceBaseArr.length) {
                    i = 0;
                }
                if (seekableSourceBase.a(this)) {
                    break;
                }
            }
            this.cursor = i;
            this.count++;
            countFlow = this.events;
        }
        // events was read under the lock, but w(1) is called only after the lock is released.
        if (countFlow != null) {
            countFlow.w(1);
        }
        return seekableSourceBase;
    }

    public final void release(SeekableSourceBase slot) {
        Continuation[] continuations;
        int iValue;
        CountFlow countFlow;
        synchronized (this) {
            iValue = this.count - 1;
            this.count = iValue;
            countFlow = this.events;
            // When the pool becomes empty, cursor is reset so that the next acquire scans from
            // index 0.
            if (iValue == 0) {
                this.cursor = 0;
            }
            continuations = slot.b(this);
        }
        // The continuations that slot.b returned under the lock each get k(Unit.INSTANCE) outside
        // it; null entries are skipped.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.k(Unit.INSTANCE);
            }
        }
        if (countFlow != null) {
            countFlow.w(-1);
        }
    }
}
