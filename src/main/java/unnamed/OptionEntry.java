/*
 * Immutable choice entry holding an id, a name, an optional note and a recommended flag; label
 * always holds the same string as name. Equality, hash and the text form use id, name, note and
 * recommended, and never label.
 */
package unnamed;

public final class OptionEntry {
    public final String id;
    public final String name;
    public final String note;
    public final boolean recommended;
    /** The name under which the motion form's lists show the choice. */
    public final String label;

    /** A choice of a drop-down: its key and its label (the genjutsu form's qualities). */
    public OptionEntry(String id, String label) {
        // Leaves note null and recommended false.
        this(id, label, null, false);
    }

    public OptionEntry(String str, String str2, String str3, boolean z) {
        this.id = str;
        this.name = str2;
        this.note = str3;
        this.recommended = z;
        this.label = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionEntry)) {
            return false;
        }
        OptionEntry optionEntry = (OptionEntry) obj;
        if (!ErrorMapper.objectsEqual(this.id, optionEntry.id) || !ErrorMapper.objectsEqual(this.name, optionEntry.name) || !ErrorMapper.objectsEqual(this.note, optionEntry.note) || this.recommended != optionEntry.recommended) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls id.hashCode() directly, so a null id throws NullPointerException here, while name
        // and note go through HashUtils.hashString.
        return Boolean.hashCode(this.recommended) + HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.note);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.note;
        boolean z = this.recommended;
        // The text form starts with MotionChoice( and leaves out label.
        StringBuilder j = CanvasRestore.builderOf("MotionChoice(id=", str, ", name=", str2, ", note=");
        j.append(str3);
        j.append(", recommended=");
        j.append(z);
        j.append(")");
        return j.toString();
    }
}
