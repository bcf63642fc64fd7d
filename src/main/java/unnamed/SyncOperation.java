package unnamed;

import java.util.List;

/**
 * The first value of the tool panel's saveable selection (kind 24): the initial tool key (the
 * draft's tool, else the route's), or the first available tool's key when there is none.
 */
public final class SyncOperation implements ActionCallback3 {
    private final int kind;
    private final String initialKey;
    private final List tools;

    public SyncOperation(int kind, String initialKey, List tools) {
        this.kind = kind;
        this.initialKey = initialKey;
        this.tools = tools;
    }

    @Override
    public Object invoke() {
        String key = initialKey != null ? initialKey : ((ToolDescriptor) tools.get(0)).key;
        return ComposerHelpers.mutableStateOf(key);
    }
}
