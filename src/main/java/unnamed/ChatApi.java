package unnamed;

import android.os.Parcel;

/**
 * The SafeParcel layout of the sign-in and credential values. An object starts with a header whose
 * id is 20293 and whose length covers the object's fields; each field starts with a header
 * int that holds the field id in its low 16 bits and the payload length in its high 16 bits, or
 * 0xFFFF there and the length in the int that follows when it does not fit.
 */
public final class ChatApi {
    /** High half of a header whose length follows in a separate int. */
    private static final int LONG_LENGTH = 0xFFFF0000;

    private ChatApi() {
    }

    /**
     * Writes a header with id whose length is filled in later, and returns the position after it,
     * which writeHeaderEnd takes.
     */
    public static int writeHeaderStart(Parcel parcel, int id) {
        parcel.writeInt(LONG_LENGTH | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the header that writeHeaderStart wrote, now that its content ends here. */
    public static void writeHeaderEnd(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of field id whose payload is size bytes long. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(LONG_LENGTH | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes field id holding value; a null value writes no field at all. */
    public static void writeStringField(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeString(value);
        writeHeaderEnd(parcel, start);
    }
    /**
     * Writes field id holding a list of parcelables: the count, then each element behind its own
     * length int (0 for a null element). A null list writes no field at all.
     */
    public static void writeList(Parcel parcel, int id, java.util.List list) {
        if (list == null) {
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeInt(list.size());
        for (Object element : list) {
            if (element == null) {
                parcel.writeInt(0);
                continue;
            }
            int lengthPos = parcel.dataPosition();
            parcel.writeInt(1);
            int elementStart = parcel.dataPosition();
            ((android.os.Parcelable) element).writeToParcel(parcel, 0);
            int elementEnd = parcel.dataPosition();
            parcel.setDataPosition(lengthPos);
            parcel.writeInt(elementEnd - elementStart);
            parcel.setDataPosition(elementEnd);
        }
        writeHeaderEnd(parcel, start);
    }

    /** Writes field id holding a parcelable object in its own header; a null value writes no field at all. */
    public static void writeParcelableField(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = writeHeaderStart(parcel, id);
        value.writeToParcel(parcel, flags);
        writeHeaderEnd(parcel, start);
    }
}
