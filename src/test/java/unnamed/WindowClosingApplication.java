package unnamed;

import android.app.Application;
import android.view.View;
import android.view.WindowManagerGlobal;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;

/**
 * The tests' application (robolectric.properties): after each test it closes the windows that the
 * test left open, so their compositions are disposed, and an answer that comes late draws nothing
 * in the next test.
 */
public class WindowClosingApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // A window closed with its parent (a dialog's or a popup's) is no longer listed.
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }
}
