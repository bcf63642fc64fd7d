/*
 * Composes the body of one editor tab inside a box. invoke reads the EditorTab held in uiState
 * and, by its ordinal, emits a replace group for that tab: nothing for the first tab, then
 * SubtitleTabContent, a column of dropdowns, ShowTimeRangeSlider, ShowUploadStatus,
 * ShowSocialShareSection and RenderProgressSection. Each composable gets the shared state holders,
 * the player and the view model, together with callbacks kept in the composer's remembered slots
 * so they survive recompositions. Callbacks with change keys are rebuilt when those keys change;
 * the others are built only once.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the three-argument content lambda of a box: invoke receives the scope, the composer and
 * the change flags, and returns Unit.
 */
public final class ScreenStateRenderer implements Action3 {
    public final ApiClient viewModel;
    public final EditorState draft;
    public final ExoPlayer exoPlayer;
    public final MutableState2 subtitleLines;
    public final HealthReport item;
    public final Callback3 onSeek;
    public final ActionCallback3 onRetry;
    public final MutableState2 uiState;
    public final MutableState2 subtitleStyle;
    public final MutableState2 subtitleTracks;
    public final MessageList musicLyrics;
    public final MessageList musicLyricsTranslation;
    public final MutableState2 renderStage;
    public final MutableState2 aspectRatio;
    public final MutableState2 fitMode;
    public final MutableState2 selectedLineId;
    public final MutableState2 textInput;
    public final MutableState2 uploadStatus;
    public final MutableState2 errorMessage;
    public final MutableState2 uploadCaption;
    /**
     * These two counters are passed, with their counts, to the last tab's callbacks and to
     * ThemeDownloadCoroutine.
     */
    public final Counter smoothScrollState;
    public final Counter smoothHeightsScrollState;
    public final MutableState2 burnResult;

    /**
     * Arguments are stored as given. counter becomes smoothScrollState and counter2 becomes
     * smoothHeightsScrollState, so swapping them swaps the two counts shown in the last tab.
     */
    public ScreenStateRenderer(ApiClient apiClient, EditorState musicDraft, ExoPlayer exoPlayer, MutableState2 subtitleLines, HealthReport item, Callback3 onSeek, ActionCallback3 onRetry, MutableState2 uiState, MutableState2 subtitleStyle, MutableState2 subtitleTracks, MessageList musicLyrics, MessageList musicLyricsTranslation, MutableState2 renderStage, MutableState2 aspectRatio, MutableState2 fitMode, MutableState2 selectedLineId, MutableState2 textInput, MutableState2 uploadStatus, MutableState2 errorMessage, MutableState2 uploadCaption, Counter counter, Counter counter2, MutableState2 burnResult) {
        this.viewModel = apiClient;
        this.draft = musicDraft;
        this.exoPlayer = exoPlayer;
        this.subtitleLines = subtitleLines;
        this.item = item;
        this.onSeek = onSeek;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.subtitleStyle = subtitleStyle;
        this.subtitleTracks = subtitleTracks;
        this.musicLyrics = musicLyrics;
        this.musicLyricsTranslation = musicLyricsTranslation;
        this.renderStage = renderStage;
        this.aspectRatio = aspectRatio;
        this.fitMode = fitMode;
        this.selectedLineId = selectedLineId;
        this.textInput = textInput;
        this.uploadStatus = uploadStatus;
        this.errorMessage = errorMessage;
        this.uploadCaption = uploadCaption;
        this.smoothScrollState = counter;
        this.smoothHeightsScrollState = counter2;
        this.burnResult = burnResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // getClass() forces a NullPointerException when the scope is null; the scope is not read
        // anywhere else.
        boxScope.getClass();
        // The composer uses the low flag bits to decide whether the body must run. When it need
        // not, skipToGroupEnd keeps what was emitted last time.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // The tab ordinal selects the branch. Ordinals 0 to 6 are handled, and any other value
            // reaches the default branch.
            int ordinal = ((EditorTab) this.uiState.getValue()).ordinal();
            // rememberedValue returns this marker for a slot that has never been filled, which is
            // how each callback below is built only on first use.
            EmptyValue empty = EmptyMarker.INSTANCE;
            switch (ordinal) {
                case 0:
                    // The first tab emits an empty group and shows nothing.
                    composer.startReplaceGroup(79049733);
                    composer.end(false);
                    break;
                case 1: {
                    composer.startReplaceGroup(78950888);
                    ListItem style = (ListItem) this.subtitleStyle.getValue();
                    List tracks = (List) this.subtitleTracks.getValue();
                    // Each rememberedValue call reads the next slot, so the calls in a branch must
                    // keep the same order on every composition.
                    Object objRememberedValue = composer.rememberedValue();
                    // No change key is checked, so this setter is built once and keeps the
                    // subtitleTracks holder it first captured.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateValueSetter(this.subtitleTracks);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Callback3 callback3 = (Callback3) objRememberedValue;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new StyleSaveCallback(this.subtitleStyle, this.renderStage, this.musicLyrics, this.musicLyricsTranslation);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    SuspendFunction selectionCallback = (SuspendFunction) objRememberedValue2;
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = new ComposeClickAction(this.renderStage, this.subtitleStyle, this.musicLyrics, this.musicLyricsTranslation);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    SubtitleStyleKt.SubtitleTabContent(this.viewModel, this.draft, style, tracks, callback3, selectionCallback, (ActionCallback3) objRememberedValue3, composer, 1794056);
                    composer.end(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(78954833);
                    // Opens a column node with 12 units of spacing between children, start
                    // alignment, full width and padding values 16 and 0. endNode further down
                    // closes it.
                    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, false, null),
                            HorizontalAlignment.START, composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16.0F, 0.0F));
                    // The text style comes from the theme provided through ThemeKey.LOCAL.
                    var bodyStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyStyle;
                    TextComposable.text("\u0642\u0627\u0628\u0650 \u0648\u06cc\u062f\u06cc\u0648", null, ThemePresets.getCurrentTheme().textColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    Iterable options = SubtitleStyleKt.aspectRatioOptions;
                    // Only options whose value appears in draft.selectedIds are offered. For
                    // example, options a, b and c with selectedIds holding only b leave just b. An
                    // empty selection leaves the dropdown with no options.
                    ArrayList arrayList = new ArrayList();
                    for (Object option : options) {
                        if (this.draft.selectedIds.contains(((LabeledOption) option).value)) {
                            arrayList.add(option);
                        }
                    }
                    String selectedAspectRatio = (String) this.aspectRatio.getValue();
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (objRememberedValue4 == empty) {
                        objRememberedValue4 = new StateValueSetter(this.aspectRatio);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    // The chosen entry goes to the remembered StateValueSetter built on
                    // aspectRatio.
                    ScrollHelper.dropdown("\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u0642\u0627\u0628", arrayList, selectedAspectRatio,
                            (Callback3) objRememberedValue4, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, null, null, false, composer, 27654, 992);
                    // With aspect ratio "original" the fit-mode dropdown is left out. Each branch
                    // opens a group with its own key, and the end call after the branch closes
                    // whichever group was opened.
                    if (ErrorMapper.objectsEqual((String) this.aspectRatio.getValue(), "original")) {
                        composer.startReplaceGroup(-1711192488);
                    } else {
                        composer.startReplaceGroup(-332296778);
                        List list2 = SubtitleStyleKt.fitModeOptions;
                        String selectedFitMode = (String) this.fitMode.getValue();
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == empty) {
                            objRememberedValue5 = new StateValueSetter(this.fitMode);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        ScrollHelper.dropdown("\u062c\u0627 \u062f\u0627\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631", list2,
                                selectedFitMode, (Callback3) objRememberedValue5, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, null, null, false, composer, 27654, 992);
                    }
                    composer.end(false);
                    var hintStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).hintStyle;
                    TextComposable.text("\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0647\u0645\u06cc\u0646 \u0642\u0627\u0628 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f\u061b \u062f\u0631 \u062d\u0627\u0644\u062a\u0650 \u00ab\u06a9\u0644\u0650 \u062a\u0635\u0648\u06cc\u0631\u00bb \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u200c\u06cc \u0645\u062d\u0648 \u062f\u0631 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0633\u0627\u062e\u062a\u0647\u200c\u0634\u062f\u0647 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            null, ThemePresets.getCurrentTheme().secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // The column node closes first, then the tab's replace group, in reverse order
                    // of how they were opened.
                    composer.endNode();
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(78979265);
                    // Finds the line whose id matches selectedLineId. With no selection, an empty
                    // list or no match, subtitleLine stays null.
                    Iterator it2 = ((List) this.subtitleLines.getValue()).iterator();
                    Object timeRange = null;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        long id = ((SubtitleLine) next).id;
                        Long selectedId = (Long) this.selectedLineId.getValue();
                        if (selectedId != null && id == selectedId.longValue()) {
                            timeRange = next;
                            break;
                        }
                    }
                    SubtitleLine subtitleLine = (SubtitleLine) timeRange;
                    String text = (String) this.textInput.getValue();
                    ExoPlayer exoPlayer = this.exoPlayer;
                    // changedInstance rebuilds the player callbacks whenever a different ExoPlayer
                    // instance is passed, so no callback stays bound to an old player.
                    boolean zChanged = composer.changedInstance(exoPlayer);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged || objRememberedValue6 == empty) {
                        objRememberedValue6 = new PlayerCallback(exoPlayer, 1);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    ActionCallback3 playCallback = (ActionCallback3) objRememberedValue6;
                    boolean zChanged2 = composer.changedInstance(exoPlayer);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue7 == empty) {
                        objRememberedValue7 = new SeekAction(exoPlayer, 6);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Callback3 seekCallback = (Callback3) objRememberedValue7;
                    // Uses | instead of || so every changed check runs on every composition and
                    // each keeps its slot position.
                    boolean zChanged3 = composer.changed(this.subtitleLines) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.item);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue8 == empty) {
                        // Only the subtitle lines holder, the view model and the item are keys for
                        // this lambda.
                        SelectionUpdateLambda selectionUpdateLambda = new SelectionUpdateLambda(this.viewModel, null, this.selectedLineId, this.subtitleLines, this.textInput, this.item);
                        composer.updateRememberedValue(selectionUpdateLambda);
                        objRememberedValue8 = selectionUpdateLambda;
                    }
                    // The slider gets the matched line or null, the current text, the play and
                    // seek callbacks and the selection-update lambda.
                    ItemsFetcher.ShowTimeRangeSlider(subtitleLine, text, playCallback, seekCallback, (SuspendFunction) objRememberedValue8, composer, 0);
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(79013185);
                    // The upload tab passes the item id, current status, error flag and caption to
                    // ShowUploadStatus, with setters for the caption and the status.
                    long itemId = this.item.id;
                    JobStatus status = (JobStatus) this.uploadStatus.getValue();
                    // Only nullness matters here: any non-null message sets hasError, whatever its
                    // text.
                    boolean hasError = (String) this.errorMessage.getValue() != null;
                    String caption = (String) this.uploadCaption.getValue();
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (objRememberedValue9 == empty) {
                        objRememberedValue9 = new StateValueSetter(this.uploadCaption);
                        composer.updateRememberedValue(objRememberedValue9);
                    }
                    Callback3 callback33 = (Callback3) objRememberedValue9;
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (objRememberedValue10 == empty) {
                        objRememberedValue10 = new StateValueSetter(this.uploadStatus);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    ItemsFetcher.ShowUploadStatus(this.viewModel, itemId, status, hasError, caption, callback33, (Callback3) objRememberedValue10, composer, 1769480);
                    composer.end(false);
                    break;
                }
                case 5:
                    composer.startReplaceGroup(79017179);
                    // The sharing section needs only the view model and the item's id.
                    ItemsFetcher.ShowSocialShareSection(this.viewModel, this.item.id, composer, 8);
                    composer.end(false);
                    break;
                case 6: {
                    composer.startReplaceGroup(79019969);
                    Counter counter = this.smoothScrollState;
                    // Counts are read now and passed as plain ints, alongside callbacks remembered
                    // once per counter.
                    int count = counter.getCount();
                    Object objRememberedValue11 = composer.rememberedValue();
                    if (objRememberedValue11 == empty) {
                        objRememberedValue11 = new CounterCallback(counter, 3);
                        composer.updateRememberedValue(objRememberedValue11);
                    }
                    Callback3 callback35 = (Callback3) objRememberedValue11;
                    Counter counter2 = this.smoothHeightsScrollState;
                    int count2 = counter2.getCount();
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (objRememberedValue12 == empty) {
                        objRememberedValue12 = new CounterCallback(counter2, 4);
                        composer.updateRememberedValue(objRememberedValue12);
                    }
                    Callback3 callback36 = (Callback3) objRememberedValue12;
                    String text = (String) this.textInput.getValue();
                    Object objRememberedValue13 = composer.rememberedValue();
                    if (objRememberedValue13 == empty) {
                        objRememberedValue13 = new StateValueSetter(this.textInput);
                        composer.updateRememberedValue(objRememberedValue13);
                    }
                    Callback3 callback37 = (Callback3) objRememberedValue13;
                    BurnResult burn = (BurnResult) this.burnResult.getValue();
                    String textBlock = ((ListItem) this.subtitleStyle.getValue()).blocks.tag;
                    // Only a tag block whose text is blank or an allowed tag is passed on
                    if (!((ListItem) this.subtitleStyle.getValue()).mode.equals("blocks")
                            || !ErrorMapper.objectsEqual(((ListItem) this.subtitleStyle.getValue()).blocks.deco, "tag")
                            || !StringChecksKt.isBlank(textBlock) && !this.draft.allowedTags.contains(textBlock)) {
                        // For example, with mode "blocks", deco "tag" and a tag found in
                        // draft.allowedTags, the tag is kept. With the same mode and deco but a
                        // non-blank tag outside that set, or with any other mode or deco, null is
                        // passed.
                        textBlock = null;
                    }
                    Object objRememberedValue14 = composer.rememberedValue();
                    if (objRememberedValue14 == empty) {
                        objRememberedValue14 = new ValueLambda(11, this.uiState);
                        composer.updateRememberedValue(objRememberedValue14);
                    }
                    ActionCallback3 selectHero = (ActionCallback3) objRememberedValue14;
                    // ThemeDownloadCoroutine is rebuilt when the view model, item, onSeek or
                    // onRetry change. The state holders and counters it also captures are not
                    // keys.
                    boolean zChanged4 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.item);
                    Callback3 onSeek = this.onSeek;
                    boolean zChanged5 = zChanged4 | composer.changed(onSeek);
                    ActionCallback3 onRetry = this.onRetry;
                    boolean zChanged6 = zChanged5 | composer.changed(onRetry);
                    Object objRememberedValue15 = composer.rememberedValue();
                    if (zChanged6 || objRememberedValue15 == empty) {
                        ThemeDownloadCoroutine l1 = new ThemeDownloadCoroutine(this.viewModel, this.item, onSeek, onRetry, this.subtitleStyle, this.textInput, counter, counter2, this.aspectRatio, this.fitMode, this.uploadCaption, this.errorMessage, this.burnResult, null);
                        composer.updateRememberedValue(l1);
                        objRememberedValue15 = l1;
                    }
                    SubtitleStyleKt.RenderProgressSection(this.draft, this.item, count, callback35, count2, callback36, text, callback37, burn, textBlock, selectHero, (Callback3) objRememberedValue15, composer, 12782592);
                    composer.end(false);
                    break;
                }
                default:
                    composer.startReplaceGroup(78952500);
                    composer.end(false);
                    // Any ordinal past 6 lands here: an empty group is opened and closed, then
                    // IllegalStateException names the ordinal.
                    throw new IllegalStateException("No tab " + ordinal);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
