/*
 * Turns one changed speech setting into a full settings update. invoke copies base with the single
 * field chosen by kind replaced and passes the copy to callback. Kind 0 takes a Float speed, kind
 * 1 a String emotion, and any other kind a String language. words is always carried over
 * unchanged.
 */
package unnamed;

public final class ParamUpdateAdapter implements Callback3 {
    public final int kind;
    public final Callback3 callback;
    public final SpeechSettings base;

    public ParamUpdateAdapter(Callback3 callback, SpeechSettings base, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.base = base;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float fFloatValue = ((Float) obj).floatValue();
                // Speed is rounded to one decimal place: 1.26 becomes 12.6, rounds to 13, and
                // yields 1.3.
                this.callback.invoke(this.base.copy(Math.round(fFloatValue * 10.0f) / 10.0f, this.base.emotion, this.base.language, this.base.words));
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) obj;
                this.callback.invoke(this.base.copy(this.base.speed, str, this.base.language, this.base.words));
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                this.callback.invoke(this.base.copy(this.base.speed, this.base.emotion, str2, this.base.words));
                return UnitValue.INSTANCE;
        }
    }
}
