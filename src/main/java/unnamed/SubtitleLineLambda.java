package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The subtitle line's two lambdas that DispatchingLambda (still pending: its other cases need
 * ScreenHelper and TextClassificationUtils) holds as its cases 5 and 6, with the same arguments:
 * case 5 the line editor's body (the spoken text over a field with the translation), case 6 the
 * line card's restart.
 */
public final class SubtitleLineLambda implements TwoArgLambda {
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    private final int changed;

    public SubtitleLineLambda(Object firstArg, Object secondArg, int changed, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    public SubtitleLineLambda(int caseId, Object firstArg, Object secondArg) {
        this(firstArg, secondArg, 0, caseId);
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        SubtitleLine line = (SubtitleLine) firstArg;
        Composer composer = (Composer) arg0;
        if (caseId == 6) {
            SubtitleScreens.SubtitleLineInfo(line, (ActionCallback3) secondArg, composer, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        MutableState textState = (MutableState) secondArg;
        int flags = (Integer) arg1;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, null),
                    HorizontalAlignment.START, composer, 0), EmptyModifier.INSTANCE);
            ThemeEntry theme = ThemePresets.getCurrentTheme();
            InfoText.show(line.source, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.current(composer).labelStyle(), composer, 0, 0, 0);
            // The setter is remembered while textState stays the same, so the field does not see a new callback each time.
            boolean invalid = composer.changed(textState);
            Object setter = composer.rememberedValue();
            if (invalid || setter == DefaultSpecHolder.instance) {
                setter = new StateSetter2(3, textState);
                composer.updateRememberedValue(setter);
            }
            TextFields.textField((String) textState.getValue(), (StateSetter2) setter, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                    true, null, null, null, null, null, null, false, null, null, null, false, 6, 2, null, ThemePresets.compactShape,
                    null, composer, 0, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
