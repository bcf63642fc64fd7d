/*
 * Immutable record of a template's key, name, group, group name, optional poster and video, and a
 * ListItem style. It defines value-based equals, hashCode and toString over all seven fields.
 */
package unnamed;

public final class SubTemplate {
    public final String key;
    public final String name;
    public final String group;
    public final String groupName;
    public final String poster;
    public final String video;
    public final ListItem style;

    public SubTemplate(String key, String name, String group, String groupName, String poster, String video, ListItem style) {
        this.key = key;
        this.name = name;
        this.group = group;
        this.groupName = groupName;
        this.poster = poster;
        this.video = video;
        this.style = style;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SubTemplate)) {
            return false;
        } else {
            SubTemplate subTemplate = (SubTemplate) object;
            // poster and video go through ErrorMapper.objectsEqual, matching their null checks in
            // hashCode. The other fields are dereferenced directly, so a null key, name, group,
            // groupName or style makes equals throw.
            return this.key.equals(subTemplate.key) && this.name.equals(subTemplate.name) && this.group.equals(subTemplate.group) && this.groupName.equals(subTemplate.groupName) && ErrorMapper.objectsEqual(this.poster, subTemplate.poster) && ErrorMapper.objectsEqual(this.video, subTemplate.video) && this.style.equals(subTemplate.style);
        }
    }

    @Override
    public final int hashCode() {
        // Folds key, name, group and groupName with multiplier 31 through HashUtils.hashString. It
        // then adds the poster and video hashes, using 0 for null, and adds the style hash last.
        int hashCode = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.key.hashCode() * 31, 31, this.name), 31, this.group), 31, this.groupName);
        int result = (hashCode + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        result = (result + (this.video == null ? 0 : this.video.hashCode())) * 31;
        return this.style.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The CanvasRestore helpers append the labels and values in field order, producing
        // SubTemplate(key=..., name=..., ..., style=...).
        StringBuilder sb = CanvasRestore.builderOf("SubTemplate(key=", this.key, ", name=", this.name, ", group=");
        CanvasRestore.appendFields(sb, this.group, ", groupName=", this.groupName, ", poster=");
        CanvasRestore.appendFields(sb, this.poster, ", video=", this.video, ", style=");
        sb.append(this.style);
        sb.append(")");
        return sb.toString();
    }
}
