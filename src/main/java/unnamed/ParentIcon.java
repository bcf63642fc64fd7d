package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * An item action that hands a Studio draft to the screen's onAction. Kind 2 is "edit this image":
 * a draft of the edit tool with the item's image and prompt.
 */
public final class ParentIcon implements ActionCallback3 {
    private final int kind;
    private final Callback3 onAction;
    private final Attachment item;

    public ParentIcon(int kind, Callback3 onAction, Attachment item) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public Object invoke() {
        String image = item.mediaUrl != null ? item.mediaUrl : item.previewUrl;
        onAction.invoke(new PromptDetails("edit", item.prompt, null, "edit", image != null ? Map.of("image", image) : Map.of()));
        return Unit.INSTANCE;
    }
}
