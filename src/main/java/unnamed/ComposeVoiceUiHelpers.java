package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers shared by many files.
 */
public final class ComposeVoiceUiHelpers {

    /** The label of the roundtable's cost dialog's dismiss button. */
    public static final ComposableContent actionLabel = ButtonContents.label(-1017413445, "انصراف");

    private ComposeVoiceUiHelpers() {
    }

    /** {@link SaveableRegistry#isSupported} under the name a saveable's check calls. */
    public static boolean isSupportedSaveableValue(Object value) {
        return SaveableRegistry.isSupported(value);
    }

    /** A read-only view of a map; the map itself is not copied. */
    public static Map toUnmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }

    /** A new animatable float starting at {@code initialValue}, at rest. */
    public static RateLimiter createAnimatable(float initialValue) {
        return new RateLimiter(initialValue);
    }

    /** The layout node {@code node} is on; fails when the node is not attached to one. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Modifier node is not attached to a layout node");
        }
        return layoutNode;
    }

    /**
     * The value of a composition local where the node's layout node was composed: the nearest
     * provided value, or the local's default while the node is on no layout node.
     */
    public static Object readCompositionLocal(ModifierNode node, LocalKey key) {
        LayoutNode layoutNode = node.layoutNode;
        return (layoutNode != null ? layoutNode.localMap : LocalsMap.EMPTY).get(key);
    }

    /** The Studio's voice-cloning tool under the tool panel's header; see {@link VoiceScreens#voiceClone}. */
    public static void VoiceCloneScreen(ApiClient api, ContentStyle header, ActionCallback3 onShowCreations, Composer composer, int changed) {
        VoiceScreens.voiceClone(api, header, onShowCreations, composer);
    }

    /** Shows message on a screen's error line (null clears it). Added for the chat's voice call. */
    public static void setErrorMessage(androidx.compose.runtime.MutableState state, String message) {
        state.setValue(message);
    }

    /** The voice tool's loading ring of the given size in the accent colour (modifier null: none). */
    public static void LoadingRing(float size, Modifier modifier, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ProgressIndicators.spinner(SizeModifiers.size(base, size), ThemePresets.getCurrentTheme().accent, 3.0F, 0L, 0, 0.0F, composer, 0);
    }

    /** The voice tool's small body text: color, or the theme's secondary text colour when 0 or left out by bit 1 of defaults. */
    public static void BodyText(String text, long color, Composer composer, int changed, int defaults) {
        long shown = (defaults & 2) != 0 || color == 0L ? ThemePresets.getCurrentTheme().textSecondary : color;
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        TextComposable.text(text, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 4f), shown, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.bodySmall, composer, 0, 0, 0);
    }

    /**
     * Ends the voice sample's recording once it reached its longest length (ResumeLoop): the recorder stops, the
     * running recording's key clears and {@code recording} turns false; a recording of at least the shortest
     * sample length is saved as the sample file in the cache directory, whose path goes to {@code samplePath}.
     */
    public static void stopAndSaveSample(RetryPolicy recorder, androidx.compose.runtime.MutableState key,
            androidx.compose.runtime.MutableState recording, androidx.compose.runtime.MutableState samplePath, Counter seconds,
            CacheConfig config) throws java.io.IOException {
        VoiceRecorder running = recorder.recorder;
        byte[] bytes = running == null ? null : running.finishRecording();
        key.setValue(null);
        recording.setValue(Boolean.FALSE);
        if (bytes != null && seconds.count() >= config.info.sampleMin) {
            java.io.File file = new java.io.File(recorder.context.getCacheDir(), "voice-sample.m4a");
            java.nio.file.Files.write(file.toPath(), bytes);
            samplePath.setValue(file.getPath());
        }
    }

    /** {@link #requireLayoutNode} under the name the draw cache calls: the density and direction it draws with. */
    public static LayoutNode requireNodeCoordinator(ModifierNode node) {
        return requireLayoutNode(node);
    }

    /**
     * The layer of node's layout node that node works in (kind names the node's kind; each layer
     * holds the nodes of every kind up to the next layout modifier).
     */
    public static MeasuredPlaceable findCoordinatesOfType(ModifierNode node, int kind) {
        LayoutNode layoutNode = requireLayoutNode(node);
        for (LayoutNode.Layer layer = layoutNode.outerCoordinator; layer != null; layer = layer.inner) {
            if (layer.attached.contains(node)) {
                return layer;
            }
        }
        return layoutNode.outerCoordinator;
    }

    /** An animated float that starts at initial (the bottom bar's icon scale and offsets). */
    public static RateLimiter createFloatSaver(float initial) {
        return new RateLimiter(initial);
    }

    /** A read-only view of a list; the list itself is not copied. */
    public static List toUnmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    /** The text commands that key presses stand for (a selection's Ctrl+C copies it). */
    public static final KeyMapping t = new KeyMapping();

    /**
     * {@link #stopAndSaveSample} under the name the voice sample's record button calls when a
     * recording runs (AsyncActionRunner stage 8); a sample that cannot be written fails the action.
     */
    public static void onSampleSelected(RetryPolicy recorder, androidx.compose.runtime.MutableState key,
            androidx.compose.runtime.MutableState recording, androidx.compose.runtime.MutableState samplePath,
            androidx.compose.runtime.MutableIntState seconds, CacheConfig config) {
        try {
            stopAndSaveSample(recorder, key, recording, samplePath, (Counter) seconds, config);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    /** A voice tool's voice picker: the voices (StatusItem) by name, selectedId chosen; a pick hands its id to onSelect. */
    public static void voiceList(List voices, String selectedId, Function1 onSelect, Composer composer, int changed) {
        java.util.ArrayList choices = new java.util.ArrayList();
        for (Object item : voices) {
            StatusItem voice = (StatusItem) item;
            choices.add(new ChoiceItem(String.valueOf(voice.id), voice.name));
        }
        UiKit.dropdown("\u0635\u062f\u0627", choices, selectedId, onSelect, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                null, null, null, false, composer, 0, 0);
    }

    /** A speech's settings card (WordEditorLambda kind 1): speed, emotion, language and the pronunciation list; each change goes to onChange. */
    public static void voiceSettings(VcTsSettings ts, SpeechSettings settings, Callback3 onChange, Composer composer, int changed) {
        new WordEditorLambda(ts, settings, onChange, true, NumberFormatter.localizeDigits(String.valueOf(settings.speed)) + "\u00d7")
                .invoke(ScopeHolder.COLUMN, composer, 0);
    }

    /** The podcast editor (MediaScreens.showClonePodcastEditor) over the ready voices of the tool's config; what it orders goes to onDone. */
    public static void podcastEditor(ApiClient api, CacheConfig config, Callback3 onDone, Composer composer, int changed) {
        java.util.ArrayList ready = new java.util.ArrayList();
        for (StatusItem voice : VoiceCloneInfoKt.getStatus(config.info)) {
            if ("ready".equals(voice.state)) {
                ready.add(voice);
            }
        }
        MediaScreens.showClonePodcastEditor(api, config, ready, onDone, composer, 0);
    }
}
