package unnamed;

/** Back from a genjutsu form to the templates: no template chosen and the own video not either (kinds 12 and 13). */
public final class SelectionResetLambda implements ActionCallback3 {
    private final MutableState2 selectedId;
    private final MutableState2 ownVideo;

    public SelectionResetLambda(MutableState2 selectedId, MutableState2 ownVideo, int kind) {
        this.selectedId = selectedId;
        this.ownVideo = ownVideo;
    }

    @Override
    public Object invoke() {
        selectedId.setValue(null);
        ownVideo.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
