/*
 * Callback that calls ImageKt.Image with the values captured at construction and the composer it
 * is given.
 */
package unnamed;

import kotlin.Unit;

public final class ProtoFieldSetter implements SuspendFunction {

    public ProtoFieldSetter(Source owner, String fieldName, Modifier fieldType, long tag, int rawTag) {
        this.owner = owner;
        this.name = fieldName;
        this.type = fieldType;
        this.id = tag;
        this.flags = rawTag;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer c = (Composer)composer;
        int arg = ((Integer)intArg).intValue();
        int i = 1;
        int flagsVal = flags;
        // Bit 0 is ORed into the stored flags, so 4 becomes 5, and ComposeUtils.updateChangedFlags
        // then adjusts the result before it goes to ImageKt.Image.
        int combined = flagsVal | i;
        int finalVal = ComposeUtils.updateChangedFlags(combined);
        ImageKt.Image(owner, name, type, id, c, finalVal);
        return Unit.INSTANCE;
    }

    public final Source owner;
    public final String name;
    public final Modifier type;
    public final long id;
    public final int flags;
}
