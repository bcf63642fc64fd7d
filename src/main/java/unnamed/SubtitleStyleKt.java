package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small composables of the subtitle editor: its title bar, its confirmation dialog, its labelled
 * icon buttons, the project's preview and its style tab.
 */
public final class SubtitleStyleKt {
    private static final int ACTION_BAR_KEY = 1403867600;
    private static final int CONFIRM_KEY = 1403867601;
    private static final int ICON_BUTTON_KEY = 1403867602;
    private static final int PREVIEW_KEY = 1403867603;
    private static final int STYLE_TAB_KEY = 1403867604;

    private SubtitleStyleKt() {
    }

    /**
     * The editor's title bar: a back arrow that calls onBack, the title beside it, and, when
     * onAction is not null, a menu icon at the end that calls it.
     */
    public static void ActionDialog(String title, ActionCallback3 onBack, ActionCallback3 onAction, Composer composer,
            int changed) {
        composer.startRestartGroup(ACTION_BAR_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        barIcon(IconSet.BACK, onBack, theme.textPrimary, composer);
        TextComposable.text(title, PaddingKt.padding(new WeightModifier(1f, true), 8f, 0f), theme.textPrimary, 0L,
                null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 0, 0);
        composer.startReplaceGroup(onAction != null ? 1 : 0);
        if (onAction != null) {
            barIcon(IconSet.MORE, onAction, theme.textSecondary, composer);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endRestartGroup().block = new ComposableInvoker2(title, onBack, onAction, changed, 0);
    }

    /**
     * A confirmation dialog asking the question: the system's OK button calls onConfirm; the
     * system's Cancel button (shown when onDismiss is not null), back and a tap outside call
     * onDismiss.
     */
    public static void ConfirmDialog(String question, ActionCallback3 onConfirm, ActionCallback3 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(CONFIRM_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
        String ok = ComposerHelpers.getString(android.R.string.ok, composer);
        String cancel = ComposerHelpers.getString(android.R.string.cancel, composer);
        Function0 dismiss = () -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
            return Unit.INSTANCE;
        };
        ComposableContent confirmButton = new ComposableContent(CONFIRM_KEY + 1, false, (Function2) (c, ignored) -> {
            ScrollHelper.textButton(ok, onConfirm, null, 0L, true, (Composer) c, 0, 28);
            return Unit.INSTANCE;
        });
        ComposableContent dismissButton = onDismiss == null ? null
                : new ComposableContent(CONFIRM_KEY + 2, false, (Function2) (c, ignored) -> {
                    ScrollHelper.textButton(cancel, onDismiss, null, theme.textSecondary, true, (Composer) c, 0, 20);
                    return Unit.INSTANCE;
                });
        ComposableContent heading = new ComposableContent(CONFIRM_KEY + 3, false, (Function2) (c, ignored) -> {
            TextComposable.text(question, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        DialogWindow.alertDialog(dismiss, confirmButton, null, dismissButton, heading, null, null, 0L, 0L, 0L, 0L,
                null, composer, 0, 0);
        composer.endRestartGroup().block = new ComposableInvoker2(question, onConfirm, onDismiss, changed, 1);
    }

    /**
     * The icon with its label under it; a tap calls onClick. enabled (true when left out by bit 2
     * of defaults) off fades both and ignores taps.
     */
    public static void LabeledIconButton(ResourceIcon icon, String label, boolean enabled, ActionCallback3 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(ICON_BUTTON_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall;
        boolean active = (defaults & 4) != 0 || enabled;
        long color = active ? theme.textPrimary : ColorValue.withAlpha(0.4f, theme.textPrimary);
        Modifier chain = PaddingKt.padding(ModifierKt.clickable(ModifierKt.clip(EmptyModifier.INSTANCE,
                ThemePresets.compactShape), active, label, null, onClick, 0), 8f, 6f);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.CENTER, composer, 0), chain);
        IconComponents.icon(icon, label, SizeModifiers.size(EmptyModifier.INSTANCE, 24f), color, composer, 0, 0);
        TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 4f, 0f, 0f), color, 0L, null, null,
                0L, new TextAlign(3), 0L, 2, false, 1, 0, style, composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            LabeledIconButton(icon, label, enabled, onClick, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * The editor of a subtitle project whose video is on the server: the title bar (onBack, and
     * onMenu at its end), the video's still (the burnt video once there is one), the project's
     * lines, and once the burn is ready «اشتراک‌گذاری», which hands the burn to onShare. Its
     * restart is PanelContentLambda kind 5.
     */
    public static void VideoPreviewScreen(ApiClient api, HealthReport project, EditorState state, ActionCallback3 onBack,
            Callback3 onProjectChange, ActionCallback3 onMenu, Callback3 onShare, Composer composer, int changed) {
        composer.startRestartGroup(PREVIEW_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, null),
                HorizontalAlignment.START, composer, 0), ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE),
                ScrollModifiers.rememberScrollState(composer), true));
        ActionDialog(project.title, onBack, onMenu, composer, 0);
        BurnResult burn = project.burn;
        String ready = burn != null ? burn.downloadUrl : null;
        ImageLoader.image(ready != null ? ready : project.mediaUrl, project.title, SizeModifiers.height(wide, 220.0F), null, composer);
        for (Object item : project.lines) {
            SubtitleLine line = (SubtitleLine) item;
            String text = line.translation != null ? line.translation : line.source;
            TextComposable.text(line.start + "  " + text, PaddingKt.padding(wide, 16.0F, 0.0F), theme.textPrimary, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
        }
        composer.startReplaceGroup(ready != null ? 1 : 0);
        if (ready != null) {
            UiKit.primaryButton("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc", () -> onShare.invoke(burn),
                    PaddingKt.padding(wide, 16.0F, 0.0F), true, false, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endRestartGroup().block = new PanelContentLambda(api, project, state, onBack, onProjectChange, onMenu, onShare, changed);
    }

    /**
     * The editor's style tab: a chip for each style (its template's name; the chosen one marked)
     * that onSelect takes, «ذخیره به‌عنوانِ سبکِ من», which hands the chosen style to onSave (as
     * {@link #applyStyleParams} hands an edited one), and, for a style of the list, «حذفِ سبک»
     * (onDelete). Its restart is PanelContentLambda kind 6.
     */
    public static void SubtitleTabContent(ApiClient api, EditorState state, ListItem selected, java.util.List styles, Callback3 onSelect,
            SuspendFunction onSave, ActionCallback3 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(STYLE_TAB_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(wide, 16.0F, 8.0F));
        TextComposable.text("\u0633\u0628\u06a9\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", null, theme.textPrimary, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, type.titleSmall, composer, 0, 0, 0);
        for (Object item : styles) {
            ListItem style = (ListItem) item;
            MessageComponents.filterChip(IconSet.infoIcon, style.template, wide, style.equals(selected),
                    (ActionCallback3) () -> onSelect.invoke(style), composer, 0);
        }
        composer.startReplaceGroup(selected != null ? 1 : 0);
        if (selected != null) {
            UiKit.secondaryButton("\u0630\u062e\u06cc\u0631\u0647 \u0628\u0647\u200c\u0639\u0646\u0648\u0627\u0646\u0650 \u0633\u0628\u06a9\u0650 \u0645\u0646",
                    () -> onSave.invoke(selected, null), wide, 0L, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(styles.contains(selected) ? 1 : 0);
        if (styles.contains(selected)) {
            UiKit.secondaryButton("\u062d\u0630\u0641\u0650 \u0633\u0628\u06a9", onDelete, wide, theme.danger, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endRestartGroup().block = new PanelContentLambda(api, state, selected, styles, onSelect, onSave, onDelete, changed);
    }

    /** An icon button of the title bar: a 48dp touch target around the tinted icon. */
    private static void barIcon(ResourceIcon icon, ActionCallback3 onClick, long tint, Composer composer) {
        Modifier target = PaddingKt.padding(ModifierKt.clickable(ModifierKt.clip(SizeModifiers.size(
                EmptyModifier.INSTANCE, 48f), ThemePresets.compactShape), true, icon.name, null, onClick, 0), 12f);
        IconComponents.icon(icon, icon.name, target, tint, composer, 0, 0);
    }

    /** Hands onChange the style with its caption blocks replaced (added for ScaleAction's tag field). */
    public static void applyStyleParams(SuspendFunction onChange, ListItem style, SubBlocks blocks) {
        onChange.invoke(ListItem.copy(style, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, null, null, 0.0d, null, 0.0d, blocks, 0xFFFF), null);
    }

    /**
     * Hands onChange the style with the colour field that field names ("color", "highlight",
     * "active" or "box") set to value (added for ScaleAction's hex colour field).
     */
    public static void updateStyleField(Callback3 onChange, androidx.compose.runtime.MutableState field, ListItem style, String value) {
        String name = (String) field.getValue();
        onChange.invoke(ListItem.copy(style, null, null, value, value, value, value, 0.0d, 0.0d, 0.0d, null, null, 0.0d, null, 0.0d, null,
                0x1FFFF & ~("color".equals(name) ? 8 : "highlight".equals(name) ? 16 : "active".equals(name) ? 0x20 : 0x40)));
    }

    /** The frames a subtitle video can be made in (as SubtitleUtils knows their ratios), with their labels. */
    public static final java.util.List<LabeledOption> aspectRatioOptions = java.util.List.of(
            new LabeledOption("9:16", "عمودی ۹:۱۶"), new LabeledOption("4:5", "پرتره ۴:۵"),
            new LabeledOption("1:1", "مربع ۱:۱"), new LabeledOption("16:9", "افقی ۱۶:۹"));

    /**
     * The player item of a subtitle project's audio: the file at url, named by the project and
     * which audio it is ("original" or "clean").
     */
    public static androidx.media3.common.MediaItem createSubtitleSource(long projectId, String url, String audio) {
        return new androidx.media3.common.MediaItem.Builder().setMediaId("subtitle-" + projectId + "-" + audio).setUri(url).build();
    }

    /**
     * The style tab's «حذفِ سبک» (ComposeClickAction mode 2): the chosen style leaves the saved
     * styles (and its entry at the same place in names), and the choice and its pending copy clear.
     */
    public static void commitPendingStyle(androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState chosen,
            MessageList styles, MessageList names) {
        int at = styles.indexOf(chosen.getValue());
        if (at >= 0) {
            styles.remove(at);
            if (at < names.size()) {
                names.remove(at);
            }
        }
        chosen.setValue(null);
        pending.setValue(null);
    }

    /** How a picture of another shape fills the chosen frame, with their labels (the frame tab's second list). */
    public static final java.util.List<LabeledOption> fitModeOptions = java.util.List.of(
            new LabeledOption("fill", "\u067e\u064f\u0631 \u06a9\u0631\u062f\u0646\u0650 \u0642\u0627\u0628"),
            new LabeledOption("fit", "\u06a9\u0644\u0650 \u062a\u0635\u0648\u06cc\u0631"));

    /**
     * The editor's export tab: the quality (onQuality) and frame rate (onFps) chips, the video's
     * name (onName), the allowed tag, the style tab (onStyle), «ساختِ ویدیو», which hands onBurn
     * this screen's coroutine scope, and the burn's state once there is one.
     */
    public static void RenderProgressSection(EditorState state, HealthReport project, int quality, Callback3 onQuality, int fps,
            Callback3 onFps, String name, Callback3 onName, BurnResult burn, String tag, ActionCallback3 onStyle, Callback3 onBurn,
            Composer composer, int changed) {
        composer.startReplaceGroup(STYLE_TAB_KEY + 1);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ComposerHelpers.remember(composer,
                () -> EffectsKt.rememberCoroutineScope(composer));
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(wide, 16.0F, 8.0F));
        for (int q : new int[] {480, 720, 1080}) {
            MessageComponents.filterChip(IconSet.infoIcon, q + "p", wide, q == quality, (ActionCallback3) () -> onQuality.invoke(q), composer, 0);
        }
        for (int f : new int[] {24, 30, 60}) {
            MessageComponents.filterChip(IconSet.infoIcon, f + " fps", wide, f == fps, (ActionCallback3) () -> onFps.invoke(f), composer, 0);
        }
        TextFields.textField(name, onName, wide, true, null, null, null, null, null, null, false, null, null, null, true, 0, 0,
                null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000);
        composer.startReplaceGroup(tag != null ? 1 : 0);
        if (tag != null) {
            TextComposable.text("#" + tag, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall,
                    composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        UiKit.secondaryButton("\u0633\u0628\u06a9\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", onStyle, wide, 0L, true, composer, 0, 0);
        UiKit.button("\u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648", () -> onBurn.invoke(scope), wide,
                burn == null || !"running".equals(burn.status), false, composer, 0, 0);
        composer.startReplaceGroup(burn != null ? 1 : 0);
        if (burn != null) {
            TextComposable.text(burn.status + "  " + burn.progress + "%", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
