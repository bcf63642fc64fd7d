/*
 * Renders one entry of a list of asked questions as a Compose item, for the position given by the
 * index argument. Each entry is a full-width column that holds a bubble with an optional voice
 * caption and the question text. Under the bubble, one of three branches is chosen by the item's
 * status: answered text, a spinner row while pending, or an error column with an optional retry
 * button. Every startReplaceGroup and startReusableNode is paired with a composer.end call, so the
 * group structure stays balanced on every branch.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Item-content lambda whose fields are captured from the enclosing screen; the composer calls
 * invoke with the item scope, the index, itself and the changed bitmask.
 */
public final class AnswerStatusContent implements ComposableLambda4 {
    /**
     * Indexed directly by the index argument, so the index must be within the list's bounds.
     */
    public final List<AskItem> $items;
    public final MessageList $scope;
    public final LaunchScope $callbacks;
    public final ApiClient $retryState;
    public final AssistantState $onRetry;
    /**
     * Read as a Boolean: while it holds true the retry button is disabled. It is also handed to
     * each RetryAction.
     */
    public final MutableState $enabledState;
    /**
     * Only passed on to RetryAction and never read here.
     */
    public final MutableState $flagState;

    public AnswerStatusContent(List<AskItem> list, MessageList messageListScopeInstance, LaunchScope coroutineScope, ApiClient apiClient, AssistantState chatResponse, MutableState mutableState21, MutableState mutableState22) {
        this.$items = list;
        this.$scope = messageListScopeInstance;
        this.$callbacks = coroutineScope;
        this.$retryState = apiClient;
        this.$onRetry = chatResponse;
        this.$enabledState = mutableState21;
        this.$flagState = mutableState22;
    }

    /**
     * Returns UnitValue.INSTANCE in every case; the drawing itself happens through composer calls.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller left the two scope bits clear, its change state is unknown, so the
        // composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index parameter, which uses the next two bits: 32 for changed, 16
        // for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // (dirty & 0x93) equals 146 only when bit 1 is clear, both parameters are marked same (2
        // and 16) and bit 128 came in from the caller. In that case nothing forces a recompose and
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AskItem item = this.$items.get(index);
            // This group is closed by the final end(false) before the skip branch.
            composer.startReplaceGroup(1533236433);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            AlignmentFunction alignment = new AlignmentFunction(11);
            // Puts 6 dp between the bubble and the status content in the outer column.
            SpacedArrangement spacing = new SpacedArrangement(6.0F, true, alignment);
            HorizontalAlignment start = HorizontalAlignment.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = CollectionUtils2.materializeModifier(composer, fullWidth);
            NodeCompanion.INSTANCE.getClass();
            // Standard layout-node emission. On first composition (inserting) a new LayoutNode is
            // created; otherwise the existing node is reused. The setters below then apply the
            // measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
            ComposerHelpers.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setKeyHash, composer, keyHashValue);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, modifier);

            // Bubble holding the question
            Modifier bubble = PaddingKt.padding(AnswerViews.bubbleBackground(SizeModifiers.fillMaxWidth(base, 1.0F)), 12.0F);
            // Bubble column stacked from the top; its node is closed by the end(true) right after
            // the question text.
            ColumnPolicy bubblePolicy = ColumnLayout.measurePolicy(VerticalArrangement.TOP, start, composer, 0);
            int bubbleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bubbleLocalMap = composer.currentCompositionLocalMap();
            Modifier bubbleModifier = CollectionUtils2.materializeModifier(composer, bubble);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, bubblePolicy);
            ComposerHelpers.set(setLocalMap, composer, bubbleLocalMap);
            ComposerHelpers.setKeyHash(bubbleKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, bubbleModifier);
            // The else branch opens an empty group under a different key, so both paths end with
            // the same end(false) and the slot layout stays consistent.
            if (item.voice) {
                composer.startReplaceGroup(952726462);
                TextStyle captionStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
                TextComposable.text("\u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc", null, ThemePresets.getCurrentTheme().accent, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(952806225);
            }
            composer.end(false);
            String question = item.question;
            LocalKey typographyLocal = ThemeKey.LOCAL;
            // The bodyMedium style is copied with a single override selected by the mask argument;
            // the answer text below builds the same style.
            TextStyle questionStyle = TextStyle.copy(((ThemeState) composer.consume(typographyLocal)).bodyMedium, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
            TextComposable.text(question, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composer, 0, 0, 131066);
            composer.end(true);

            String status = item.status;
            // Any status other than "answered" or "pending", including null, falls through to the
            // error branch.
            if (ErrorMapper.objectsEqual(status, "answered")) {
                composer.startReplaceGroup(-1465711245);
                String answer = item.answer;
                TextStyle answerStyle = TextStyle.copy(((ThemeState) composer.consume(typographyLocal)).bodyMedium, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
                long answerColor = ThemePresets.getCurrentTheme().textPrimary;
                TextComposable.text(answer, PaddingKt.paddingSymmetric(base, 4.0F, 0.0F, 2), answerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, answerStyle, composer, 48, 0,
                        131064);
                composer.end(false);
            } else if (ErrorMapper.objectsEqual(status, "pending")) {
                // Spinner with a progress label while the answer is being written
                composer.startReplaceGroup(-1465499298);
                VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                AlignmentFunction rowAlignment = new AlignmentFunction(11);
                SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, rowAlignment);
                Modifier rowPadding = PaddingKt.paddingSymmetric(base, 4.0F, 0.0F, 2);
                // Row with 8 dp gaps and vertically centred children, so the 16 dp spinner lines
                // up with the label.
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = CollectionUtils2.materializeModifier(composer, rowPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy);
                ComposerHelpers.set(setLocalMap, composer, rowLocalMap);
                ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerHelpers.set(setModifier, composer, rowModifier);
                ProgressIndicators.CircularProgress(SizeModifiers.size(base, 16.0F), ThemePresets.getCurrentTheme().accent, 2.0F, 0L, 0, 0.0F, composer, 390);
                TextStyle labelStyle = ((ThemeState) composer.consume(typographyLocal)).labelLarge;
                TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u0646\u0648\u0634\u062a\u0646 \u062c\u0648\u0627\u0628", null,
                        ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                // Closes the row node first, then the pending replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // Failed answer: error text and an optional retry button
                composer.startReplaceGroup(-1155638598);
                AlignmentFunction errorAlignment = new AlignmentFunction(11);
                // Error column with the same 6 dp spacing as the outer column.
                ColumnPolicy errorPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, errorAlignment), start, composer, 6);
                int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap errorLocalMap = composer.currentCompositionLocalMap();
                Modifier errorModifier = CollectionUtils2.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, errorPolicy);
                ComposerHelpers.set(setLocalMap, composer, errorLocalMap);
                ComposerHelpers.setKeyHash(errorKeyHash, composer, setKeyHash, composer);
                ComposerHelpers.set(setModifier, composer, errorModifier);
                String errorMessage = item.error;
                // When the item carries no error text, a fixed fallback message is shown instead.
                AnswerViews.ErrorMessage(errorMessage == null
                        ? "\u062c\u0648\u0627\u0628 \u0646\u06cc\u0627\u0645\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0641\u0631\u0633\u062a."
                        : errorMessage, item.errorStatus, composer, 0);
                if (item.retry) {
                    composer.startReplaceGroup(2120725948);
                    MutableState enabledState = this.$enabledState;
                    // For example, enabledState true gives enabled false, which greys out the
                    // button.
                    boolean enabled = !(Boolean) enabledState.getValue();
                    long buttonColor = ThemePresets.getCurrentTheme().accent;
                    MessageList scope = this.$scope;
                    // Bitwise | is used instead of ||, so every changed call runs and each one
                    // records its comparison in the composer's slots, even when an earlier one
                    // already returned true.
                    boolean invalid = composer.changed(scope) | composer.changed(item) | composer.changedInstance(this.$callbacks) | composer.changedInstance(this.$retryState);
                    AssistantState onRetry = this.$onRetry;
                    boolean invalidAll = invalid | composer.changedInstance(onRetry);
                    // Returns the sentinel DefaultSpecHolder.instance when nothing is stored yet.
                    // A new RetryAction is built on first composition or when any compared input
                    // changed, and it is then cached across recompositions.
                    Object retryAction = composer.rememberedValue();
                    if (invalidAll || retryAction == DefaultSpecHolder.instance) {
                        ApiClient retryState = this.$retryState;
                        MutableState flagState = this.$flagState;
                        LaunchScope callbacks = this.$callbacks;
                        // enabledState and flagState are passed in without being part of the
                        // comparison above.
                        RetryAction action = new RetryAction(item, scope, callbacks, enabledState, retryState, onRetry, flagState);
                        composer.updateRememberedValue(action);
                        retryAction = action;
                    }
                    ActionButtons.ActionButton("\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0641\u0631\u0633\u062a", (Callback) retryAction, null, buttonColor, enabled,
                            composer, 6, 4);
                } else {
                    composer.startReplaceGroup(2120870098);
                }
                // Closes the retry group, then the error column node, then the error branch's
                // replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column node and then the item's replace group.
            composer.end(true);
            composer.end(false);
        } else {
            // Nothing changed, so the previously composed content for this item is kept as is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
