/*
 * Immutable record of one question and its answer, with a send key, a status string, a voice flag
 * and error details. The main constructor stores its nine arguments as given, while the mask
 * constructor and copy take some values from defaults or from an existing item, selected by bits.
 * equals compares all nine fields, and hashCode folds the same nine in the same order, so equal
 * items hash alike.
 */
package unnamed;

/**
 * Immutable data class. equals/hashCode generated consistent with all fields.
 */
public final class AskItem {

    public final String key;

    public final String sendKey;

    public final String question;

    public final String answer;

    public final String status;

    public final boolean voice;

    public final String error;

    public final boolean retry;

    public final int errorStatus;

    public AskItem(
            String key,
            String sendKey,
            String question,
            String answer,
            String status,
            boolean voice,
            String source,
            boolean enabled,
            int errorStatus) {
        this.key = key;
        this.sendKey = sendKey;
        this.question = question;
        this.answer = answer;
        this.status = status;
        this.voice = voice;
        // The constructor's source argument is stored as error and its enabled argument as retry.
        this.error = source;
        this.retry = enabled;
        this.errorStatus = errorStatus;
    }

    /**
     * Default-argument constructor: a set bit in {@code mask} replaces the argument with its
     * default (answer "", status "pending", voice false).
     */
    public AskItem(
            String key,
            String sendKey,
            String question,
            String answer,
            boolean voice,
            int mask) {
        // status comes only from the mask: bit 16 gives "pending", otherwise "answered". Bit 8
        // replaces answer with "" and bit 32 forces voice to false, while error is always null,
        // retry false and errorStatus 0. Example: mask 24 yields answer "", status "pending" and
        // voice as passed.
        this(
                key,
                sendKey,
                question,
                ((mask & 8) != 0) ? "" : answer,
                ((mask & 16) != 0) ? "pending" : "answered",
                ((mask & 32) != 0) ? false : voice,
                null,
                false,
                0);
    }

    /** Copy with defaults: a set bit in {@code mask} keeps the item's own value. */
    public static AskItem copy(
            AskItem item,
            String sendKey,
            String answer,
            String status,
            String error,
            boolean retry,
            int errorStatus,
            int mask) {
        // key, question and voice always come from item, and status and error always come from the
        // arguments. Bits 2, 8, 128 and 256 keep item's sendKey, answer, retry and errorStatus.
        // Example: mask 10 keeps item's sendKey and answer and takes retry and errorStatus from
        // the arguments.
        String k = item.key;
        String sk = (mask & 2) != 0 ? item.sendKey : sendKey;
        String q = item.question;
        String a = (mask & 8) != 0 ? item.answer : answer;
        boolean v = item.voice;
        boolean r = (mask & 128) != 0 ? item.retry : retry;
        int em = (mask & 256) != 0 ? item.errorStatus : errorStatus;
        return new AskItem(k, sk, q, a, status, v, error, r, em);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AskItem)) return false;
        AskItem o = (AskItem) other;
        return ErrorMapper.objectsEqual(key, o.key)
                && ErrorMapper.objectsEqual(sendKey, o.sendKey)
                && ErrorMapper.objectsEqual(question, o.question)
                && ErrorMapper.objectsEqual(answer, o.answer)
                && ErrorMapper.objectsEqual(status, o.status)
                && voice == o.voice
                && ErrorMapper.objectsEqual(error, o.error)
                && retry == o.retry
                && errorStatus == o.errorStatus;
    }

    @Override
    public final int hashCode() {
        // key is hashed directly and error is folded inline, counting as 0 when null; errorStatus
        // is added last without a further multiply.
        int r = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(key.hashCode() * 31, 31, sendKey), 31, question), 31, answer), 31, status), 31, voice);
        int withRetry = HashUtils.hashBoolean((r + (error == null ? 0 : error.hashCode())) * 31, 31, retry);
        return Integer.hashCode(errorStatus) + withRetry;
    }

    @Override
    public final String toString() {
        StringBuilder builder = CanvasRestore.builderOf("AskItem(key=", key, ", sendKey=", sendKey, ", question=");
        CanvasRestore.appendFields(builder, question, ", answer=", answer, ", status=");
        return HashUtils.finishToString(builder.append(status).append(", voice=").append(voice).append(", error=").append(error)
                .append(", retry=").append(retry).append(", errorStatus="), errorStatus, ")");
    }
}
