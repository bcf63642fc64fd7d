package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocket;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Each instance carries one `kind`, and the interface methods switch on it; a method reads only
 * the kinds it handles and sends every other kind to its default branch.
 */
public final class ConcurrencyLimiter implements ArrangementSpacing, EmptyValue, ScaleCalculator, Scroller, VerticalArrangement, SocketAdapterFactory, LongTransform, ErrorContextKey, ContextElementKey {
    public final int kind;

    public ConcurrencyLimiter(int i) {
        this.kind = i;
    }

    public static final LinearGradientBrush createRange(long j, long j2, List list) {
        return new LinearGradientBrush(list, null, j, j2);
    }

    public static final LinearGradientBrush createRangeWithDefaults(List list, float f, float f2, int i) {
        // Bit 2 of `i` replaces `f` with 0 and bit 4 replaces `f2` with positive infinity, so
        // callers can pass a mask instead of a value.
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = Float.POSITIVE_INFINITY;
        }
        // Packs two floats into one long: x in the high 32 bits, y in the low 32. For example, f =
        // 1.0f (bits 0x3F800000) with y = 0 gives 0x3F800000_00000000. This range runs along x
        // from f to f2.
        long j = (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        long j2 = (((long) Float.floatToRawIntBits(f2)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        return new LinearGradientBrush(list, null, j, j2);
    }

    public static final LinearGradientBrush createWeightedRange(Pair[] pairArr) {
        Pair[] pairs = Arrays.copyOf(pairArr, pairArr.length);
        // Unlike createRangeWithDefaults, the range runs along y, from (0, 0) to (0, +infinity).
        long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        long end = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 4294967295L);
        ArrayList values = new ArrayList<>(pairs.length);
        for (Pair pair : pairs) {
            // The `j` half of each pair is the value and the `i` half is its weight. Both lists
            // keep the array order, so their indexes match.
            // A colour may come as a ColorValue or as the ColorUtils that the showcase cards make.
            values.add(new ColorValue(pair.second instanceof ColorUtils ? ((ColorUtils) pair.second).value : ((ColorValue) pair.second).value));
        }
        ArrayList weights = new ArrayList<>(pairs.length);
        for (Pair pair : pairs) {
            weights.add(Float.valueOf(((Number) pair.first).floatValue()));
        }
        return new LinearGradientBrush(values, weights, start, end);
    }

    public static final LinearGradientBrush createZeroRange(List list) {
        return new LinearGradientBrush(list, null, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 4294967295L));
    }

    public static final Response withoutBody(Response httpResponse) {
        // A response with no body comes back as the same instance, and so does null. Only a
        // response that has a body is rebuilt.
        if ((httpResponse != null ? httpResponse.body() : null) != null) {
            Response.Builder builder = httpResponse.newBuilder();
            builder.body(null);
            return builder.build();
        }
        return httpResponse;
    }

    public static final long getMaxValue() {
        return ULong.MAX_VALUE;
    }

    public static final long getMinValue() {
        return ULong.MIN_VALUE;
    }

    /**
     * `j` is a relative timeout in nanoseconds and `z` says whether the queue's deadline applies.
     * With both set, the earlier one wins: for j = 5 s and a deadline 3 s away, timeoutAt is now +
     * 3 s. With neither set, the method throws AssertionError.
     */
    public static final void scheduleTimeout(TimeoutQueue timeoutQueue, long j, boolean z) {
        TimeoutQueue timeoutQueue2;
        ReentrantLock reentrantLock = TimeoutQueue.lock;
        // The first call creates the sentinel head and starts the watchdog. The thread is a daemon
        // so it does not keep the process alive.
        if (TimeoutQueue.head == null) {
            TimeoutQueue.head = new TimeoutQueue();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        if (j == 0 || !z) {
            if (j != 0) {
                timeoutQueue.timeoutAt = j + nanoTime;
            } else if (!z) {
                throw new AssertionError();
            } else {
                timeoutQueue.timeoutAt = timeoutQueue.deadlineNanoTime();
            }
        } else {
            timeoutQueue.timeoutAt = Math.min(j, timeoutQueue.deadlineNanoTime() - nanoTime) + nanoTime;
        }
        // Ordering uses time remaining relative to one `nanoTime` reading rather than raw
        // `timeoutAt` values, because only differences between `System.nanoTime` readings stay
        // correct across wraparound.
        long j2 = timeoutQueue.timeoutAt - nanoTime;
        TimeoutQueue timeoutQueue3 = TimeoutQueue.head;
        timeoutQueue3.getClass();
        // Walk the queue, which is kept sorted by remaining time, to find the insertion point.
        while (true) {
            timeoutQueue2 = timeoutQueue3.next;
            // The strict less-than puts a node with an equal deadline after the existing ones, so
            // ties keep insertion order.
            if (timeoutQueue2 == null || j2 < timeoutQueue2.timeoutAt - nanoTime) {
                break;
            }
            timeoutQueue3 = timeoutQueue2;
        }
        timeoutQueue.next = timeoutQueue2;
        timeoutQueue3.next = timeoutQueue;
        // A signal is sent only when the new node became first, because the watchdog is waiting
        // for the earliest deadline.
        if (timeoutQueue3 == TimeoutQueue.head) {
            TimeoutQueue.condition.signal();
        }
    }

    /**
     * Returns null after any wait, and the caller should then check again. Returns the head
     * sentinel after a full idle period with an empty queue. Otherwise returns the expired first
     * node, unlinked and with state 2.
     */
    public static final TimeoutQueue takeNextTimeout() throws InterruptedException {
        TimeoutQueue timeoutQueue = TimeoutQueue.head;
        timeoutQueue.getClass();
        TimeoutQueue timeoutQueue2 = timeoutQueue.next;
        if (timeoutQueue2 != null) {
            long nanoTime = timeoutQueue2.timeoutAt - System.nanoTime();
            // The await can end early on a signal, so the node is not taken here. The next call
            // re-reads the head.
            if (nanoTime > 0) {
                TimeoutQueue.condition.await(nanoTime, TimeUnit.NANOSECONDS);
                return null;
            }
            TimeoutQueue timeoutQueue3 = TimeoutQueue.head;
            timeoutQueue3.getClass();
            timeoutQueue3.next = timeoutQueue2.next;
            timeoutQueue2.next = null;
            timeoutQueue2.state = 2;
            return timeoutQueue2;
        }
        long nanoTime2 = System.nanoTime();
        TimeoutQueue.condition.await(TimeoutQueue.idleTimeoutMillis, TimeUnit.MILLISECONDS);
        TimeoutQueue timeoutQueue4 = TimeoutQueue.head;
        timeoutQueue4.getClass();
        // Emptiness is checked again after the wait, because a node may have been added meanwhile.
        if (timeoutQueue4.next == null && System.nanoTime() - nanoTime2 >= TimeoutQueue.idleTimeoutNanos) {
            return TimeoutQueue.head;
        }
        return null;
    }

    // Accepts both the standard and the URL-safe alphabet; whitespace is skipped and trailing padding ignored.
    public static final ByteData decodeBase64(String str) {
        byte[] alphabet = Base64Alphabet.BYTES;
        int limit = str.length();
        // Trailing padding and whitespace are dropped so that `limit` counts only the characters
        // that can carry data.
        while (limit > 0) {
            char c = str.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            limit--;
        }
        // Upper bound of 6 bits per character, e.g. limit 4 gives 3 bytes. Whitespace inside the
        // text makes this too large, and the array is trimmed below.
        int size = (int) ((((long) limit) * 6) / 8);
        byte[] out = new byte[size];
        int outCount = 0;
        int inCount = 0;
        int word = 0;
        for (int pos = 0; pos < limit; pos++) {
            int c2 = str.charAt(pos);
            int bits;
            if ('A' <= c2 && c2 <= 'Z') {
                // 'A'–'Z' map to 0–25. The next branches map 'a'–'z' (minus 71) to 26–51 and
                // '0'–'9' (plus 4) to 52–61.
                bits = c2 - 65;
            } else if ('a' <= c2 && c2 <= 'z') {
                bits = c2 - 71;
            } else if ('0' <= c2 && c2 <= '9') {
                bits = c2 + 4;
            } else if (c2 == '+' || c2 == '-') {
                bits = 62;
            } else if (c2 == '/' || c2 == '_') {
                bits = 63;
            } else if (c2 == '\n' || c2 == '\r' || c2 == ' ' || c2 == '\t') {
                continue;
            } else {
                // Any other character, including '=' before the trimmed end, makes the whole input
                // invalid.
                return null;
            }
            word = (word << 6) | bits;
            inCount++;
            // Every 4 characters give 24 bits, which are 3 bytes. Bits above the low 24 of `word`
            // are ignored.
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        int remainder = inCount % 4;
        // A single leftover character holds only 6 bits, which is not a whole byte, so the input
        // is rejected.
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Two leftover characters give 12 bits and one byte. Three give 18 bits and two bytes.
            out[outCount++] = (byte) ((word << 12) >> 16);
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }
        if (outCount != size) {
            out = Arrays.copyOf(out, outCount);
        }
        return new ByteData(out);
    }

    public static final ByteData decodeHex(String str) {
        // Odd-length input is reported and yields null rather than a partial result.
        if (str.length() % 2 == 0) {
            byte[] bArr = new byte[(str.length() / 2)];
            int length = bArr.length;
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ((HostUtils.hexDigitValue(str.charAt(i * 2)) << 4) + HostUtils.hexDigitValue(str.charAt((i * 2) + 1)));
            }
            return new ByteData(bArr);
        }
        ErrorReporter.report("Unexpected hex string: ".concat(str));
        return null;
    }

    public static final ByteData encodeUtf8(String str) {
        ByteData byteData = new ByteData(str.getBytes(StandardCharsets.UTF_8));
        // The source string is kept so converting back to text does not need to decode again.
        byteData.utf8 = str;
        return byteData;
    }

    /** The UTF-8 bytes of str as okio's byte string, as a multipart boundary is sent. */
    public static final ByteSequence fromUtf8(String str) {
        return new ByteSequence(okio.ByteString.encodeUtf8(str));
    }

    public static final ByteData fromBytesCopy(byte[] bArr) {
        int length = bArr.length;
        HashUtils.checkOffsetAndCount((long) bArr.length, 0, (long) length);
        Object obj = ByteData.companion;
        ListUtil.checkToIndex(length, bArr.length);
        // The copy means later writes to the caller's array do not reach the ByteData.
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, length);
        return new ByteData(copyOfRange);
    }

    /**
     * A null or unrecognised type becomes CredentialRequestFailure with code 3. Interruption uses
     * code 1.
     */
    public static CredentialRequestException createCredentialException(String type, String message) {
        if (type != null) {
            switch (type) {
                case "GET_NO_CREDENTIALS":
                    return new NoCredentialsException(message);
                case "GET_INTERRUPTED":
                    return new CredentialRequestFailure(message, 1);
                case "GET_CANCELED_TAG":
                    return new CredentialRequestCancelled(message);
                default:
                    break;
            }
        }
        return new CredentialRequestFailure(message, 3);
    }

    public static DebateMessage parseMessage(JSONObject jSONObject) {
        String at = jSONObject.optString("at");
        String seat = jSONObject.optString("seat");
        String label = jSONObject.optString("label");
        // A blank label falls back to a fixed string for messages from the user and to the seat
        // for everyone else.
        String displayLabel = StringChecksKt.isBlank(label) ? ErrorMapper.objectsEqual(jSONObject.optString("agent"), "user") ? "\u062a\u0648" : jSONObject.optString("seat") : label;
        String phase = JsonChecks.optStringAfterCheck(displayLabel, "phase", jSONObject);
        String text = jSONObject.optString("text");
        String error = ApiResponseParser.optStringOrNull(jSONObject, "error");
        boolean fromUser = ErrorMapper.objectsEqual(jSONObject.optString("agent"), "user");
        return new DebateMessage(at, seat, displayLabel, phase, text, error, fromUser);
    }

    public static void sendFailure(ResultReceiver resultReceiver, String type, String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", type);
        bundle.putString("EXCEPTION_MESSAGE", message);
        resultReceiver.send(Integer.MAX_VALUE, bundle);
    }

    /** {@link #parseSession} under the name the roundtable's stream handler calls it by. */
    public static ChatSession2 parseMessages(JSONObject jSONObject) {
        return parseSession(jSONObject);
    }

    public static ChatSession2 parseSession(JSONObject jSONObject) {
        Iterable messageObjects = ApiResponseParser.parseObjectList(jSONObject.optJSONArray("messages"));
        ArrayList messages = new ArrayList<>(CollectionSizes.sizeOrDefault(messageObjects));
        for (Object item : messageObjects) {
            messages.add(parseMessage((JSONObject) item));
        }
        // The verdict may be a string or an object. For an object, text, markdown and summary are
        // tried in that order. A blank result becomes null.
        Object verdictValue = jSONObject.opt("verdict");
        Long cost = null;
        String verdictText;
        if (verdictValue instanceof String) {
            verdictText = (String) verdictValue;
        } else if (verdictValue instanceof JSONObject) {
            JSONObject verdictObject = (JSONObject) verdictValue;
            verdictText = ApiResponseParser.optStringOrNull(verdictObject, "text");
            if (verdictText == null) {
                verdictText = ApiResponseParser.optStringOrNull(verdictObject, "markdown");
                if (verdictText == null) {
                    verdictText = ApiResponseParser.optStringOrNull(verdictObject, "summary");
                }
            }
        } else {
            verdictText = null;
        }
        String verdict = verdictText != null && !StringChecksKt.isBlank(verdictText) ? verdictText : null;
        JSONObject votesObject = jSONObject.optJSONObject("votes");
        Map votes;
        if (votesObject != null) {
            Iterator<String> keys = votesObject.keys();
            KeyIterator keySequence = SequenceUtils.iteratorAsSequence(keys);
            votes = new LinkedHashMap<>();
            for (Iterator iterator = ((IterableSequence) keySequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                votes.put(key, votesObject.optString((String) key));
            }
        } else {
            votes = null;
        }
        // Missing votes yield an empty map, never null. The LinkedHashMap keeps the key order from
        // the JSON.
        Map votesOrEmpty = votes == null ? MapsKt.emptyMap() : votes;
        Iterable seatObjects = ApiResponseParser.parseObjectList(jSONObject.optJSONArray("seats"));
        int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(seatObjects));
        // The capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap seatLabels = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = seatObjects.iterator();
        while (iterator.hasNext()) {
            String[] parts = new String[2];
            JSONObject seatObject = (JSONObject) iterator.next();
            String seatId = seatObject.optString("id");
            parts[0] = seatObject.optString("label");
            parts[1] = seatObject.optString("roleLabel");
            // Label and roleLabel are joined after blank parts are dropped. When a seat id
            // repeats, the later seat overwrites the earlier one.
            Iterable partList = CollectionsKt.listOf(parts);
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : partList) {
                if (!StringChecksKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            seatLabels.put(seatId, ListUtils.joinToString(nonBlankParts, "\u060c ", null, null, null, 62));
        }
        String id = jSONObject.optString("id");
        String topic = JsonChecks.optStringAfterCheck(id, "topic", jSONObject);
        String status = jSONObject.optString("status");
        JSONObject usage = jSONObject.optJSONObject("usage");
        if (usage != null) {
            // Cost stays null unless usage has `costToman`. The cast to long truncates toward zero
            // and turns NaN into 0.
            if (!usage.has("costToman")) {
                usage = null;
            }
            if (usage != null) {
                cost = (long) usage.optDouble("costToman");
            }
        }
        return new ChatSession2(id, topic, status, messages, verdict, cost, votesOrEmpty, seatLabels);
    }

    public static SweepGradientBrush createSweep(Pair[] pairArr, long position) {
        ArrayList values = new ArrayList<>(pairArr.length);
        for (Pair pair : pairArr) {
            values.add(new ColorValue(((ColorValue) pair.second).value));
        }
        ArrayList weights = new ArrayList<>(pairArr.length);
        for (Pair pair : pairArr) {
            weights.add(Float.valueOf(((Number) pair.first).floatValue()));
        }
        return new SweepGradientBrush(position, values, weights);
    }

    /**
     * The socket is recognised only by its class-name prefix.
     */
    @Override
    public boolean isConscryptSocket(SSLSocket sSLSocket) {
        return StringUtils.startsWithOption(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public TlsSocketAdapter findOpenSslSocketImpl(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Walks up the superclass chain by simple name. The method throws AssertionError when no
        // class in the chain matches.
        Class cls;
        Class cls2 = sSLSocket.getClass();
        do {
            cls = cls2;
            if (cls.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(cls);
            }
            cls2 = cls.getSuperclass();
        } while (cls2 != null);
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sSLSocket.getClass());
    }

    /**
     * An existing entry with the same name is replaced.
     */
    public static final CipherSuite registerCipherSuite(ConcurrencyLimiter limiter, String str) {
        CipherSuite cipherSuite = new CipherSuite(str);
        CipherSuite.d.put(str, cipherSuite);
        return cipherSuite;
    }

    /**
     * A suite found under the other prefix is also stored under the requested name, so both names
     * return one instance. For example, "SSL_X" returns an existing "TLS_X". Names with neither
     * prefix are stored as given.
     */
    public CipherSuite getOrCreateCipherSuite(String str) {
        String concat;
        str.getClass();
        synchronized (this) {
            LinkedHashMap<String, CipherSuite> linkedHashMap = CipherSuite.d;
            CipherSuite cipherSuite = linkedHashMap.get(str);
            if (cipherSuite != null) {
                return cipherSuite;
            }
            // Suites may be known under either the TLS_ or the SSL_ prefix.
            if (StringUtils.startsWithOption(str, "TLS_", false)) {
                String substring = str.substring(4);
                concat = "SSL_".concat(substring);
            } else {
                String swappedName = null;
                if (StringUtils.startsWithOption(str, "SSL_", false)) {
                    String substring2 = str.substring(4);
                    swappedName = "TLS_".concat(substring2);
                }
                if (swappedName != null) {
                    concat = swappedName;
                } else {
                    CipherSuite cipherSuite3 = new CipherSuite(str);
                    linkedHashMap.put(str, cipherSuite3);
                    return cipherSuite3;
                }
            }
            CipherSuite cipherSuite4 = linkedHashMap.get(concat);
            if (cipherSuite4 == null) {
                cipherSuite4 = new CipherSuite(str);
            }
            linkedHashMap.put(str, cipherSuite4);
            return cipherSuite4;
        }
    }

    /**
     * Case-insensitive. Returns true only for headers outside this list.
     */
    public static boolean isHopByHopHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    // Both sizes are packed as (width << 32 | height); the result packs the horizontal and vertical factors the same way.
    @Override
    public final long mergeRanges(long j, long j2) {
        // Ratios are destination over source. For source 200×100 and destination 100×100: kind 21
        // gives (1, 1), kind 22 gives (0.5, 1) and kind 23 gives (0.5, 0.5). The default kind
        // calls fitScale because the width does not fit. A zero source side yields infinity or
        // NaN.
        switch (this.kind) {
            case 24: {
                float d = ScaleMath.fitScale(j, j2);
                long result = (((long) Float.floatToRawIntBits(d)) << 32) | (((long) Float.floatToRawIntBits(d)) & 4294967295L);
                int scaleDefault = ScaleFactorDefaults.VALUE;
                return result;
            }
            default: {
                long result;
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) j);
                if (intBitsToFloat <= Float.intBitsToFloat((int) (j2 >> 32)) && intBitsToFloat2 <= Float.intBitsToFloat((int) j2)) {
                    // When the source already fits in both dimensions, the scale is 1, so this
                    // kind never enlarges.
                    result = (((long) Float.floatToRawIntBits(1.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L);
                    int scaleDefault = ScaleFactorDefaults.VALUE;
                } else {
                    float d = ScaleMath.fitScale(j, j2);
                    result = (((long) Float.floatToRawIntBits(d)) << 32) | (((long) Float.floatToRawIntBits(d)) & 4294967295L);
                    int scaleDefault = ScaleFactorDefaults.VALUE;
                }
                return result;
            }
            case 21: {
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) j);
                float max = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / intBitsToFloat3, Float.intBitsToFloat((int) j2) / intBitsToFloat4);
                long result = (((long) Float.floatToRawIntBits(max)) << 32) | (((long) Float.floatToRawIntBits(max)) & 4294967295L);
                int scaleDefault = ScaleFactorDefaults.VALUE;
                return result;
            }
            case 22: {
                float intBitsToFloat5 = Float.intBitsToFloat((int) (j >> 32));
                float intBitsToFloat6 = Float.intBitsToFloat((int) j);
                long result = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) / intBitsToFloat5)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) j2) / intBitsToFloat6)) & 4294967295L);
                int scaleDefault = ScaleFactorDefaults.VALUE;
                return result;
            }
            case 23: {
                float intBitsToFloat7 = Float.intBitsToFloat((int) (j >> 32));
                float widthRatio = Float.intBitsToFloat((int) (j2 >> 32)) / intBitsToFloat7;
                long result = (((long) Float.floatToRawIntBits(widthRatio)) << 32) | (((long) Float.floatToRawIntBits(widthRatio)) & 4294967295L);
                int scaleDefault = ScaleFactorDefaults.VALUE;
                return result;
            }
        }
    }

    @Override
    public void arrange(FloatContext floatContext, int i, int[] iArr, int[] iArr2) {
        switch (this.kind) {
            case 6:
                // The reverse flag is always false here. Compare `dispatch`, which sets it from
                // the layout direction.
                CloseableKt.m0(i, iArr, iArr2, false);
                return;
            case 7:
                CloseableKt.n0(i, iArr, iArr2, false);
                return;
            default:
                CloseableKt.o0(i, iArr, iArr2, false);
                return;
        }
    }

    @Override
    public float getSpacing() {
        switch (this.kind) {
            case 6:
                return 0.0f;
            case 7:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "Arrangement#Center";
            case 7:
                return "Arrangement#SpaceBetween";
            case 8:
                return "Arrangement#SpaceEvenly";
            case 19:
                return "Empty";
            case 20:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public final long transform(long j) {
        return j;
    }

    @Override
    public void dispatch(FloatContext floatContext, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        int i2 = this.kind;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        // Positions are placed in reverse for any direction other than left-to-right.
        boolean z = false;
        switch (i2) {
            case 6:
                if (layoutDirection != layoutDirection2) {
                    z = true;
                }
                CloseableKt.m0(i, iArr, iArr2, z);
                return;
            case 7:
                if (layoutDirection != layoutDirection2) {
                    z = true;
                }
                CloseableKt.n0(i, iArr, iArr2, z);
                return;
            default:
                if (layoutDirection != layoutDirection2) {
                    z = true;
                }
                CloseableKt.o0(i, iArr, iArr2, z);
                return;
        }
    }

    /** {@link #createWeightedRange}: the colours at their stops, top to bottom. */
    public static final LinearGradientBrush verticalGradient(Pair[] stops) {
        return createWeightedRange(stops);
    }

    /** {@link #createZeroRange}: the colours spread evenly, top to bottom. */
    public static final LinearGradientBrush verticalGradient(List colors) {
        return createZeroRange(colors);
    }

    /**
     * The colours spread evenly from startX to endX, left to right; bit 2 of mask leaves startX at
     * the left edge and bit 4 endX at the right edge, whatever the width.
     */
    public static final LinearGradientBrush linearGradient(List colors, float startX, float endX, int mask) {
        float start = (mask & 2) != 0 ? 0.0f : startX;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return new LinearGradientBrush(colors, null, ((long) Float.floatToRawIntBits(start)) << 32,
                ((long) Float.floatToRawIntBits(end)) << 32);
    }
}
