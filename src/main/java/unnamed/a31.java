package unnamed;

import android.text.Spanned;

/**
 * The app's emoji support (emoji2's EmojiCompat): one instance, loaded (state 1) from the start,
 * as its processor ({@link EmojiProcessor}) needs no metadata font; the text helpers of {@link ComposeUtils2}
 * move the cursor over a whole emoji with it.
 */
public final class a31 {
    private static final a31 INSTANCE = new a31();

    public final EmojiProcessor processor = new EmojiProcessor();

    /** Whether the emoji support is set up. */
    public static boolean d() {
        return true;
    }

    /** The emoji support. */
    public static a31 a() {
        return INSTANCE;
    }

    /** Its load state: 1, loaded. */
    public int c() {
        return state;
    }

    /** The start of the emoji that holds the offset (a span of the text's, or one found), or -1. */
    public Integer b(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        if (text instanceof Spanned) {
            lh4[] spans = ((Spanned) text).getSpans(offset, offset + 1, lh4.class);
            if (spans.length > 0) {
                return ((Spanned) text).getSpanStart(spans[0]);
            }
        }
        h31 search = (h31) processor.K(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE,
                true, new h31(offset));
        return search.start;
    }

    /**
     * What a load of an emoji font ({@link CaptureCallback}) ends: the state (1 loaded, 2 failed),
     * set under the lock, and the callbacks waiting for it, run on the main thread once it ends.
     */
    public final java.util.concurrent.locks.ReadWriteLock lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public int state = 1;
    public final java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>();

    /** Ends the load as failed and runs the waiting callbacks. */
    public void fail(Throwable error) {
        java.util.ArrayList<Runnable> waiting = new java.util.ArrayList<>();
        lock.writeLock().lock();
        try {
            state = 2;
            waiting.addAll(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        runOnMain(waiting);
    }

    /** Runs the callbacks on the main thread. */
    public static void runOnMain(java.util.List<Runnable> callbacks) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callbacks.forEach(Runnable::run));
    }
}
