/*
 * Pairs an int index with an EntryValue, both fixed at construction.
 */
package unnamed;

public final class IndexedEntry2 {
   public final EntryValue entry;
   public final int index;

   public IndexedEntry2(int index, EntryValue entry) {
      this.index = index;
      this.entry = entry;
   }
}
