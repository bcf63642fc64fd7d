/*
 * OkHttp request body that pulls an InputStream from the source supplier when it is written and
 * copies it to the sink in 64 KiB chunks. As it copies, it reports capped progress to the listener
 * and then closes the stream. It declares the stored length and a media type that falls back to
 * video/mp4 when the given type is blank.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.util.regex.Pattern;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class StreamContent extends RequestBody
{
	public final String mimeType;
	public final long contentLength;
	public final uf1 source;
	public final wf1 listener;

	public StreamContent(String mimeType, long contentLength, uf1 source, wf1 listener) {
		this.mimeType = mimeType;
		this.contentLength = contentLength;
		this.source = source;
		this.listener = listener;
	}

	@Override
	public final void writeTo(BufferedSink sink)
	{
		// The supplier is asked for a stream on every writeTo call, and the cast below requires
		// that it return an InputStream.
		Closeable closeable = (Closeable) this.source.b();
		wf1 listener = this.listener;

		long total = 0L;
		byte[] buffer = new byte[65536];


		try {
			InputStream stream = (InputStream) closeable;
			while (true)	{
				int count = stream.read(buffer);
				// End of stream gives -1, and a zero count also stops the loop.
				if (count <= 0) break;

				sink.write(buffer, 0, count);
				total += (long)count;

				long length = this.contentLength;

				// Progress is reported only when the declared length is positive, and it is capped
				// at 1. For example, 98304 bytes written against a length of 65536 gives 1.5,
				// which is reported as 1.
				if (length > 0L)
				{
					float progress = (float) total / length;
					if ( progress > 1f ) {
						progress = 1f;
                    }
					listener.a( progress );
				}
			}
		} catch ( Throwable t ) {
			// close the stream, then pass the original failure on unchanged
			CloseableKt.closeFinally( closeable, t );
			// Any failure closes the stream first and then propagates unchanged, with checked
			// exceptions escaping without being wrapped.
			throw rethrow( t );
		}
		CloseableKt.closeFinally( closeable, null );
	}

	@Override
	public final long contentLength() {
		return contentLength;
	}

	@Override
	public final MediaType contentType()
	{
		String mimeType = this.mimeType;
		if (StringsKt.isBlank(mimeType)) {
			mimeType = "video/mp4";
		}

        MediaType.Companion companion = MediaType.Companion;
		return companion.get(mimeType);
	}

	/**
	 * The generic cast lets a checked Throwable leave a method that declares none. This method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
