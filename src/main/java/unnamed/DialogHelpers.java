package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The subtitle screens' dialogs: the text for the video to confirm, and the project's subtitle editor. */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    /**
     * The text that will go on the video, in a dialog to confirm: «تأیید» calls onConfirm, «انصراف»
     * and outside taps onDismiss.
     */
    public static void textInputDialog(String text, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        ComposableContent confirm = new ComposableContent(-1550290001, false, (Function2<Object, Object, Object>) (c, ch) -> {
            ModifierKt.primaryButton("تأیید", onConfirm, null, true, false, (Composer) c, 0, 4);
            return Unit.INSTANCE;
        });
        ComposableContent dismiss = new ComposableContent(-1550290002, false, (Function2<Object, Object, Object>) (c, ch) -> {
            ModifierKt.secondaryButton("انصراف", onDismiss, null, 0L, true, (Composer) c, 0, 4);
            return Unit.INSTANCE;
        });
        ComposableContent body = new ComposableContent(-1550290003, false, (Function2<Object, Object, Object>) (c, ch) -> {
            InfoText.show(text, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.current((Composer) c).bodyStyle(), (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        ShapeKt.alertDialog(onDismiss, confirm, null, dismiss, StaticLambdas.sampleLabel, body, null, 0L, 0L, 0L, 0L, null,
                composer, 0, 0);
    }

    /**
     * The project's subtitle editor over the whole screen: its lines in order, each with its times,
     * spoken text and translation; tapping one hands it to onEditLine (the line editor opens over
     * this), «بستن» calls onClose. Above them the caption's template and style (subtitleStyleSection);
     * onProjectUpdate takes a project the editor changed.
     */
    public static void videoEditor(ApiClient api, HealthReport project, Function0 onClose, Callback3 onProjectUpdate,
            Callback3 onEditLine, Composer composer, int changed) {
        ComposableContent content = new ComposableContent(-1550290004, false, (Function2<Object, Object, Object>) (next, ch) -> {
            Composer c = (Composer) next;
            ThemeEntry theme = ThemePresets.getCurrentTheme();
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, null), HorizontalAlignment.START, c, 0),
                    PaddingKt.padding(ScrollModifiers.verticalScroll(ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), theme.background),
                            ScrollModifiers.rememberScrollState(c), true), 16.0F));
            ModifierKt.secondaryButton("بستن", onClose, null, 0L, true, c, 0, 4);
            InfoText.show(project.title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.current(c).titleStyle(), c, 0, 0, 0);
            SubtitleStylePickerKt.subtitleStyleSection(api, project, onProjectUpdate, onClose, c);
            for (SubtitleLine line : (List<SubtitleLine>) project.lines) {
                c.startMovableGroup(-1550290005, line.id);
                SubtitleScreens.SubtitleLineInfo(line, () -> onEditLine.invoke(line), c, 0);
                c.endMovableGroup();
            }
            c.endNode();
            return Unit.INSTANCE;
        });
        DialogWindow.dialog(onClose, content, true, composer);
    }
}
