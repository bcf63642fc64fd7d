package unnamed;

/** Shapes from component tokens; a token here is the shape it names. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static TooltipShape fromToken(ShapeParams token, Composer composer) {
        return token;
    }
}
