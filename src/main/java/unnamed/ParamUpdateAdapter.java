package unnamed;

public final class ParamUpdateAdapter implements Callback {
    public final int kind;
    public final Callback callback;
    public final GenerationParams base;

    public ParamUpdateAdapter(Callback callback, GenerationParams base, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.base = base;
    }

    @Override
    public final Object accept(Object obj) {
        // Kind 0 updates the float field, kind 1 the first string field, and any other kind the
        // second string field.
        switch (this.kind) {
            case 0:
                float fFloatValue = ((Float) obj).floatValue();
                // The value is rounded to one decimal place, for example 0.74 becomes 0.7 and 0.75
                // becomes 0.8.
                this.callback.accept(GenerationParams.copy(this.base, Math.round(fFloatValue * 10.0f) / 10.0f, null, null, null, 14));
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) obj;
                this.callback.accept(GenerationParams.copy(this.base, 0.0f, str, null, null, 13));
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                this.callback.accept(GenerationParams.copy(this.base, 0.0f, null, str2, null, 11));
                return UnitValue.INSTANCE;
        }
    }
}
