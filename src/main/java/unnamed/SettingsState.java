package unnamed;

/**
 * The inputs of the video-making form, one observable state per field, so the screens that show
 * a field are recomposed when it changes. {@link SettingsActions} writes the fields from the form
 * controls; the voice and music settings read the narrator, subtitle and music choices.
 */
public final class SettingsState {
    /** Step of the form the user is on, starting at the first one. */
    public final Counter currentStep = new Counter(0);
    /** Message shown under the form, or null when there is none. */
    public final StateValue error = new StateValue(null);

    /** Whether a narrator reads the video; off until the user turns it on. */
    public final StateValue narratorEnabled = new StateValue(Boolean.FALSE);
    /** Narrator voice id; "auto" lets the service pick. */
    public final StateValue narratorVoice = new StateValue("auto");
    /** Free-text tone the narrator should take. */
    public final StateValue narratorTone = new StateValue("");
    /** Narration file the user picked instead of a generated voice, or null. */
    public final StateValue ownNarrationFile = new StateValue(null);
    /** Subtitle style id; "none" leaves the video without subtitles. */
    public final StateValue subtitleChoice = new StateValue("none");
    /** Music id; "auto", "user" (the user's own file) or "none". */
    public final StateValue musicChoice = new StateValue("auto");
    /** Music file the user picked when the music choice is "user", or null. */
    public final StateValue ownMusicFile = new StateValue(null);

    public final StateValue visibility = new StateValue("");
    public final Counter selectedNumber = new Counter(0);
    public final StateValue category = new StateValue("");
    public final StateValue agreed = new StateValue(Boolean.FALSE);
    /** What the video should show, in the user's words. */
    public final StateValue description = new StateValue("");
    public final StateValue summary = new StateValue("");
    public final StateValue shortName = new StateValue("");
    public final StateValue headline = new StateValue("");
    public final StateValue link = new StateValue("");
    public final StateValue tags = new StateValue("");
    /** Photos the user added to the video, in the order shown. */
    public final MessageList photos = new MessageList();
    /** Videos the user added to the video, in the order shown. */
    public final MessageList videos = new MessageList();

    /** Shows {@code message} under the form; null clears it. */
    public void setError(String message) {
        error.setValue(message);
    }

    /** The motion orders made from this form, by id, as last read from the server. */
    public final java.util.Map<String, TemplateItem> entries = new java.util.HashMap<>();

    /** {@link #setError} under the name the order lookups use. */
    public void showError(String message) {
        setError(message);
    }

    // The motion draft's fields under the names its send button (ComposeClickAction mode 1) reads.
    /** What the draft is doing: "draft" while it is sent, then the order's status; "" before. */
    public final StateValue phase = new StateValue("");
    public final Counter f = currentStep;
    public final StateValue g = description;
    public final StateValue h = link;
    /** Brand, contact, colours, style, mood, frame, seconds and composer of the motion order. */
    public final StateValue i = new StateValue("");
    public final StateValue j = new StateValue("");
    public final MessageList k = new MessageList();
    public final StateValue l = new StateValue("");
    public final StateValue m = new StateValue(null);
    public final StateValue n = new StateValue("auto");
    public final Counter o = new Counter(15);
    public final StateValue p = musicChoice;
    public final StateValue q = new StateValue("");
    public final StateValue r = subtitleChoice;
    public final StateValue s = narratorEnabled;
    public final StateValue t = narratorVoice;
    public final StateValue u = narratorTone;
    /** Whether the order asks for AI-made visuals (sent only where the home offers them). */
    public final StateValue v = new StateValue(Boolean.FALSE);
    public final MessageList w = photos;
    public final MessageList x = videos;
    public final StateValue y = ownMusicFile;
    public final StateValue z = ownNarrationFile;
    /** Reference video of the order, or null. */
    public final StateValue A = new StateValue(null);

    /** {@link #setError} under the draft's name. */
    public void b(String message) {
        setError(message);
    }

    /** Sets {@link #phase}. */
    public void c(String value) {
        phase.setValue(value);
    }

    /** {@link #setError} under the name a request's start calls it by (null clears the message). */
    public void complete(String message) {
        setError(message);
    }
}
