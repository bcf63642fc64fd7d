package unnamed;

/** A font weight under its short name; every {@link FontWeight} is one, and {@code o} is bold. */
public interface yd1 {
    FontWeight o = FontWeight.BOLD;
    /** Semi-bold. */
    FontWeight n = new FontWeight(600);
}
