package unnamed;

/**
 * The route the main screen starts at: the main screen (null for the default one), a Studio tool
 * to open, a section inside the screen, a support ticket, and whether the top-up sheet opens.
 */
public final class LaunchRoute {
    public final MainScreen screen;
    public final String makeType;
    public final String section;
    public final String ticketId;
    public final boolean flag;

    /** Mask bits of the fields, in the order of the route's full parameter list. */
    private static final int SCREEN = 2, MAKE_TYPE = 16, SECTION = 32, TICKET = 512, FLAG = 1024;

    /**
     * Each set bit of mask leaves its field at the default, null or false: 2 screen, 16 make type,
     * 32 section, 512 ticket, 1024 flag. The other bits belong to parameters of the full route
     * that these launches never pass, and are ignored.
     */
    public LaunchRoute(MainScreen screen, String makeType, String section, String ticketId, boolean flag, int mask) {
        this.screen = (mask & SCREEN) != 0 ? null : screen;
        this.makeType = (mask & MAKE_TYPE) != 0 ? null : makeType;
        this.section = (mask & SECTION) != 0 ? null : section;
        this.ticketId = (mask & TICKET) != 0 ? null : ticketId;
        this.flag = (mask & FLAG) == 0 && flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchRoute)) {
            return false;
        }
        LaunchRoute route = (LaunchRoute) other;
        return screen == route.screen && ErrorMapper.objectsEqual(makeType, route.makeType)
                && ErrorMapper.objectsEqual(section, route.section)
                && ErrorMapper.objectsEqual(ticketId, route.ticketId) && flag == route.flag;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(screen, makeType, section, ticketId, flag);
    }

    @Override
    public String toString() {
        return "LaunchRoute(screen=" + screen + ", makeType=" + makeType + ", section=" + section
                + ", ticketId=" + ticketId + ", flag=" + flag + ")";
    }
}
