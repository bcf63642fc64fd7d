package unnamed;

/**
 * A line down a layout at a position that the layout gives it in its rulers block
 * ({@link AnimatedScope#set}), for what is placed inside to line up with. A ruler is known by
 * its identity; the name is for reading.
 */
public final class Ruler {
    public final String name;

    public Ruler(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Ruler(" + name + ")";
    }
}
