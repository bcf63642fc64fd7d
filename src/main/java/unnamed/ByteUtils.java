package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small pure helpers of the media player: bundle field keys, range clamping, time units and
 * language tags.
 */
public final class ByteUtils {
    /** A shared empty byte array, for buffers that hold nothing yet. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The device's line for the player's logs: device, model, maker and SDK level. */
    public static final String value = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", "
            + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    /** Maps each three-letter ISO 639-2 language code to its two-letter ISO 639-1 code; built once. */
    private static Map<String, String> shortLanguageCodes;

    private ByteUtils() {
    }

    /** Returns the short key under which a field is stored in a Bundle: the index in base 36. */
    public static String fieldKey(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    /** Whether an {@code AudioFormat} encoding is linear PCM (8, 16, 24, 32 bit or float). */
    public static boolean isLinearPcm(int encoding) {
        return encoding == android.media.AudioFormat.ENCODING_PCM_8BIT
                || encoding == android.media.AudioFormat.ENCODING_PCM_16BIT
                || encoding == android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED
                || encoding == android.media.AudioFormat.ENCODING_PCM_32BIT
                || encoding == android.media.AudioFormat.ENCODING_PCM_FLOAT;
    }

    /** Returns value limited to the range [min, max]. */
    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Returns value limited to the range [min, max]. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Converts microseconds to milliseconds, rounding down. The markers for an unset time
     * (-9223372036854775807L) and for the end of the source (Long.MIN_VALUE) pass through as they are.
     */
    public static long toMillis(long timeUs) {
        if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) {
            return timeUs;
        }
        return timeUs / 1000;
    }

    /**
     * Brings a language tag to one form, so that tags for the same language compare equal:
     * underscores become dashes, letters lower case, and a three-letter main code that has a
     * two-letter form is replaced by it ("ENG_us" gives "en-us"). Null, "" and "und" pass through.
     */
    public static String normalizeLanguageCode(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        if (tag.isEmpty() || tag.equals("und")) {
            return tag;
        }
        tag = tag.toLowerCase(Locale.ROOT);
        int dash = tag.indexOf('-');
        String main = dash == -1 ? tag : tag.substring(0, dash);
        String shortCode = shortLanguageCodes().get(main);
        return shortCode == null ? tag : shortCode + tag.substring(main.length());
    }

    private static synchronized Map<String, String> shortLanguageCodes() {
        if (shortLanguageCodes == null) {
            Map<String, String> codes = new HashMap<>();
            for (String code : Locale.getISOLanguages()) {
                try {
                    codes.put(new Locale(code).getISO3Language(), code);
                } catch (java.util.MissingResourceException e) {
                    // A code without a three-letter form simply has no entry.
                }
            }
            shortLanguageCodes = codes;
        }
        return shortLanguageCodes;
    }

    /** The log tag of the player's parts. */
    public static final String TAG = "ExoPlayer";

    /** The error code at the end of a codec's or DRM system's diagnostic info ("..._neg_2" is -2); 0 when none. */
    public static int errorCodeFromDiagnostics(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_");
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        try {
            int code = Integer.parseInt(parts[length - 1]);
            return length >= 3 && "neg".equals(parts[length - 2]) ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The player's DRM error (6002 provisioning, 6003 content, 6004 license, 6005 disallowed,
     * 6006 system) for a MediaDrm error code.
     */
    public static int drmErrorCategory(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case android.media.MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case android.media.MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            case android.media.MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return 6004;
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case android.media.MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case android.media.MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case android.media.MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case android.media.MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return 6005;
            default:
                return 6006;
        }
    }
}
