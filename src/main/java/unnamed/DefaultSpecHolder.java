package unnamed;

public final class DefaultSpecHolder {
    /**
     * Single shared instance built once when the class loads.
     */
    public static final h8 instance = new h8(19);
}
