package unnamed;

/** One value held in an object ({@link ValueMapper} case 7 unwraps it). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
