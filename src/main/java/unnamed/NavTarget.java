package unnamed;

/**
 * Where a launch intent or an assistant step asks the app to go: a main screen by its enum name,
 * an optional section inside it (for example "support" or "notices" in Account), a support ticket,
 * a Studio tool to open ("make" type), and a flag that opens the top-up sheet.
 */
public final class NavTarget {
    public final String screen;
    public final String section;
    public final String ticketId;
    public final String makeType;
    public final boolean flag;

    public NavTarget(String screen, String section, String ticketId, String makeType, boolean flag) {
        this.screen = screen;
        this.section = section;
        this.ticketId = ticketId;
        this.makeType = makeType;
        this.flag = flag;
    }

    /**
     * The form with defaults: each set bit of mask (1 screen, 2 section, 4 ticket, 8 make type,
     * 16 flag) leaves that field at its default, null or false. The flag has no argument here, so
     * a clear bit 16 means the flag is set.
     */
    public NavTarget(String screen, String section, String ticketId, String makeType, int mask) {
        this((mask & 1) != 0 ? null : screen,
                (mask & 2) != 0 ? null : section,
                (mask & 4) != 0 ? null : ticketId,
                (mask & 8) != 0 ? null : makeType,
                (mask & 16) == 0);
    }

    @Override
    public String toString() {
        return "NavTarget(screen=" + screen + ", section=" + section + ", ticketId=" + ticketId
                + ", makeType=" + makeType + ", flag=" + flag + ")";
    }
}
