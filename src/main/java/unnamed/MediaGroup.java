package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One group of the Studio's tool picker (image, video, sound, other): its key, title, short
 * description, icon and the tools that it shows.
 */
public final class MediaGroup {
    public final String key;
    public final String title;
    public final String description;
    public final int iconRes;
    /** The group's {@link ToolDescriptor}s in picker order. */
    public final List tools;

    public MediaGroup(String key, String title, String description, int iconRes, List tools) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.tools = tools;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaGroup)) {
            return false;
        }
        MediaGroup o = (MediaGroup) other;
        return iconRes == o.iconRes && key.equals(o.key) && title.equals(o.title) && description.equals(o.description)
                && tools.equals(o.tools);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, description, iconRes, tools);
    }
}
