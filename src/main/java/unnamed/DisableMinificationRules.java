package unnamed;

import java.nio.ByteBuffer;

/**
 * Where the emoji metadata of a font lies: the little-endian buffer that holds it, the position of
 * its root table, the position of that table's field table, and the field table's size in bytes
 * (the first short stored there). The font reader (ScreenHelper.codeNoTabs) fills the fields.
 */
public final class DisableMinificationRules {
    /** The buffer over the font, set to little-endian at the metadata. */
    public ByteBuffer webViewsTest;
    /** Absolute position of the root table. */
    public int coreLibraryDesugaringFullJdkTest;
    /** Absolute position of the root table's field table. */
    public int desugarBaseLibVeryLiteTest;
    /** Size of the field table, read from its first short. */
    public int loadTasks25Example1;
}
