/*
 * Installs an ImageLoaderFactory on the ComponentHolder before each test, over a fresh Activity
 * and a running BackendServer, and then loads through ImageLoader.load. The tests cover a load
 * from the server, a repeat load from memory, a miss that returns null, a fresh loader that still
 * finds the bytes on disk with the server stopped, and a bitmap decoded from a file URI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The image loader as MainActivity installs it: from the backend, from a file, the cache and a miss. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend.BackendServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each set gives a new loader, so its memory cache starts empty.
        ComponentHolder.instance.set(new ImageLoaderFactory(activity));
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void loadsFromTheServerOnceAndFromCacheAfter() {
        Component component = ComponentHolder.resolve(activity);
        // The resolved component's loader must carry an entry under CoilKeys.loaderKey.
        assertNotNull(component.loader.components.extras.data.get(CoilKeys.loaderKey));
        Uri url = Uri.parse("https://kahkeshan.example/webapp/img/red.png");
        Bitmap bitmap = ImageLoader.load(activity, url);
        assertNotNull(bitmap);
        // The same instance coming back shows that the second load came from memory.
        assertSame(bitmap, ImageLoader.load(activity, url));
        // A path the server does not serve gives null instead of an error.
        assertNull(ImageLoader.load(activity, Uri.parse("https://kahkeshan.example/nothing")));
    }

    @Test
    public void keepsAFetchedImageOnDiskForTheNextRun() {
        Uri url = Uri.parse("https://kahkeshan.example/webapp/img/red.png");
        Bitmap first = ImageLoader.load(activity, url);
        // With the server stopped, only the disk cache can supply the second load.
        backend.BackendServer.stop();
        // A new loader (a new run) has no bitmap in memory; the disk cache still holds the bytes.
        ComponentHolder.instance.set(new ImageLoaderFactory(activity));
        Bitmap again = ImageLoader.load(activity, url);
        // The pixels are compared rather than the instances, because the new loader decodes a new
        // bitmap.
        assertEquals(first.getPixel(1, 1), again.getPixel(1, 1));
    }

    @Test
    public void decodesAFileUri() throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        Bitmap source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 30 by 20 blue PNG must decode back at its width, with a blue pixel.
        Bitmap loaded = ImageLoader.load(activity, Uri.fromFile(file));
        assertEquals(30, loaded.getWidth());
        assertEquals(Color.BLUE, loaded.getPixel(5, 5));
    }
}
