package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

/**
 * The style of one system bar (status or navigation) in edge-to-edge mode: the bar itself is
 * transparent, and its icons are light on dark content or dark on light content, as the
 * dark-mode check decides for the current resources.
 */
public final class ItemsFetcher {
    private static final int PROCESSING_KEY = 1403867804;
    private static final int DENOISE_KEY = 1403867805;
    private static final int UPLOAD_STATUS_KEY = 1403867806;
    private static final int SOCIAL_SHARE_KEY = 1403867807;
    private static final int WORD_TIMES_KEY = 1403867808;
    private static final int TIME_RANGE_KEY = 1403867809;

    /** Given the Resources, whether the content behind the bar is dark. */
    public final Function1 detectDarkMode;

    public ItemsFetcher(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the content behind the bar is dark, so its icons should be light. */
    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    /**
     * My trend videos (GET trends/videos), read again while one is still being made. A suspend
     * function whose frame is {@link SuspendContinuation}: it suspends only in the call, so the frame
     * keeps no locals, and a resumed call returns the list the call gave.
     */
    public static Object fetch(ApiClient api, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object result = frame.value;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = 1;
                return api.fetchVideos(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Empty space of the size the modifier gives; see {@link DrawHelper#spacer}. */
    public static void spacer(Composer composer, Modifier modifier) {
        DrawHelper.spacer(modifier, composer, 0);
    }

    /**
     * The point an overlay item turns about and snaps by, as a packed offset: the middle of the
     * bounds across, and down the middle for position 5, the top for position 8, else the bottom
     * (the positions of subtitle styles).
     */
    public static long anchor(BoundsRect bounds, int position) {
        float x = (bounds.left + bounds.right) / 2f;
        float y = position == 5 ? (bounds.top + bounds.bottom) / 2f : position == 8 ? bounds.top : bounds.bottom;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Checks that start..end is a valid range of an array or list of the given size, throwing
     * IndexOutOfBoundsException otherwise.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of bounds for size " + size);
        }
    }

    /** The coordinates of the root of the tree that coords are placed in (coords itself for a root). */
    public static LayoutCoordinates findRoot(LayoutCoordinates coords) {
        LayoutCoordinates root = coords;
        for (LayoutCoordinates parent = root.getParentLayoutCoordinates(); parent != null; parent = parent.getParentLayoutCoordinates()) {
            root = parent;
        }
        return root;
    }

    /**
     * The x at which {@code value} sits on a chart {@code width} pixels wide whose axis runs from
     * {@code min} at the left to {@code max} at the right, or the other way when {@code reversed}:
     * 25 on 0..100 over 200 pixels is 50, or 150 reversed. Values off the axis land off the chart.
     */
    public static float interpolateFraction(double min, double max, boolean reversed, float width, double value) {
        double span = max - min;
        double fraction = span == 0.0d ? 0.0d : (value - min) / span;
        return (float) ((reversed ? 1.0d - fraction : fraction) * width);
    }

    /**
     * The value under {@code x} on the axis {@link #interpolateFraction} lays out, kept within
     * {@code min..max}: x 50 over 200 pixels on 0..100 is 25, or 75 reversed.
     */
    public static double valueAt(double min, double max, boolean reversed, float width, float x) {
        double fraction = width > 0.0f ? Math.min(Math.max(x / width, 0.0d), 1.0d) : 0.0d;
        return min + (reversed ? 1.0d - fraction : fraction) * (max - min);
    }

    /**
     * The index of the mark among {@code values} (each at the x that
     * {@link #interpolateFraction} gives it) nearest to {@code x}, or null when none is within
     * {@code reach} pixels of it; of two marks equally near, the first.
     */
    public static Integer findIndex(List values, double min, double max, boolean reversed, float width, float reach, float x) {
        Integer nearest = null;
        float nearestDistance = reach;
        for (int i = 0; i < values.size(); i++) {
            float distance = Math.abs(interpolateFraction(min, max, reversed, width, ((Number) values.get(i)).doubleValue()) - x);
            if (distance <= nearestDistance && (nearest == null || distance < nearestDistance)) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /**
     * Puts text on the clipboard of the context as plain text (a subtitle post's copy actions:
     * title, caption, hashtags or all). scope is the caller's composition scope; the platform
     * clipboard takes the clip at once, so the copy needs no coroutine of it here.
     */
    public static void copyToClipboard(kotlinx.coroutines.CoroutineScope scope, android.content.Context context, String text) {
        ListHelper.copyToClipboard(context, text);
    }

    /**
     * The state of the server's work on a line: while it runs, a small ring in the colour beside
     * «در حال پردازش…»; when it failed, the server's message in the theme's error colour; when it
     * is done, nothing. {@link ProtoFieldWriter} composes it again.
     */
    public static void ShowProcessingIndicator(ProcessingStatus status, long color, Composer composer, int changed) {
        composer.startRestartGroup(PROCESSING_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
        String error = status.errorText();
        if (status.isPending()) {
            composer.startReplaceGroup(1);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
            ProgressIndicators.CircularProgress(SizeModifiers.size(EmptyModifier.INSTANCE, 16f), color, 2f, 0L, 0, 0f,
                    composer, 0);
            TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026",
                    PaddingKt.padding(EmptyModifier.INSTANCE, 8f, 0f), theme.textSecondary, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, style, composer, 0, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else if (error != null) {
            composer.startReplaceGroup(2);
            TextComposable.text(error, null, theme.error, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, composer,
                    0, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endRestartGroup().block = new ProtoFieldWriter(status, color, changed);
    }

    /**
     * A subtitle project's noise removal as its own card: holds the job's status, the cleaned file's
     * address and the audio the video is to use (the original or the cleaned one), shows them in
     * {@link #ShowUploadStatus}, and follows a running job with {@link PollingCoroutine3}, which
     * gives the cleaned file once the job is done; «گوش دادن» then plays the chosen audio in the
     * card's player.
     */
    public static void ShowDenoiseSection(ApiClient api, HealthReport project, Composer composer, int changed) {
        composer.startReplaceGroup(DENOISE_KEY);
        StateValue status = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(project.denoise));
        StateValue cleanUrl = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(project.mediaCleanUrl));
        StateValue audio = (StateValue) ComposerHelpers.remember(composer,
                () -> ComposerHelpers.createState(project.mediaCleanUrl != null ? "clean" : "original"));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        PlayerImpl player = (PlayerImpl) ComposerHelpers.remember(composer, () -> new PlayerBuilder(context).build());
        StateValue applied = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue listening = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(Boolean.FALSE));
        EffectsKt.disposableEffect(player, new ExoLifecycle(player, 0), composer);
        JobStatus job = (JobStatus) status.getValue();
        // A new job (or none) starts the poll again; it ends at once for a job that is not running.
        EffectsKt.launchedEffect(new PollingCoroutine3(api, null, status, cleanUrl, audio, project), composer,
                job == null ? null : job.id);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10f, true, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(ModifierKt.cardBackground(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.cardShape(), 0L, 2), 14f));
        ShowUploadStatus(api, project.id, job, cleanUrl.getValue() != null, (String) audio.getValue(),
                value -> {
                    audio.setValue(value);
                    return Unit.INSTANCE;
                }, value -> {
                    status.setValue(value);
                    return Unit.INSTANCE;
                }, composer, 0);
        String url = (String) cleanUrl.getValue();
        // While «گوش دادن» plays, the audio chosen above is the player's: a new choice swaps it at
        // the same position (MediaLoadCoroutine case 1).
        if (Boolean.TRUE.equals(listening.getValue())) {
            composer.startReplaceGroup(1);
            EffectsKt.launchedEffect2(audio.getValue(), url, new MediaLoadCoroutine(project, player, audio, cleanUrl, applied, null, 1), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        if (url != null) {
            boolean playing = Boolean.TRUE.equals(listening.getValue());
            ModifierKt.secondaryButton(playing ? "توقف" : "گوش دادن", () -> {
                listening.setValue(!playing);
                player.setPlayWhenReady(!playing);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, true, composer, 0, 8);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The noise removal panel of a subtitle project: what cleaning its audio costs (loaded when the
     * panel shows), «حذفِ نویز» to start it, whose status goes to onStatus, the job's state while it
     * runs or its failure, and once a cleaned file exists (hasClean) the choice of the video's audio,
     * the original or the cleaned one (audio, changed through onAudio).
     */
    public static void ShowUploadStatus(ApiClient api, long itemId, JobStatus status, boolean hasClean, String audio,
            Callback3 onAudio, Callback3 onStatus, Composer composer, int changed) {
        composer.startRestartGroup(UPLOAD_STATUS_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        StateValue estimate = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue error = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue busy = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(Boolean.FALSE));
        CoroutineScope scope = (CoroutineScope) ComposerHelpers.remember(composer, () -> EffectsKt.rememberCoroutineScope(composer));
        EffectsKt.launchedEffect(new DenoiseEstimateCoroutine(api, itemId, estimate, error), composer, itemId);
        TextComposable.text("حذفِ نویزِ پس‌زمینه", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.titleSmall, composer, 0, 0, 0);
        DenoiseEstimate price = (DenoiseEstimate) estimate.getValue();
        boolean running = status != null && status.isPending();
        if (price != null && !hasClean && !running) {
            String text = price.available
                    ? "صدای این پروژه حدودِ " + FormatUtils.localizeDigits(String.valueOf(price.minutes)) + " دقیقه است؛ هزینه‌ی حذفِ نویز: "
                            + FormatUtils.formatAmount((long) Math.ceil(price.estimatedCredit))
                    : price.error;
            TextComposable.text(text == null ? "" : text, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyMedium, composer, 0, 0, 0);
            ModifierKt.primaryButton("حذفِ نویز", () -> {
                busy.setValue(Boolean.TRUE);
                error.setValue(null);
                CoroutineBuildersKt.launch(scope, null, new DenoiseStartCoroutine(api, itemId, onStatus, error, busy), 3);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), price.available && !Boolean.TRUE.equals(busy.getValue()),
                    false, composer, 0, 0);
        }
        if (status != null) {
            ShowProcessingIndicator(status, theme.accent, composer, 0);
        }
        if (hasClean) {
            TextComposable.text("صدای بی‌نویز آماده است.", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyMedium, composer, 0, 0, 0);
            ModifierKt.optionPicker("صدای ویدیو", DENOISE_AUDIO, audio, onAudio, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                    null, null, null, false, composer, 0, 0);
        }
        ModifierKt.errorText((String) error.getValue(), composer, 0);
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ParameterizedComposable(api, itemId, status, hasClean, audio, onAudio, onStatus, changed);
        }
    }

    /** The audio a subtitle video can have once its noise is removed. */
    private static final List<ChoiceItem> DENOISE_AUDIO = List.of(new ChoiceItem("original", "صدای اصلی"),
            new ChoiceItem("clean", "صدای بی‌نویز"));

    /**
     * A subtitle project's post for social networks: the networks and the price come from the
     * server with the post made so far ({@link PaymentPoller} kind 2); «ساختِ پست» (or «ساختِ
     * دوباره») has the server write it for the chosen network ({@link ItemLoadCoroutine}), and its
     * title, caption and hashtags show with buttons that copy them ({@link ShareActionLauncher}).
     */
    public static void ShowSocialShareSection(ApiClient api, long itemId, Composer composer, int changed) {
        composer.startReplaceGroup(SOCIAL_SHARE_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        StateValue loadError = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue cost = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue post = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue platform = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(""));
        StateValue error = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue busy = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(Boolean.FALSE));
        CoroutineScope scope = (CoroutineScope) ComposerHelpers.remember(composer, () -> EffectsKt.rememberCoroutineScope(composer));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        EffectsKt.launchedEffect(new PaymentPoller(2, api, itemId, loadError, cost, post, platform), composer, itemId);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10f, true, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(ModifierKt.cardBackground(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.cardShape(), 0L, 2), 14f));
        TextComposable.text("پستِ شبکه‌های اجتماعی", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.titleSmall, composer, 0, 0, 0);
        SubtitleCostEstimate options = (SubtitleCostEstimate) cost.getValue();
        SubtitlePost made = (SubtitlePost) post.getValue();
        if (options != null) {
            // Until one is picked (or the post made so far names one), the first network is the choice.
            String chosen = ((String) platform.getValue()).isEmpty() && !options.platforms.isEmpty()
                    ? options.platforms.get(0).key : (String) platform.getValue();
            ModifierKt.optionPicker("شبکه", options.platforms, chosen, value -> {
                platform.setValue(value);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, null, null, false, composer, 0, 0);
            TextComposable.text("هزینه: " + FormatUtils.formatAmount((long) Math.ceil(options.estimatedCredit)), null,
                    theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodySmall, composer, 0, 0, 0);
            ModifierKt.primaryButton(made == null ? "ساختِ پست" : "ساختِ دوباره", () -> {
                platform.setValue(chosen);
                busy.setValue(Boolean.TRUE);
                error.setValue(null);
                CoroutineBuildersKt.launch(scope, null, new ItemLoadCoroutine(api, itemId, made != null, platform, post, error, busy), 3);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), !Boolean.TRUE.equals(busy.getValue()), false, composer, 0, 0);
        }
        if (made != null) {
            TextComposable.text(made.title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyLarge, composer, 0, 0, 0);
            TextComposable.text(made.caption, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyMedium, composer, 0, 0, 0);
            TextComposable.text(ListUtils.joinToString(made.hashtags, " ", null, null, null, 62), null, theme.link, 0L, null,
                    null, 0L, null, 0L, 0, true, 0, 0, type.bodyMedium, composer, 0, 0, 0);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
            CoroutineBuildersKt.renderActionItem(api, "کپیِ عنوان", new ShareActionLauncher(made, scope, context, 0), composer, 0);
            CoroutineBuildersKt.renderActionItem(api, "کپیِ متن", new ShareActionLauncher(made, scope, context, 1), composer, 0);
            CoroutineBuildersKt.renderActionItem(api, "کپیِ هشتگ‌ها", new ShareActionLauncher(made, scope, context, 2), composer, 0);
            composer.endNode();
            ModifierKt.secondaryButton("کپیِ همه", new ShareActionLauncher(made, scope, context, 3),
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, true, composer, 0, 8);
        }
        ModifierKt.errorText((String) (loadError.getValue() != null ? loadError.getValue() : error.getValue()), composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * A subtitle project's word times as its own card: the sentence to time is picked from the
     * project's lines, and {@link #ShowTimeRangeSlider} shows its words, saved through
     * {@link SelectionUpdateLambda}; «پخش» opens the project's audio, and a tapped word's time shows
     * as where to listen from.
     */
    public static void ShowWordTimingSection(ApiClient api, HealthReport project, Composer composer, int changed) {
        composer.startReplaceGroup(WORD_TIMES_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        List<SubtitleLine> first = (List<SubtitleLine>) project.lines;
        StateValue lines = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(first));
        StateValue selected = (StateValue) ComposerHelpers.remember(composer,
                () -> ComposerHelpers.createState(first.isEmpty() ? null : first.get(0).id));
        StateValue text = (StateValue) ComposerHelpers.remember(composer,
                () -> ComposerHelpers.createState(first.isEmpty() ? "" : timedText(first.get(0))));
        StateValue from = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        SuspendFunction save = (SuspendFunction) ComposerHelpers.remember(composer,
                () -> new SelectionUpdateLambda(api, null, selected, lines, text, project));
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(10f, true, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(ModifierKt.cardBackground(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.cardShape(), 0L, 2), 14f));
        TextComposable.text("زمان‌بندیِ کلمه‌ها", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.titleSmall, composer, 0, 0, 0);
        List<ChoiceItem> options = new ArrayList<>();
        SubtitleLine line = null;
        for (SubtitleLine each : (List<SubtitleLine>) lines.getValue()) {
            options.add(new ChoiceItem(String.valueOf(each.id), each.source));
            if (selected.getValue() != null && each.id == (Long) selected.getValue()) {
                line = each;
            }
        }
        ModifierKt.optionPicker("جمله", options, String.valueOf(selected.getValue()), value -> {
            for (SubtitleLine each : (List<SubtitleLine>) lines.getValue()) {
                if (String.valueOf(each.id).equals(value)) {
                    selected.setValue(each.id);
                    text.setValue(timedText(each));
                    from.setValue(null);
                }
            }
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, null, null, false, composer, 0, 0);
        ShowTimeRangeSlider(line, (String) text.getValue(), () -> {
            if (project.mediaUrl != null) {
                UrlOpener.open(context, project.mediaUrl);
            }
            return Unit.INSTANCE;
        }, value -> {
            from.setValue(value);
            return Unit.INSTANCE;
        }, save, composer, 0);
        TextComposable.text(from.getValue() == null ? "" : "از ثانیه‌ی " + seconds((Double) from.getValue()) + " گوش بده.", null,
                theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodySmall, composer, 0, 0, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The text a line's words are timed in: its timed text, else its translation, else what was said. */
    private static String timedText(SubtitleLine line) {
        if (line.wordTimesText != null && !line.wordTimesText.isBlank()) {
            return line.wordTimesText;
        }
        return line.translation != null && !line.translation.isBlank() ? line.translation : line.source;
    }

    /**
     * The word times of a subtitle line: each word of text with its start, a tap on the word hands
     * its start to seek, «−» and «+» move the start by a tenth of a second (between the previous
     * word's start and its own end; the previous word then ends there), «پخش» calls play, and
     * «ذخیره‌ی زمان‌ها» hands the times to save (a SuspendFunction of the times), whose message shows.
     * The times start from the line's saved ones for this text, else the text's words spread evenly
     * over the line.
     */
    public static void ShowTimeRangeSlider(SubtitleLine line, String text, ActionCallback3 play, Callback3 seek,
            SuspendFunction save, Composer composer, int changed) {
        composer.startReplaceGroup(TIME_RANGE_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        if (line == null) {
            TextComposable.text("جمله‌ای انتخاب نشده است.", null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true,
                    0, 0, type.bodyMedium, composer, 0, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        boolean lineChanged = composer.changed(line.id + "\n" + text);
        Object remembered = composer.rememberedValue();
        if (lineChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = ComposerHelpers.createState(wordsOf(line, text));
            composer.updateRememberedValue(remembered);
        }
        StateValue words = (StateValue) remembered;
        StateValue message = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(null));
        StateValue busy = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.createState(Boolean.FALSE));
        CoroutineScope scope = (CoroutineScope) ComposerHelpers.remember(composer, () -> EffectsKt.rememberCoroutineScope(composer));
        List<WordTiming> current = (List<WordTiming>) words.getValue();
        for (int i = 0; i < current.size(); i++) {
            int index = i;
            WordTiming word = current.get(i);
            composer.startReplaceGroup(TIME_RANGE_KEY);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
            TextComposable.text(word.text, ModifierKt.clickable(new WeightModifier(1f, true), true, word.text, null, () -> {
                seek.invoke(word.start);
                return Unit.INSTANCE;
            }, 0), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodyMedium, composer, 0, 0, 0);
            TextComposable.text(seconds(word.start), null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodySmall, composer, 0, 0, 0);
            ModifierKt.secondaryButton("−", () -> {
                words.setValue(shift((List<WordTiming>) words.getValue(), index, -0.1, line.startSeconds));
                return Unit.INSTANCE;
            }, null, 0L, true, composer, 0, 8);
            ModifierKt.secondaryButton("+", () -> {
                words.setValue(shift((List<WordTiming>) words.getValue(), index, 0.1, line.startSeconds));
                return Unit.INSTANCE;
            }, null, 0L, true, composer, 0, 8);
            composer.endNode();
            composer.endReplaceGroup();
        }
        ModifierKt.secondaryButton("پخش", play, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, true, composer, 0, 8);
        ModifierKt.primaryButton("ذخیره‌ی زمان‌ها", () -> {
            busy.setValue(Boolean.TRUE);
            message.setValue(null);
            CoroutineBuildersKt.launch(scope, null, new WordTimesSaveCoroutine(save, (List<WordTiming>) words.getValue(), message, busy), 3);
            return Unit.INSTANCE;
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), !Boolean.TRUE.equals(busy.getValue()), false, composer, 0, 0);
        TextComposable.text(message.getValue() == null ? "" : (String) message.getValue(), null, theme.textSecondary, 0L, null,
                null, 0L, null, 0L, 0, true, 0, 0, type.bodySmall, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    /** The line's saved word times when they time this text, else the text's words spread evenly over the line. */
    private static List<WordTiming> wordsOf(SubtitleLine line, String text) {
        if (line.wordTimes != null && !line.wordTimes.isEmpty() && text.equals(line.wordTimesText)) {
            return (List<WordTiming>) line.wordTimes;
        }
        String[] parts = text.trim().isEmpty() ? new String[0] : text.trim().split("\\s+");
        double step = (line.endSeconds - line.startSeconds) / Math.max(1, parts.length);
        List<WordTiming> out = new ArrayList<>();
        for (int k = 0; k < parts.length; k++) {
            out.add(new WordTiming(parts[k], line.startSeconds + k * step, line.startSeconds + (k + 1) * step));
        }
        return out;
    }

    /** The times with word index's start moved by delta, kept between the previous word's start (or the line's) and its own end. */
    private static List<WordTiming> shift(List<WordTiming> words, int index, double delta, double lineStart) {
        WordTiming word = words.get(index);
        double low = index == 0 ? lineStart : words.get(index - 1).start;
        double start = Math.max(low, Math.min(word.end, Math.round((word.start + delta) * 10) / 10.0));
        List<WordTiming> out = new ArrayList<>(words);
        out.set(index, new WordTiming(word.text, start, word.end));
        if (index > 0) {
            WordTiming previous = words.get(index - 1);
            out.set(index - 1, new WordTiming(previous.text, previous.start, start));
        }
        return out;
    }

    /** Seconds with one decimal, in the app's digits. */
    private static String seconds(double value) {
        return FormatUtils.localizeDigits(String.format(Locale.ROOT, "%.1f", value));
    }

    /** Adds the path segments (as the icons' path-data reader gives them) to target, and answers it. */
    public static GraphicsPath resolve(java.util.List items, GraphicsPath target) {
        IconComponents.toPath(items, target);
        return target;
    }

    /** The root of node's coordinates, which turns node's transform into the root's. */
    public static LayoutTransform I(LayoutCoordinates node) {
        LayoutCoordinates root = node;
        while (root.getParentLayoutCoordinates() != null) {
            root = root.getParentLayoutCoordinates();
        }
        return new LayoutTransform(root);
    }
}
