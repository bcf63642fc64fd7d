/*
 * Composes the detail view's body from shared state that the screen owns: the prompt, whether it
 * was copied, the loaded details, the load error and whether the info sheet shows. Each
 * recomposition reads copied, details and failure again, so a finished load, a failed load or a
 * copy redraws the body. The buttons' clicks write copied and sheetShown, or hand the loaded
 * remake to onAction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The detail view's body under the item: its prompt with "copy", "make again" once the details
 * (with how to remake it) are loaded, and "info", which opens the info sheet; the details' load
 * error shows above the buttons.
 */
public final class DetailBodyContent implements Function2 {
    private final String prompt;
    private final PlatformService service;
    /**
     * True once the prompt has been copied; this class only sets it and never clears it.
     */
    private final MutableState copied;
    /**
     * Null until the details have loaded; both the remake button and the info button wait on it.
     */
    private final MutableState details;
    private final Callback3 onAction;
    private final MutableState sheetShown;
    /**
     * The load error's message, or null when there is none to show.
     */
    private final MutableState failure;

    public DetailBodyContent(String prompt, PlatformService service, MutableState copied, MutableState details,
            Callback3 onAction, MutableState sheetShown, MutableState failure) {
        this.prompt = prompt;
        this.service = service;
        this.copied = copied;
        this.details = details;
        this.onAction = onAction;
        this.sheetShown = sheetShown;
        this.failure = failure;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ThemeState type = (ThemeState) composer.consume(ThemeKey.TYPOGRAPHY);
        // The outer column: 10 between children, full width and 16 of padding; the second endNode
        // at the end closes it.
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, false, new SpacingAlignment(false)),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16.0F));
        if (prompt != null) {
            InfoText.text(prompt, null, ColorUtils.LIGHT_CONTENT, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, type.body, composer, 0, 0, 131066);
        }
        // Read on every pass, so an error shows as soon as the load fails and goes once failure is
        // null again.
        String error = (String) failure.getValue();
        if (error != null) {
            InfoText.text(error, null, ColorUtils.withAlpha(0.7F, ColorUtils.LIGHT_CONTENT), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.caption, composer, 0, 0, 131066);
        }
        // The button row: 8 between buttons, centred vertically; the first endNode at the end
        // closes it.
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        if (prompt != null) {
            // Each button that may be left out sits in a group with its own key, so one appearing
            // or going keeps the composer's slots for the others in step.
            composer.startReplaceableGroup(1);
            // The label changes once the copy has been made.
            boolean done = (Boolean) copied.getValue();
            UiKit.secondaryButton(done ? "\u06a9\u067e\u06cc \u0634\u062f" : "\u06a9\u067e\u06cc\u0650 \u067e\u0631\u0627\u0645\u067e\u062a",
                    (ActionCallback3) () -> {
                        service.copyText(prompt);
                        copied.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, new WeightModifier(1.0F, true), 0L, false, composer, 0, 24);
            composer.endReplaceableGroup();
        }
        ResultDetails loaded = (ResultDetails) details.getValue();
        // The click lambda uses the details read on this pass, so it hands on the remake that was
        // on screen when it was composed.
        if (loaded != null && loaded.remake != null) {
            composer.startReplaceableGroup(2);
            UiKit.secondaryButton("\u0633\u0627\u062e\u062a\u0650 \u062f\u0648\u0628\u0627\u0631\u0647", (ActionCallback3) () -> {
                onAction.invoke(loaded.remake);
                return Unit.INSTANCE;
            }, new WeightModifier(1.0F, true), 0L, false, composer, 0, 24);
            composer.endReplaceableGroup();
        }
        // Info needs only loaded details, not a remake.
        if (loaded != null) {
            composer.startReplaceableGroup(3);
            UiKit.secondaryButton("\u0627\u0637\u0644\u0627\u0639\u0627\u062a", (ActionCallback3) () -> {
                sheetShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, new WeightModifier(1.0F, true), 0L, false, composer, 0, 24);
            composer.endReplaceableGroup();
        }
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
