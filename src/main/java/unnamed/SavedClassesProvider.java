/*
 * Registers itself with a SavedStateRegistry under a fixed key when built. On save, it writes the
 * restorableClasses set, in insertion order, as a string list under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedClassesProvider implements StateSaver {
   public final LinkedHashSet restorableClasses = new LinkedHashSet<>();

   public SavedClassesProvider(SavedStateRegistry storage) {
      storage.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      Bundle bundle = CollectionUtils2.bundleOf(Arrays.copyOf(new Pair[0], 0));
      List list = ListUtil.toList(this.restorableClasses);
      bundle.putStringArrayList("classes_to_restore",
            list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
      return bundle;
   }
}
