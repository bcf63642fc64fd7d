package unnamed;

import android.content.Context;
import android.content.Intent;

/** Ways to another part of the app, as the genjutsu form asks for them. */
public final class Navigation {
    private Navigation() {
    }

    /**
     * A remembered action that opens Studio on the tool key (as the launcher's "make:" shortcuts
     * do): the app's activity is brought back to the front with that destination.
     */
    public static Lambda0 rememberOpener(String key, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = (ActionCallback3) () -> {
                Intent intent = new Intent(context, ir.evritix.app.MainActivity.class)
                        .putExtra("open", "make:" + key)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        return (Lambda0) remembered;
    }
}
