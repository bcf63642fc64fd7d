/*
 * Holds six strings as an immutable value: a key, label and url, plus three draft fields that may
 * be null. equals and hashCode both use all six fields, so two objects that are equal give the
 * same hash. toString prints the fields in declaration order.
 */
package unnamed;

public final class AssistantGo {

    public final String key, label, url;
    public final String draftKind;
    public final String draftModel;
    public final String draftPrompt;

    public AssistantGo(String key, String label, String url, String draftKind,
                       String draftModel, String draftPrompt) {
        this.key = key;
        this.label = label;
        this.url = url;
        this.draftKind = draftKind;
        this.draftModel = draftModel;
        this.draftPrompt = draftPrompt;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssistantGo)) return false;
        AssistantGo o = (AssistantGo) other;
        // key, label and url are compared by calling equals on this object's own fields, so a null
        // in any of them throws NullPointerException here. The three draft fields go through
        // ErrorMapper.objectsEqual instead.
        return key.equals(o.key)
            && label.equals(o.label)
            && url.equals(o.url)
            && ErrorMapper.objectsEqual(draftKind, o.draftKind)
            && ErrorMapper.objectsEqual(draftModel, o.draftModel)
            && ErrorMapper.objectsEqual(draftPrompt, o.draftPrompt);
    }

    @Override public int hashCode() {
        int result = key.hashCode() * 31;
        result = HashUtils.hashString(result, 31, label);
        result = HashUtils.hashString(result, 31, url);
        // A null draft field adds 0 before the multiply by 31, which matches equals letting the
        // draft fields be null.
        result = (result + (draftKind != null ? draftKind.hashCode() : 0)) * 31;
        result = (result + (draftModel != null ? draftModel.hashCode() : 0)) * 31;
        return result + (draftPrompt != null ? draftPrompt.hashCode() : 0);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssistantGo(key=").append(key);
        sb.append(", label=").append(label);
        sb.append(", url=").append(url);
        sb.append(", draftKind=").append(draftKind);
        sb.append(", draftModel=").append(draftModel);
        sb.append(", draftPrompt=").append(draftPrompt).append(")");
        return sb.toString();
    }
}
