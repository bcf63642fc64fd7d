/*
 * Single-argument callback whose mode selects one of four behaviours over eight shared slots. Mode
 * 0 submits a question, mode 1 draws rectangles and a partly traced three-point path, mode 2
 * launches image loading for a non-null Uri, and any other mode starts a voice session or stores a
 * fixed error message. The generic constructor takes mode and fills the slots by position, while
 * the two typed constructors fix mode at 2 and 3 and spread their named arguments into slots whose
 * names need not match. Each branch casts the slots back to the types it needs and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class UiStateLambda implements Callback {
    public final int mode;
    public final Object context;
    public final Object scope;
    public final Object stateA;
    public final State stateB;
    public final State stateC;
    public final State stateD;
    public final Object session;
    public final Object param;

    /**
     * Slots are stored as given; mode must match their actual types, or invoke throws
     * ClassCastException.
     */
    public UiStateLambda(Object context, Object scope, Object stateA, State stateB, State stateC, State stateD, Object session, Object param, int mode) {
        this.mode = mode;
        this.context = context;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.session = session;
        this.param = param;
    }

    public UiStateLambda(
            Context context,
            ApiClient apiClient,
            Callback eventEmitter,
            MutableState voiceReady,
            MutableState resumePendingFlag,
            CoroutineScope scope,
            MutableState ackScope,
            MutableState captureInfo) {
        // Maps apiClient to session, eventEmitter to param, voiceReady and resumePendingFlag to
        // stateA and stateB, and ackScope and captureInfo to stateC and stateD; mode 2 reads them
        // back from the same slots.
        this.mode = 2;
        this.context = context;
        this.session = apiClient;
        this.param = eventEmitter;
        this.stateA = voiceReady;
        this.stateB = resumePendingFlag;
        this.scope = scope;
        this.stateC = ackScope;
        this.stateD = captureInfo;
    }

    public UiStateLambda(
            Context context,
            ApiClient apiClient,
            Long sessionId,
            String sessionKey,
            MutableState audioFlag,
            MutableState voiceState,
            MutableState permissionChecked,
            MutableState errorState) {
        // sessionId is kept in the scope slot and sessionKey in param, which is where the default
        // branch reads them.
        this.mode = 3;
        this.context = context;
        this.session = apiClient;
        this.scope = sessionId;
        this.param = sessionKey;
        this.stateA = audioFlag;
        this.stateB = voiceState;
        this.stateC = permissionChecked;
        this.stateD = errorState;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.mode) {
            case 0: {
                // context is cast to Session here, not Context, and the submitted text v is passed
                // last.
                String q = (String) v;
                SessionActions.submitQuestion(
                        (Session) this.context,
                        (CoroutineScope) this.scope,
                        (MutableState) this.stateA,
                        (MutableState) this.stateB,
                        (MutableState) this.stateC,
                        (MutableState) this.stateD,
                        (ApiClient) this.session,
                        (String) this.param,
                        q);
                return Unit.INSTANCE;
            }
            case 1: {
                State primaryPulseState = (State) this.context;
                State accentPulseState = (State) this.scope;
                DrawSettings cachedStrokeWidth = (DrawSettings) this.stateA;
                DrawSettings capStrokeWidth = (DrawSettings) this.session;
                ArrowPathCache g = (ArrowPathCache) this.param;
                DrawContext drawContent = (DrawContext) v;
                // Both colors come from State values read at draw time, so each redraw uses their
                // current values.
                long primaryColor = ((ColorValue) primaryPulseState.getValue()).value;
                long accentColor = ((ColorValue) accentPulseState.getValue()).value;
                long startColor = primaryColor;
                long endColor = accentColor;
                float inset = drawContent.toPx(2.0F);
                float stroke = cachedStrokeWidth.width;
                float strokeHalf = stroke / 2;
                // The high 32 bits of size() hold a float read as cutW; each long below packs two
                // floats the same way, the first in the high half and the second in the low half,
                // such as cutW twice for the third argument.
                float cutW = Float.intBitsToFloat((int) (drawContent.size() >> 32));
                // Equal colors draw one filled rectangle; otherwise a fill inset by the stroke is
                // drawn, then a stroke outline offset by half the stroke. Example: stroke 4, cutW
                // 100 and inset 6 give fill values (4,4), (92,92), (2,2) and outline values (2,2),
                // (96,96), (4,4).
                if (ColorValue.equalColors(startColor, endColor)) {
                    DrawContext.drawRect(
                            drawContent,
                            startColor,
                            0L,
                            (((long) Float.floatToRawIntBits(cutW)) << 32) | (Float.floatToRawIntBits(cutW) & 0xffffffffL),
                            (((long) Float.floatToRawIntBits(inset)) << 32) | (Float.floatToRawIntBits(inset) & 0xffffffffL),
                            FillStyle.INSTANCE,
                            226);
                } else {
                    // Math.max keeps the last packed value from going below zero when the stroke
                    // exceeds the inset.
                    DrawContext.drawRect(
                            drawContent,
                            startColor,
                            (((long) Float.floatToRawIntBits(stroke)) << 32) | (Float.floatToRawIntBits(stroke) & 0xffffffffL),
                            (((long) Float.floatToRawIntBits(cutW - stroke * 2)) << 32) | (Float.floatToRawIntBits(cutW - stroke * 2) & 0xffffffffL),
                            (((long) Float.floatToRawIntBits(Math.max(0, inset - stroke))) << 32) | (Float.floatToRawIntBits(Math.max(0, inset - stroke)) & 0xffffffffL),
                            FillStyle.INSTANCE,
                            224);
                    DrawContext.drawRect(
                            drawContent,
                            endColor,
                            (((long) Float.floatToRawIntBits(strokeHalf)) << 32) | (Float.floatToRawIntBits(strokeHalf) & 0xffffffffL),
                            (((long) Float.floatToRawIntBits(cutW - stroke)) << 32) | (Float.floatToRawIntBits(cutW - stroke) & 0xffffffffL),
                            (((long) Float.floatToRawIntBits(inset - strokeHalf)) << 32) | (Float.floatToRawIntBits(inset - strokeHalf) & 0xffffffffL),
                            cachedStrokeWidth,
                            224);
                }
                long accentColorB = ((ColorValue) stateB.getValue()).value;
                float arrowOpacity = ((Number) stateC.getValue()).floatValue();
                float arrowAlpha = ((Number) stateD.getValue()).floatValue();
                float cutW_A0 = Float.intBitsToFloat((int) (drawContent.size() >> 32));
                // arrowAlpha blends the three path points: taking each lerp's first value gives
                // (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3), a bent line, while taking its second puts
                // all three at y 0.5, a straight line, all scaled by cutW.
                float arrowMidX = ComposeUtils.lerp(0.4F, 0.5F, arrowAlpha);
                float arrowMidY = ComposeUtils.lerp(0.7F, 0.5F, arrowAlpha);
                float arrowStartY = ComposeUtils.lerp(0.5F, 0.5F, arrowAlpha);
                float arrowEndY = ComposeUtils.lerp(0.3F, 0.5F, arrowAlpha);
                // All arrow coordinates scale with the width.
                ArrowPathCache arrowOutline = g;
                // The path is reset before it is rebuilt, and the segment before getSegment, so
                // nothing from an earlier draw accumulates.
                arrowOutline.path.reset();
                ArrowPath arrowPath = arrowOutline.path;

                arrowPath.path.moveTo(0.2f * cutW_A0, arrowStartY * cutW_A0);
                arrowPath.lineTo(arrowMidX * cutW_A0, arrowMidY * cutW_A0);

                arrowPath.lineTo(0.8f * cutW_A0, cutW_A0 * arrowEndY);

                PathMeasurer pathMeasure = arrowOutline.measurer;
                // false measures the path as open, so the length covers the two strokes without a
                // closing edge.
                pathMeasure.measure.setPath(arrowPath != null ? arrowPath.path : null, false);
                ArrowPath trimmed = arrowOutline.segment;
                trimmed.reset();
                // Only the first arrowOpacity fraction of the length is drawn; for example, 0.5
                // draws the first half of the path.
                pathMeasure.getSegment(0.0f, pathMeasure.measure.getLength() * arrowOpacity, trimmed);

                DrawContext.drawPath(drawContent, arrowOutline.segment, accentColorB, 0.0f, capStrokeWidth, 52);
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.context;
                ApiClient apiClient = (ApiClient) this.session;
                Callback eventEmitter = (Callback) this.param;
                MutableState voiceReady = (MutableState) this.stateA;
                MutableState resumePendingFlag = (MutableState) this.stateB;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState ackScope = (MutableState) this.stateC;
                MutableState captureInfo = (MutableState) this.stateD;
                final Uri canvasUri = (Uri) v;
                // A null Uri does nothing; otherwise resumePendingFlag goes both to launch and to
                // the task, which also receives the Uri, context, client, emitter and voiceReady.
                if (canvasUri != null) {
                    ComposableHelper.launch(
                            scope, ackScope, captureInfo, resumePendingFlag,
                            new ImageLoadingTask(context, canvasUri, apiClient, eventEmitter, voiceReady, resumePendingFlag, null));
                }
                return Unit.INSTANCE;
            }
            // Reached for mode 3 and any other unmatched value; v must be a Boolean.
            default: {
                Context context = (Context) this.context;
                ApiClient apiClient = (ApiClient) this.session;
                Long sessionId = (Long) this.scope;
                String sessionKey = (String) this.param;
                MutableState audioFlag = (MutableState) this.stateA;
                MutableState voiceState = (MutableState) this.stateB;
                MutableState permissionChecked = (MutableState) this.stateC;
                MutableState errorState = (MutableState) this.stateD;
                // true starts the voice session with the stored slots, while false stores a fixed
                // message in errorState and starts nothing.
                if (((Boolean) v).booleanValue()) {
                    CollectionUtils2.startVoiceSession(
                            context, apiClient, sessionId, sessionKey,
                            audioFlag, voiceState, permissionChecked);
                } else {
                    errorState.setValue(
                            "\u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc\u060c \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
