/*
 * Static helpers build a message, usually by appending values to a prefix with StringBuilder, then
 * throw a specific exception; none returns normally. Instances also serve as small function
 * objects. d() builds extractors for the mode in switching_field, apply reads an entry's c, accept
 * reads a controller's b, and b() pairs item info with du2.a.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelper implements java.util.function.Consumer, java.util.function.Function, ExtractorsFactory {
    public final int switching_field;

    public ThrowHelper(int value) {
        this.switching_field = value;
    }

    /**
     * An unchecked generic cast lets a checked Throwable be thrown from a method that declares
     * none. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Appends the index to the caller's own builder, so the caller supplies the text that comes
     * before it. For example, a builder holding "Index: " and 5 gives "Index: 5".
     */
    public static void throwIndexOutOfBounds(StringBuilder errorMessage, int index) {
        errorMessage.append(index);
        String errorText = errorMessage.toString();
        IndexOutOfBoundsException exception = new IndexOutOfBoundsException(errorText);
        throw exception;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends number and then index with no separator. For example, 300 and " out of range" give
     * "Integer value 300 out of range".
     */
    public static void throwIntegerValueError(long number, Object index) throws StreamParseException {
        StringBuilder outputBuilder = new StringBuilder();
        outputBuilder.append("Integer value ");
        outputBuilder.append(number);
        outputBuilder.append(index);
        StreamParseException exception = new StreamParseException(outputBuilder.toString());
        throw exception;
    }

    public static void throwIllegalStateMessage(Object errorMessage) {
        IllegalStateException exception = new IllegalStateException(errorMessage.toString());
        throw exception;
    }

    /**
     * The three parts are joined with no separator, and exception becomes the cause of the thrown
     * IllegalStateException.
     */
    public static void throwIllegalStateWithCause(Object msg, Object cause, Object prefix, Throwable exception) {
        StringBuilder builder = new StringBuilder();
        builder.append(msg);
        builder.append(cause);
        builder.append(prefix);
        String errorMsg = builder.toString();
        IllegalStateException exception2 = new IllegalStateException(errorMsg, exception);
        throw exception2;
    }

    /**
     * The prefix comes first and then the value. For example, "Bad size: " and 7 give "Bad size:
     * 7".
     */
    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        IllegalArgumentException exception = new IllegalArgumentException(message);
        throw exception;
    }

    public static void throwUnsupportedOperation(String errorMessage) {
        UnsupportedOperationException exception = new UnsupportedOperationException(errorMessage);
        throw exception;
    }

    public static void throwIllegalStateWithIndex(String prefix, int index) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(index);
        String errorMsg = builder.toString();
        IllegalStateException exception = new IllegalStateException(errorMsg.toString());
        throw exception;
    }

    /**
     * msg, first and last are concatenated in that order with no separators.
     */
    public static void throwIllegalArgumentWithValues(String msg, Object first, Object last) {
        StringBuilder output = new StringBuilder(msg);
        output.append(first);
        output.append(last);
        String errorMsg = output.toString();
        IllegalArgumentException exception = new IllegalArgumentException(errorMsg.toString());
        throw exception;
    }

    /**
     * The cause is kept, so the stack trace shows both this RuntimeException and the original
     * failure.
     */
    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String msg = builder.toString();
        RuntimeException exception = new RuntimeException(msg, cause);
        throw exception;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        IllegalStateException exception = new IllegalStateException(message);
        throw exception;
    }

    public static void throwNoSuchElement(String message) {
        NoSuchElementException exception = new NoSuchElementException(message);
        throw exception;
    }

    /**
     * Despite its parameter name, suffix is placed before value in the message, exactly as in
     * throwIllegalArgumentWithPrefix.
     */
    public static void throwIllegalArgumentWithSuffix(Object value, String suffix) {
        StringBuilder builder = new StringBuilder(suffix);
        builder.append(value);
        String errorString = builder.toString();
        IllegalArgumentException exception = new IllegalArgumentException(errorString.toString());
        throw exception;
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoException(Object path, String suffix) {
        try {
            StringBuilder builder = new StringBuilder(suffix);
            builder.append(path);
            String errorText = builder.toString();
            IOException exception = new IOException(errorText);
            throw exception;
        } catch (Throwable throwable) {
            // The catch receives the IOException built just above and passes it to rethrow
            // unchanged, so it is not wrapped in another exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Identity function that returns value as given.
     */
    public double a(double value) {
        return value;
    }

    @Override
    public void accept(Object item) {
        // Casting fails for anything other than hh3, and a null b raises NullPointerException
        // through getClass(); otherwise nothing happens.
        hh3 controller = (hh3) item;
        controller.b.getClass();
    }

    @Override
    public Object apply(Object item) {
        be4 entry = (be4) item;
        Object value = entry.c;
        return value;
    }

    /**
     * Each call creates a new ue4 pairing the given info with du2.a.
     */
    public ue4 b(Object itemInfo) {
        du2 type = du2.a;
        ue4 instance = new ue4(itemInfo, type);
        return instance;
    }

    @Override
    public StreamExtractor[] d() {
        int mode = this.switching_field;
        // Mode 14 returns a single TsExtractor; every other mode a single WavExtractor.
        switch (mode) {
            case 14:
                // For mode 14, the TimestampAdjuster starts at 0L, the payload reader factory is
                // built over CueList.EMPTY, and TsExtractor receives 1 and a null second argument.
                TimestampAdjuster first = new TimestampAdjuster(0L);
                EmptyCues loaded = ImmutableList.EMPTY;
                CueList items = CueList.EMPTY;
                TsPayloadReaderFactory wrapped = new TsPayloadReaderFactory(items);
                Object shared = null;
                StreamExtractor[] result = {new TsExtractor(1, shared, first, wrapped)};
                return result;
        }
        // Each call returns a fresh one-element array, so no extractor instance is shared between
        // calls.
        return new StreamExtractor[]{new WavExtractor()};
    }

    /** {@link #throwIllegalState} under the name the metadata renderer calls. */
    public static void illegalState() {
        throwIllegalState();
    }

    /** An item whose {@code b} must be set ({@link #accept} checks it). */
    public static final class hh3 {
        public Object b;
    }

    /** An entry whose value {@code c} {@link #apply} reads. */
    public static final class be4 {
        public Object c;
    }

    /** An item's info with its type. */
    public static final class ue4 {
        public final Object info;
        public final du2 type;

        public ue4(Object info, du2 type) {
            this.info = info;
            this.type = type;
        }
    }

    /** The type {@link #b} gives an item: {@link #a}, the default. */
    public enum du2 {
        a
    }
}
