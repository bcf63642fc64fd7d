/*
 * Immutable map whose entries sit in a HashTable root plus an element count. Lookups with a key or
 * value of the wrong type return false, null or the given default before reaching the EntrySet
 * base. withEntry returns a new map instead of changing this one.
 */
package unnamed;

import java.util.Map;

public final class LocalValueMap extends EntrySet implements PersistentMapInterface {
   public static final LocalValueMap EMPTY = new LocalValueMap(HashTable.EMPTY, 0);


   public LocalValueMap(HashTable root, int size) {
      super(root, size);
   }

   @Override
   public final BaseTypedMap createEntries() {
      // Both the entries view and the keys view wrap this map and point their cached key set back
      // at it.
      TypeSafeMapView view = new TypeSafeMapView(this);
      view.cachedKeySet = this;
      return view;
   }

   @Override
   public final BaseTypedMap createKeys() {
      TypeSafeMapView view = new TypeSafeMapView(this);
      view.cachedKeySet = this;
      return view;
   }

   @Override
   public final boolean containsKey(Object key) {
      if(!(key instanceof KeyType)) {
         return false;
      }

      return super.containsKey((KeyType)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      if(!(value instanceof ValueType)) {
         return false;
      }

      return super.containsValue((ValueType)value);
   }

   public final LocalValueMap withEntry(KeyType key, ValueType value) {
      int hash = key.hashCode();
      // update starts at level 0 with the key's hash. A null result means nothing changed, so this
      // same instance is returned. Otherwise the new size is size plus update.delta, e.g. size 3
      // with delta 1 gives 4.
      UpdateResult update = this.root.update(key, hash, value, 0);
      if(update == null) {
         return this;
      }

      return new LocalValueMap((HashTable)update.node, this.size + update.delta);
   }

   @Override
   public final Object get(Object key) {
      if(!(key instanceof KeyType)) {
         return null;
      }

      return (ValueType)super.get((KeyType)key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if(!(key instanceof KeyType)) {
         return defaultValue;
      }

      return (ValueType)super.getOrDefault((KeyType)key, (ValueType)defaultValue);
   }
}
