/*
 * Lays out keyed fields in an android.os.Parcel and finds them again by key; each field is a
 * length word, then a key word, then its payload. writeKey opens a field and back-fills the length
 * of the field before it. seekKey walks the fields from position by those lengths. createChild
 * starts a nested writer at the parcel's current spot, sharing the three encode maps.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.SimpleArrayMap;

public final class ParcelStructWriter extends StructParcel {
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   public final String prefix;
   public final SparseIntArray offsets = new SparseIntArray();
   public int position;
   /**
    * Key of the field whose length word still holds 0; -1 means no field is open yet.
    */
   public int lastKey = -1;
   public int readKey = -1;

   public ParcelStructWriter(Parcel parcel, int startPosition, int endPosition, String prefix, SimpleArrayMap onEnumEncode, SimpleArrayMap onStringEncode, SimpleArrayMap onSerializableEncode) {
      super(onEnumEncode, onStringEncode, onSerializableEncode);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.position = startPosition;
      this.prefix = prefix;
   }

   public ParcelStructWriter(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleArrayMap(0), new SimpleArrayMap(0), new SimpleArrayMap(0));
   }

   @Override
   public final ParcelStructWriter createChild() {
      Parcel parcel = this.parcel;
      int dataPosition = parcel.dataPosition();
      int end = this.position;
      // If no field has been read yet, the child takes the parent's end bound instead of position.
      if (end == this.startPosition) {
         end = this.endPosition;
      }

      return new ParcelStructWriter(parcel, dataPosition, end, CanvasRestore.finish(new StringBuilder(), prefix, "  "), this.onEnumEncode, this.onStringEncode, this.onSerializableEncode);
   }

   @Override
   public final boolean seekKey(int key) {
      int current;
      boolean found;
      while(true) {
         current = this.position;
         if (current < this.endPosition) {
            current = this.readKey;
            if (current == key) {
               found = true;
               break;
            }

            // Keys are compared as decimal strings, so the starting readKey of -1 never stops the
            // walk: "-1" sorts before "3" because '-' comes before the digits.
            if (String.valueOf(current).compareTo(String.valueOf(key)) > 0) {
               found = false;
               break;
            }

            current = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(current);
            current = parcel.readInt();
            this.readKey = parcel.readInt();
            this.position += current;
         } else {
            found = this.readKey == key;
            break;
         }
      }

      return found;
   }

   @Override
   public final void writeKey(int key) {
      int previousKey = this.lastKey;
      SparseIntArray offsets = this.offsets;
      Parcel parcel = this.parcel;
      if (previousKey >= 0) {
         int start = offsets.get(previousKey);
         int dataPosition = parcel.dataPosition();
         parcel.setDataPosition(start);
         // The stored length runs from the previous length word to here. For example, start 100
         // and dataPosition 124 store 24, which seekKey adds to position to reach the next field.
         parcel.writeInt(dataPosition - start);
         parcel.setDataPosition(dataPosition);
      }

      this.lastKey = key;
      offsets.put(key, parcel.dataPosition());
      parcel.writeInt(0);
      parcel.writeInt(key);
   }
}
