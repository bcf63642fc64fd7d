/*
 * Immutable value describing one subtitle entry. Equality, hashing and text form cover id, title,
 * status, language, line count and the nullable createdAt. They leave out name and sentenceCount,
 * which only repeat title and lineCount.
 */
package unnamed;

public final class SubtitleItem {
    public final long id;
    public final String title;
    public final String status;
    public final String language;
    public final int lineCount;
    public final String createdAt;
    /** The title and the line count under the names the subtitle list's cards read them by. */
    public final String name;
    public final int sentenceCount;

    public SubtitleItem(long id, String title, String status, String language, int lineCount, String createdAt) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.language = language;
        this.lineCount = lineCount;
        this.createdAt = createdAt;
        // These aliases are assigned once here from the same arguments, and the final fields keep
        // them equal to title and lineCount.
        this.name = title;
        this.sentenceCount = lineCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleItem)) {
            return false;
        }
        SubtitleItem subtitleItem = (SubtitleItem) obj;
        // Only createdAt is compared through a null-tolerant helper. Title, status and language
        // are dereferenced directly, so they are expected to be non-null.
        return this.id == subtitleItem.id && this.title.equals(subtitleItem.title) && this.status.equals(subtitleItem.status) && this.language.equals(subtitleItem.language) && this.lineCount == subtitleItem.lineCount && ErrorMapper.objectsEqual(this.createdAt, subtitleItem.createdAt);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in a fixed order with multiplier 31, and a null createdAt adds 0.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.status), 31, this.language);
        int withLines = HashUtils.mixInt(this.lineCount, hash, 31);
        String createdAt = this.createdAt;
        return withLines + (createdAt == null ? 0 : createdAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = CanvasRestore.startBuilder(this.id, "SubtitleItem(id=", ", title=", this.title);
        CanvasRestore.appendFields(builder, ", status=", this.status, ", language=", this.language);
        return builder.append(", lines=").append(this.lineCount).append(", created=").append(this.createdAt).append(")").toString();
    }
}
