package unnamed;

import java.util.Objects;

/**
 * One Studio tool as the picker shows it: its key (a fixed tool key, or "vt:" and a video model's
 * key), title, short description, icon, an optional badge, the lock reason that the config gives
 * for a tool that is shown but can't be used (null: usable), and an optional looping preview clip.
 */
public final class ToolDescriptor {
    public final String key;
    public final String title;
    public final String description;
    public final int iconRes;
    public final String badge;
    public final String lockReason;
    public final Integer previewRes;

    public ToolDescriptor(String key, String title, String description, int iconRes, String badge, String lockReason,
            Integer previewRes) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.badge = badge;
        this.lockReason = lockReason;
        this.previewRes = previewRes;
    }

    /**
     * A usable tool without a badge; bit 64 of mask set means previewRes takes its default (none),
     * as the callers' masks say.
     */
    public ToolDescriptor(String key, String title, String description, int iconRes, Integer previewRes, int mask) {
        this(key, title, description, iconRes, null, null, (mask & 64) != 0 ? null : previewRes);
    }

    /** The same tool locked with the given reason; bit 16 of mask clear drops its badge too. */
    public static ToolDescriptor copyWith(ToolDescriptor tool, String lockReason, int mask) {
        return new ToolDescriptor(tool.key, tool.title, tool.description, tool.iconRes, (mask & 16) != 0 ? tool.badge : null,
                lockReason, tool.previewRes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolDescriptor)) {
            return false;
        }
        ToolDescriptor o = (ToolDescriptor) other;
        return iconRes == o.iconRes && key.equals(o.key) && title.equals(o.title) && description.equals(o.description)
                && Objects.equals(badge, o.badge) && Objects.equals(lockReason, o.lockReason)
                && Objects.equals(previewRes, o.previewRes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, description, iconRes, badge, lockReason, previewRes);
    }
}
