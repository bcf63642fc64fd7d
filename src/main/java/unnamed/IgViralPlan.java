/*
 * Immutable value holder for five strings and one IgScript, with equality, hashing and toString
 * based on all six fields.
 */
package unnamed;

public final class IgViralPlan {
    public final String code;
    public final String why;
    public final String adapt;
    public final String copy;
    public final String inspire;
    public final IgScript script;

    public IgViralPlan(String code, String why, String adapt, String copy, String inspire, IgScript script) {
        this.code = code;
        this.why = why;
        this.adapt = adapt;
        this.copy = copy;
        this.inspire = inspire;
        this.script = script;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IgViralPlan)) {
            return false;
        }
        IgViralPlan that = (IgViralPlan) other;
        // The five strings are compared by calling equals on this object's fields, so a null there
        // throws NullPointerException. script is the only field compared through
        // ErrorMapper.objectsEqual, and hashCode treats a null script as 0.
        return this.code.equals(that.code) &&
                this.why.equals(that.why) &&
                this.adapt.equals(that.adapt) &&
                this.copy.equals(that.copy) &&
                this.inspire.equals(that.inspire) &&
                ErrorMapper.objectsEqual(this.script, that.script);
    }

    @Override
    public final int hashCode() {
        // Starts from code's hash times 31 and folds in why, adapt, copy and inspire, each through
        // HashUtils.hashString with factor 31. script is added last without a further multiply.
        int h = HashUtils.hashString(
                HashUtils.hashString(
                        HashUtils.hashString(
                                HashUtils.hashString(
                                        this.code.hashCode() * 31, 31, this.why), 31, this.adapt), 31, this.copy), 31, this.inspire);
        IgScript currentScript = this.script;
        return h + (currentScript == null ? 0 : currentScript.hashCode());
    }

    @Override
    public final String toString() {
        // CanvasRestore helpers build the text in parts, giving the form IgViralPlan(code=...,
        // why=..., adapt=..., copy=..., inspire=..., script=...).
        StringBuilder sb = CanvasRestore.builderOf("IgViralPlan(code=", this.code, ", why=", this.why, ", adapt=");
        CanvasRestore.appendFields(sb, this.adapt, ", copy=", this.copy, ", inspire=");
        return sb.append(this.inspire).append(", script=").append(this.script).append(")").toString();
    }
}
