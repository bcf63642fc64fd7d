/*
 * Holds the description of one form input: its type, name, label and default, plus the numeric,
 * size and media limits it accepts. The constructor copies every argument into final fields. It
 * also fills a second set of fields that repeat some of those values under other names, so the two
 * sets always agree. equals, hashCode and toString cover only the constructor's own fields, in the
 * same order. The static defaults method turns a list of fields into the map of starting values
 * for a form.
 */
package unnamed;

import java.util.ArrayList;

public final class FormField {
    /**
     * Null when the field has no starting value; defaults leaves such fields out of its map.
     */
    public final Object defaultValue;
    public final String help;
    public final boolean video;
    public final boolean voice;
    /**
     * Nullable bounds: equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Double minValue;
    public final Double maxValue;
    public final String auto;
    /**
     * equals calls options.equals directly, so options must not be null there. type, name and
     * label are likewise dereferenced without a null check in equals and hashCode.
     */
    public final ArrayList options;
    public final String label;
    public final String type;
    public final String name;
    public final String placeholder;
    public final boolean required;
    public final boolean advanced;
    public final Integer maxMb;
    public final Integer maxItems;
    public final Integer maxChars;
    public final Integer minSeconds;
    public final Integer maxSeconds;
    public final Integer totalMin;
    public final Integer totalMax;
    public final Integer maxImages;
    /**
     * The limits under the names the elements and scenes editors (MediaElementsKt) read: an element's
     * clip and voice sample, a clip's seconds, the scenes' total and each scene's seconds, a
     * scene's prompt length.
     */
    public final boolean allowVideo;
    public final boolean allowVoice;
    public final Integer maxVideoSeconds;
    public final Integer minTotalSeconds;
    public final Integer maxTotalSeconds;
    public final Integer minSceneSeconds;
    public final Integer maxSceneSeconds;
    public final Integer maxPromptChars;
    /** The field's name as the key of a form's values. */
    public final String key;

    /**
     * Every argument is stored as given, with no null or range checks. The alias fields are copies
     * taken here: maxSeconds feeds both maxVideoSeconds and maxSceneSeconds, minSeconds feeds
     * minSceneSeconds, totalMin and totalMax feed the total-seconds pair, maxChars feeds
     * maxPromptChars, and name feeds key. Example: maxSeconds = 30 gives 30 for both
     * maxVideoSeconds and maxSceneSeconds.
     */
    public FormField(String type, String name, String label, String placeholder, boolean required, Object defaultValue, ArrayList options, Double minValue, Double maxValue, boolean advanced, String help, Integer maxMb, String auto, Integer maxItems, Integer maxChars, Integer minSeconds, Integer maxSeconds, Integer totalMin, Integer totalMax, Integer maxImages, boolean video, boolean voice) {
        this.type = type;
        this.name = name;
        this.label = label;
        this.placeholder = placeholder;
        this.required = required;
        this.defaultValue = defaultValue;
        this.options = options;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.advanced = advanced;
        this.help = help;
        this.maxMb = maxMb;
        this.auto = auto;
        this.maxItems = maxItems;
        this.maxChars = maxChars;
        this.minSeconds = minSeconds;
        this.maxSeconds = maxSeconds;
        this.totalMin = totalMin;
        this.totalMax = totalMax;
        this.maxImages = maxImages;
        this.video = video;
        this.voice = voice;
        this.allowVideo = video;
        this.allowVoice = voice;
        this.maxVideoSeconds = maxSeconds;
        this.minTotalSeconds = totalMin;
        this.maxTotalSeconds = totalMax;
        this.minSceneSeconds = minSeconds;
        this.maxSceneSeconds = maxSeconds;
        this.maxPromptChars = maxChars;
        this.key = name;
    }

    public final Double getMaxValue() {
        return this.maxValue;
    }

    public final Double getMinValue() {
        return this.minValue;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Two fields are equal when all twenty-two constructor values match. The alias fields and key
     * are not compared, since they are copies of those values. Nullable values go through
     * ErrorMapper.objectsEqual, while type, name, label and options use equals directly. Any field
     * folded into hashCode must also be compared here, or equal objects could hash differently.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FormField)) {
                return false;
            }
            FormField formField = (FormField) other;
            if (!this.type.equals(formField.type) || !this.name.equals(formField.name) || !this.label.equals(formField.label) || !ErrorMapper.objectsEqual(this.placeholder, formField.placeholder) || this.required != formField.required || !ErrorMapper.objectsEqual(this.defaultValue, formField.defaultValue) || !this.options.equals(formField.options) || !ErrorMapper.objectsEqual(this.minValue, formField.minValue) || !ErrorMapper.objectsEqual(this.maxValue, formField.maxValue) || this.advanced != formField.advanced || !ErrorMapper.objectsEqual(this.help, formField.help) || !ErrorMapper.objectsEqual(this.maxMb, formField.maxMb) || !ErrorMapper.objectsEqual(this.auto, formField.auto) || !ErrorMapper.objectsEqual(this.maxItems, formField.maxItems) || !ErrorMapper.objectsEqual(this.maxChars, formField.maxChars) || !ErrorMapper.objectsEqual(this.minSeconds, formField.minSeconds) || !ErrorMapper.objectsEqual(this.maxSeconds, formField.maxSeconds) || !ErrorMapper.objectsEqual(this.totalMin, formField.totalMin) || !ErrorMapper.objectsEqual(this.totalMax, formField.totalMax) || !ErrorMapper.objectsEqual(this.maxImages, formField.maxImages) || this.video != formField.video || this.voice != formField.voice) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the same twenty-two values as equals, in constructor order, into a running int that is
     * multiplied by 31 before the next value is added; null contributes 0. The HashUtils helpers
     * take the running value, the multiplier 31 and the next field. Overflow wraps as int
     * arithmetic does.
     */
    @Override
    public final int hashCode() {
        int baseHash = HashUtils.hashString(HashUtils.hashString(this.type.hashCode() * 31, 31, this.name), 31, this.label);
        String placeholder = this.placeholder;
        int requiredHash = HashUtils.hashBoolean((baseHash + (placeholder == null ? 0 : placeholder.hashCode())) * 31, 31, this.required);
        Object defaultValue = this.defaultValue;
        int optionsHash = HashUtils.hashObject(this.options, (requiredHash + (defaultValue == null ? 0 : defaultValue.hashCode())) * 31, 31);
        Double minValue = this.minValue;
        int minHash = (optionsHash + (minValue == null ? 0 : minValue.hashCode())) * 31;
        Double maxValue = this.maxValue;
        int advancedHash = HashUtils.hashBoolean((minHash + (maxValue == null ? 0 : maxValue.hashCode())) * 31, 31, this.advanced);
        String help = this.help;
        int helpHash = (advancedHash + (help == null ? 0 : help.hashCode())) * 31;
        Integer maxMb = this.maxMb;
        int maxMbHash = (helpHash + (maxMb == null ? 0 : maxMb.hashCode())) * 31;
        String auto = this.auto;
        int autoHash = (maxMbHash + (auto == null ? 0 : auto.hashCode())) * 31;
        Integer maxItems = this.maxItems;
        int maxItemsHash = (autoHash + (maxItems == null ? 0 : maxItems.hashCode())) * 31;
        Integer maxChars = this.maxChars;
        int maxCharsHash = (maxItemsHash + (maxChars == null ? 0 : maxChars.hashCode())) * 31;
        Integer minSeconds = this.minSeconds;
        int minSecondsHash = (maxCharsHash + (minSeconds == null ? 0 : minSeconds.hashCode())) * 31;
        Integer maxSeconds = this.maxSeconds;
        int maxSecondsHash = (minSecondsHash + (maxSeconds == null ? 0 : maxSeconds.hashCode())) * 31;
        Integer totalMin = this.totalMin;
        int totalMinHash = (maxSecondsHash + (totalMin == null ? 0 : totalMin.hashCode())) * 31;
        Integer totalMax = this.totalMax;
        int totalMaxHash = (totalMinHash + (totalMax == null ? 0 : totalMax.hashCode())) * 31;
        Integer maxImages = this.maxImages;
        // voice goes in last through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false, and no multiply follows it.
        return Boolean.hashCode(this.voice) + HashUtils.hashBoolean((totalMaxHash + (maxImages != null ? maxImages.hashCode() : 0)) * 31, 31, this.video);
    }

    @Override
    public final String toString() {
        // The labels default, min and max print defaultValue, minValue and maxValue; the alias
        // fields and key are not printed.
        StringBuilder builder = CanvasRestore.builderOf("FormField(type=", this.type, ", name=", this.name, ", label=");
        CanvasRestore.appendFields(builder, this.label, ", placeholder=", this.placeholder, ", required=");
        builder.append(this.required);
        builder.append(", default=");
        builder.append(this.defaultValue);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", min=");
        builder.append(this.minValue);
        builder.append(", max=");
        builder.append(this.maxValue);
        builder.append(", advanced=");
        builder.append(this.advanced);
        builder.append(", help=");
        builder.append(this.help);
        builder.append(", maxMb=");
        builder.append(this.maxMb);
        builder.append(", auto=");
        builder.append(this.auto);
        builder.append(", maxItems=");
        builder.append(this.maxItems);
        builder.append(", maxChars=");
        builder.append(this.maxChars);
        builder.append(", minSeconds=");
        builder.append(this.minSeconds);
        builder.append(", maxSeconds=");
        builder.append(this.maxSeconds);
        builder.append(", totalMin=");
        builder.append(this.totalMin);
        builder.append(", totalMax=");
        builder.append(this.totalMax);
        builder.append(", maxImages=");
        builder.append(this.maxImages);
        builder.append(", video=");
        builder.append(this.video);
        builder.append(", voice=");
        builder.append(this.voice);
        builder.append(")");
        return builder.toString();
    }

    /** The form's starting values: each field that has a default, by its name, in the fields' order. */
    public static java.util.Map defaults(java.util.List fields) {
        // LinkedHashMap keeps insertion order, so names appear in the fields' order. If two fields
        // share a name, the later default replaces the earlier value but the entry keeps its first
        // position. An empty list gives an empty map.
        java.util.LinkedHashMap values = new java.util.LinkedHashMap();
        for (Object item : fields) {
            // Each element is cast to FormField, so any other element type throws
            // ClassCastException.
            FormField field = (FormField) item;
            // A null default leaves the name out entirely rather than mapping it to null.
            if (field.defaultValue != null) {
                values.put(field.name, field.defaultValue);
            }
        }
        return values;
    }
}
