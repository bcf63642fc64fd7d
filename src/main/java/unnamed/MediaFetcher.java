/*
 * Runs one blocking content-resolver task as a two-argument suspend lambda. invoke builds a fresh
 * copy through create, carrying over mode, context and Uri, and runs its invokeSuspend with Unit;
 * the scope argument is not read. invokeSuspend picks its branch by mode and returns a VideoInfo,
 * a BitmapImage or a byte array, or null when the data can't be read. Thrown exceptions leave
 * through rethrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.InputStream;

// Loads data for a content Uri: mode 0 reads the video info, mode 1 a thumbnail, any other mode the raw bytes.
public final class MediaFetcher extends SuspendLambda implements SuspendFunction {
    /**
     * Branch selector. create maps every value other than 0 and 1 to 2, which the default branch
     * handles.
     */
    public final int mode;
    public final Context context;
    public final Uri uri;

    public MediaFetcher(int mode, Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope launchScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0:
                // All three cases do the same thing. Each call works on a new instance, so one
                // MediaFetcher can be invoked more than once.
                return ((MediaFetcher) create(completion, launchScope)).invokeSuspend(unit);
            case 1:
                return ((MediaFetcher) create(completion, launchScope)).invokeSuspend(unit);
            default:
                return ((MediaFetcher) create(completion, launchScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (mode) {
            case 0:
                {
                    Uri uri = this.uri;
                    return new MediaFetcher(0, completion, context, uri);
                }
            case 1:
                {
                    Uri uri = this.uri;
                    return new MediaFetcher(1, completion, context, uri);
                }
            default:
                {
                    Uri uri = this.uri;
                    return new MediaFetcher(2, completion, context, uri);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.mode;
            Uri uri = this.uri;
            Object value = null;
            Context context = this.context;
            switch (mode) {
                case 0:
                    {
                        ResultChecks.throwOnFailure(result);
                        ContentResolver contentResolver = context.getContentResolver();
                        // The column order fixes the indexes read below: 0 is the display name and
                        // 1 is the size.
                        String[] projection = {"_display_name", "_size"};
                        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                        // These defaults hold when the query gives no cursor or no row, or the
                        // columns are null; in that case size stays -1.
                        String name = "video.mp4";
                        long size = -1L;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    String displayName = cursor.getString(0);
                                    if (displayName != null) {
                                        name = displayName;
                                    }
                                    if (!cursor.isNull(1)) {
                                        size = cursor.getLong(1);
                                    }
                                }
                            } catch (Throwable e) {
                                // On failure, closeFinally closes the cursor and keeps the first
                                // exception as the one thrown. On success, the cursor is closed
                                // right after the block.
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                                }
                            }
                            cursor.close();
                        }
                        // Only a positive size goes on to read the duration, so an empty or
                        // unsized file yields null.
                        if (size > 0L) {
                            Long durationMillis;
                            try {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(context, uri);
                                    // Key 9 is the duration in milliseconds.
                                    String duration = retriever.extractMetadata(9);
                                    if (duration != null) {
                                        durationMillis = kotlin.text.StringsKt.toLongOrNull(duration, 10);
                                    } else {
                                        durationMillis = null;
                                    }
                                } finally {
                                    retriever.release();
                                }
                            } catch (Exception e) {
                                durationMillis = null;
                            }
                            if (durationMillis != null) {
                                long longValue = durationMillis;
                                // Milliseconds are rounded to the nearest second: 2499 becomes 2
                                // and 2500 becomes 3.
                                value = new VideoInfo(uri, name, size, (int) ((longValue + 500L) / 1000L), null);
                            }
                        }
                        return value;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(result);
                        Object thumbnail;
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(context, uri);
                                // getFrameAtTime takes microseconds, so this asks for the frame
                                // near half a second in.
                                Bitmap frameAtTime = retriever.getFrameAtTime(500000L);
                                if (frameAtTime == null) {
                                    thumbnail = null;
                                } else {
                                    // Scales the frame to 160 pixels wide and keeps the aspect
                                    // ratio: a 1920x1080 frame gives 1080*160/1920 = 90, so
                                    // 160x90. Width and height are each floored at 1, which avoids
                                    // division by zero and a zero-size bitmap.
                                    int scaledHeight = frameAtTime.getHeight() * 160;
                                    int width = frameAtTime.getWidth();
                                    int height = scaledHeight / (width < 1 ? 1 : width);
                                    Bitmap bitmap = Bitmap.createScaledBitmap(frameAtTime, 160, height < 1 ? 1 : height,
                                            true);
                                    thumbnail = new BitmapImage(bitmap);
                                }
                            } finally {
                                retriever.release();
                            }
                        } catch (Throwable e) {
                            // Every failure, including one from setDataSource, ends as a
                            // FailureResult. The return maps that to null, so the caller sees no
                            // thumbnail rather than an error.
                            thumbnail = new FailureResult(e);
                        }
                        return (BitmapImage) (!(thumbnail instanceof FailureResult) ? thumbnail : value);
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(result);
                        // A failure while opening or reading the stream is not caught here and
                        // reaches the caller through rethrow. A null stream gives null.
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            try {
                                // Reads the whole stream into a single array in memory.
                                value = kotlin.io.ByteStreamsKt.readBytes(stream);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(stream, e);
                                }
                            }
                            stream.close();
                        }
                        return value;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets checked exceptions pass
     * without being declared or wrapped. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
