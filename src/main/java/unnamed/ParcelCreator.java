package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The CREATOR of the values parcelled in ChatApi's SafeParcel layout; kind names the value class:
 * 6 is MetadataKey (a request to save a Credential), 7 is Credential, 8 is UvmEntryList, 14 is ToggleState and 28 is FidoAppIdExtension. Fields a reader does not know are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /** High half of a header whose length follows in a separate int. */
    private static final int LONG_LENGTH = 0xFFFF0000;

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        switch (kind) {
            case 6: {
                Credential credential = null;
                String label = null;
                int flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: {
                            int fieldEnd = fieldSize(parcel, header) + parcel.dataPosition();
                            credential = readCredential(parcel, readObjectEnd(parcel));
                            parcel.setDataPosition(fieldEnd);
                            break;
                        }
                        case 2:
                            label = readStringField(parcel, header);
                            break;
                        case 3:
                            flags = readIntField(parcel, header);
                            break;
                        default:
                            skipField(parcel, header);
                    }
                }
                checkObjectEnd(parcel, end);
                return new MetadataKey(credential, label, flags);
            }
            case 7:
                return readCredential(parcel, end);
            case 8: {
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xFFFF) == 1) {
                        entries = readUvmEntries(parcel, header);
                    } else {
                        skipField(parcel, header);
                    }
                }
                checkObjectEnd(parcel, end);
                return new UvmEntryList(entries);
            }
            case 14: {
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xFFFF) == 1) {
                        enabled = readBooleanField(parcel, header);
                    } else {
                        skipField(parcel, header);
                    }
                }
                checkObjectEnd(parcel, end);
                return new ToggleState(enabled);
            }
            case 28: {
                String appId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xFFFF) == 2) {
                        appId = readStringField(parcel, header);
                    } else {
                        skipField(parcel, header);
                    }
                }
                checkObjectEnd(parcel, end);
                return new FidoAppIdExtension(appId);
            }
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new MetadataKey[size];
            case 7:
                return new Credential[size];
            case 8:
                return new UvmEntryList[size];
            case 14:
                return new ToggleState[size];
            case 28:
                return new FidoAppIdExtension[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    /**
     * Reads an object header and returns the position where the object ends; throws
     * IllegalArgumentException when the parcel does not hold an object there.
     */
    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The payload length of the field whose header int was just read, reading it on when it follows. */
    private static int fieldSize(Parcel parcel, int header) {
        if ((header & LONG_LENGTH) == LONG_LENGTH) {
            return parcel.readInt();
        }
        return header >>> 16;
    }

    /** Reads the payload of a boolean field, which is stored as a 4-byte int. */
    private static boolean readBooleanField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt() != 0;
    }

    /** Reads the payload of a string field; an empty payload is a null string. */
    private static String readStringField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Reads the payload of a list field as ChatApi.writeList writes it: the count, then each
     * entry behind its length int, 0 meaning a null entry.
     */
    private static ArrayList readUvmEntries(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int fieldEnd = parcel.dataPosition() + size;
        int count = parcel.readInt();
        ArrayList entries = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int length = parcel.readInt();
            if (length == 0) {
                entries.add(null);
                continue;
            }
            int entryEnd = parcel.dataPosition() + length;
            entries.add(readUvmEntry(parcel));
            parcel.setDataPosition(entryEnd);
        }
        parcel.setDataPosition(fieldEnd);
        return entries;
    }

    /** Reads one UvmEntry object: int fields 1 to 3, unknown fields skipped. */
    private static UvmEntry readUvmEntry(Parcel parcel) {
        int end = readObjectEnd(parcel);
        int method = 0;
        int keyProtection = 0;
        int matcherProtection = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    method = readIntField(parcel, header);
                    break;
                case 2:
                    keyProtection = readIntField(parcel, header);
                    break;
                case 3:
                    matcherProtection = readIntField(parcel, header);
                    break;
                default:
                    skipField(parcel, header);
            }
        }
        checkObjectEnd(parcel, end);
        return new UvmEntry(method, (short) keyProtection, (short) matcherProtection);
    }

    /** Reads the fields of a Credential object whose header was read up to end: strings 1 and 2. */
    private static Credential readCredential(Parcel parcel, int end) {
        String id = null;
        String password = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    id = readStringField(parcel, header);
                    break;
                case 2:
                    password = readStringField(parcel, header);
                    break;
                default:
                    skipField(parcel, header);
            }
        }
        checkObjectEnd(parcel, end);
        return new Credential(id, password);
    }

    /** Reads the payload of a 4-byte int field. */
    private static int readIntField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    /** Steps over the payload of a field this reader does not know. */
    private static void skipField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading an object's fields stopped exactly at its end. */
    private static void checkObjectEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
