/*
 * Immutable record of one voice speech item: id, state, text, voice name, URL, error, title,
 * product, kind and part progress, plus alias fields. The constructor fills both sets from the
 * same arguments, so each alias always equals its source. toString, hashCode and equals use only
 * the eleven constructor values, which stays consistent because the aliases are derived from them.
 */
package unnamed;

public final class VoiceSpeechItem {
    public final long id;
    public final String state;
    public final String text;
    public final String voiceName;
    public final String url;
    public final String error;
    public final String title;
    public final String product;
    public final String kind;
    public final int parts;
    public final int partsDone;
    /** The state, the product, the parts and the parts done under the names the voice tool's result card reads. */
    public final String status, recipe;
    public final int chunkCount, chunkIndex;

    public VoiceSpeechItem(final long id, final String state, final String text, final String voiceName, final String url, final String error, final String title, final String product, final String kind, final int parts, final int partsDone) {
        this.id = id;
        this.state = state;
        this.text = text;
        this.voiceName = voiceName;
        this.url = url;
        this.error = error;
        this.title = title;
        this.product = product;
        this.kind = kind;
        this.parts = parts;
        this.partsDone = partsDone;
        this.status = state;
        this.recipe = product;
        this.chunkCount = parts;
        this.chunkIndex = partsDone;
    }

    @Override
    public final String toString() {
        // The label reads VoiceSpeech, and only the eleven constructor values appear.
        StringBuilder builder = CanvasRestore.startBuilder(this.id, "VoiceSpeech(id=", ", state=", this.state);
        CanvasRestore.appendFields(builder, ", text=", this.text, ", voiceName=", this.voiceName);
        CanvasRestore.appendFields(builder, ", url=", this.url, ", error=", this.error);
        CanvasRestore.appendFields(builder, ", title=", this.title, ", product=", this.product);
        return builder.append(", kind=").append(this.kind).append(", parts=").append(this.parts).append(", partsDone=").append(this.partsDone)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with factor 31; url, error and title count as 0
        // when null, and partsDone is added last without a multiply.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.state), 31, this.text), 31, this.voiceName);
        int withUrl = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
        int withError = (withUrl + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int withKind = HashUtils.hashString(HashUtils.hashString((withError + (this.title != null ? this.title.hashCode() : 0)) * 31, 31, this.product), 31, this.kind);
        // parts is mixed into the running hash through mixInt with factor 31.
        int withParts = HashUtils.mixInt(this.parts, withKind, 31);
        return Integer.hashCode(this.partsDone) + withParts;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof VoiceSpeechItem) {
                final VoiceSpeechItem voiceSpeech = (VoiceSpeechItem) o;
                // url, error and title are compared in a way that allows null on either side; the
                // other strings are compared by calling equals on this item's value, and the id
                // and both part counts by value.
                if (this.id == voiceSpeech.id && this.state.equals(voiceSpeech.state) && this.text.equals(voiceSpeech.text) && this.voiceName.equals(voiceSpeech.voiceName) && ErrorMapper.objectsEqual(this.url, voiceSpeech.url) && ErrorMapper.objectsEqual(this.error, voiceSpeech.error) && ErrorMapper.objectsEqual(this.title, voiceSpeech.title) && this.product.equals(voiceSpeech.product) && this.kind.equals(voiceSpeech.kind) && this.parts == voiceSpeech.parts && this.partsDone == voiceSpeech.partsDone) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
