package unnamed;

import kotlin.Unit;

/** A result tile's tap: the viewer for a tile that shows its image, else the tile's own action. */
final class TileClick implements ActionCallback3 {
    private final boolean showsImage;
    private final ActionCallback3 onOpen;
    private final MutableState2 viewerOpen;

    TileClick(boolean showsImage, ActionCallback3 onOpen, MutableState2 viewerOpen) {
        this.showsImage = showsImage;
        this.onOpen = onOpen;
        this.viewerOpen = viewerOpen;
    }

    @Override
    public Object invoke() {
        if (showsImage) {
            viewerOpen.setValue(Boolean.TRUE);
        } else if (onOpen != null) {
            onOpen.invoke();
        }
        return Unit.INSTANCE;
    }
}
