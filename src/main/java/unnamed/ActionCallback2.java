/*
 * Adapts a stored no-argument callback to one-argument call sites, choosing the behaviour by the
 * kind fixed at construction. Most kinds only cast the argument, run the callback for its effect
 * and return Unit. Kind 4 reads a float from the callback and stores it as a progress value on the
 * given builder. Kinds 6, 7 and the default pass the callback's own result back.
 */
package unnamed;

import kotlin.Unit;
import unnamed.input.ViewState;

public final class ActionCallback2 implements Callback3 {
    public final int kind;
    public final ActionCallback3 callback;
    public ActionCallback2(ActionCallback3 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override public final Object invoke(Object obj) {
        // Each case casts the argument to the type its kind expects, so an argument of the wrong
        // type throws ClassCastException even where the value is never used.
        int kind = this.kind; Object arg = obj;
        switch (kind) {
            case 0:
                GestureEvent event = (GestureEvent) arg;
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                ViewState view = (ViewState) arg;
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                Throwable e = (Throwable) arg;
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                Offset offset = (Offset) arg;
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                Builder2 b = (Builder2) arg;
                // The callback must return a Float here; a NaN becomes 0 and any other value goes
                // in as is, e.g. 0.25 gives progress 0.25 in the range 0 to 1.
                Object v = callback.invoke();
                float value = ((Float) v).floatValue();

                FloatRange range = new FloatRange(0.0f, 1.0f);
                ProgressBarRangeInfo progress = new ProgressBarRangeInfo(Float.isNaN(value) ? 0.0f : value, range, 0);

                ContentKey[] keys = ContentKeys.PROPERTIES;
                ContentKey role = ContentTags.PROGRESS_RANGE;
                ContentKey semantic = keys[1];
                // getClass() throws NullPointerException if PROGRESS_RANGE is null, so the failure
                // comes before the builder is touched.
                role.getClass();

                b.set(role, progress);
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                FloatContext it = (FloatContext) arg;
                return (Offset) callback.invoke();
            case 7:
                float delta = ((Float) arg).floatValue();
                // The callback's result may be any Number; it is narrowed to float and returned
                // boxed.
                float consumed = ((Number) callback.invoke()).floatValue();
                return consumed;
            default:
                FloatContext v0 = (FloatContext) arg;
                Offset result = (Offset) callback.invoke();
                return result;
        }
    }
}
