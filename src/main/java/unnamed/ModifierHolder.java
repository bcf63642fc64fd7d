/*
 * Exposes a TextLayout as a ModifierSource by holding it in delegate.
 */
package unnamed;

public final class ModifierHolder implements ModifierSource {
    public final TextLayout delegate;

    public ModifierHolder(TextLayout textLayout) {
        this.delegate = textLayout;
    }
}
