package unnamed;

/** An option that a confirm panel offers under its short name: its name {@link #c} and its detail {@link #b}. */
public final class h34 {
    public final String c;
    public final String b;

    public h34(String name, String detail) {
        this.c = name;
        this.b = detail;
    }
}
