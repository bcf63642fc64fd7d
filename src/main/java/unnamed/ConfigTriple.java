package unnamed;

/** Three values kept together (the empty one has none). */
public final class ConfigTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
