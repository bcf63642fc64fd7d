/*
 * Value type holding one int autofill type. Two instances are equal exactly when their ints match,
 * and the hash is the int's own hash. toString hands the int, a fixed prefix and a closing
 * parenthesis to HashUtils.wrap.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AndroidContentDataType) && this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return HashUtils.wrap(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
