/*
 * ViewModel holding one insertion-ordered map, created empty with the instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceCache extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
