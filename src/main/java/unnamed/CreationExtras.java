/*
 * Abstract holder of a mutable, insertion-ordered map of extras with value equality: two instances
 * are equal when ErrorMapper.objectsEqual reports that their maps match, and hashCode and toString
 * come straight from the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CreationExtras)) {
            return false;
        }
        return ErrorMapper.objectsEqual(this.extras, ((CreationExtras) other).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreationExtras(extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
