/*
 * Immutable value holding an id, a title and a detail string, with field-wise equality, a hash
 * built from the same three fields and a readable text form. All three fields are dereferenced
 * directly in equals and hashCode, so a null field makes those methods throw NullPointerException.
 */
package unnamed;

public final class AskPayload
{
    public final String id;

    public final String title;

    public final String detail;

    public AskPayload(String id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AskPayload) {
                AskPayload other = (AskPayload) o;

                if (id.equals(other.id) && title.equals(other.title) && detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in title through HashUtils before adding
        // detail's hash, so every field that equals compares contributes to the result.
        int hash = HashUtils.hashString(id.hashCode() * 31, 31, title);
        return detail.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        String joinFields = HashUtils.concat("ComputerAsk(id=", id, ", title=", title, ", detail=");
        return HashUtils.concat(joinFields, detail, ")");
    }
}
