/*
 * Holds one immutable integer code for a serializable value; getCode and toString are final, so
 * every subclass keeps this accessor and the helper-rendered text.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractCodedValue implements CodedValue, Serializable {
    public final int code;

    public AbstractCodedValue(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        ToStringConfig.Companion.getClass();
        return ToStringHelper.render(this);
    }
}
