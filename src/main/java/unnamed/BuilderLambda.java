/*
 * Packages the arguments of one of three composable calls into a single function object so the
 * call can be replayed later with a composer. Each constructor stores its arguments in the shared
 * slots (text, arg0 to arg4, paramK, flagsA, flagsB) and fixes kind to 0, 1 or 2. invoke switches
 * on kind, casts the slots back to the types that constructor stored, and forwards them with the
 * composer. Which slot a value lands in differs per constructor, so a constructor and its invoke
 * branch must be changed together or the casts fail.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class BuilderLambda implements SuspendFunction {
    /**
     * Selects the invoke branch. Only the constructors assign it, so it is always 0, 1 or 2.
     */
    public final int kind;
    public final String text;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Callback3 paramK;
    /**
     * flagsA and flagsB are integer masks handed back to the target call. Each branch decides
     * whether they go through updateChangedFlags or are passed as plain arguments.
     */
    public final int flagsA;
    public final int flagsB;

    // case 0 — ContentBuilder composable
    public BuilderLambda(ContentSlot slot,
                         String title,
                         Modifier modifier,
                         Callback3 paramK,
                         Callback3 extra,
                         PaintHolder paint,
                         ContentParams params,
                         int flagsA,
                         int flagsB) {
        this.kind = 0;
        this.arg0 = slot;
        this.text = title;
        this.arg4 = modifier;
        this.paramK = paramK;
        this.arg1 = extra;
        this.arg2 = paint;
        this.arg3 = params;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    // case 1 — ListHelper.display composable
    public BuilderLambda(String text,
                         Callback3 paramK,
                         String arg0,
                         String arg1,
                         Source arg2,
                         ActionCallback3 arg3,
                         Modifier arg4,
                         int flagsA,
                         int flagsB) {
        this.kind = 1;
        this.text = text;
        this.paramK = paramK;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    // case 2 — PendingKeys.applyKeys composable
    public BuilderLambda(ApiClient arg0,
                         String text,
                         String arg4,
                         String arg2,
                         int flagsA,
                         int flagsB,
                         List arg3,
                         Callback3 paramK,
                         Callback3 arg1,
                         int dummy) {
        this.kind = 2;
        this.arg0 = arg0;
        this.text = text;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.arg3 = arg3;
        this.paramK = paramK;
        this.arg1 = arg1;
    }

    /**
     * The changed argument is not read. Every branch derives its flags from the stored fields and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flagsA;
        Unit unit = Unit.INSTANCE;

        Object value1 = this.arg1;
        Object value3 = this.arg3;
        Object value2 = this.arg2;
        Object value4 = this.arg4;
        Object value0 = this.arg0;

        switch (kind) {
            case 0: {
                ContentSlot slot = (ContentSlot) value0;
                Modifier mod = (Modifier) value4;
                Callback3 cb = (Callback3) value1;
                PaintHolder paint = (PaintHolder) value2;
                ContentParams params = (ContentParams) value3;
                Composer comp = (Composer) composer;
                // Bit 1 is ORed into flagsA before it is recomputed, and flagsB is recomputed as
                // well. Branch 1 below recomputes only flagsA and passes flagsB unchanged.
                int i = ComposeUtils.updateChangedFlags(flags | 1);
                int j = ComposeUtils.updateChangedFlags(flagsB);
                ContentBuilder.build(slot, text, mod, paramK, cb,
                        paint, params, comp, i, j);
                return unit;
            }
            case 1: {
                String first = (String) value0;
                String second = (String) value1;
                Source painter = (Source) value2;
                ActionCallback3 cb3 = (ActionCallback3) value3;
                Modifier modifier = (Modifier) value4;
                Composer comp = (Composer) composer;
                int i = ComposeUtils.updateChangedFlags(flags | 1);
                ListHelper.display(text, paramK,
                        first, second, painter, cb3, modifier, comp,
                        i, flagsB);
                return unit;
            }
            // Reached only for kind 2. Here flagsA and flagsB are plain arguments of applyKeys,
            // and the changed value comes from updateChangedFlags on a fixed 9 rather than from
            // the stored flags.
            default: {
                ApiClient client = (ApiClient) value0;
                // The third constructor stored the first string in arg4 and the second in arg2, so
                // the reads here mirror that assignment.
                String firstText = (String) value4;
                String secondText = (String) value2;
                List list = (List) value3;
                Callback3 callback = (Callback3) value1;
                Composer comp = (Composer) composer;
                int i = ComposeUtils.updateChangedFlags(9);
                PendingKeys.applyKeys(client, text, firstText, secondText,
                        flags, flagsB, list, paramK, callback, comp, i);
                return unit;
            }
        }
    }
}
