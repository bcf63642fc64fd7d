package unnamed;

/**
 * One genjutsu form, a template's or the own video's, kept under its draft key while the app runs
 * (ScopeRegistry), so that going back to the list and reopening the same template finds it as it
 * was left: the photo slots, the picked video with its upload, the prompt, the quality, the two
 * boxes and the order's state.
 */
public final class TemplateDraft {
    private final MessageList photos = new MessageList();
    private final MutableState2 addingPhoto = StateUtils.mutableStateOf(Boolean.FALSE);
    private final MutableState2 video = StateUtils.mutableStateOf(null);
    private final MutableState2 uploadProgress = StateUtils.mutableStateOf(null);
    private final MutableState2 videoError = StateUtils.mutableStateOf(null);
    private final MutableState2 prompt = StateUtils.mutableStateOf(new TextInputValue(""));
    private final MutableState2 selectedQuality = StateUtils.mutableStateOf(null);
    private final MutableState2 rightsConfirmed = StateUtils.mutableStateOf(Boolean.FALSE);
    private final MutableState2 guardianConfirmed = StateUtils.mutableStateOf(Boolean.FALSE);
    private final MutableState2 submitting = StateUtils.mutableStateOf(Boolean.FALSE);
    private final MutableState2 submitError = StateUtils.mutableStateOf(null);
    private final MutableState2 jobRunning = StateUtils.mutableStateOf(Boolean.FALSE);

    /** The photo slots ({@link unnamed.genjutsu.PhotoSlot}). */
    public StateList photos() {
        return photos;
    }

    public MutableState2 addingPhoto() {
        return addingPhoto;
    }

    /** The picked own video ({@link PickedVideo}), null before one is picked. */
    public MutableState2 video() {
        return video;
    }

    public MutableState2 uploadProgress() {
        return uploadProgress;
    }

    public MutableState2 videoError() {
        return videoError;
    }

    /** The prompt's text with its selection ({@link TextInputValue}). */
    public MutableState2 prompt() {
        return prompt;
    }

    public MutableState2 selectedQuality() {
        return selectedQuality;
    }

    public MutableState2 rightsConfirmed() {
        return rightsConfirmed;
    }

    public MutableState2 guardianConfirmed() {
        return guardianConfirmed;
    }

    public MutableState2 submitting() {
        return submitting;
    }

    public MutableState2 submitError() {
        return submitError;
    }

    public MutableState2 jobRunning() {
        return jobRunning;
    }
}
