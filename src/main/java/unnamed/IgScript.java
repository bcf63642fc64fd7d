/*
 * Immutable value made of a hook, a list of scenes and a caption, compared field by field in
 * equals and combined in hashCode so that equal instances hash alike.
 */
package unnamed;

import java.util.List;

public final class IgScript {

    public IgScript(String hook, String caption, List scenes) {
        this.hook = hook;
        this.scenes = scenes;
        this.caption = caption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IgScript) {
            IgScript o = (IgScript) other;
            // equals calls equals on this instance's fields, so hook, scenes and caption must not
            // be null; scenes compare by List equality, so their order matters.
            boolean sameHook = this.hook.equals(o.hook);
            if (sameHook) {
                boolean sameScenes = this.scenes.equals(o.scenes);
                if (sameScenes) {
                    boolean sameCaption = this.caption.equals(o.caption);
                    if (sameCaption) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the hook's hash times 31, mixed with scenes by HashUtils.mixObject, plus the
        // caption's hash.
        int hash = this.hook.hashCode();
        hash *= 31;
        hash = HashUtils.mixObject(hash, 31, this.scenes);
        int captionHash = this.caption.hashCode();
        return hash + captionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IgScript(hook=");
        sb.append(this.hook);
        sb.append(", scenes=");
        sb.append(this.scenes);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(')');
        return sb.toString();
    }

    public final String hook;
    public final List scenes;
    public final String caption;
}
