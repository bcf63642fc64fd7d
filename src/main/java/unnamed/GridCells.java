package unnamed;

/** How a lazy grid divides its width into columns. */
public interface GridCells {
    /** The number of columns (at least one) for the available pixels with spacing pixels between. */
    int columns(FloatContext density, int available, int spacing);
}
