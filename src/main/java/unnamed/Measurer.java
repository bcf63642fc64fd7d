package unnamed;

/** Measures a composed item with packed constraints. */
public interface Measurer {
    void measure(Object composed, long constraints);
}
