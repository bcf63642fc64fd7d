/*
 * Callback that calls ItemsFetcher.ShowProcessingIndicator with the captured target and offset and
 * the composer it is given.
 */
package unnamed;

import kotlin.Unit;

public final class ProtoFieldWriter implements SuspendFunction {

    public ProtoFieldWriter(ProcessingStatus target, long offset, int fieldNumber) {
        this.target = target;
        this.offset = offset;
        this.fieldNumber = fieldNumber;
    }

    @Override
    public final Object invoke(Object composer, Object intParam) {
        Composer c = (Composer)composer;
        int p = ((Integer)intParam).intValue();
        int sum = 1;
        // fieldNumber serves as the flags value: bit 0 is ORed in, so 6 becomes 7, and
        // ComposeUtils.updateChangedFlags then adjusts it.
        int combined = fieldNumber | sum;
        sum = ComposeUtils.updateChangedFlags(combined);
        ProcessingStatus receiver = this.target;
        long arg = this.offset;
        ItemsFetcher.ShowProcessingIndicator(receiver, arg, c, sum);
        return Unit.INSTANCE;
    }

    public final ProcessingStatus target;
    public final long offset;
    public final int fieldNumber;
}
