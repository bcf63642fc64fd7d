/*
 * Packs four different composable bodies into one SuspendFunction. Each constructor stores its
 * captured values in the shared Object fields and sets branch, and invoke switches on branch,
 * casts the fields back to that branch's types and draws with the Composer passed as its first
 * argument. Field names do not describe their contents, so each case reads the fields by where its
 * constructor put them. Branch 0 shows either VideoPreviewScreen or a fallback column, branches 1
 * and 3 pass a remembered action to TextStyles.s, and branch 2 lays out niche text, hashtags, reel
 * cards and engagement.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class HelpPageContent implements SuspendFunction {
    /**
     * Fixed by the constructor used and never changed: 0, 1, 2 or 3, with 3 handled by the default
     * case of invoke.
     */
    public final int branch;
    /**
     * Each of these slots holds a different type per branch; state, for instance, holds a
     * HealthReport in branch 0, a CoroutineScope in branches 1 and 3 and an IgReport in branch 2.
     * The casts in invoke therefore succeed only for the branch that the constructor set.
     */
    public final Object state;
    public final Object onBack;
    public final Object title;
    public final Object items;
    public final Object subtitle;
    /**
     * The only slot typed the same in every constructor, so invoke can pass it on without a cast.
     */
    public final Callback3 onAction;
    public final Object extra;
    public final Object callback;
    public final Object context;

    /**
     * Branch 1: the five MutableState2 arguments go, in order, to title, subtitle, extra, callback
     * and context, and invoke reads them back in that order when it builds ScopedTaskAction.
     */
    public HelpPageContent(CoroutineScope coroutineScope, ApiClient backendClient, ArrayList arrayList, Callback3 callback3, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25) {
        this.branch = 1;
        this.state = coroutineScope;
        this.onBack = backendClient;
        this.title = mutableState2;
        this.items = arrayList;
        this.subtitle = mutableState22;
        this.onAction = callback3;
        this.extra = mutableState23;
        this.callback = mutableState24;
        this.context = mutableState25;
    }

    /**
     * Branch 2: the IgReport goes to state and the ReelCardOptions to items, so these slots do not
     * hold what their names suggest.
     */
    public HelpPageContent(NicheAnalysis nicheAnalysis, IgMetrics engagementStats, ApiClient magicEditProcessor, IgReport items, Callback3 actionCallback, ReelCardOptions intent, String dump, SuspendFunction callback, Context context) {
        this.branch = 2;
        this.title = nicheAnalysis;
        this.subtitle = engagementStats;
        this.onBack = magicEditProcessor;
        this.state = items;
        this.onAction = actionCallback;
        this.items = intent;
        this.extra = dump;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Branch 0: the HealthReport goes to state, the two ActionCallback3 values go to items and
     * extra, and the Counter goes to context.
     */
    public HelpPageContent(MutableState2 mutableState2, HealthReport healthReport, ApiClient magicEditProcessor, ActionCallback3 actionCallback3, Callback3 actionCallback, ActionCallback3 actionCallback32, Callback3 callback3, MutableState2 mutableState22, Counter counter) {
        this.branch = 0;
        this.title = mutableState2;
        this.state = healthReport;
        this.onBack = magicEditProcessor;
        this.items = actionCallback3;
        this.onAction = actionCallback;
        this.extra = actionCallback32;
        this.callback = callback3;
        this.subtitle = mutableState22;
        this.context = counter;
    }

    /**
     * Branch 3: the TemplateData goes to callback and the EditorState to extra, while the three
     * MutableState2 values fill title, subtitle and context.
     */
    public HelpPageContent(ApiClient magicEditProcessor, CoroutineScope coroutineScope, Callback3 callback3, TemplateItem templateItem, TemplateData templateData, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, EditorState editorState) {
        this.branch = 3;
        this.state = coroutineScope;
        this.onBack = magicEditProcessor;
        this.items = templateItem;
        this.extra = editorState;
        this.callback = templateData;
        this.onAction = callback3;
        this.title = mutableState2;
        this.subtitle = mutableState22;
        this.context = mutableState23;
    }

    @Override
    public final Object invoke(Object player, Object whileRegex) {
        switch (this.branch) {
            case 0:
                MutableState2 mutableState2 = (MutableState2) this.title;
                HealthReport magicEditProcessor = (HealthReport) this.state;
                // A null media URL is one of the two conditions that send this branch to the
                // fallback column.
                String serverVideo = magicEditProcessor.mediaUrl;
                ApiClient magicEditProcessor2 = (ApiClient) this.onBack;
                ActionCallback3 actionCallback2 = (ActionCallback3) this.items;
                ActionCallback3 actionCallback = (ActionCallback3) this.extra;
                Callback3 callback3 = (Callback3) this.callback;
                MutableState2 mutableState22 = (MutableState2) this.subtitle;
                Counter counter = (Counter) this.context;
                Composer occurrencesIn = (Composer) player;
                int compiledPattern = (Integer) whileRegex;
                // The flags are split into bit 0 and a test of whether the low two bits equal 2;
                // flags 2 give (0, false) and flags 3 give (1, true). When S returns false, only V
                // is called and nothing is drawn.
                if (occurrencesIn.S(compiledPattern & 1, (compiledPattern & 3) != 2)) {
                    EditorState match = (EditorState) mutableState2.getValue();
                    Modifier frame = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
                    ComposerHelpers.startLayout(occurrencesIn, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                            ModifierKt.background(frame, ThemePresets.getCurrentTheme().background));
                    // VideoPreviewScreen is shown only when both the editor state and the media
                    // URL are present; if either one is null, the padded column with the title
                    // dialog is shown.
                    if (match == null || serverVideo == null) {
                        occurrencesIn.b0(1745072140);
                        ComposerHelpers.startLayout(occurrencesIn, ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, false, null),
                                HorizontalAlignment.START, occurrencesIn, 0), PaddingKt.padding(frame, 16.0F, 16.0F));
                        SubtitleStyleKt.ActionDialog(magicEditProcessor.title, actionCallback2, null, occurrencesIn, 384);
                        // Inside the fallback, a missing media URL gets the fixed hint text.
                        // Otherwise, which means only the editor state was null,
                        // ScrollHelper.display is shown.
                        if (serverVideo == null) {
                            occurrencesIn.b0(-2023474743);
                            ScrollHelper.showHint("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u06cc\u0646 \u067e\u0631\u0648\u0698\u0647 \u062f\u06cc\u06af\u0631 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0646\u06cc\u0633\u062a\u061b \u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0648 \u0633\u0627\u062e\u062a\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0631\u0648\u06cc \u0648\u06cc\u062f\u06cc\u0648\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u067e\u0644\u0648\u062f\u0634 \u06a9\u0646.", occurrencesIn, 6);
                            occurrencesIn.q(false);
                        } else {
                            occurrencesIn.b0(-2023318720);
                            // The state is read twice: once as a null test (true when it holds
                            // null) and once as the value itself, and both are passed to
                            // ScrollHelper.display.
                            boolean hashedPatterns = ((String) mutableState22.getValue()) == null;
                            String searchLimit = (String) mutableState22.getValue();
                            Object SearchFilterStep = occurrencesIn.P();
                            // The StateAction over counter is built only when the stored slot
                            // reads back as EmptyMarker.INSTANCE, and is then handed to k0; on
                            // later passes the stored object is used as it is.
                            if (SearchFilterStep == EmptyMarker.INSTANCE) {
                                SearchFilterStep = new StateAction(counter, 29);
                                occurrencesIn.k0(SearchFilterStep);
                            }
                            ScrollHelper.display(384, (ActionCallback3) SearchFilterStep, occurrencesIn, searchLimit, hashedPatterns);
                            occurrencesIn.q(false);
                        }
                        // Closes the column, then the group opened before it, in the reverse of
                        // the order they were opened.
                        occurrencesIn.endNode();
                        occurrencesIn.q(false);
                    } else {
                        occurrencesIn.b0(1745579858);
                        // Gets the client, the report, the editor state, both ActionCallback3
                        // values, the Callback3 from callback, and onAction directly.
                        SubtitleStyleKt.VideoPreviewScreen(magicEditProcessor2, magicEditProcessor, match, actionCallback2, this.onAction, actionCallback, callback3, occurrencesIn, 8);
                        occurrencesIn.q(false);
                    }
                    occurrencesIn.endNode();
                } else {
                    occurrencesIn.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                ApiClient backendClient = (ApiClient) this.onBack;
                MutableState2 mutableState23 = (MutableState2) this.title;
                ArrayList arrayList = (ArrayList) this.items;
                MutableState2 mutableState24 = (MutableState2) this.subtitle;
                MutableState2 mutableState25 = (MutableState2) this.extra;
                MutableState2 mutableState26 = (MutableState2) this.callback;
                MutableState2 mutableState27 = (MutableState2) this.context;
                Composer occurrencesIn2 = (Composer) player;
                int compiledPattern2 = (Integer) whileRegex;
                if (occurrencesIn2.S(compiledPattern2 & 1, (compiledPattern2 & 3) != 2)) {
                    // The checks are joined with non-short-circuit |, so all six run on every pass
                    // even after one has returned true.
                    boolean preReplaceBatches2 = occurrencesIn2.i(coroutineScope) | occurrencesIn2.i(backendClient) | occurrencesIn2.g(mutableState23) | occurrencesIn2.i(arrayList) | occurrencesIn2.g(mutableState24) | occurrencesIn2.g(this.onAction);
                    Object rememberRecompositionScopeUpdate = occurrencesIn2.P();
                    // A new ScopedTaskAction is built when any check is true or when nothing is
                    // stored yet. mutableState25, 26 and 27 are captured but not checked, so a
                    // change to them alone does not rebuild the action.
                    if (preReplaceBatches2 || rememberRecompositionScopeUpdate == EmptyMarker.INSTANCE) {
                        rememberRecompositionScopeUpdate = new ScopedTaskAction(mutableState25, coroutineScope, backendClient, arrayList, this.onAction, mutableState26, mutableState27, mutableState23, mutableState24);
                        occurrencesIn2.k0(rememberRecompositionScopeUpdate);
                    }
                    TextStyles.s((ActionCallback3) rememberRecompositionScopeUpdate, null, false, null, null, null, SharedComposables.k, occurrencesIn2, 805306368, 510);
                } else {
                    occurrencesIn2.V();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                NicheAnalysis nicheAnalysis = (NicheAnalysis) this.title;
                IgMetrics engagementStats = (IgMetrics) this.subtitle;
                ApiClient magicEditProcessor3 = (ApiClient) this.onBack;
                IgReport items = (IgReport) this.state;
                ReelCardOptions intent = (ReelCardOptions) this.items;
                String dump = (String) this.extra;
                SuspendFunction callback2 = (SuspendFunction) this.callback;
                Context context2 = (Context) this.context;
                Composer occurrencesIn3 = (Composer) player;
                int compiledPattern3 = (Integer) whileRegex;
                if (occurrencesIn3.S(compiledPattern3 & 1, (compiledPattern3 & 3) != 2)) {
                    // Niche text appears only when the analysis exists and its niche is not blank.
                    // Both paths open one group, so the single q(false) that follows closes
                    // exactly one.
                    if (nicheAnalysis == null || StringChecksKt.isBlank(nicheAnalysis.niche)) {
                        occurrencesIn3.b0(234417212);
                    } else {
                        occurrencesIn3.b0(234331683);
                        // The label is a fixed prefix followed by the niche string.
                        StringBuilder preFilter = new StringBuilder();
                        preFilter.append("\u062d\u0648\u0632\u0647: ");
                        preFilter.append(nicheAnalysis.niche);
                        TextComposable.text(preFilter.toString(), null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) occurrencesIn3.consume(ThemeKey.LOCAL)).k, occurrencesIn3, 0, 0, 131066);
                    }
                    occurrencesIn3.q(false);
                    List tags;
                    // The assignment inside the condition runs only when nicheAnalysis is
                    // non-null, so tags is always set when the else branch runs.
                    if (nicheAnalysis == null || (tags = nicheAnalysis.hashtags).isEmpty()) {
                        occurrencesIn3.b0(234499548);
                    } else {
                        occurrencesIn3.b0(561752900);
                        ArrayList dataout = new ArrayList(CollectionCopies.collectionSizeOrDefault(tags));
                        for (Object tag : tags) {
                            // Each tag is prefixed with '#'; for example, the tag food becomes
                            // #food.
                            String postInvokeProcessorInput = "#" + (String) tag;
                            dataout.add(postInvokeProcessorInput);
                        }
                        AnalysisUi.showHashtags(dataout, occurrencesIn3, 0);
                    }
                    occurrencesIn3.q(false);
                    // A null analysis and a null reels list are both treated as an empty list,
                    // which picks the single muted text.
                    List emptyListIterator = nicheAnalysis != null ? nicheAnalysis.reels : null;
                    if (emptyListIterator == null) {
                        emptyListIterator = EmptyList.INSTANCE;
                    }
                    if (emptyListIterator.isEmpty()) {
                        occurrencesIn3.b0(234594625);
                        TextComposable.text("\u0627\u06cc\u0646 \u0628\u0627\u0631 \u0631\u06cc\u0644\u0632\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06a9\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u062d\u0648\u0632\u0647 \u0648\u0627\u0642\u0639\u0627 \u0627\u0632 \u0635\u0641\u062d\u0647\u200c\u06cc \u062e\u0648\u062f\u0634 \u062c\u0644\u0648 \u0632\u062f\u0647 \u0628\u0627\u0634\u062f. \u0645\u0633\u06cc\u0631 \u062a\u0627\u0632\u0647 \u0648 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u0647\u0641\u062a\u0647 \u0627\u0632 \u0631\u0648\u06cc \u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u062e\u0648\u062f\u062a \u0646\u0648\u0634\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) occurrencesIn3.consume(ThemeKey.LOCAL)).k, occurrencesIn3, 6, 0, 131066);
                        occurrencesIn3.q(false);
                    } else {
                        // Two groups are opened here: the inner one is closed right after the
                        // loop, and the outer one after the closing text.
                        occurrencesIn3.b0(234860264);
                        occurrencesIn3.b0(561765937);
                        for (IgViralPlan pool : (List<IgViralPlan>) emptyListIterator) {
                            // Each reel gets its own ItemClickHandler, rebuilt when the checks on
                            // context2 or on that reel report true, or when nothing is stored.
                            boolean postReplace = occurrencesIn3.i(context2) | occurrencesIn3.i(pool);
                            Object rememberRecompositionScopeUpdate2 = occurrencesIn3.P();
                            if (postReplace || rememberRecompositionScopeUpdate2 == EmptyMarker.INSTANCE) {
                                rememberRecompositionScopeUpdate2 = new ItemClickHandler(context2, pool, 1);
                                occurrencesIn3.k0(rememberRecompositionScopeUpdate2);
                            }
                            AnalysisUi.showReelCard(pool, intent, dump, callback2, (ActionCallback3) rememberRecompositionScopeUpdate2, occurrencesIn3, 0);
                        }
                        occurrencesIn3.q(false);
                        TextComposable.text("\u0642\u0627\u0644\u0628 \u0648 \u0627\u06cc\u062f\u0647 \u0631\u0627 \u0628\u0631\u062f\u0627\u0631\u060c \u0646\u0647 \u062e\u0648\u062f \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627. \u06a9\u067e\u06cc \u0639\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627\u06cc \u062f\u06cc\u06af\u0631\u0627\u0646 \u0647\u0645 \u0628\u0647 \u0635\u0641\u062d\u0647\u200c\u0627\u062a \u0622\u0633\u06cc\u0628 \u0645\u06cc\u200c\u0632\u0646\u062f.", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) occurrencesIn3.consume(ThemeKey.LOCAL)).l, occurrencesIn3, 6, 0, 131066);
                        occurrencesIn3.q(false);
                    }
                    // Engagement is shown only for non-null stats with postsRead above 0. Null
                    // stats count as 0, so the dereferences in the call cannot meet null, and a
                    // null engagementRate is passed as 0.0.
                    if ((engagementStats != null ? engagementStats.postsRead : 0) > 0) {
                        occurrencesIn3.b0(561776006);
                        AnalysisUi.showEngagement(magicEditProcessor3, items, engagementStats.engagementRate != null ? engagementStats.engagementRate : 0.0d, engagementStats.postsRead, this.onAction, occurrencesIn3, 8);
                    } else {
                        occurrencesIn3.b0(235248508);
                    }
                    occurrencesIn3.q(false);
                } else {
                    occurrencesIn3.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Branch 3 follows the same pattern as branch 1 but builds an AsyncActionRunner.
                // Its checks cover the scope, client, template item, editor state, template data
                // and onAction, and leave out the three MutableState2 values.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.state;
                ApiClient magicEditProcessor4 = (ApiClient) this.onBack;
                TemplateItem statement = (TemplateItem) this.items;
                EditorState speaker = (EditorState) this.extra;
                TemplateData caller = (TemplateData) this.callback;
                MutableState2 mutableState28 = (MutableState2) this.title;
                MutableState2 mutableState29 = (MutableState2) this.subtitle;
                MutableState2 mutableState210 = (MutableState2) this.context;
                Composer occurrencesIn4 = (Composer) player;
                int compiledPattern4 = (Integer) whileRegex;
                if (occurrencesIn4.S(compiledPattern4 & 1, (compiledPattern4 & 3) != 2)) {
                    boolean preReplaceBatches3 = occurrencesIn4.i(coroutineScope2) | occurrencesIn4.i(magicEditProcessor4) | occurrencesIn4.i(statement) | occurrencesIn4.i(speaker) | occurrencesIn4.i(caller) | occurrencesIn4.g(this.onAction);
                    Object rememberRecompositionScopeUpdate3 = occurrencesIn4.P();
                    if (preReplaceBatches3 || rememberRecompositionScopeUpdate3 == EmptyMarker.INSTANCE) {
                        rememberRecompositionScopeUpdate3 = new AsyncActionRunner(magicEditProcessor4, coroutineScope2, this.onAction, statement, caller, mutableState28, mutableState29, mutableState210, speaker);
                        occurrencesIn4.k0(rememberRecompositionScopeUpdate3);
                    }
                    // Same call shape as branch 1, but with CompositionUtils.e in place of
                    // SharedComposables.k.
                    TextStyles.s((ActionCallback3) rememberRecompositionScopeUpdate3, null, false, null, null, null, CompositionUtils.e, occurrencesIn4, 805306368, 510);
                } else {
                    occurrencesIn4.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
