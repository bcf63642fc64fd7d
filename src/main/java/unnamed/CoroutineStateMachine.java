/*
 * Packs one of nine UI actions into a single callback object. Each constructor stores its
 * arguments in six untyped slots plus a state tag. invoke() then dispatches on that tag and casts
 * the slots back to the types its handler expects. The handlers update Compose state, start and
 * stop recording, re-register saved values, or launch coroutines that do the real work. Since the
 * casts depend on the tag, the slots must hold the types that the tag's branch expects, or invoke
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class CoroutineStateMachine
        implements ActionCallback3 {

    /**
     * Chooses the branch that invoke runs. Values 0 to 7 each have their own branch, and any other
     * value falls through to submitTextBlocks.
     */
    public final int state;
    /**
     * Which type each slot holds depends on state. The constructors and the casts in invoke must
     * agree slot by slot.
     */
    public final Object slot3;
    public final Object slot4;
    public final Object slot1;
    public final Object slot5;
    public final Object slot6;
    public final Object slot2;

    @Override
    public final Object invoke() {
        
        int i = this.state;
        Object slot4 = this.slot4;
        Object slot2 = this.slot2;
        Object slot3 = this.slot3;
        Object slot6 = this.slot6;
        Object slot5 = this.slot5;
        Object slot1 = this.slot1;
        
        // The checks run in order from 0 to 7, and the else branch catches 8 and any other value.
        if (i == 0) {
            return runAddActionHandler((Callback) slot1, (ApiClient) slot2,
                    (MutableState) slot4, (CoroutineScope) slot3,
                    (MutableState) slot5, (MutableState) slot6);
        } else if (i == 1) {
            return runAddDirectHandler((Callback) slot1, (ApiClient) slot2,
                    (BrandInfo) slot6, (CoroutineScope) slot3,
                    (MutableState) slot4, (MutableState) slot5);
        } else if (i == 2) {
            return executePageLoad((CoroutineScope) slot3, (MutableState) slot4,
                    (DebateClient) slot1, (MutableState) slot5,
                    (MutableState) slot6, (MutableState) slot2);
        } else if (i == 3) {
            return executeActionJob((CoroutineScope) slot3, (MutableState) slot4,
                    (ApiClient) slot2, (Transformer) slot1,
                    (Context) slot5, (StyleHistory) slot6);
        } else if (i == 4) {
            return executePageLoadWithSearch((CoroutineScope) slot3, (ApiClient) slot2,
                    (Attachment) slot1, (MutableState) slot4, (MutableState) slot5,
                    (Context) slot6);
        } else if (i == 5) {
            return runRecordButtonHandler((Context) slot1, (PermissionRequester) slot2,
                    (VoiceRecorder) slot5, (MutableState) slot4, (Stopwatch) slot6,
                    (ChatRequest) slot3);
        } else if (i == 6) {
            return composeIfChanged((SavedValueHolder) slot1, (ValueSaver) slot2,
                    (SaveRegistry) slot4, (String) slot5, slot6, (Object[]) slot3);
        } else if (i == 7) {
            // State 7 is built only through the constructor that takes an explicit tag. That
            // constructor puts its third argument in slot4 and its fourth in slot3.
            return onItemSelected((SubtitleLine) slot1, (ExoPlayer) slot2,
                    (MutableState) slot4, (PositionState) slot3, (MutableState) slot5,
                    (MutableState) slot6);
        } else {
            return submitTextBlocks((StyleHistory) slot1, (StateValue) slot5,
                    (StateValue) slot6, (StateValue) slot3, (ApiClient) slot2,
                    (MutableState) slot4);
        }
        
    }
    
    /**
     * Selects a subtitle line for timing. It pauses playback and switches the player mode to
     * Timing. When no line is passed in, it picks one from the list by playback position.
     */
    private Unit onItemSelected(SubtitleLine selectedItem, ExoPlayer player, MutableState updatedItems, PositionState playbackPosition, MutableState playingItemId, MutableState playerMode) {
        
                if (selectedItem == null) {
                    Iterator iterator = ((List) updatedItems.getValue()).iterator();
                    Object found = null;
                    // first item whose time lies past the current position
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The comparison is strict, and current() is read again on each pass.
                        // Example: with start times 1.0, 4.0 and 7.0 and the position at 4.0, the
                        // line at 7.0 is picked. If no line starts later, selectedItem stays null.
                        if (((SubtitleLine) next).startSeconds > playbackPosition.current()) {
                            found = next;
                            break;
                        }
                    }
                    selectedItem = (SubtitleLine) found;
                }

        // A null selection clears the playing id instead of leaving the old one in place.
        playingItemId.setValue(selectedItem != null ? Long.valueOf(selectedItem.id) : null);
        ((PlayerImpl) player).setPlaying(false);
        playerMode.setValue(PlayerMode.Timing);
        return Unit.INSTANCE;
        
    }
    
    /**
     * Sends the styled text blocks and the current image to the API. With no image it does
     * nothing, so the loading and error states are left untouched.
     */
    private Unit submitTextBlocks(StyleHistory textItems, StateValue imageState, StateValue loadingState, StateValue errorState, ApiClient apiClient, MutableState resultState) {
        
        ImageData image = (ImageData) imageState.getValue();
        if (image != null) {
            // The loading flag is raised and the old error cleared before the request is built, so
            // both already hold their new values when the coroutine starts.
            loadingState.setValue(Boolean.TRUE);
            errorState.setValue(null);
            JSONArray textBlocks = new JSONArray();
                // Filtering first means the JSON array holds only the kept blocks, in their
                // original list order.
                List displayedText = new ArrayList();
                ListIterator iter = textItems.listIterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    // blank text blocks are left out
                    if (!StringUtils.isBlank(((TextItem) next).text)) {
                        displayedText.add(next);
                    }
                }
                try {
                    int i = 0;
                    for (; i < displayedText.size(); ++i) {
                        Object textBox = displayedText.get(i);
                        TextItem textBox2 = (TextItem) textBox;
                        JSONObject textBoxJson = new JSONObject();
                        String textBoxText = textBox2.text;
                        String textBoxTextBackgroundColorHex = textBox2.styleColor;
                        String textBoxTextBackgroundType = textBox2.style;
                        // The style string decides three fields. "stroke" sends strokeWidth and
                        // the shadow, with box false. "box" sends 0.0 stroke, 0.0 shadow and box
                        // true. Any other style sends 0.0 stroke, the shadow and box false.
                        // styleColor goes into both stroke_color and box_color.
                        JSONObject textBlockJson = textBoxJson.put("text", textBoxText)
                                .put("font", textBox2.font)
                                .put("size", textBox2.size)
                                .put("color", textBox2.color)
                                .put("stroke", (textBoxTextBackgroundType.equals("stroke")) ? textBox2.strokeWidth : 0.0)
                                .put("stroke_color", textBoxTextBackgroundColorHex)
                                .put("shadow", (textBoxTextBackgroundType.equals("box")) ? 0.0 : textBox2.shadow)
                                .put("box", textBoxTextBackgroundType.equals("box"))
                                .put("box_color", textBoxTextBackgroundColorHex)
                                .put("align", textBox2.align)
                                .put("x", textBox2.x)
                                .put("y", textBox2.y)
                                .put("rotate", textBox2.rotation);
                        textBlocks.put(textBlockJson);
                    }
                } catch (JSONException e) {
                    // sneakyThrow never returns. The outer throw only gives the catch block a
                    // statement that ends it.
                    throw CoroutineStateMachine.<RuntimeException>sneakyThrow(e);
                }
                // Runs in GlobalScope rather than a caller scope, so leaving the screen does
                // not cancel it.
                CoroutineBuildersKt.launch(GlobalScope.INSTANCE, null, 
                        new CategorySuspendCoroutine(
                        apiClient, image, textBlocks, resultState, errorState, loadingState, null), 3);
        }
        return Unit.INSTANCE;
        
    }

    // rethrows the exception unchanged, as the caller declares no checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Clears the given state, then launches a job that gets the client, transformer, context and
     * history but not the cleared state.
     */
    private Unit executeActionJob(CoroutineScope coroutineScope, MutableState paramMutableState, ApiClient paramMutableState2, Transformer fetchProfileUseCase, Context context, StyleHistory paramTextField) {
        paramMutableState.setValue(null);
        CoroutineBuildersKt.launch(coroutineScope, null, 
                new MultiActionSuspendLambda((ApiClient) paramMutableState2, (Transformer) fetchProfileUseCase, context, (StyleHistory) paramTextField, null), 3);
        return Unit.INSTANCE;
    }
    
    /**
     * Copies new save arguments into the holder. It re-registers only when the registry or the key
     * has changed.
     */
    private Unit composeIfChanged(SavedValueHolder holder, ValueSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        boolean changed = false;
        // The registry is compared by identity, while the key goes through objectsEqual.
        if (holder.registry != registry) {
            holder.registry = registry;
            changed = true;
        }
        if (!ErrorMapper.objectsEqual(holder.key, key)) {
            holder.key = key;
            changed = true;
        }
        // The saver, value and inputs are always overwritten, and they never count as a change.
        holder.saver = saver;
        holder.value = value;
        holder.inputs = inputs;
        RegistryEntry entry = holder.entry;
        // a new registry or key needs a fresh registration
        if (entry != null && changed) {
            ((RegistryEntryImpl) entry).unregister();
            holder.entry = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
    
    private Unit runRecordButtonHandler(Context context, PermissionRequester permissionRequester, VoiceRecorder recorderManager, MutableState isRecording, Stopwatch audioInputHistory, ChatRequest micButtonClick) {
        
        // A result of 0 means PERMISSION_GRANTED.
        if (PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    try {
                        // If startRecording throws, the recording flag and timestamp are not set,
                        // and only the error message is written.
                        recorderManager.startRecording();
                        isRecording.setValue(Boolean.TRUE);
                        audioInputHistory.record(SystemClock.elapsedRealtime());
                        ComposeVoiceUiHelpers.setErrorMessage(micButtonClick.error, null);
                    } catch (Exception e) {
                        ComposeVoiceUiHelpers.setErrorMessage(micButtonClick.error, "میکروفون در دسترس نیست");
                    }
                } else {
                    // Without the permission, this call only asks for it, and recording does not
                    // start.
                    permissionRequester.request("android.permission.RECORD_AUDIO");
                }
        
        return Unit.INSTANCE;
        
    }
    
    /**
     * Launches the page load right away without touching any state first. The slot2 state is
     * passed last.
     */
    private Unit executePageLoad(CoroutineScope coroutineScope, MutableState paramMutableState, DebateClient filterDialogCallbacks, MutableState paramAppNavGraph, MutableState paramMutableState3, MutableState paramTextField) {
        CoroutineBuildersKt.launch(coroutineScope, null, 
                new PageLoadCoroutine(
                        (StateValue) paramMutableState, (DebateClient) filterDialogCallbacks, (StateValue) paramAppNavGraph, (StateValue) paramMutableState3, (StateValue) paramTextField, null), 3);
        return Unit.INSTANCE;
    }
    /**
     * Uses the other PageLoadCoroutine constructor, which takes the client, the attachment, two
     * states and the context.
     */
    private Unit executePageLoadWithSearch(CoroutineScope coroutineScope, ApiClient postDetailUseCase, Attachment paramAppNavGraph, MutableState paramMutableState, MutableState paramTextField, Context context) {
        CoroutineBuildersKt.launch(coroutineScope, null, 
                new PageLoadCoroutine(
                        (ApiClient) postDetailUseCase, (Attachment) paramAppNavGraph, (StateValue) paramMutableState, (StateValue) paramTextField, context, null), 3);
        return Unit.INSTANCE;
    }
    
    /**
     * Builds a save coroutine in variant 0. It sets the first flag state to true and clears the
     * second before launching. The ErrorHandlingTask wrapper gets those same two states, with the
     * cleared one first.
     */
    private Unit runAddActionHandler(Callback usersState, ApiClient chatClient, MutableState paramMutableState, CoroutineScope coroutineScope, MutableState paramTextField, MutableState paramAppNavGraph) {
        SettingsSaveCoroutine settingsSaveCoroutine;
        boolean bool2;
                settingsSaveCoroutine = new SettingsSaveCoroutine(
                        (Callback) usersState, (ApiClient) chatClient, (MutableState) paramMutableState, null, 0);
                paramTextField.setValue(bool2 = true);
                paramAppNavGraph.setValue(null);
                CoroutineBuildersKt.launch(coroutineScope, null, 
                        new ErrorHandlingTask(settingsSaveCoroutine, (MutableState) paramAppNavGraph, (MutableState) paramTextField, null, 0), 3);
        return Unit.INSTANCE;
    }
    /**
     * Same flow as runAddActionHandler, but the save coroutine is built in variant 1 with the
     * BrandInfo. paramMutableState is set to true and paramTextField is cleared.
     */
    private Unit runAddDirectHandler(Callback usersState, ApiClient chatClient, BrandInfo state2, CoroutineScope coroutineScope, MutableState paramMutableState, MutableState paramTextField) {
        SettingsSaveCoroutine settingsSaveCoroutine ;
        boolean bool2;
                settingsSaveCoroutine = new SettingsSaveCoroutine(
                        (Callback) usersState, (ApiClient) chatClient, (BrandInfo) state2, null, 1);
                paramMutableState.setValue(bool2 = true);
                paramTextField.setValue(null);
                CoroutineBuildersKt.launch(coroutineScope, null, 
                        new ErrorHandlingTask(settingsSaveCoroutine, (MutableState) paramTextField, (MutableState) paramMutableState, null, 0), 3);
        return Unit.INSTANCE;
    }
    /**
     * The caller supplies the tag here, which is how states 0 and 7 are built. The slot order
     * matches neither the argument order nor the slot names: the third argument goes to slot4 and
     * the fourth to slot3.
     */
    public CoroutineStateMachine(Object slot1, Object slot2, MutableState muttableState, Object slot3, MutableState paramMutableState, MutableState paramTextField, int i) {
        this.state = i;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot4 = muttableState;
        this.slot3 = slot3;
        this.slot5 = paramMutableState;
        this.slot6 = paramTextField;
    }

    /**
     * Builds state 8 for submitTextBlocks. The last argument becomes the result state.
     */
    public CoroutineStateMachine(StyleHistory initialValue, StateValue ohterValue, StateValue selectedItem, StateValue jsonArray, ApiClient jsonObject, StateValue focusRequester) {
        this.state = 8;
        this.slot1 = initialValue;
        this.slot5 = ohterValue;
        this.slot6 = selectedItem;
        this.slot3 = jsonArray;
        this.slot2 = jsonObject;
        this.slot4 = focusRequester;
    }

    /**
     * Builds state 6 for composeIfChanged. The inputs array is stored in slot3.
     */
    public CoroutineStateMachine(SavedValueHolder holder,
                                 ValueSaver saver,
                                 SaveRegistry registry,
                                 String key,
                                 Object value,
                                 Object[] inputs) {
        this.state = 6;
        this.slot1 = holder;
        this.slot2 = saver;
        this.slot4 = registry;
        this.slot5 = key;
        this.slot6 = value;
        this.slot3 = inputs;
    }

    /**
     * Builds state 5. The fourth argument becomes the state that is set to true when recording
     * starts.
     */
    public CoroutineStateMachine(Context localContext,
                                 PermissionRequester cameraPermissionHandler,
                                 VoiceRecorder recorderManager,
                                 MutableState hasMicPermission,
                                 Stopwatch audioInputHistory,
                                 ChatRequest micButtonClick) {
        this.state = 5;
        this.slot1 = localContext;
        this.slot2 = cameraPermissionHandler;
        this.slot5 = recorderManager;
        this.slot4 = hasMicPermission;
        this.slot6 = audioInputHistory;
        this.slot3 = micButtonClick;
    }

    /**
     * Builds state 4 for executePageLoadWithSearch.
     */
    public CoroutineStateMachine(CoroutineScope coroutineScope,
                                 ApiClient chatClient,
                                 Attachment messageProcessor,
                                 MutableState messagesState,
                                 MutableState s4,
                                 Context sharedPreferences) {
        this.state = 4;
        this.slot3 = coroutineScope;
        this.slot2 = chatClient;
        this.slot1 = messageProcessor;
        this.slot4 = messagesState;
        this.slot5 = s4;
        this.slot6 = sharedPreferences;
    }

    /**
     * Builds state 1 for runAddDirectHandler. The fifth argument is the state set to true and the
     * sixth is the one cleared.
     */
    public CoroutineStateMachine(Callback usersState,
                                 ApiClient chatClient,
                                 BrandInfo state2,
                                 CoroutineScope coroutineScope,
                                 MutableState s,
                                 MutableState apiClient) {
        this.state = 1;
        this.slot1 = usersState;
        this.slot2 = chatClient;
        this.slot6 = state2;
        this.slot3 = coroutineScope;
        this.slot4 = s;
        this.slot5 = apiClient;
    }

    /**
     * Builds state 2 for executePageLoad.
     */
    public CoroutineStateMachine(CoroutineScope coroutineScope,
                                 MutableState usersState,
                                 DebateClient chatClient,
                                 MutableState s,
                                 MutableState state2,
                                 MutableState coroutineScope1) {
        this.state = 2;
        this.slot3 = coroutineScope;
        this.slot4 = usersState;
        this.slot1 = chatClient;
        this.slot5 = s;
        this.slot6 = state2;
        this.slot2 = coroutineScope1;
    }

    /**
     * Builds state 3. The second argument is the state that executeActionJob clears.
     */
    public CoroutineStateMachine(CoroutineScope coroutineScope,
                                 MutableState usersState,
                                 ApiClient chatClient,
                                 Transformer state2,
                                 Context coroutineScope1,
                                 StyleHistory apiClient) {
        this.state = 3;
        this.slot3 = coroutineScope;
        this.slot4 = usersState;
        this.slot2 = chatClient;
        this.slot1 = state2;
        this.slot5 = coroutineScope1;
        this.slot6 = apiClient;
    }

}
