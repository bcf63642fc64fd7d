package unnamed;

/**
 * A filled dot of an assistant icon on its 24-unit grid: centre x (first), centre y (second) and
 * radius (third), each a number.
 */
public final class IconDot {
    public final Object first;
    public final Object second;
    public final Object third;

    public IconDot(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
