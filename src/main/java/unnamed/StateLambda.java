package unnamed;

import kotlin.Unit;

/**
 * The open and close actions that screens remember for a state, such as a sheet's expanded flag:
 * variant 6 sets the state to true (opens), variants 7 and 23 (a dropdown's dismiss) set it to
 * false (close); variants 28 and 29 clear the showcase's chosen section (back to the overview).
 * The subtitle screens': 16 and 20 open (the editor, the template sheet), 14, 17 and 19 close (the
 * editor, the sheet, the text dialog), 15 and 18 clear (the line being edited, the previewed template).
 * Variant 27 closes the ready note of ScreenHelper.rememberAssetFont, variant 1 opens the app's
 * notification settings from it (with the context) and closes it.
 */
public final class StateLambda implements ActionCallback3 {
    public final int variant;
    public final MutableState2 state;
    private android.content.Context context;

    public StateLambda(int variant, MutableState2 state) {
        this.variant = variant;
        this.state = state;
    }

    /** For a state held as the runtime's {@link androidx.compose.runtime.MutableState} (the subtitle screens' are {@link StateValue}s). */
    public StateLambda(int variant, androidx.compose.runtime.MutableState state) {
        this(variant, (MutableState2) state);
    }

    /** Variant 1: the context whose app's notification settings open. */
    public StateLambda(int variant, androidx.compose.runtime.MutableState state, android.content.Context context) {
        this(variant, (MutableState2) state);
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1:
                state.setValue(Boolean.FALSE);
                context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            case 6:
            case 16:
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
            case 14:
            case 17:
            case 19:
            case 23:
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
            case 18:
            case 28:
            case 29:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state action for variant " + variant);
        }
    }
}
