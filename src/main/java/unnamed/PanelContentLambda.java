/*
 * Captures the values for seven different UI callbacks and picks the body in invoke by kind. Kind
 * 2 treats p1 and p2 as strings and may launch a generation coroutine. Every other kind treats p1
 * as a Composer and renders a screen or a row of badges. Each constructor spreads its parameters
 * over context and the six argument slots in its own order, and invoke casts each slot back using
 * that same mapping. Kinds 1, 3 and 4 read changed flags from p2 and can skip their group. Kinds
 * 0, 5 and 6 always call their screen with a fixed flag value passed through
 * ComposeUtils.updateChangedFlags.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// One lambda class shared by several call sites; the constructor picks the body through kind.
public final class PanelContentLambda implements SuspendFunction {
    /**
     * Fixed by the constructor used, from 0 to 6. invoke sends kind 6 to its default branch.
     */
    public final int kind;
    /**
     * The six argument slots have no fixed type. Their meaning depends on kind, and an invoke
     * branch only casts them correctly when they were filled by the matching constructor.
     */
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;
    /**
     * Holds the ApiClient for every kind except 4, which stores a PlatformService here.
     */
    public final Object context;
    public final Object argument5;
    public final Object argument6;

    /**
     * Kind 0. The trailing kind parameter is ignored and the field is always 0. The slots keep
     * parameter order: title, source, currentResult, modifier, onCopy, onDownload.
     */
    public PanelContentLambda(ApiClient api, String title, String source, byte[] currentResult, Modifier modifier, ActionCallback3 onCopy, Callback3 onDownload, int kind) {
        this.kind = 0;
        this.context = api;
        this.argument1 = title;
        this.argument2 = source;
        this.argument3 = currentResult;
        this.argument4 = modifier;
        this.argument5 = onCopy;
        this.argument6 = onDownload;
    }

    /**
     * Kind 1. stage1 goes to argument2, stage2 to argument3, stage3 to argument4, stage0 to
     * argument5 and stage4 to argument6. invoke reads argument3 as the screen-type string,
     * argument4 for the motion branch and argument6 for the influencer branch.
     */
    public PanelContentLambda(ApiClient api, ContentStyle contentStyle, ActionCallback3 stage0, PromptDetails stage1, MutableState2 stage2, MutableState2 stage3, MutableState2 stage4) {
        this.kind = 1;
        this.context = api;
        this.argument1 = contentStyle;
        this.argument5 = stage0;
        this.argument2 = stage1;
        this.argument3 = stage2;
        this.argument4 = stage3;
        this.argument6 = stage4;
    }

    /**
     * Kind 2. invoke clears argument2, reads argument3 as the ImageData source, sets argument4 to
     * TRUE, and hands argument4, argument5 and argument6 to the launched TaskCoroutine.
     */
    public PanelContentLambda(CoroutineScope scope, MutableState2 pipeline, MutableState2 model, MutableState2 aspectRatio, ApiClient api, MutableState2 status, MutableState2 resultUrl) {
        this.kind = 2;
        this.argument1 = scope;
        this.argument2 = pipeline;
        this.argument3 = model;
        this.argument4 = aspectRatio;
        this.context = api;
        this.argument5 = status;
        this.argument6 = resultUrl;
    }

    /**
     * Kind 3. The reference item goes to argument2 and the four states to argument3 through
     * argument6, in the order status, imageUrl, videoUrl, state1.
     */
    public PanelContentLambda(ApiClient api, CoroutineScope scope, MutableState2 status, MutableState2 imageUrl, MutableState2 videoUrl, MutableState2 state1, CharacterItem reference) {
        this.kind = 3;
        this.argument1 = scope;
        this.context = api;
        this.argument2 = reference;
        this.argument3 = status;
        this.argument4 = imageUrl;
        this.argument5 = videoUrl;
        this.argument6 = state1;
    }

    /**
     * Kind 4. loading goes to argument2, showDetails to argument3, resultDetails to argument4,
     * errorDetails to argument5 and onActionsClick to argument6. invoke reads argument2 as a
     * Boolean, argument3 as ResultDetails and argument5 as a nullable String.
     */
    public PanelContentLambda(String title, PlatformService context, MutableState2 loading, MutableState2 showDetails, Callback3 onActionsClick, MutableState2 resultDetails, MutableState2 errorDetails) {
        this.kind = 4;
        this.argument1 = title;
        this.context = context;
        this.argument2 = loading;
        this.argument3 = showDetails;
        this.argument6 = onActionsClick;
        this.argument4 = resultDetails;
        this.argument5 = errorDetails;
    }

    /**
     * Kind 5. The type parameter is ignored. onApply and onShareResult go to argument3 and
     * argument4, and surface and onClose to argument5 and argument6. invoke passes them back to
     * VideoPreviewScreen in the original parameter order.
     */
    public PanelContentLambda(ApiClient api, HealthReport report, EditorState editorState, ActionCallback3 surface, Callback3 onClose, ActionCallback3 onApply, Callback3 onShareResult, int type) {
        this.kind = 5;
        this.context = api;
        this.argument1 = report;
        this.argument2 = editorState;
        this.argument5 = surface;
        this.argument6 = onClose;
        this.argument3 = onApply;
        this.argument4 = onShareResult;
    }

    /**
     * Kind 6. The type parameter is ignored. onCreateCustomStyle goes to argument4, onDeleteStyle
     * to argument5 and onStyleSelected to argument6.
     */
    public PanelContentLambda(ApiClient api, EditorState editorState, ListItem selectedStyle, List customStyles, Callback3 onStyleSelected, SuspendFunction onCreateCustomStyle, ActionCallback3 onDeleteStyle, int type) {
        this.kind = 6;
        this.context = api;
        this.argument1 = editorState;
        this.argument2 = selectedStyle;
        this.argument3 = customStyles;
        this.argument6 = onStyleSelected;
        this.argument4 = onCreateCustomStyle;
        this.argument5 = onDeleteStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Used only by kind 1, which takes bit 0 of p2 into it.
        int changedFlags;
        switch (this.kind) {

            // Kind 0 ignores p2 and does no skip check, so the report screen is composed on every
            // call to invoke.
            case 0:
                Composer composer = (Composer) p1;

                SupportChatScreens.renderReportScreen(
                        (ApiClient) context,
                        (String) argument1,
                        (String) argument2,
                        (byte[]) argument3,
                        (Modifier) argument4,
                        (ActionCallback3) argument5,
                        (Callback3) argument6,
                        composer,
                        ComposeUtils.updateChangedFlags(1769481));
                return UnitValue.instance;

            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Bit 0 of p2 and whether its low two bits differ from 2 are what shouldExecute
                // receives. For example, p2 = 2 gives 0 and false. When shouldExecute returns
                // false, skipToGroupEnd below keeps the earlier output.
                changedFlags = intValue2 & 1;
                if (composer2.shouldExecute(changedFlags, (intValue2 & 3) != 2)) {
                    MutableState2 state = (MutableState2) argument3;
                    // The screen type in argument3 is tested in a fixed order and the first match
                    // wins. A value starting with "vt:" is handled before any name check, and a
                    // value matching no name falls to the film-details screen at the end.
                    String type = (String) state.getValue();
                    if (StringUtils.startsWithOption(type, "vt:", false)) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving. When the type changes, the old screen's group is replaced
                        // instead of having its slots reused by a different screen.
                        composer2.startReplaceGroup(1010099578);
                        // The video screen gets the type string with its "vt:" prefix removed by
                        // StringChecksKt.removePrefix. For example, "vt:abc" becomes "abc". No
                        // PromptDetails is passed in this case.
                        ListHelper.renderVideoScreen((ApiClient) context, (ContentStyle) argument1,
                                null, StringChecksKt.removePrefix((String) state.getValue(), "vt:"),
                                composer2, 56, 4);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "genjutsu")) {
                        composer2.startReplaceGroup(1010102696);
                        // The genjutsu screen takes no PromptDetails and gets the stage0 callback
                        // from argument5.
                        CompositionUtils.renderGenjutsuScreen((ApiClient) context, null,
                                (ActionCallback3) argument5,
                                (ContentStyle) argument1, composer2, 3128, 0);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "video")) {
                        composer2.startReplaceGroup(1010106196);
                        ContentStyle style = (ContentStyle) argument1;
                        PromptDetails log = (PromptDetails) argument2;
                        // The stored PromptDetails is forwarded only when it is non-null and its
                        // kind passes ErrorMapper.defaultFlags against "video". Otherwise null is
                        // passed, so a log of another kind never reaches this screen.
                        ListHelper.renderVideoScreen((ApiClient) context, style,
                                log != null && ErrorMapper.defaultFlags(log.kind, "video") ? log : null,
                                null, composer2, 568, 8);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "music")) {
                        composer2.startReplaceGroup(1010109076);
                        ContentStyle style = (ContentStyle) argument1;
                        PromptDetails log = (PromptDetails) argument2;
                        // Same guard as the video branch, tested against "music" and sent to the
                        // audio screen.
                        ListUtil.renderAudioScreen((ApiClient) context, style,
                                log != null && ErrorMapper.defaultFlags(log.kind, "music") ? log : null,
                                null, composer2, 568, 8);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "voice")) {
                        composer2.startReplaceGroup(1010111938);
                        ContentStyle style = (ContentStyle) argument1;
                        ActionCallback3 onAction = (ActionCallback3) argument5;
                        ComposeVoiceUiHelpers.VoiceCloneScreen((ApiClient) context, style, onAction, composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "voiceover")) {
                        composer2.startReplaceGroup(1010114354);
                        TextStyles.renderVoiceoverScreen((ApiClient) context, (ContentStyle) argument1, composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "sfx")) {
                        composer2.startReplaceGroup(1010116092);
                        // Uses the same audio screen as the music branch, with no PromptDetails
                        // and the literal "sfx" in the slot where other calls pass null.
                        ListUtil.renderAudioScreen((ApiClient) context, (ContentStyle) argument1,
                                null, "sfx", composer2, 3128, 4);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "edit")) {
                        composer2.startReplaceGroup(1010118209);
                        ContentStyle style = (ContentStyle) argument1;
                        ActionCallback3 onAction2 = (ActionCallback3) argument5;
                        PromptDetails log = (PromptDetails) argument2;
                        // The edit screen gets the PromptDetails only when its kind passes the
                        // "edit" check.
                        CloseableKt.renderEditScreen((ApiClient) context, style, onAction2,
                                log != null && ErrorMapper.defaultFlags(log.kind, "edit") ? log : null,
                                composer2, 4152);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "text")) {
                        composer2.startReplaceGroup(1010121443);
                        ContentStyle style = (ContentStyle) argument1;
                        ActionCallback3 onAction3 = (ActionCallback3) argument5;
                        TextOverlayUi.TextOnImageScreen((ApiClient) context, style, onAction3, composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "trend")) {
                        composer2.startReplaceGroup(1010126319);
                        ContentStyle style = (ContentStyle) argument1;
                        ActionCallback3 onAction4 = (ActionCallback3) argument5;
                        TrendScreens.renderTrendScreen((ApiClient) context, style, onAction4, composer2, 3128);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "subtitle")) {
                        composer2.startReplaceGroup(1010129105);
                        SubtitleScreens.SubtitleScreen((ApiClient) context, (ContentStyle) argument1, composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "motion")) {
                        composer2.startReplaceGroup(1010130907);
                        // Reads the current value of the state in argument4 on each composition
                        // and passes it as the OptionSource.
                        ReelComposablesKt.showVideoScreen((ApiClient) context,
                                (ContentStyle) argument1,
                                (OptionSource) ((MutableState2) argument4).getValue(),
                                composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "instagram")) {
                        composer2.startReplaceGroup(1010133106);
                        AnalysisUi.showResultPage(
                                (ApiClient) context,
                                (ContentStyle) argument1,
                                composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "influencer")) {
                        composer2.startReplaceGroup(1010135090);
                        ContentStyle style = (ContentStyle) argument1;
                        // The influencer screen gets the current ItemSnapshot from the state in
                        // argument6, plus the stage0 callback.
                        ItemSnapshot snapshot = (ItemSnapshot) ((MutableState2) argument6).getValue();
                        RecyclerHelper.renderInfluencerScreen((ApiClient) context, style, snapshot, (ActionCallback3) argument5, composer2, 56);
                        composer2.endGroup(false);
                    } else if (ErrorMapper.defaultFlags((String) state.getValue(), "chandhoosh")) {
                        composer2.startReplaceGroup(1010138035);
                        DebateScreen.ShowDebate((ApiClient) context, (ContentStyle) argument1, composer2, 56);
                        composer2.endGroup(false);
                    } else {
                        // Fallback for every type not matched above. The PromptDetails is kept
                        // only when its kind passes the "image" check.
                        composer2.startReplaceGroup(1010139589);
                        ContentStyle style = (ContentStyle) argument1;
                        ActionCallback3 onAction5 = (ActionCallback3) argument5;
                        PromptDetails log = (PromptDetails) argument2;
                        HeroFilmScreens.showFilmDetails((ApiClient) context, onAction5, style,
                                log != null && ErrorMapper.defaultFlags(log.kind, "image") ? log : null,
                                composer2, 4488);
                        composer2.endGroup(false);
                    }
                } else {
                    // Nothing changed, so the previously composed screen stays as it was.
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;

            case 2:
                // Kind 2 takes a model string in p1 and an aspect-ratio string in p2, not a
                // Composer.
                String modelValue = (String) p1;
                String aspectValue = (String) p2;
                // These getClass calls throw NullPointerException on a null argument before any
                // state changes.
                modelValue.getClass();
                aspectValue.getClass();
                ((MutableState2) argument2).setValue(null);
                // argument2 has already been cleared at this point. When argument3 holds no
                // ImageData, the call returns with argument4 unchanged and no coroutine started.
                ImageData resolvedImage = (ImageData) ((BoolState) argument3).getValue();
                if (resolvedImage != null) {
                    ((MutableState2) argument4).setValue(Boolean.TRUE);
                    // argument4 is set to TRUE first, then a TaskCoroutine is launched in the
                    // captured scope with the two strings, the image and the states in argument5,
                    // argument6 and argument4.
                    CoroutineBuildersKt.launch(
                            (CoroutineScope) argument1,
                            null,
                            new TaskCoroutine(
                                    (ApiClient) context,
                                    modelValue,
                                    aspectValue,
                                    resolvedImage,
                                    (MutableState2) argument5,
                                    (MutableState2) argument6,
                                    (MutableState2) argument4,
                                    null),
                            3);
                }
                return UnitValue.instance;

            case 3:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                // Same skip check as kind 1, built from bits 0 and 1 of p2.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The non-short-circuit | makes every changed and changedInstance call run on
                    // each composition. || would stop at the first true and leave later inputs
                    // unchecked.
                    boolean changed = composer3.changedInstance((CoroutineScope) argument1)
                            | composer3.changedInstance((ApiClient) context)
                            | composer3.changedInstance((CharacterItem) argument2)
                            | composer3.changed((MutableState2) argument3);
                    Object rememberedValue = composer3.rememberedValue();
                    // A new AppActionHandler is built only when one of the four checked inputs
                    // changed or the slot still holds the empty marker DefaultSpecHolder.instance.
                    // Otherwise the handler remembered from the earlier composition is reused. The
                    // states in argument4 through argument6 are captured but not checked.
                    if (changed || rememberedValue == DefaultSpecHolder.instance) {
                        AppActionHandler handler = new AppActionHandler(
                                (ApiClient) context,
                                (CoroutineScope) argument1,
                                (MutableState2) argument4,
                                (MutableState2) argument5,
                                (MutableState2) argument3,
                                (MutableState2) argument6,
                                (CharacterItem) argument2);
                        composer3.updateRememberedValue(handler);
                        rememberedValue = handler;
                    }
                    // The remembered handler becomes the button's action, and
                    // PermissionChecker.buttonContent supplies its content.
                    TextStyles.renderButton((ActionCallback3) rememberedValue, null, false, null, null, null, PermissionChecker.buttonContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.instance;

            case 4:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The shape parameters are 8.0f spacing with a centring flag. They feed
                    // rowMeasurePolicy together with the vertical alignment from CompositionKeys.
                    ShapeParams shape = new ShapeParams(8.0f, true, new Logger2(11));
                    CenterAlignment arrangement = CenterAlignment.instance;
                    Modifier modifier = DefaultDensity.fillMaxWidth(arrangement, 1.0f);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(shape, CompositionKeys.verticalAlignment, composer4, 6);
                    // Only the low and high bits folded by Long.hashCode are stored as the node's
                    // composite key hash.
                    int currentCompositeKeyHash = Long.hashCode(composer4.compoundKeyHash);
                    ModifierChain snapshot = composer4.currentLocals();
                    Modifier align = CollectionUtils2.materializeModifier(composer4, modifier);
                    Logger.instance.getClass();
                    // Emits the row layout node by hand. It is created while inserting and reused
                    // otherwise. Measure policy, locals and key hash are set before finishSetup
                    // and the modifier after, and endGroup(true) at the end closes this node.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(LayoutNode.factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer4, rowPolicy);
                    ComposerHelpers.set(CompositionKeys.setLocals, composer4, snapshot);
                    ComposerHelpers.set(CompositionKeys.setCompositeKeyHash, composer4, Integer.valueOf(currentCompositeKeyHash));
                    ComposerHelpers.finishSetup(composer4);
                    ComposerHelpers.set(CompositionKeys.setModifier, composer4, align);
                    ResourceIcon icon = IconSet.copyIcon;
                    // The first badge's label is one of two fixed strings, chosen by the Boolean
                    // in argument2.
                    String label1 = ((Boolean) ((MutableState2) argument2).getValue()).booleanValue()
                            ? "\u06a9\u067e\u06cc \u0634\u062f"
                            : "\u06a9\u067e\u06cc\u0650 \u067e\u0631\u0627\u0645\u067e\u062a";
                    RowScopeInstance rowScopeInstance = RowScopeInstance.instance;
                    Modifier badgeWeight1 = rowScopeInstance.weight(arrangement, 1.0f, true);
                    String title = (String) argument1;
                    PlatformService overlayContext = (PlatformService) context;
                    MutableState2 copyState = (MutableState2) argument2;
                    // The copy badge is enabled only when argument1 holds a non-null title.
                    boolean enabled1 = title != null;
                    // The click action is rebuilt only when the title, the PlatformService or the
                    // copy state changed, or when nothing has been remembered yet. It is stored so
                    // later compositions reuse the same object.
                    boolean changed1 = composer4.changed(title) | composer4.changedInstance(overlayContext) | composer4.changed(copyState);
                    Object rememberedValue1 = composer4.rememberedValue();
                    EmptyMarker empty = DefaultSpecHolder.instance;
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new TextActionLambda(title, overlayContext, copyState, 11);
                        composer4.updateRememberedValue(rememberedValue1);
                    }
                    MessageComponents.MediaBadge(icon, label1, badgeWeight1, enabled1, (ActionCallback3) rememberedValue1, composer4, 0);
                    ResourceIcon icon2 = IconSet.rebuildIcon;
                    Modifier badgeWeight2 = rowScopeInstance.weight(arrangement, 1.0f, true);
                    // The rebuild badge is enabled only when argument3 holds a ResultDetails whose
                    // prompt is non-null.
                    ResultDetails details = (ResultDetails) ((MutableState2) argument3).getValue();
                    boolean enabled2 = (details != null ? details.prompt : null) != null;
                    MutableState2 retryState = (MutableState2) argument3;
                    Callback3 onActionsClick = (Callback3) argument6;
                    // The action is recreated when the retry state or onActionsClick changed, or
                    // on first composition.
                    boolean changed2 = composer4.changed(retryState) | composer4.changed(onActionsClick);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ValueObserverAction(retryState, onActionsClick);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    MessageComponents.MediaBadge(icon2, "\u0633\u0627\u062e\u062a\u0650 \u062f\u0648\u0628\u0627\u0631\u0647", badgeWeight2, enabled2, (ActionCallback3) rememberedValue2, composer4, 48);
                    ResourceIcon icon3 = IconSet.infoIcon;
                    // The info badge's label depends on whether the state in argument5 holds a
                    // non-null String.
                    String label2 = (String) ((BoolState) argument5).getValue() != null
                            ? "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0646\u06cc\u0627\u0645\u062f"
                            : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a";
                    Modifier badgeWeight3 = rowScopeInstance.weight(arrangement, 1.0f, true);
                    // Unlike the rebuild badge, the info badge is enabled by any ResultDetails in
                    // argument3, even one with a null prompt.
                    boolean enabled3 = (ResultDetails) ((MutableState2) argument3).getValue() != null;
                    MutableState2 infoState = (MutableState2) argument4;
                    boolean changed3 = composer4.changed(infoState);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // StateActionLambda is given kind 2 and the info state from argument4, and
                        // is remembered keyed on that state alone.
                        rememberedValue3 = new StateActionLambda(2, infoState);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    MessageComponents.MediaBadge(icon3, label2, badgeWeight3, enabled3, (ActionCallback3) rememberedValue3, composer4, 0);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.instance;

            // Kind 5 passes no skip check and forwards all stored callbacks with a fixed
            // changed-flag value.
            case 5:
                Composer composer5 = (Composer) p1;
                SubtitleStyleKt.VideoPreviewScreen((ApiClient) context,
                        (HealthReport) argument1,
                        (EditorState) argument2,
                        (ActionCallback3) argument5,
                        (Callback3) argument6,
                        (ActionCallback3) argument3,
                        (Callback3) argument4,
                        composer5,
                        ComposeUtils.updateChangedFlags(9));
                return UnitValue.instance;

            // Any kind other than 0 through 5 lands here. Only kind 6 is ever constructed for it.
            default:
                Composer composer6 = (Composer) p1;
                SubtitleStyleKt.SubtitleTabContent(
                        (ApiClient) context,
                        (EditorState) argument1,
                        (ListItem) argument2,
                        (List) argument3,
                        (Callback3) argument6,
                        (SuspendFunction) argument4,
                        (ActionCallback3) argument5,
                        composer6,
                        ComposeUtils.updateChangedFlags(1794057));
                return UnitValue.instance;
        }
    }
}
