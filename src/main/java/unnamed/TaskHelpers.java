package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ir.evritix.app.ReadyWatcher;
import kotlin.Unit;

/** The action that has the ready watcher tell the user when a started job of a kind is made. */
public final class TaskHelpers {
    private TaskHelpers() {
    }

    /**
     * Remembered here: starts the ready watcher for kind (as the audio screen does when a track is
     * ordered); a refused service start is let go.
     */
    public static ActionCallback3 rememberTaskCallback(String kind, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return (ActionCallback3) ComposerHelpers.remember(composer, () -> (ActionCallback3) () -> {
            Context app = context.getApplicationContext();
            try {
                app.startForegroundService(new Intent(app, ReadyWatcher.class).putExtra("kind", kind));
            } catch (Throwable ignored) {
            }
            return Unit.INSTANCE;
        });
    }
}
