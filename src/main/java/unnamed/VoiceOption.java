/*
 * Describes one voice choice as an immutable value with equality, hashing and a printable form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VoiceOption {
    public final String value;
    public final String label;
    public final String about;
    public final List models;
    public final String sample;

    /**
     * Accepts an ArrayList but stores it as a List. models and sample may be null; the other three
     * are dereferenced by equals and hashCode.
     */
    public VoiceOption(String value, String label, String about, ArrayList models, String sample) {
        this.value = value;
        this.label = label;
        this.about = about;
        this.models = models;
        this.sample = sample;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VoiceOption) {
            VoiceOption other = (VoiceOption) obj;
            // value, label and about go through equals directly and must be non-null; the nullable
            // models and sample use ErrorMapper.objectsEqual.
            if (this.value.equals(other.value) && this.label.equals(other.label) && this.about.equals(other.about)
                    && ErrorMapper.objectsEqual(this.models, other.models) && ErrorMapper.objectsEqual(this.sample, other.sample)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list;
        int result = HashUtils.hashString(HashUtils.hashString(this.value.hashCode() * 31, 31, this.label), 31, this.about);
        // A null models or sample contributes 0 to the 31-based hash.
        result = (result + ((list = this.models) == null ? 0 : list.hashCode())) * 31;
        String str = this.sample;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "VoVoice(value=" + this.value + ", label=" + this.label + ", about=" + this.about + ", models=" + this.models + ", sample=" + this.sample + ')';
    }
}
