/*
 * Builds a Jetpack Compose tool picker for a media editor. toolPanel reads feature flags from
 * AppConfig and several saved or loaded states, then turns them into tool descriptors sorted into
 * image, video, sound and other groups. It keeps one selected key valid against the tools that are
 * not locked, and renders the panel content under that key. A floating button and the
 * toolPickerSheet bottom sheet let the user change the selection. toolRow, toolHeader and
 * loopingVideo draw single entries, and filterTool decides whether a tool is shown, shown locked
 * or dropped. Each composable must close every group it opens, in order, on both branches.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.studio.ActionLambda;
import unnamed.studio.ItemSnapshot;
import unnamed.studio.Logger2;

/**
 * Holds only static composables and lookup tables, so callers use it through its static members
 * and the shown code never creates an instance.
 */
public abstract class EditorToolPanel {
    /**
     * Drawable icons for video-model rows, keyed by VideoFamily.value. toolPanel reads it only for
     * model entries and falls back to R.drawable.ic_video when a key is missing, so the keys must
     * match the model values exactly.
     */
    public static final Map toolIcons = MapUtils.mapOf(
            new Pair("relight", Integer.valueOf(R.drawable.ic_bulb)),
            new Pair("auto-sound", Integer.valueOf(R.drawable.ic_volume)),
            new Pair("lipsync", Integer.valueOf(R.drawable.ic_mic)),
            new Pair("avatar", Integer.valueOf(R.drawable.ic_user)),
            new Pair("reframe", Integer.valueOf(R.drawable.ic_crop_c)),
            new Pair("upscale", Integer.valueOf(R.drawable.ic_zap))
    );

    /**
     * Raw clip resources used as animated row previews. Only four keys have one, so a model keyed
     * "reframe" or "upscale" gets a null previewRes and toolRow draws its static icon from
     * toolIcons instead.
     */
    public static final Map toolIconsOnly = MapUtils.mapOf(
            new Pair("relight", Integer.valueOf(R.raw.relight)),
            new Pair("auto-sound", Integer.valueOf(R.raw.sound)),
            new Pair("lipsync", Integer.valueOf(R.raw.lipsync)),
            new Pair("avatar", Integer.valueOf(R.raw.avatar))
    );

    /**
     * Fixed captions that replace a video model's own description for these four keys. Any other
     * model has its caption cut from its description text inside toolPanel.
     */
    public static final Map toolDescriptions = MapUtils.mapOf(
            new Pair("relight",
                    "\u0646\u0648\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u062a \u0631\u0627 \u0639\u0648\u0636 \u06a9\u0646"),
            new Pair("auto-sound",
                    "\u0628\u0631\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0628\u06cc\u200c\u0635\u062f\u0627\u060c \u0635\u062f\u0627 \u0628\u0633\u0627\u0632"),
            new Pair("lipsync",
                    "\u0644\u0628\u200c\u0647\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0648\u062f\u062a\u060c \u0628\u0627 \u0635\u062f\u0627\u06cc \u062a\u0627\u0632\u0647"),
            new Pair("avatar",
                    "\u0641\u0642\u0637 \u0627\u0632 \u06cc\u06a9 \u0639\u06a9\u0633\u060c \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u06a9\u0647 \u062d\u0631\u0641 \u0645\u06cc\u200c\u0632\u0646\u062f")
    );

    /**
     * Shared filter that toolRow applies to the static icon of a locked row. It is built once in
     * the static initializer and every locked row reuses the same holder.
     */
    public static final ColorMatrixHolder grayscaleFilter;

    static {
        // Luminance weights on the color rows turn the image into grayscale; alpha is kept.
        float[] matrix = {
                0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };
        // The filter is created once when the class loads, and the raw array is kept on the holder
        // next to the filter built from it.
        ColorMatrixHolder holder = new ColorMatrixHolder(new ColorMatrixColorFilter(matrix));
        holder.colorMatrix = matrix;
        grayscaleFilter = holder;
    }

    /**
     * Top-level panel composable. It gathers access, lock, model, AI-kind, instagram and
     * influencer state, loading the last four through effects. It then builds the grouped tool
     * list, resolves the selected key (from item.kind, else defaultToolKey, else the first
     * available tool), and shows the content for that key. The picker sheet and a floating button
     * that reopens it complete the panel. item may be null, in which case the selection is seeded
     * from defaultToolKey and no item stamp is used as a key. changed carries the caller's
     * per-argument change bits.
     */
    public static final void toolPanel(ApiClient apiClient, ActionCallback3 actionCallback3, String defaultToolKey,
            AppConfig appConfig, PromptDetails item, Composer composer, int changed) {
        composer.startRestartGroup(-1878536869);
        // Each argument gets a three-bit slot: 4 in the low slot means "changed" and 2 means
        // "same", shifted by three bits per argument. For example, an unchanged apiClient adds 2
        // and a changed appConfig adds 2048 instead of 1024.
        int dirty = changed | (composer.changedInstance(apiClient) ? 4 : 2)
                | (composer.changedInstance(actionCallback3) ? 32 : 16) | (composer.changed(defaultToolKey) ? 256 : 128)
                | (composer.changed(appConfig) ? 2048 : 1024) | (composer.changedInstance(item) ? 16384 : 8192);
        // The mask keeps bit 0 and the "same" bit of each of the five slots. If all five report
        // same, the masked value equals 9362 and the body may be skipped. If appConfig changed,
        // its slot contributes 2048 rather than 1024, the masked value becomes 8338, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object[] noInputs = new Object[0];
            // First-composition pattern used throughout: rememberedValue returns the
            // DefaultSpecHolder.instance marker until something is stored. The factory is then
            // created once and written back, so later recompositions reuse the same object.
            Object accessSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (accessSlot == empty) {
                accessSlot = new SlotFactory(7);
                composer.updateRememberedValue(accessSlot);
            }
            // Saved access flag, seeded by SlotFactory(7) through rememberSaveable and later read
            // as a Boolean. When false, it decides whether the chandhoosh tool is locked or
            // hidden.
            MutableState2 chandhooshAccessState = (MutableState2) ContextUtilsKt.rememberSaveable(noInputs,
                    (ActionCallback3) accessSlot, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object lockSlot = composer.rememberedValue();
            if (lockSlot == empty) {
                lockSlot = new SlotFactory(8);
                composer.updateRememberedValue(lockSlot);
            }
            // Saved lock text, seeded by SlotFactory(8) and read as a String. Null together with
            // no access removes the chandhoosh tool entirely.
            MutableState2 chandhooshLockState = (MutableState2) ContextUtilsKt.rememberSaveable(noInputs2,
                    (ActionCallback3) lockSlot, composer, 48);
            Map settings = appConfig.settings;
            int apiBits = dirty & 0xe;
            // The fetch coroutine captures apiClient and both state objects, so it is rebuilt when
            // any of them differs. apiBits equal to 4 means the caller's bits already mark
            // apiClient as changed.
            boolean fetchInvalid = (composer.changedInstance(apiClient) || apiBits == 4)
                    | composer.changed(chandhooshAccessState) | composer.changed(chandhooshLockState);
            Object fetchSlot = composer.rememberedValue();
            if (fetchInvalid || fetchSlot == empty) {
                fetchSlot = new MultiFetchCoroutine(apiClient, null, chandhooshAccessState, chandhooshLockState);
                composer.updateRememberedValue(fetchSlot);
            }
            // Runs the fetch as an effect keyed on appConfig.settings, so handing in a different
            // settings map relaunches it with the current captures.
            CloseableKt.launchedEffect((SuspendFunction) fetchSlot, composer, settings);
            Object modelsSlot = composer.rememberedValue();
            if (modelsSlot == empty) {
                // Models start as EmptyItems.INSTANCE, which the later cast to List and the model
                // loop treat as an empty list until the loader stores real entries.
                modelsSlot = ComposerHelpers.mutableStateOf(EmptyItems.INSTANCE);
                composer.updateRememberedValue(modelsSlot);
            }
            MutableState2 modelsState = (MutableState2) modelsSlot;
            Boolean isKindEnabled = appConfig.isKindEnabled("video");
            // Isolates appConfig's change slot and flips its static bits. For a fresh "changed"
            // mark the slot holds 2048, 2048 ^ 3072 = 1024, which is not above 2048, so the second
            // test (dirty & 0xc00) == 2048 is what reports the change.
            int configBits = dirty & 0x1c00 ^ 0xc00;
            // The loader is recreated when either appConfig or apiClient is reported changed,
            // since it captures both alongside modelsState.
            boolean modelsInvalid = (configBits > 2048 && composer.changedInstance(appConfig) || (dirty & 0xc00) == 2048)
                    | (composer.changedInstance(apiClient) || apiBits == 4);
            Object modelsLoader = composer.rememberedValue();
            if (modelsInvalid || modelsLoader == empty) {
                // Loader selector 0 receives modelsState. Its effect is keyed on whether "video"
                // is enabled, so toggling that flag relaunches it.
                modelsLoader = new PlatformStateLoader(appConfig, apiClient, modelsState, null, 0);
                composer.updateRememberedValue(modelsLoader);
            }
            CloseableKt.launchedEffect((SuspendFunction) modelsLoader, composer, isKindEnabled);
            Object aiKindSlot = composer.rememberedValue();
            if (aiKindSlot == empty) {
                // Null until the selector-1 loader stores a value. A non-null value is what lets
                // the "motion" tool appear later.
                aiKindSlot = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(aiKindSlot);
            }
            MutableState2 aiKindState = (MutableState2) aiKindSlot;
            Boolean isKindEnabled2 = appConfig.isKindEnabled("video");
            boolean aiKindInvalid = (configBits > 2048 && composer.changedInstance(appConfig) || (dirty & 0xc00) == 2048)
                    | (composer.changedInstance(apiClient) || apiBits == 4);
            Object aiKindLoader = composer.rememberedValue();
            if (aiKindInvalid || aiKindLoader == empty) {
                // Same invalidation rules as the model loader, with selector 1 and aiKindState.
                // This effect is also keyed on the "video" flag.
                aiKindLoader = new PlatformStateLoader(appConfig, apiClient, aiKindState, null, 1);
                composer.updateRememberedValue(aiKindLoader);
            }
            CloseableKt.launchedEffect((SuspendFunction) aiKindLoader, composer, isKindEnabled2);
            Object instagramSlot = composer.rememberedValue();
            if (instagramSlot == empty) {
                // Starts false, so the instagram tool stays hidden until the selector-2 loader
                // sets this state to true.
                instagramSlot = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(instagramSlot);
            }
            MutableState2 instagramState = (MutableState2) instagramSlot;
            Boolean isKindEnabled3 = appConfig.isKindEnabled("instagram");
            boolean instagramInvalid = (configBits > 2048 && composer.changedInstance(appConfig)
                    || (dirty & 0xc00) == 2048) | (composer.changedInstance(apiClient) || apiBits == 4);
            Object instagramLoader = composer.rememberedValue();
            if (instagramInvalid || instagramLoader == empty) {
                // Selector 2 fills instagramState, and its effect is keyed on whether the
                // "instagram" kind is enabled.
                instagramLoader = new PlatformStateLoader(appConfig, apiClient, instagramState, null, 2);
                composer.updateRememberedValue(instagramLoader);
            }
            CloseableKt.launchedEffect((SuspendFunction) instagramLoader, composer, isKindEnabled3);
            Object influencerSlot = composer.rememberedValue();
            if (influencerSlot == empty) {
                // Null until the selector-3 loader stores something. A non-null value is required
                // before the influencer tool is listed.
                influencerSlot = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(influencerSlot);
            }
            MutableState2 influencerState = (MutableState2) influencerSlot;
            Boolean isKindEnabled4 = appConfig.isKindEnabled("influencer");
            boolean influencerInvalid = (configBits > 2048 && composer.changedInstance(appConfig)
                    || (dirty & 0xc00) == 2048) | (composer.changedInstance(apiClient) || apiBits == 4);
            Object influencerLoader = composer.rememberedValue();
            if (influencerInvalid || influencerLoader == empty) {
                influencerLoader = new PlatformStateLoader(appConfig, apiClient, influencerState, null, 3);
                composer.updateRememberedValue(influencerLoader);
            }
            CloseableKt.launchedEffect((SuspendFunction) influencerLoader, composer, isKindEnabled4);
            // The enabled check depends only on appConfig, so apiClient changes do not rebuild it.
            boolean enabledInvalid = configBits > 2048 && composer.changedInstance(appConfig) || (dirty & 0xc00) == 2048;
            Object enabledSlot = composer.rememberedValue();
            if (enabledInvalid || enabledSlot == empty) {
                // ConfigCallback mode 0 is invoked with a tool key and its result is cast to
                // Boolean. Mode 1 returns a lock reason or null. filterTool uses both to choose
                // between showing, locking or dropping a tool.
                enabledSlot = new ConfigCallback(appConfig, 0);
                composer.updateRememberedValue(enabledSlot);
            }
            Callback3 keyIsEnabled = (Callback3) enabledSlot;
            boolean reasonInvalid = configBits > 2048 && composer.changedInstance(appConfig) || (dirty & 0xc00) == 2048;
            Object reasonSlot = composer.rememberedValue();
            if (reasonInvalid || reasonSlot == empty) {
                reasonSlot = new ConfigCallback(appConfig, 1);
                composer.updateRememberedValue(reasonSlot);
            }
            Callback3 onKindEnabled = (Callback3) reasonSlot;
            // All loaded and saved values are read once here, and the descriptor building below
            // works only from these locals.
            boolean hasChandhooshAccess = (Boolean) chandhooshAccessState.getValue();
            String chandhooshLock = (String) chandhooshLockState.getValue();
            Iterable models = (List) modelsState.getValue();
            boolean hasAiKind = aiKindState.getValue() != null;
            boolean instagramReady = (Boolean) instagramState.getValue();
            boolean hasInfluencer = influencerState.getValue() != null;
            // Image group: three fixed tools, each passed through filterTool so a disabled key
            // becomes a locked copy or null.
            ToolDescriptor[] toolArr = new ToolDescriptor[3];
            ToolDescriptor imageTool = new ToolDescriptor("image",
                    "\u0633\u0627\u062e\u062a \u062a\u0635\u0648\u06cc\u0631",
                    "\u0627\u0632 \u06cc\u06a9 \u062c\u0645\u0644\u0647\u060c \u062a\u0635\u0648\u06cc\u0631",
                    R.drawable.ic_image, null, 240);
            toolArr[0] = filterTool(keyIsEnabled, onKindEnabled, "image", imageTool);
            toolArr[1] = filterTool(keyIsEnabled, onKindEnabled, "edit",
                    new ToolDescriptor("edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0635\u0648\u06cc\u0631",
                    "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u060c \u06a9\u06cc\u0641\u06cc\u062a\u060c \u062d\u0627\u0644\u200c\u0648\u0647\u0648\u0627",
                    R.drawable.ic_layers, null, 240));
            ToolDescriptor textTool = new ToolDescriptor("text", "\u0627\u062f\u06cc\u062a \u0639\u06a9\u0633",
                    "\u0645\u062a\u0646 \u0641\u0627\u0631\u0633\u06cc \u0631\u0648\u06cc \u0639\u06a9\u0633\u060c \u0628\u0627 \u0641\u0648\u0646\u062a \u062f\u0644\u062e\u0648\u0627\u0647",
                    R.drawable.ic_type2, null, 240);
            toolArr[2] = filterTool(keyIsEnabled, onKindEnabled, "text", textTool);
            // Entries that filterTool returned as null are dropped, so the group holds only shown
            // or locked tools.
            ArrayList imageTools = ArrayUtils.listOfNotNull(toolArr);
            // The order of additions is the display order: video, trend, genjutsu, one row per
            // video model, subtitle, then motion.
            List videoTools = CollectionUtils2.createListBuilder();
            ToolDescriptor videoTool = filterTool(keyIsEnabled, onKindEnabled, "video",
                    new ToolDescriptor("video", "\u0633\u0627\u062e\u062a \u0648\u06cc\u062f\u06cc\u0648",
                    "\u0627\u0632 \u06cc\u06a9 \u062c\u0645\u0644\u0647 \u06cc\u0627 \u0639\u06a9\u0633", R.drawable.ic_video,
                    Integer.valueOf(R.raw.create), 176));
            if (videoTool != null) {
                videoTools.add(videoTool);
            }
            ToolDescriptor trendTool = filterTool(keyIsEnabled, onKindEnabled, "trend",
                    new ToolDescriptor("trend", "\u062a\u0631\u0646\u062f\u0647\u0627",
                    "\u062e\u0648\u062f\u062a \u062f\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0631\u0646\u062f",
                    R.drawable.ic_trend, Integer.valueOf(R.raw.trend), 176));
            if (trendTool != null) {
                videoTools.add(trendTool);
            }
            ToolDescriptor genjutsuTool = filterTool(keyIsEnabled, onKindEnabled, "genjutsu",
                    new ToolDescriptor("genjutsu", "\u06af\u0646\u062c\u0648\u062a\u0633\u0648",
                    "\u0647\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc\u060c \u0628\u0627 \u0622\u062f\u0645\u200c\u0647\u0627 \u0648 \u0645\u062d\u0635\u0648\u0644\u0627\u062a \u062e\u0648\u062f\u062a",
                    R.drawable.ic_sparkles, Integer.valueOf(R.raw.genjutsu), 176));
            if (genjutsuTool != null) {
                videoTools.add(genjutsuTool);
            }
            // Model rows appear only when "video" is enabled. They are built directly rather than
            // through filterTool, so they never carry a lock reason.
            if ((Boolean) keyIsEnabled.invoke("video")) {
                for (VideoFamily modelEntry : (Iterable<VideoFamily>) models) {
                    String key = modelEntry.value;
                    // For example, a model whose value is "upscale" has no fixed caption here but
                    // does have toolIcons' R.drawable.ic_zap. Its row uses that icon, no preview
                    // clip, and a caption cut from its description.
                    String note = (String) toolDescriptions.get(key);
                    if (note == null) {
                        // No fixed text: use the model's first sentence, at most 48 characters.
                        note = StringChecksKt.take(StringChecksKt.substringBefore(modelEntry.description, '.'), 48);
                    }
                    Integer resId = (Integer) toolIcons.get(key);
                    // The "vt:" prefix keeps model keys apart from fixed tool keys, so a model
                    // with value "lipsync" is selected as "vt:lipsync" and cannot collide with a
                    // fixed key.
                    videoTools.add(new ToolDescriptor("vt:".concat(key), modelEntry.label, note,
                            resId != null ? resId.intValue() : R.drawable.ic_video,
                            (Integer) toolIconsOnly.get(key), 176));
                }
            }
            ToolDescriptor subtitleTool = filterTool(keyIsEnabled, onKindEnabled, "subtitle",
                    new ToolDescriptor("subtitle",
                    "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0648 \u062a\u0631\u062c\u0645\u0647\u200c\u06cc \u0648\u06cc\u062f\u06cc\u0648",
                    "\u0645\u062a\u0646 \u0648\u06cc\u062f\u06cc\u0648\u060c \u0628\u0647 \u0647\u0631 \u0632\u0628\u0627\u0646\u06cc",
                    R.drawable.ic_sub, Integer.valueOf(R.raw.subtitle), 176));
            if (subtitleTool != null) {
                videoTools.add(subtitleTool);
            }
            // Motion needs both the "video" flag and a loaded AI kind. It also skips filterTool,
            // so when either is missing it is absent rather than locked.
            if ((Boolean) keyIsEnabled.invoke("video") && hasAiKind) {
                videoTools.add(new ToolDescriptor("motion", "\u0645\u0648\u0634\u0646\u200c\u0633\u0627\u0632",
                        "\u0645\u0648\u0634\u0646 \u0633\u0641\u0627\u0631\u0634\u06cc \u0628\u0627 \u0639\u06a9\u0633 \u0648 \u0645\u062a\u0646 \u062e\u0648\u062f\u062a",
                        R.drawable.ic_video, Integer.valueOf(R.raw.motion), 176));
            }
            // Seals the builder into the list the video group will hold.
            List videoList = CollectionUtils2.build(videoTools);
            // Sound group: four fixed tools, each filtered like the image tools. Null results are
            // dropped.
            ArrayList soundTools = ArrayUtils.listOfNotNull(new ToolDescriptor[]{filterTool(keyIsEnabled, onKindEnabled, "music",
                    new ToolDescriptor("music", "\u0645\u0648\u0633\u06cc\u0642\u06cc \u0648 \u062a\u0631\u0627\u0646\u0647",
                    "\u0622\u0647\u0646\u06af\u060c \u0628\u06cc\u200c\u06a9\u0644\u0627\u0645 \u06cc\u0627 \u062a\u0631\u0627\u0646\u0647",
                    R.drawable.ic_music, null, 240)),
                    filterTool(keyIsEnabled, onKindEnabled, "voice",
                    new ToolDescriptor("voice", "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632\u06cc \u0635\u062f\u0627",
                    "\u0647\u0631 \u0645\u062a\u0646\u06cc\u060c \u0628\u0627 \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a",
                    R.drawable.ic_audio, null, 240)),
                    filterTool(keyIsEnabled, onKindEnabled, "voiceover",
                    new ToolDescriptor("voiceover", "\u06af\u0648\u06cc\u0646\u062f\u06af\u06cc",
                    "\u0647\u0631 \u0645\u062a\u0646\u06cc\u060c \u0628\u0627 \u06af\u0648\u06cc\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0647\u0648\u0634 \u0646\u0648",
                    2131230954, null, 240)),
                    filterTool(keyIsEnabled, onKindEnabled, "sfx",
                    new ToolDescriptor("sfx", "\u0627\u0641\u06a9\u062a \u0635\u0648\u062a\u06cc",
                    "\u0647\u0631 \u0635\u062f\u0627\u06cc\u06cc\u060c \u0627\u0632 \u06cc\u06a9 \u062a\u0648\u0635\u06cc\u0641",
                    R.drawable.ic_sfx, null, 240))});
            // Chandhoosh is governed by the saved access and lock states, not by keyIsEnabled.
            // With access it is shown as is. Without access and with lock text it becomes a locked
            // copy carrying that text. Without either it is removed.
            ToolDescriptor chandhooshTool = new ToolDescriptor("chandhoosh", "\u0686\u0646\u062f\u0647\u0648\u0634",
                    "\u0686\u0646\u062f \u0647\u0648\u0634 \u0628\u062d\u062b \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f\u060c \u06cc\u06a9 \u062c\u0648\u0627\u0628",
                    R.drawable.ic_chandhoosh, null, 224);
            if (!hasChandhooshAccess) {
                if (chandhooshLock != null) {
                    chandhooshTool = ToolDescriptor.copyWith(chandhooshTool, chandhooshLock, 207);
                } else {
                    chandhooshTool = null;
                }
            }
            ToolDescriptor instagramTool = new ToolDescriptor("instagram",
                    "\u062a\u062d\u0644\u06cc\u0644 \u067e\u06cc\u062c \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645",
                    "\u06a9\u0627\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0635\u0641\u062d\u0647\u060c \u0648\u0627\u06cc\u0631\u0627\u0644\u200c\u0647\u0627\u06cc \u062d\u0648\u0632\u0647 \u0648 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0645\u062d\u062a\u0648\u0627",
                    2131230939, null, 240);
            // Shown only when the key is enabled and the loaded flag is true. Otherwise it is null
            // and never appears as locked.
            ToolDescriptor shownInstagramTool = ((Boolean) keyIsEnabled.invoke("instagram")).booleanValue() && instagramReady
                    ? instagramTool : null;
            ToolDescriptor influencerTool = new ToolDescriptor("influencer",
                    "\u0627\u06cc\u0646\u0641\u0644\u0648\u0626\u0646\u0633\u0631 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc",
                    "\u06cc\u06a9 \u0634\u062e\u0635\u06cc\u062a \u062b\u0627\u0628\u062a \u0628\u0627 \u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627\u06cc \u062f\u0644\u062e\u0648\u0627\u0647\u060c \u0628\u0631\u0627\u06cc \u0639\u06a9\u0633 \u0648 \u0648\u06cc\u062f\u06cc\u0648",
                    2131230938, null, 240);
            // Same rule as the instagram tool, using the influencer key and a non-null
            // influencerState.
            ToolDescriptor shownInfluencerTool = ((Boolean) keyIsEnabled.invoke("influencer")).booleanValue() && hasInfluencer
                    ? influencerTool : null;
            // The four groups in their display order: image, video, sound, other.
            MediaGroup[] toolGroupArr = new MediaGroup[4];
            ArrayList otherTools = ArrayUtils.listOfNotNull(new ToolDescriptor[]{chandhooshTool, shownInstagramTool, shownInfluencerTool});
            toolGroupArr[0] = new MediaGroup("image", "\u062a\u0635\u0648\u06cc\u0631",
                    "\u0633\u0627\u062e\u062a\u0646\u060c \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0648 \u0627\u062f\u06cc\u062a \u0639\u06a9\u0633",
                    R.drawable.ic_image, imageTools);
            toolGroupArr[1] = new MediaGroup("video", "\u0648\u06cc\u062f\u06cc\u0648",
                    "\u0633\u0627\u062e\u062a \u0648\u06cc\u062f\u06cc\u0648\u060c \u062a\u0631\u0646\u062f\u0647\u0627\u060c \u0627\u0628\u0632\u0627\u0631\u0647\u0627 \u0648 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633",
                    R.drawable.ic_video, videoList);
            toolGroupArr[2] = new MediaGroup("sound", "\u0645\u0648\u0632\u06cc\u06a9 \u0648 \u0635\u062f\u0627",
                    "\u0622\u0647\u0646\u06af\u060c \u06af\u0648\u06cc\u0646\u062f\u06af\u06cc\u060c \u0627\u0641\u06a9\u062a \u0635\u0648\u062a\u06cc \u0648 \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a",
                    R.drawable.ic_music, soundTools);
            toolGroupArr[3] = new MediaGroup("other", "\u0633\u0627\u06cc\u0631 \u0627\u0628\u0632\u0627\u0631\u0647\u0627",
                    "\u0686\u0646\u062f\u0647\u0648\u0634\u060c \u062a\u062d\u0644\u06cc\u0644 \u067e\u06cc\u062c \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645\u060c \u0627\u06cc\u0646\u0641\u0644\u0648\u0626\u0646\u0633\u0631",
                    R.drawable.ic_chandhoosh, otherTools);
            // A group whose tool list ended up empty is left out, both from the picker and from
            // every count below.
            ArrayList visibleGroups = new ArrayList<>();
            for (Object group : CollectionUtils2.listOf(toolGroupArr)) {
                if (!((MediaGroup) group).tools.isEmpty()) {
                    visibleGroups.add(group);
                }
            }
            // Flattening in group order makes the first image tool, when present, the first entry.
            // That entry is the one the selection falls back to.
            ArrayList allTools = new ArrayList<>();
            int groupCount = visibleGroups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object group = visibleGroups.get(groupIndex);
                groupIndex++;
                CollectionUtils.addAll(((MediaGroup) group).tools, allTools);
            }
            // Locked tools stay in their groups so the picker can list them, but they are kept out
            // of the selectable set.
            ArrayList unlockedTools = new ArrayList<>();
            int toolCount = allTools.size();
            int toolIndex = 0;
            while (toolIndex < toolCount) {
                Object tool = allTools.get(toolIndex);
                toolIndex++;
                if (((ToolDescriptor) tool).lockReason == null) {
                    unlockedTools.add(tool);
                }
            }
            // When every listed tool is locked, or none exists, a lone image tool is offered so
            // the selection always has a target. This fallback entry belongs to no visible group.
            List availableTools = unlockedTools.isEmpty()
                    ? CollectionUtils2.listOfSingle(new ToolDescriptor("image", "\u0633\u0627\u062e\u062a \u062a\u0635\u0648\u06cc\u0631",
                    "\u0627\u0632 \u06cc\u06a9 \u062c\u0645\u0644\u0647\u060c \u062a\u0635\u0648\u06cc\u0631",
                    R.drawable.ic_image, null, 240)) : unlockedTools;
            String initialKey;
            // An item with a kind seeds the selection. Otherwise, including when item is null,
            // defaultToolKey does.
            if (item == null || (initialKey = item.kind) == null) {
                initialKey = defaultToolKey;
            }
            // These are the rememberSaveable inputs, so a different item stamp or a change in the
            // number of available tools yields a freshly initialised selection.
            Object[] selectionInputs = {item != null ? Long.valueOf(item.stamp) : null, availableTools.size()};
            boolean selectionInvalid = composer.changed(initialKey) | composer.changedInstance(availableTools);
            Object selectionInit = composer.rememberedValue();
            if (selectionInvalid || selectionInit == empty) {
                // SyncOperation(24) is the initializer that captures the starting key and the
                // current tool list. It is rebuilt when either changes.
                selectionInit = new SyncOperation(24, initialKey, availableTools);
                composer.updateRememberedValue(selectionInit);
            }
            MutableState2 selectedKeyState = (MutableState2) ContextUtilsKt.rememberSaveable(selectionInputs,
                    (ActionCallback3) selectionInit, composer, 0);
            // Fall back to the first tool when the saved selection is no longer offered.
            boolean selectionFound = false;
            Iterator it = availableTools.iterator();
            while (it.hasNext()) {
                if (ErrorMapper.defaultFlags(((ToolDescriptor) it.next()).key, (String) selectedKeyState.getValue())) {
                    selectionFound = true;
                    break;
                }
            }
            if (!selectionFound) {
                // For example, if the saved key was "vt:upscale" and the reloaded model list no
                // longer offers it, the selection is moved to the first available key.
                // availableTools is never empty at this point, so first() has an element to
                // return.
                selectedKeyState.setValue(((ToolDescriptor) ListUtils.first(availableTools)).key);
            }
            Object[] noInputs3 = new Object[0];
            Object handledSlot = composer.rememberedValue();
            if (handledSlot == empty) {
                handledSlot = new SlotFactory(9);
                composer.updateRememberedValue(handledSlot);
            }
            // Saved across recreation with SlotFactory(9) as initializer, and handed to
            // WrapperSync together with the item and the selection state.
            MutableState2 handledItemState = (MutableState2) ContextUtilsKt.rememberSaveable(noInputs3,
                    (ActionCallback3) handledSlot, composer, 48);
            Long itemDuration = item != null ? Long.valueOf(item.stamp) : null;
            Integer availableCount = availableTools.size();
            // (0xe000 & dirty) == 16384 is item's slot reporting "changed". Any of the four
            // conditions rebuilds the sync coroutine so it captures the current objects.
            boolean syncInvalid = (composer.changedInstance(item) || (0xe000 & dirty) == 16384) | composer.changed(handledItemState)
                    | composer.changedInstance(availableTools) | composer.changed(selectedKeyState);
            Object syncSlot = composer.rememberedValue();
            if (syncInvalid || syncSlot == empty) {
                syncSlot = new WrapperSync(item, availableTools, handledItemState, selectedKeyState, null, 4);
                composer.updateRememberedValue(syncSlot);
            }
            // The effect is keyed on the item's stamp and the tool count rather than on the item
            // object, so it relaunches only when one of those two values changes.
            CloseableKt.launchedEffectWithKeys(itemDuration, availableCount, (SuspendFunction) syncSlot, composer);
            Iterator toolIterator = availableTools.iterator();
            ToolDescriptor toolItem;
            // Scans the same list the fallback above drew its key from, matching with
            // ErrorMapper.defaultFlags. When nothing matches, the exception helper runs and the
            // method returns without closing its groups.
            do {
                if (!toolIterator.hasNext()) {
                    ComposeRender.throwNoSuchElementException("Collection contains no element matching the predicate.");
                    return;
                }
                toolItem = (ToolDescriptor) toolIterator.next();
            } while (!ErrorMapper.defaultFlags(toolItem.key, (String) selectedKeyState.getValue()));
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerSlot);
            }
            MutableState2 pickerOpenState = (MutableState2) pickerSlot;
            Object headerBottomSlot = composer.rememberedValue();
            if (headerBottomSlot == empty) {
                // Header bottom starts at Float.MAX_VALUE and viewport height at 0, so the
                // floating button stays hidden until the header bottom is set below the measured
                // viewport height.
                headerBottomSlot = ComposerHelpers.mutableStateOf(Float.MAX_VALUE);
                composer.updateRememberedValue(headerBottomSlot);
            }
            MutableState2 headerBottomState = (MutableState2) headerBottomSlot;
            Object viewportSlot = composer.rememberedValue();
            if (viewportSlot == empty) {
                viewportSlot = ComposerHelpers.mutableStateOf(0.0F);
                composer.updateRememberedValue(viewportSlot);
            }
            MutableState2 viewportHeightState = (MutableState2) viewportSlot;
            String selectedKey = (String) selectedKeyState.getValue();
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == empty) {
                // Logger2 receives headerBottomState, and its effect is relaunched each time the
                // selected key changes.
                resetSlot = new Logger2(headerBottomState, null, 2);
                composer.updateRememberedValue(resetSlot);
            }
            CloseableKt.launchedEffect((SuspendFunction) resetSlot, composer, selectedKey);
            // The two branches use different group keys, and the single end(false) after the
            // branch closes whichever group was opened.
            if ((Boolean) pickerOpenState.getValue()) {
                composer.startReplaceGroup(-1387546779);
                boolean selectChanged = composer.changed(selectedKeyState);
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    // StateSetter(5) writes into the selection state and is rebuilt if that state
                    // object changes. FlagSetter(18) is tied to the picker flag and serves as the
                    // sheet's dismiss action.
                    selectSlot = new StateSetter(5, selectedKeyState);
                    composer.updateRememberedValue(selectSlot);
                }
                Callback3 callback3 = (Callback3) selectSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetter(18, pickerOpenState);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback3 onDismiss = (ActionCallback3) dismissSlot;
                // The sheet gets visibleGroups rather than availableTools, so locked tools are
                // listed there alongside selectable ones.
                toolPickerSheet(visibleGroups, toolItem, callback3, onDismiss, composer, 3072);
            } else {
                composer.startReplaceGroup(-64206073);
            }
            composer.end(false);
            // Bundles what the header content needs: the resolved tool, the groups, the selection
            // and picker states, and the header-bottom state it can update.
            ItemSnapshot itemSnapshot = new ItemSnapshot(toolItem, visibleGroups, selectedKeyState, pickerOpenState,
                    headerBottomState);
            ComposableContent headerContent = ScrollHelper.rememberLambda(380060980, itemSnapshot, composer);
            PagerState stateHolder = PagerState.remember(composer);
            FillModifier fillMaxSize = DefaultDensity.fillMaxSize;
            Object sizeSlot = composer.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = new StateSetter(6, viewportHeightState);
                composer.updateRememberedValue(sizeSlot);
            }
            // A full-size box reports its layout through StateSetter(6), which is given
            // viewportHeightState for the button visibility test.
            Modifier boxModifier = CollectionUtils2.onGloballyPositioned(fillMaxSize, (Callback3) sizeSlot);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(CompositionKeys.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materializeModifier(composer, boxModifier);
            Logger.instance.getClass();
            // On first composition a new LayoutNode is created, and afterwards the existing node
            // is reused. The property setters must follow in this order, and the node is closed by
            // the end(true) at the close of this branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerHelpers.setNodeProperty(CompositionKeys.setLocalMap, composer, localMap);
            ComposerHelpers.setNodeProperty(CompositionKeys.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerHelpers.applyNodeUpdates(composer);
            ComposerHelpers.setNodeProperty(CompositionKeys.setModifier, composer, materialized);
            String currentKey = (String) selectedKeyState.getValue();
            // Panel content is provided under the current selected key. PanelContentLambda gets
            // the client, header content, action callback, item, selection, AI-kind and influencer
            // states.
            stateHolder.provide(currentKey, ScrollHelper.rememberLambda(1261384886,
                    new PanelContentLambda(apiClient, headerContent, actionCallback3, item, selectedKeyState, aiKindState,
                    influencerState), composer), composer, 48);
            // Counts tools across visible groups, locked ones included. With a single tool in
            // total the button is never shown, because there is nothing else to pick.
            int visibleCount = visibleGroups.size();
            int countIndex = 0;
            int toolTotal = 0;
            while (countIndex < visibleCount) {
                Object group = visibleGroups.get(countIndex);
                countIndex++;
                toolTotal += ((MediaGroup) group).tools.size();
            }
            // The floating picker button appears once the header has scrolled out of view.
            boolean showButton = toolTotal > 1
                    && ((Number) headerBottomState.getValue()).floatValue() < ((Number) viewportHeightState.getValue()).floatValue();
            // Entering combines a fade-in tween of 160 with a slide tween of 180. Leaving uses 120
            // and 140, so the button disappears a little faster than it appears.
            SizeValue fadeIn = ValueFactory.fadeIn(ListHelper.tween(160, 6, null), 2);
            DelayedEasing slideInSpec = ListHelper.tween(180, 6, null);
            Object slideInSlot = composer.rememberedValue();
            if (slideInSlot == empty) {
                slideInSlot = new OffsetFunction(20);
                composer.updateRememberedValue(slideInSlot);
            }
            // The slide offset comes from OffsetFunction(20) for entering and OffsetFunction(21)
            // for leaving, each remembered once.
            StateProvider slideInOffset = new StateProvider((Callback3) slideInSlot, 0);
            SizeValue enter = fadeIn.plus(new SizeValue(new StyleSpec(null, new SizeRef(slideInOffset, slideInSpec), null, null,
                    null, 125)));
            TextStyleValue fadeOut = ValueFactory.fadeOut(ListHelper.tween(120, 6, null), 2);
            DelayedEasing slideOutSpec = ListHelper.tween(140, 6, null);
            Object slideOutSlot = composer.rememberedValue();
            if (slideOutSlot == empty) {
                slideOutSlot = new OffsetFunction(21);
                composer.updateRememberedValue(slideOutSlot);
            }
            StateProvider slideOutOffset = new StateProvider((Callback3) slideOutSlot, 1);
            TextStyleValue exit = fadeOut.plus(new TextStyleValue(new StyleSpec(null, new SizeRef(slideOutOffset, slideOutSpec),
                    null, null, null, 125)));
            CenterAlignment base = CenterAlignment.base;
            BoxAlignment bottomCenter = CompositionKeys.bottomCenter;
            // The button is aligned to the bottom centre of the box. Its content lambda holds the
            // current tool and the picker flag, which it can set to open the sheet.
            EvHelper.animatedVisibility(showButton, BoxScopeInstance.INSTANCE.align(base, bottomCenter), enter, exit, null,
                    ScrollHelper.rememberLambda(-629775299, new ActionLambda(4, toolItem, pickerOpenState), composer),
                    composer, 200064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-invokes this function with the same arguments,
        // which is how this panel alone can be recomposed.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ComposeRenderLambda(apiClient, actionCallback3, defaultToolKey, appConfig, item, changed, 1);
        }
    }

    /**
     * Plays a raw resource as a muted, looping video inside an AndroidView. The player and the
     * reduced-motion check are created on first composition and reused afterwards, and
     * ExoLifecycle supplies both the disposable effect and the view factory.
     */
    public static final void loopingVideo(int rawRes, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(651305076);
        int dirty;
        // Computes the change bits only for slots the caller left unset. rawRes adds 4 or 2 and
        // modifier adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(rawRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty;
        // Mask 0x13 keeps bit 0 and both "same" bits. The body is skipped only when both arguments
        // report same and bit 0 is clear.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object reduceMotionSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (reduceMotionSlot == empty) {
                // Animations turned off in the system settings keep the preview paused.
                Object result;
                // The setting is read once and remembered, so changing the system setting later
                // does not affect a preview that is already composed.
                try {
                    result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A failed settings read is treated as "motion allowed".
                reduceMotionSlot = (Boolean) (result instanceof FailureResult ? fallback : result);
                composer.updateRememberedValue(reduceMotionSlot);
            }
            boolean reduceMotion = (Boolean) reduceMotionSlot;
            Object playerSlot = composer.rememberedValue();
            if (playerSlot == empty) {
                // Built on first composition only, so later recompositions keep the same player
                // instance.
                PlayerImpl newPlayer = new PlayerBuilder(context).build();
                playerSlot = newPlayer;
                Uri uri = RawResourceUris.buildRawResourceUri(rawRes);
                newPlayer.setMediaItem(MediaItem.fromUri(uri));
                // 2 is Player.REPEAT_MODE_ALL in Media3, which makes the single clip restart when
                // it ends.
                newPlayer.setRepeatMode(2);
                // Volume 0 keeps the preview silent.
                newPlayer.setVolume(0.0F);
                // C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING fills the frame and crops any
                // overflow.
                newPlayer.setVideoScalingMode(2);
                // With animations disabled the player is prepared but not started, so the clip is
                // loaded while playback stays paused.
                newPlayer.setPlayWhenReady(!reduceMotion);
                newPlayer.prepare();
                composer.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            boolean playerChanged = composer.changedInstance(player);
            Object disposeSlot = composer.rememberedValue();
            if (playerChanged || disposeSlot == empty) {
                // ExoLifecycle mode 0 is the disposable-effect callback, keyed on the player
                // instance and rebuilt only if that instance changes.
                disposeSlot = new ExoLifecycle(player, 0);
                composer.updateRememberedValue(disposeSlot);
            }
            CloseableKt.disposableEffect(player, (Callback3) disposeSlot, composer);
            boolean playerChanged2 = composer.changedInstance(player);
            Object factorySlot = composer.rememberedValue();
            if (playerChanged2 || factorySlot == empty) {
                factorySlot = new ExoLifecycle(player, 1);
                composer.updateRememberedValue(factorySlot);
            }
            // ExoLifecycle mode 1 is the view factory. dirty2 & 0x70 forwards the modifier's
            // change bits to androidView.
            CollectionUtils2.androidView((Callback3) factorySlot, modifier, null, composer, dirty2 & 0x70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Restart block re-invokes loopingVideo with the same resource, change bits and
            // modifier.
            u.block = new ComposeRenderLambda2(rawRes, changed, modifier);
        }
    }

    /**
     * Draws one tool entry: a preview clip or icon, a title with optional badge, a caption, and a
     * trailing lock or check mark. A non-null lockReason locks the row, which disables clicks,
     * dims the preview and shows the reason in place of the description.
     */
    public static final void toolRow(int iconRes, String title, String description, String badge, boolean selected,
            ActionCallback3 actionCallback3, String lockReason, Integer previewRes, Composer composer, int changed) {
        composer.startRestartGroup(1144937473);
        // Same slot scheme as toolPanel, with one three-bit slot per argument. lockReason sits at
        // 4194304/8388608 and previewRes at 33554432/67108864.
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(description) ? 256 : 128) | (composer.changed(badge) ? 2048 : 1024)
                | (composer.changedBoolean(selected) ? 16384 : 8192) | (composer.changedInstance(actionCallback3) ? 131072 : 65536)
                | (composer.changed(lockReason) ? 8388608 : 4194304) | (composer.changed(previewRes) ? 67108864 : 33554432)
                | (composer.changedBoolean(false) ? 536870912 : 268435456);
        // The masked comparison decides whether the row body runs or its group is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            boolean locked;
            if (lockReason != null) {
                locked = true;
            } else {
                locked = false;
            }
            CenterAlignment base = CenterAlignment.base;
            Modifier rowShape = ScrollHelper.clip(DefaultDensity.heightIn(DefaultDensity.fillMaxWidth(base, 1.0F), 72.0F, 0.0F, 2),
                    ThemePresets.cardShape);
            // Only a selected, unlocked row gets the accent tint at 10% alpha. A locked row stays
            // on the surface colour even when it is selected.
            long background = selected && !locked ? ColorUtils.withAlpha(0.1F, ThemePresets.colors().accent)
                    : ThemePresets.colors().surface;
            ShapeParams rectangle = ShapeKt.RECTANGLE;
            // The click handler is enabled only for unlocked rows, so locked rows ignore taps.
            Modifier clickableRow = CloseableKt.clickable(RecyclerHelper.background(background, rowShape, rectangle), !locked,
                    null, null, actionCallback3, 10);
            // The semantics block is rebuilt when lockReason's slot equals 8388608 ("changed"),
            // when selected's slot equals 16384, or when locked differs from the remembered value.
            boolean semanticsInvalid = (0x1c00000 & dirty) == 8388608 | ((0xe000 & dirty) == 16384 | composer.changedBoolean(locked));
            Object semanticsSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (semanticsInvalid || semanticsSlot == empty) {
                semanticsSlot = new SemanticsData(lockReason, selected, locked);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier rowModifier = ShapeKt.paddingHv(Semantics.semantics(clickableRow, false, (Callback3) semanticsSlot), 6.0F, 10.0F);
            VerticalAlignment centerVertically = CompositionKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda(11)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materializeModifier(composer, rowModifier);
            Logger.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ComposerHelpers.setNodeProperty(setKeyHash, composer, keyHash);
            ComposerHelpers.applyNodeUpdates(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.setNodeProperty(setModifier, composer, materialized);
            // A preview clip takes the icon's place. The two branches use separate group keys so
            // each branch keeps its own slot structure.
            if (previewRes != null) {
                composer.startReplaceGroup(1106029282);
                int previewId = previewRes;
                Modifier previewModifier = GraphicsModifiers.alpha(ScrollHelper.clip(DefaultDensity.size(base, 56.0F),
                        ThemePresets.iconShape), locked ? 0.55F : 1.0F);
                boolean lockChanged = composer.changedBoolean(locked);
                Object layerSlot = composer.rememberedValue();
                if (lockChanged || layerSlot == empty) {
                    layerSlot = new DimLambda(0, locked);
                    composer.updateRememberedValue(layerSlot);
                }
                // dirty >> 24 & 0xe moves previewRes's slot into the first slot position. A
                // changed previewRes contributes 67108864, which shifts down to 4, the "changed"
                // mark for loopingVideo's rawRes.
                loopingVideo(previewId, dirty >> 24 & 0xe, composer, BlockModifiers.graphicsLayer(previewModifier,
                        (Callback3) layerSlot));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-72219335);
                Drawable painter = IconHelper.painterResource(iconRes, dirty & 0xe, composer);
                // Locked icons are dimmed to 0.5 alpha and drawn through the shared grayscale
                // filter. Locked previews only get 0.55 alpha plus the DimLambda layer.
                ColorMatrixHolder filter = locked ? grayscaleFilter : null;
                IconSetHelper.image(painter, null, GraphicsModifiers.alpha(ScrollHelper.clip(DefaultDensity.size(base, 56.0F),
                        ThemePresets.iconShape), locked ? 0.5F : 1.0F), null, ScaleModes.CROP, 0.0F,
                        filter, composer, 24632, 40);
                composer.end(false);
            }
            // Weight 1 with fill makes the text column take the width left between the preview and
            // the trailing mark.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda(11)),
                    CompositionKeys.start, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap1 = composer.currentLocalMap();
            Modifier columnModifier = CollectionUtils2.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap1);
            NodeUpdates.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerHelpers.setNodeProperty(setModifier, composer, columnModifier);
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap2 = composer.currentLocalMap();
            Modifier titleRowModifier = CollectionUtils2.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, titleRowPolicy);
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap2);
            NodeUpdates.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposerHelpers.setNodeProperty(setModifier, composer, titleRowModifier);
            LocalKey typography = ThemeKey.localTypography;
            TextStyle titleStyle = ((ThemeState) composer.consume(typography)).title;
            // Colour precedence is locked, then selected, then default. dirty >> 3 & 0xe forwards
            // title's change bits to the text call.
            InfoText.text(title, null, locked ? ThemePresets.colors().textSecondary : selected ? ThemePresets.colors().accent
                    : ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            // Badges are shown only on unlocked rows. Null and non-null badges open different
            // groups.
            if (!locked) {
                composer.startReplaceGroup(-1742502156);
                if (badge == null) {
                    composer.startReplaceGroup(1817008013);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1817008014);
                    ScrollHelper.badge(badge, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1817024351);
            }
            composer.end(false);
            composer.end(true);
            // The caption shows the lock reason instead of the description. Each branch forwards
            // its own argument's change bits: lockReason via >> 21 and description via >> 6.
            if (lockReason != null) {
                composer.startReplaceGroup(822524388);
                TextStyle captionStyle = ((ThemeState) composer.consume(typography)).caption;
                InfoText.text(lockReason, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                        captionStyle, composer, dirty >> 21 & 0xe, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(822680163);
                TextStyle captionStyle = ((ThemeState) composer.consume(typography)).caption;
                InfoText.text(description, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                        captionStyle, composer, dirty >> 6 & 0xe, 24960, 110586);
                composer.end(false);
            }
            composer.end(true);
            // Trailing mark: a lock icon for locked rows, a check in an accent circle for selected
            // ones, and an empty group otherwise.
            if (locked) {
                composer.startReplaceGroup(-71138365);
                ResourceIcon lockIcon = AppIcons.lock;
                long lockTint = ThemePresets.colors().textSecondary;
                ButtonBar.icon(lockIcon, null, DefaultDensity.size(base, 20.0F), lockTint, composer, 432, 0);
                composer.end(false);
            } else if (selected) {
                composer.startReplaceGroup(1106091660);
                Modifier checkShape = ScrollHelper.clip(DefaultDensity.size(base, 26.0F), Shapes.circle());
                Modifier checkBackground = RecyclerHelper.background(ThemePresets.colors().accent, checkShape, rectangle);
                BoxPolicy checkPolicy = BoxLayout.measurePolicy(CompositionKeys.center, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap localMap3 = composer.currentLocalMap();
                Modifier checkModifier = CollectionUtils2.materializeModifier(composer, checkBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, checkPolicy);
                ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap3);
                NodeUpdates.setKeyHash(hashCode3, composer, setKeyHash, composer);
                ComposerHelpers.setNodeProperty(setModifier, composer, checkModifier);
                ResourceIcon checkIcon = AppIcons.check;
                long checkTint = ThemePresets.colors().onAccent;
                ButtonBar.icon(checkIcon, "\u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647",
                        DefaultDensity.size(base, 18.0F), checkTint, composer, 432, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-70657307);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Restart block re-invokes toolRow with the same arguments and change bits.
            u.block = new ToolRowRestart(iconRes, title, description, badge, selected, actionCallback3, lockReason, previewRes,
                    changed);
        }
    }

    /**
     * Draws a header card for the given descriptor: an optional prompt line above, then a row with
     * icon, title, badge, optional caption and a chevron. compact shrinks the icon and padding and
     * drops the prompt and caption.
     */
    public static final void toolHeader(ToolDescriptor layoutModifier, ActionCallback3 actionCallback3, Modifier modifier,
            boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(568546409);
        // Only the descriptor's change bit is computed here. The action callback and modifier rely
        // on whatever bits the caller passed in changed.
        int dirty = (composer.changed(layoutModifier) ? 4 : 2) | changed;
        int compactDefault = defaults & 8;
        // Bit 8 of defaults marks compact as omitted. Its slot is then set to 0xc00, and compact
        // is forced to false below.
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        // The body runs unless all four slots report "same" (masked value 1170) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (compactDefault != 0) {
                compact = false;
            }
            SpacedArrangement columnSpacing = new SpacedArrangement(6.0F, true, new AlignmentLambda(11));
            HorizontalAlignment start = CompositionKeys.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materializeModifier(composer, modifier);
            Logger.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ComposerHelpers.setNodeProperty(setKeyHash, composer, keyHash);
            ComposerHelpers.applyNodeUpdates(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.setNodeProperty(setModifier, composer, materialized);
            // The bold accent prompt line appears only in the full-size header.
            if (!compact) {
                composer.startReplaceGroup(328368203);
                TextStyle promptStyle = TextStyle.copy(((ThemeState) composer.consume(ThemeKey.localTypography)).body, 0L, 0L,
                        new FontWeight(700), null, 0L, null, null, 0, 0, 0L, null, 16777211);
                InfoText.text("\u0686\u06cc \u0628\u0633\u0627\u0632\u06cc\u0645\u061f", null, ThemePresets.colors().accent, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, promptStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(328483523);
            }
            composer.end(false);
            CenterAlignment base = CenterAlignment.base;
            float weightValue = 1.0F;
            Modifier fullWidth = DefaultDensity.fillMaxWidth(base, 1.0F);
            ShapeParams cardShape = ThemePresets.cardShape;
            Modifier clipped = ScrollHelper.clip(fullWidth, cardShape);
            long cardColor = ThemePresets.colors().surfaceVariant;
            ShapeParams rectangle = ShapeKt.RECTANGLE;
            Modifier cardBackground = RecyclerHelper.background(cardColor, clipped, rectangle);
            // Layers, from inside out: the clipped card background, a 14% tint of the border
            // colour, a 1.5 border, the click handler with its label, and padding of 6 when
            // compact or 8 otherwise.
            Modifier card = PaddingKt.padding(CloseableKt.clickable(RecyclerHelper.border(RecyclerHelper.background(
                    ColorUtils.withAlpha(0.14F, ThemePresets.colors().border), cardBackground, rectangle), 1.5F,
                    ThemePresets.colors().border, cardShape), false,
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0686\u06cc\u0632\u06cc \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u0628\u0633\u0627\u0632\u06cc",
                    null, actionCallback3, 9), compact ? 6.0F : 8.0F);
            VerticalAlignment centerVertically = CompositionKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)),
                    centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap1 = composer.currentLocalMap();
            Modifier cardModifier = CollectionUtils2.materializeModifier(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap1);
            NodeUpdates.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerHelpers.setNodeProperty(setModifier, composer, cardModifier);
            // The icon is 36 when compact and 48 otherwise, cropped into the shared icon shape.
            IconSetHelper.image(IconHelper.painterResource(layoutModifier.iconRes, 0, composer), null,
                    ScrollHelper.clip(DefaultDensity.size(base, compact ? 36.0F : 48.0F), ThemePresets.iconShape), null,
                    ScaleModes.CROP, 0.0F, null, composer, 24632, 104);
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the text column fill the space between the icon and the chevron.
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(CloseableKt.topArrangement, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap2 = composer.currentLocalMap();
            Modifier textColumnModifier = CollectionUtils2.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, textColumnPolicy);
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap2);
            NodeUpdates.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposerHelpers.setNodeProperty(setModifier, composer, textColumnModifier);
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)),
                    centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap3 = composer.currentLocalMap();
            Modifier titleRowModifier = CollectionUtils2.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeProperty(setMeasurePolicy, composer, titleRowPolicy);
            ComposerHelpers.setNodeProperty(setLocalMap, composer, localMap3);
            NodeUpdates.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposerHelpers.setNodeProperty(setModifier, composer, titleRowModifier);
            String title = layoutModifier.title;
            LocalKey typography = ThemeKey.localTypography;
            TextStyle titleStyle = ((ThemeState) composer.consume(typography)).title;
            long titleColor = ThemePresets.colors().textPrimary;
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title gets weight 1 without fill, so it takes the leftover width in its row and
            // any badge follows it.
            InfoText.text(title, (new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                    : weightValue, false)), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                    0, 27648, 106488);
            String badge = layoutModifier.badge;
            if (badge == null) {
                composer.startReplaceGroup(-1455090893);
            } else {
                composer.startReplaceGroup(-1455090892);
                ScrollHelper.badge(badge, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // The description caption is skipped in compact mode. Each branch opens its own group.
            if (!compact) {
                composer.startReplaceGroup(968272393);
                String description = layoutModifier.description;
                TextStyle captionStyle = ((ThemeState) composer.consume(typography)).caption;
                InfoText.text(description, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, captionStyle, composer, 0, 24960, 110586);
            } else {
                composer.startReplaceGroup(968395401);
            }
            composer.end(false);
            composer.end(true);
            // The chevron is the last child of the card row, so it sits at the row's far end.
            ChevronIcon.instance.content(false, null, composer, 390);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Restart block keeps defaults, so an omitted compact stays defaulted on
            // recomposition.
            u.block = new ComposableLambda2(layoutModifier, actionCallback3, modifier, compact, changed, defaults);
        }
    }

    /**
     * Shows the tool groups in a bottom sheet with one group expanded. Picking a tool goes through
     * a combined action built from the select callback and the dismiss callback, and dismissing
     * the sheet calls actionCallback3.
     */
    public static final void toolPickerSheet(ArrayList groups, ToolDescriptor layoutModifier, Callback3 callback3,
            ActionCallback3 actionCallback3, Composer composer, int changed) {
        composer.startRestartGroup(-1476743936);
        // Change bits are computed for groups, the current tool and the select callback. The
        // dismiss callback relies on the caller's bits only.
        int dirty = changed | (composer.changed(groups) ? 4 : 2) | (composer.changed(layoutModifier) ? 32 : 16)
                | (composer.changedInstance(callback3) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object expandedSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (expandedSlot == empty) {
                // Open the group that holds the selected tool, else the first one.
                int size = groups.size();
                int index = 0;
                Object found;
                search:
                while (true) {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = groups.get(index);
                    index++;
                    List tools = ((MediaGroup) found).tools;
                    if (tools != null && tools.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = tools.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            continue search;
                        }
                    } while (!ErrorMapper.defaultFlags(((ToolDescriptor) iterator.next()).key, layoutModifier.key));
                    break;
                }
                MediaGroup toolGroup = (MediaGroup) found;
                // Falls back to the first group's key when the current tool is in no group, as
                // with toolPanel's lone fallback image tool. The value is remembered once, so
                // later selection changes do not move the expanded group while the sheet stays
                // composed.
                expandedSlot = ComposerHelpers.mutableStateOf(toolGroup != null ? toolGroup.key
                        : ((MediaGroup) ListUtils.first(groups)).key);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState2 expandedGroupState = (MutableState2) expandedSlot;
            // (dirty & 0x380) == 256 means callback3 changed, so the combined select-and-close
            // action is rebuilt with the new callback.
            boolean selectChanged = (dirty & 0x380) == 256;
            Object selectSlot = composer.rememberedValue();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new SuspendAction(16, callback3, actionCallback3);
                composer.updateRememberedValue(selectSlot);
            }
            Callback3 selectAndClose = (Callback3) selectSlot;
            long sheetColor = ThemePresets.colors().surface;
            // Dismissing the sheet calls actionCallback3. The content lambda gets the
            // expanded-group state, the groups, the current tool and the combined action.
            CanvasRestore.bottomSheet(actionCallback3, null, CanvasRestore.rememberSheetState(6, 2, composer), 0.0F, false, null,
                    sheetColor, 0L, 0L, null, null, null, ScrollHelper.rememberLambda(-1781920798,
                    new ComposableLambda3(3, expandedGroupState, groups, layoutModifier, selectAndClose), composer),
                    composer, 6, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Restart block re-invokes toolPickerSheet with the same arguments.
            u.block = new ToolPickerRestart(groups, layoutModifier, callback3, actionCallback3, changed, 8);
        }
    }

    /**
     * Returns the descriptor unchanged when its key is enabled, a locked copy carrying the reason
     * text when a reason exists, and null otherwise. For example, a disabled "music" key with no
     * reason is dropped from its group, while the same key with a reason stays listed but cannot
     * be selected.
     */
    public static final ToolDescriptor filterTool(Callback3 isEnabled, Callback3 lockReasonOf, String key,
            ToolDescriptor layoutModifier) {
        if (((Boolean) isEnabled.invoke(key)).booleanValue()) {
            return layoutModifier;
        }
        // lockReasonOf is invoked twice: once to test for null and again to supply the text. Both
        // calls are expected to return the same reason.
        if (lockReasonOf.invoke(key) != null) {
            return ToolDescriptor.copyWith(layoutModifier, (String) lockReasonOf.invoke(key), 223);
        }
        return null;
    }
}
