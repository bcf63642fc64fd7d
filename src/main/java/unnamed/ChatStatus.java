/*
 * Immutable record of one chat exchange (id, key, question, answer, status and a voice flag) with
 * field-by-field equality, a hash that agrees with it, and a readable text form.
 */
package unnamed;

/**
 * Value type compared field by field. The id may be null and is compared through
 * ErrorMapper.objectsEqual. The string fields must be non-null, or equals throws.
 */
public final class ChatStatus {
    public final Long id;

    public final String key;

    public final String question;

    public final String answer;

    public final String status;

    public final boolean voice;

    public ChatStatus(final Long id, final String key, final String question, final String answer, final String status, final boolean voice) {
        this.id = id;
        this.key = key;
        this.question = question;
        this.answer = answer;
        this.status = status;
        this.voice = voice;
    }

    @Override
    public final boolean equals(final Object o) {
        // Starts as true and is cleared when any one of the six fields differs, so two instances
        // are equal only when every field matches.
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatStatus)) {
            return false;
        }
        final ChatStatus other = (ChatStatus) o;
        if (!ErrorMapper.objectsEqual(this.id, other.id) || !this.key.equals(other.key) || !this.question.equals(other.question) || !this.answer.equals(other.answer) || !this.status.equals(other.status) || this.voice != other.voice) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final Long id = this.id;
        // Starts from the id's hash times 31 (0 for a null id), folds key, question, answer and
        // status in that order through HashUtils.hashString with 31, and adds the voice flag's
        // hash last, using the same fields that equals compares.
        return Boolean.hashCode(this.voice) + HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(((id == null) ? 0 : id.hashCode()) * 31, 31, this.key), 31, this.question), 31, this.answer), 31, this.status);
    }

    @Override
    public final String toString() {
        // The text form opens with the label "IgChat(", not the class name.
        final StringBuilder sb = new StringBuilder("IgChat(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", question=");
        // The question value, the answer label and value, and the status label go through
        // CanvasRestore.appendFields; the status value and the voice flag are appended on the next
        // line.
        CanvasRestore.appendFields(sb, this.question, ", answer=", this.answer, ", status=");
        return sb.append(this.status).append(", voice=").append(this.voice).append(")").toString();
    }
}
