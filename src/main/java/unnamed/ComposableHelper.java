package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers shared by the screens, handed on to the Kotlin standard library where it has them,
 * and the account's profile panel.
 */
public final class ComposableHelper {
    private static final int SIGN_IN_PANEL_KEY = 1655030920;
    /** The name fields' label and placeholder: the first commit's texts (ScreenContentRenderer). */
    private static final ComposableContent NAME_LABEL = new ComposableContent(1655030921, false, new ScreenContentRenderer(20));
    private static final ComposableContent SURNAME_LABEL = new ComposableContent(1655030922, false, new ScreenContentRenderer(25));

    private ComposableHelper() {
    }

    /** A read-only set of the elements that keeps their first-seen order and drops repeats. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * The name of a blur's edge treatment as a blur's toString shows it: edge treatments are tile
     * modes, so this is {@link SetKt#tileModeName}.
     */
    public static String describeEdgeTreatment(int edgeTreatment) {
        return SetKt.tileModeName(edgeTreatment);
    }

    /**
     * Whether the node is the outermost node of a lookahead scope: it runs lookahead passes and
     * its parent does not. Changes at such a node are handled by the main pass of its parent.
     */
    public static boolean isLookaheadEnabled(LayoutNode node) {
        if (node.layoutDelegate.lookaheadDelegate == null) {
            return false;
        }
        LayoutNode parent = node.getParent();
        return parent == null || parent.layoutDelegate.lookaheadDelegate == null;
    }

    /**
     * The profile panel of the account: avatar, name and number, the balance (the app's shared
     * balance state, else the user's), the name edit (PATCH me through submitProfile; the user the
     * server returns goes to onUserChange) and the logout button (onLogout).
     */
    public static void SignInPanel(ApiClient api, SignInResult user, Callback3 onUserChange, ActionCallback3 onLogout,
            Composer composer, int changed) {
        composer.startRestartGroup(SIGN_IN_PANEL_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        CoroutineScope scope = (CoroutineScope) ComposerHelpers.remember(composer, () -> EffectsKt.rememberCoroutineScope(composer));
        MutableState nameInput = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(user.firstName));
        MutableState surnameInput = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(user.surname));
        MutableState submitting = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(null));
        MutableState info = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(""));
        MutableState error = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(null));

        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8f, true, null), HorizontalAlignment.START,
                composer, 0), PaddingKt.padding(UiKit.styled(wide, null, 0L, 3), 16f));
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), wide);
        AnalysisUi.showAvatar(user.name, 48, composer, 0);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                PaddingKt.padding(new WeightModifier(1f, true), 12f, 0f));
        TextComposable.text(user.name, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, type.titleMedium,
                composer, 0, 0, 0);
        if (user.phoneNumber != null) {
            TextComposable.text(NumberFormatter.localizeDigits(user.phoneNumber), null, theme.textSecondary, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, type.bodySmall, composer, 0, 0, 0);
        }
        composer.endNode();
        composer.endNode();
        Long balance = TimestampStore.serverTime();
        AnalysisUi.showCreditBalance("موجودی", (int) (balance != null ? balance : user.balanceToman), composer, 0);

        TextFields.textField((String) nameInput.getValue(), new StateSetter(2, nameInput), wide, true, null, NAME_LABEL, null,
                null, null, null, false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0,
                0x400000);
        TextFields.textField((String) surnameInput.getValue(), new StateSetter(2, surnameInput), wide, true, null, SURNAME_LABEL,
                null, null, null, null, false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0,
                0, 0x400000);
        boolean idle = !"name".equals(submitting.getValue());
        UiKit.button("ذخیره", () -> {
            AccountHostKt.saveName(scope, api, nameInput, surnameInput, onUserChange, submitting, info, error);
            return Unit.INSTANCE;
        }, wide, idle && !((String) nameInput.getValue()).isBlank(), false, composer, 0, 0);
        ScrollHelper.showHint(((String) info.getValue()).isEmpty() ? null : (String) info.getValue(), composer, 0);
        UiKit.errorText((String) error.getValue(), composer, 0);
        UiKit.secondaryButton("خروج", onLogout, wide, theme.danger, true, composer, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            SignInPanel(api, user, onUserChange, onLogout, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /**
     * Runs one call with its status shown: busy is set and the error and the message cleared at
     * once; the call sets what it shows itself, a refusal's text goes to error, and busy is cleared
     * either way.
     */
    public static void launch(CoroutineScope scope, MutableState busy, MutableState error, MutableState message,
            kotlin.jvm.functions.Function1 call) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        message.setValue(null);
        CoroutineBuildersKt.launch(scope, null, new StatusRun(call, busy, error, null, message, null), 3);
    }

    /** Binds the job to the animation now driving it (added for ScaleAction's value-change frames). */
    public static void bindTarget(AnimationScope scope, Job job) {
        job.scope = scope;
    }

    /**
     * Runs an account step that answers in its own states: sending is set and error and result are
     * cleared before it launches; a refusal shows in error, and sending is cleared at the end.
     */
    public static void launchAction(CoroutineScope scope, MutableState sending, MutableState error, MutableState result,
            kotlin.jvm.functions.Function1 block) {
        SetActions.launchAction(scope, sending, error, result, block);
    }

    private static final int USER_AVATAR_KEY = 1655033101;

    /** The signed-in user's avatar (the initial of their name) at size dp, as the profile panel shows it. */
    public static void f(SignInResult user, int size, Composer composer, int changed) {
        composer.startRestartGroup(USER_AVATAR_KEY);
        AnalysisUi.showAvatar(user.name, size, composer, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            f(user, size, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** {@link SetKt#launchWithStates} under the name the sign-in's code request uses. */
    public static void launchWithStates(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState error,
            androidx.compose.runtime.MutableState sending, androidx.compose.runtime.MutableState result,
            kotlin.jvm.functions.Function1 block) {
        SetKt.launchWithStates(scope, error, sending, result, block);
    }
}
