package unnamed;

/** One step of an icon's path: 'm' move, 'l' line or 'b' cubic, with its placed coordinates. */
public final class PathCommand {
    public final char verb;
    public final double[] coords;

    public PathCommand(char verb, double[] coords) {
        this.verb = verb;
        this.coords = coords;
    }
}
