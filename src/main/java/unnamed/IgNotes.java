/*
 * Immutable value object holding five strings that describe one piece of content, with equality,
 * hashing and text form all derived from the same five fields so that equal objects hash alike.
 */
package unnamed;

public final class IgNotes {
    public final String hook;
    public final String music;
    public final String onScreenText;
    public final String speech;
    public final String whyItWorks;

    /**
     * Parameter order differs from the field layout: onScreenText comes second and music fourth.
     * Each argument must be non-null, since equals and hashCode call methods on every field.
     */
    public IgNotes(String hook, String onScreenText, String speech, String music, String whyItWorks) {
        this.hook = hook;
        this.onScreenText = onScreenText;
        this.speech = speech;
        this.music = music;
        this.whyItWorks = whyItWorks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IgNotes)) {
            return false;
        }
        IgNotes igNotes = (IgNotes) other;
        return this.hook.equals(igNotes.hook) && this.onScreenText.equals(igNotes.onScreenText) && this.speech.equals(igNotes.speech) && this.music.equals(igNotes.music) && this.whyItWorks.equals(igNotes.whyItWorks);
    }

    @Override
    public final int hashCode() {
        // Starts from hook's hash times 31, folds in onScreenText, speech and music through
        // HashUtils.hashString with 31 as the multiplier argument, then adds whyItWorks' hash
        // without scaling.
        int iD = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.hook.hashCode() * 31, 31, this.onScreenText), 31, this.speech), 31, this.music);
        return this.whyItWorks.hashCode() + iD;
    }

    @Override
    public final String toString() {
        StringBuilder sbJ = CanvasRestore.builderOf("IgNotes(hook=", this.hook, ", onScreenText=", this.onScreenText, ", speech=");
        CanvasRestore.appendFields(sbJ, this.speech, ", music=", this.music, ", whyItWorks=");
        return CanvasRestore.finish(sbJ, this.whyItWorks, ")");
    }
}
