package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values that composition locals start from, told apart by their kind.
 * <ul>
 * <li>1: a new layout node ({@link ThemeDefaults#NODE_FACTORY}).</li>
 * <li>26: the plain text style ({@link TextStyle#DEFAULT}), the text style where no provider gives
 * one ({@link DefaultHolder}).</li>
 * </ul>
 */
public final class TextStyleDefaults implements Function0 {
    public final int kind;

    public TextStyleDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return LayoutNode.CONSTRUCTOR.invoke();
            case 26:
                return TextStyle.DEFAULT;
            default:
                throw new IllegalStateException("No default of kind " + kind);
        }
    }

    /** The layout node's constructor under the name the header and post list grab-bag reads it by. */
    public static final NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
}
