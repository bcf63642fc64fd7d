/*
 * Immutable description of one image tool: strings, a promptless flag and two lists. Equality and
 * hashing cover all eight fields, and toString lists them in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageTool {
    public final String action;
    public final String title;
    public final String description;
    public final boolean promptless;
    /**
     * Raw ArrayList. equals compares it element by element through List.equals, and hashCode folds
     * it in through HashUtils.hashObject.
     */
    public final ArrayList models;
    public final String needs;
    public final String second;
    public final List ratios;

    public ImageTool(String action,
                     String title,
                     String description,
                     boolean promptless,
                     ArrayList models,
                     String needs,
                     String second,
                     List ratios) {
        this.action = action;
        this.title = title;
        this.description = description;
        this.promptless = promptless;
        this.models = models;
        this.needs = needs;
        this.second = second;
        this.ratios = ratios;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getPromptless() {
        return this.promptless;
    }

    /**
     * Returns the stored list object itself, so changes made through it show in this instance and
     * in its hash.
     */
    public final List getRatios() {
        return this.ratios;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTool)) {
            return false;
        }
        ImageTool that = (ImageTool) other;
        // action, title, description, models and ratios are dereferenced directly, so a null in
        // any of them makes equals throw. needs and second go through ErrorMapper.objectsEqual,
        // matching hashCode, where a null in either adds 0.
        return this.action.equals(that.action) &&
                this.title.equals(that.title) &&
                this.description.equals(that.description) &&
                this.promptless == that.promptless &&
                this.models.equals(that.models) &&
                ErrorMapper.objectsEqual(this.needs, that.needs) &&
                ErrorMapper.objectsEqual(this.second, that.second) &&
                this.ratios.equals(that.ratios);
    }

    @Override
    public final int hashCode() {
        // Starts from action's hash times 31, folds in title and description through
        // HashUtils.hashString and promptless through HashUtils.hashBoolean, all with factor 31.
        int h = HashUtils.hashBoolean(
                HashUtils.hashString(
                        HashUtils.hashString(
                                this.action.hashCode() * 31, 31, this.title), 31, this.description), 31, this.promptless);
        // models comes next, combined with the running hash h through HashUtils.hashObject.
        int h2 = HashUtils.hashObject(this.models, h, 31);
        String str = this.needs;
        // A null needs adds 0 before the multiply by 31, so needs null and needs with hash 0 land
        // on the same value at this step.
        int h3 = (h2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.second;
        // second is added and the sum is multiplied by 31 once more. ratios' hash is then added
        // with no further multiply, which makes it the last term.
        return this.ratios.hashCode() + ((h3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces ImageTool(action=..., title=..., description=..., promptless=..., models=...,
        // needs=..., second=..., ratios=...), with nulls written as "null" by
        // StringBuilder.append.
        return CanvasRestore.builderOf("ImageTool(action=", this.action, ", title=", this.title, ", description=")
                .append(this.description).append(", promptless=").append(this.promptless)
                .append(", models=").append(this.models).append(", needs=").append(this.needs)
                .append(", second=").append(this.second).append(", ratios=").append(this.ratios)
                .append(")").toString();
    }
}
