/*
 * Draws a full-screen viewer for one attachment as a composable lambda. A tinted root box holds
 * either an image or a scrollable content box, a top row of icon actions, a bottom column over a
 * gradient, and optional info and report sheets. The bottom column shows either the label, caption
 * and time, or a delete prompt. The constructor captures the attachment, callbacks and
 * MutableState2 flags. invoke reads those flags while composing, and remembered toggle lambdas
 * wrap them, so a tap that changes a flag recomposes the view with the prompt or a sheet shown or
 * hidden. Every group start needs its matching end in the order shown.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import unnamed.gallery.ActionLambda;

public final class MessageItem implements SuspendFunction {
    public final Attachment item;
    public final ApiClient player;
    /**
     * Read as the report sheet's visibility; both the report icon's lambda and the sheet's close
     * lambda wrap this state.
     */
    public final MutableState2 expanded;
    /**
     * Passed with scope to MessageComponents.editAction to build the report sheet's action.
     */
    public final boolean isOwn;
    public final Callback3 scope;
    public final ActionCallback3 onSend;
    public final ActionCallback3 onStar;
    /**
     * When true, the bottom column shows the delete prompt instead of the label, caption and time.
     */
    public final MutableState2 deleteConfirmation;
    /**
     * Caller-supplied content rendered last in the bottom column, below the time.
     */
    public final ContentStyle spacer;
    public final ActionCallback3 onDelete;
    /**
     * The info sheet appears only when this is true and infoState also holds a value.
     */
    public final MutableState2 showInfo;
    /**
     * Holds a ResultDetails or null; null draws nothing even while showInfo is true.
     */
    public final MutableState2 infoState;

    public MessageItem(Attachment item, ApiClient player, MutableState2 expanded, boolean isOwn, Callback3 scope, ActionCallback3 onSend, ActionCallback3 onStar, MutableState2 deleteConfirmation, ContentStyle spacer, ActionCallback3 onDelete, MutableState2 showInfo, MutableState2 infoState) {
        this.item = item;
        this.player = player;
        this.expanded = expanded;
        this.isOwn = isOwn;
        this.scope = scope;
        this.onSend = onSend;
        this.onStar = onStar;
        this.deleteConfirmation = deleteConfirmation;
        this.spacer = spacer;
        this.onDelete = onDelete;
        this.showInfo = showInfo;
        this.infoState = infoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Attachment attachment = this.item;
        String caption = attachment.caption;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The two low bits of changedFlags decide whether the body runs. For example, flags 2 pass
        // 0 and false, which lets shouldExecute skip to skipToGroupEnd at the bottom. Flags 3 pass
        // 1 and true.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier fillMaxSize = DefaultDensity.fillMaxSize;
            long backgroundColor = TextStyles.color(4060613134L);
            ShapeParams defaultShape = TextStyles.defaultShape;
            Modifier rootModifier = RowCellParams.background(backgroundColor, fillMaxSize, defaultShape);
            BoxPolicy boxPolicy = DrawHelper.boxMeasurePolicy(CompositionKeys.topStart, false);
            // Key hash, local scope and materialized modifier are read before the node group
            // opens, the same order the row, column and button row use below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localScope = composer.currentCompositionLocalScope();
            Modifier rootMaterialized = ComposeUtils.materializeModifier(composer, rootModifier);
            // Root box: emit a layout node and apply its policy, locals, key hash and modifier
            composer.startGroup();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.factory;
            // On first composition a new layout node is created; on later compositions the
            // existing node is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocalMap, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ComposerHelpers.set(setKeyHash, composer, keyHashValue);
            // The root box applies the key hash inline, while the nested nodes use
            // LayoutHelpers.setKeyHash for the same step.
            ComposerHelpers.updateKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, rootMaterialized);
            String type = attachment.type;
            String url = attachment.url;
            String localPath = attachment.localPath;
            // An image is drawn only for type "image" with a source, and localPath wins over url.
            // For example, an image with a null localPath and a set url draws the url. Every other
            // case, including an image with neither source, uses the scrollable content box.
            if (type.equals("image") && (localPath == null ? url : localPath) != null) {
                // Each branch has its own replaceable-group key, so a change of type replaces the
                // content instead of reusing the other branch's slots.
                composer.startReplaceableGroup(1395706618);
                // Fills the screen inside status-bar padding plus the 56 and 230 paddings; the
                // content box below uses 64 in place of 56.
                PermissionChecker.networkImage(localPath == null ? url : localPath, caption, TextStyles.paddingSides(Modifiers.statusBarsPadding(fillMaxSize), 0.0F, 56.0F, 0.0F, 230.0F, 5), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1395713722);
                // Non-image content scrolls vertically with a remembered scroll state and 20
                // padding. Its body is a remembered ActionLambda over the attachment, keyed by a
                // fixed id.
                RepoLoader.contentBox(TextStyles.padding(PermissionChecker.verticalScroll(TextStyles.paddingSides(Modifiers.statusBarsPadding(fillMaxSize), 0.0F, 64.0F, 0.0F, 230.0F, 5), PermissionChecker.rememberScrollState(composer), true), 20.0F),
                        ScrollHelper.rememberLambda(573622524, new ActionLambda(17, attachment), composer), composer, 48, 0);
                composer.endGroup(false);
            }
            CenterAlignment empty = CenterAlignment.empty;
            Modifier topBarModifier = TextStyles.padding(DefaultDensity.fillMaxWidth(Modifiers.statusBarsPadding(empty), 1.0F), 10.0F);
            // Gives 8 units of spacing between the row's children; the bottom column builds the
            // same spacing.
            ShapeParams spacing = new ShapeParams(8.0F, true, new AlignmentLambda(11));
            VerticalAlignment centerVertically = CompositionKeys.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(spacing, centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocalScope = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, topBarModifier);
            // Top action bar row
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(setLocalMap, composer, rowLocalScope);
            LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            // The close icon calls the onSend callback.
            MessageComponents.IconLabel(AppIcons.close, "\u0628\u0633\u062a\u0646", this.onSend, 0L, composer, 48, 8);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight-1 spacer takes the free width, so the remaining icons sit at the row's far
            // end.
            DrawHelper.spacer(rowScope.weight(empty, 1.0F, true), composer, 0);
            // Recomputes url as the source for saving and sharing: localPath when present, url
            // only for images, otherwise null. For example, a video with only a url gets null
            // here, so it gets no save or share icons.
            if (localPath == null) {
                if (!type.equals("image")) {
                    url = null;
                }
            } else {
                url = localPath;
            }
            // The launchers and context are obtained on every composition, so the call sequence
            // stays the same whichever action branch runs.
            SuspendFunction saveLauncher = RepoLoader.rememberSaveLauncher(composer);
            SuspendFunction shareLauncher = AppTheme.rememberShareLauncher(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            MediaKind kind;
            // Any type other than audio or video, including text, maps to Image; the kind's
            // ordinal is one of the remember keys below.
            if (type.equals("audio")) {
                kind = MediaKind.Audio;
            } else if (type.equals("video")) {
                kind = MediaKind.Video;
            } else {
                kind = MediaKind.Image;
            }
            // rememberedValue returns this sentinel for an empty slot, so comparing against it
            // shows whether a lambda must be built for the first time.
            Object emptySentinel = EmptyMarker.INSTANCE;
            if (url != null && !type.equals("text")) {
                composer.startReplaceableGroup(-1082979591);
                IconAsset downloadIcon = AppIcons.download;
                // The non-short-circuit | makes each changed call run and record its key every
                // time; with ||, a true first key would skip the other checks.
                boolean saveChanged = composer.changed(saveLauncher) | composer.changed(url) | composer.changed(kind.ordinal());
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == emptySentinel) {
                    // The save action differs from the share action below only in its launcher and
                    // its last argument, 0 versus 1.
                    saveAction = new MediaActionLambda(saveLauncher, url, kind, 0);
                    composer.updateRememberedValue(saveAction);
                }
                MessageComponents.IconLabel(downloadIcon, "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc", (ActionCallback3) saveAction, 0L, composer, 48,
                        8);
                IconAsset shareIcon = AppIcons.share;
                boolean shareChanged = composer.changed(shareLauncher) | composer.changed(url) | composer.changed(kind.ordinal());
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == emptySentinel) {
                    shareAction = new MediaActionLambda(shareLauncher, url, kind, 1);
                    composer.updateRememberedValue(shareAction);
                }
                MessageComponents.IconLabel(shareIcon, "\u0628\u0641\u0631\u0633\u062a", (ActionCallback3) shareAction, 0L, composer, 48, 8);
                composer.endGroup(false);
            } else if (type.equals("text") && !StringUtils.isBlank(attachment.text)) {
                composer.startReplaceableGroup(-1082724988);
                IconAsset shareIcon = AppIcons.share;
                // changedInstance compares by identity, so a new Attachment object rebuilds the
                // share action even if its contents are equal.
                boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(attachment);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == emptySentinel) {
                    shareAction = new BoundAction(3, context, attachment);
                    composer.updateRememberedValue(shareAction);
                }
                MessageComponents.IconLabel(shareIcon, "\u0628\u0641\u0631\u0633\u062a", (ActionCallback3) shareAction, 0L, composer, 48, 8);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure alike across the three cases.
                composer.startReplaceableGroup(-1082600058);
                composer.endGroup(false);
            }
            boolean starred = attachment.starred;
            IconAsset starIcon = starred ? AppIcons.starFilled : AppIcons.star;
            // Starred items use a fixed tint and others use white; onStar receives the tap either
            // way.
            long starColor = starred ? TextStyles.color(4294568791L) : ColorValue.WHITE;
            MessageComponents.IconLabel(starIcon, "\u0633\u062a\u0627\u0631\u0647", this.onStar, starColor, composer, 48, 0);
            IconAsset reportIcon = AppIcons.report;
            MutableState2 reportVisible = this.expanded;
            // Keyed on the state object, so the toggle lambda is rebuilt only when a different
            // MutableState2 is passed.
            boolean reportChanged = composer.changed(reportVisible);
            Object openReport = composer.rememberedValue();
            if (reportChanged || openReport == emptySentinel) {
                openReport = new StateToggleLambda(9, reportVisible);
                composer.updateRememberedValue(openReport);
            }
            MessageComponents.IconLabel(reportIcon,
                    "\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628",
                    (ActionCallback3) openReport, 0L, composer, 48, 8);
            IconAsset deleteIcon = AppIcons.delete;
            // Unlike the report action, this remember has no change key, so the lambda is built
            // only when its slot is empty.
            Object askDelete = composer.rememberedValue();
            MutableState2 deleteConfirmation = this.deleteConfirmation;
            if (askDelete == emptySentinel) {
                askDelete = new StateToggleLambda(10, deleteConfirmation);
                composer.updateRememberedValue(askDelete);
            }
            MessageComponents.IconLabel(deleteIcon, "\u062d\u0630\u0641", (ActionCallback3) askDelete, 0L, composer, 432, 8);
            // Closes the top row node; true pairs with startGroup, while false closes the
            // replaceable groups.
            composer.endGroup(true);
            BoxAlignment bottomCenter = CompositionKeys.bottomCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier bottomWidth = DefaultDensity.fillMaxWidth(boxScope.align(empty, bottomCenter), 1.0F);
            ColorValue[] gradientColors = new ColorValue[2];
            long transparent = ColorValue.TRANSPARENT;
            gradientColors[0] = new ColorValue(transparent);
            long backgroundTone = AppTheme.colors().background;
            gradientColors[1] = new ColorValue(backgroundTone);
            // The bottom column sits on a gradient from transparent to the theme background, above
            // navigation-bar padding, with 20 padding.
            Modifier bottomModifier = TextStyles.padding(Modifiers.navigationBarsPadding(RowCellParams.backgroundBrush(bottomWidth, ConcurrencyLimiter.verticalGradient(ComposeUtils.listOf(gradientColors)))), 20.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new ShapeParams(8.0F, true, new AlignmentLambda(11)), CompositionKeys.startHorizontally, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocalScope = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, bottomModifier);
            // Bottom column over a gradient
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocalMap, composer, columnLocalScope);
            LayoutHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            // Reading the state here makes a change to it redraw the column with either the prompt
            // or the details.
            if ((Boolean) deleteConfirmation.getValue()) {
                composer.startReplaceableGroup(478124302);
                ScrollHelper.dialogTitle("\u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0634\u0647 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f",
                        composer, 6);
                RowPolicy buttonsPolicy = RowLayout.measurePolicy(new ShapeParams(10.0F, true, new AlignmentLambda(11)), centerVertically, composer, 6);
                int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap buttonsLocalScope = composer.currentCompositionLocalScope();
                Modifier buttonsMaterialized = ComposeUtils.materializeModifier(composer, empty);
                composer.startGroup();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, buttonsPolicy);
                ComposerHelpers.set(setLocalMap, composer, buttonsLocalScope);
                LayoutHelpers.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                ComposerHelpers.set(setModifier, composer, buttonsMaterialized);
                Modifier confirmWeight = rowScope.weight(empty, 1.0F, true);
                long dangerColor = AppTheme.colors().danger;
                // The confirm button calls onDelete directly, whereas the cancel button goes
                // through a remembered toggle on deleteConfirmation.
                ScrollHelper.actionButton("\u067e\u0627\u06a9 \u06a9\u0646", this.onDelete, confirmWeight, dangerColor, false, composer, 6, 16);
                Object cancelDelete = composer.rememberedValue();
                if (cancelDelete == emptySentinel) {
                    cancelDelete = new StateToggleLambda(11, deleteConfirmation);
                    composer.updateRememberedValue(cancelDelete);
                }
                ScrollHelper.actionButton("\u0646\u0647", (ActionCallback3) cancelDelete, rowScope.weight(empty, 1.0F, true), 0L, false, composer, 54, 24);
                // Closes the button row node first, then the replaceable group opened for the
                // prompt.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(478525907);
                String label = attachment.label;
                LocalKey typographyKey = TypographyLocals.localTypography;
                TextStyleSpec labelStyle = ((ThemeState) composer.consume(typographyKey)).labelStyle;
                long labelColor = AppTheme.colors().onPrimary;
                Modifier chipShape = ScrollHelper.clip(empty, PillShapes.pill);
                // Draws the label as a chip: primary colour at 0.18 alpha on a pill-clipped
                // background, padded 12 by 4.
                TextComposables.text(label, TextStyles.paddingSymmetric(RowCellParams.background(ColorValue.withAlpha(0.18F, AppTheme.colors().primary), chipShape, defaultShape), 12.0F, 4.0F), labelColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                // Both branches open a group, so the single endGroup after them balances either
                // way.
                if (!StringUtils.isBlank(caption)) {
                    composer.startReplaceableGroup(478852058);
                    TextStyleSpec bodyStyle = ((ThemeState) composer.consume(typographyKey)).bodyStyle;
                    TextComposables.text(caption, null, AppTheme.colors().onBackground, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, 0, 24960, 110586);
                } else {
                    composer.startReplaceableGroup(478969300);
                }
                composer.endGroup(false);
                // The time line shows createdAt as formatted by TimeFormat, in the muted colour.
                String time = TimeFormat.format(attachment.createdAt);
                TextStyleSpec smallStyle = ((ThemeState) composer.consume(typographyKey)).smallStyle;
                TextComposables.text(time, null, AppTheme.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                DrawHelper.spacer(DefaultDensity.height(empty, 4.0F), composer, 6);
                Integer spacerFlags = 6;
                // The caller's spacer content is rendered with flags 6 after a 4-unit gap.
                this.spacer.render(composer, spacerFlags);
                composer.endGroup(false);
            }
            // Closes the bottom column node.
            composer.endGroup(true);
            MutableState2 showInfo = this.showInfo;
            // Showing the info sheet takes both showInfo true and a non-null infoState; with
            // showInfo true but no data, an empty inner group is emitted.
            if ((Boolean) showInfo.getValue()) {
                composer.startReplaceableGroup(1395819536);
                ResultDetails info = (ResultDetails) this.infoState.getValue();
                if (info == null) {
                    composer.startReplaceableGroup(320732657);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(320732658);
                    boolean showInfoChanged = composer.changed(showInfo);
                    Object closeInfo = composer.rememberedValue();
                    if (showInfoChanged || closeInfo == emptySentinel) {
                        closeInfo = new StateToggleLambda(12, showInfo);
                        composer.updateRememberedValue(closeInfo);
                    }
                    // The close action wraps showInfo; the sheet receives the root box scope, the
                    // details and the attachment.
                    MessageComponents.InfoSheet(boxScope, info, attachment, (ActionCallback3) closeInfo, composer, 70);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(320786474);
            }
            composer.endGroup(false);
            // The report sheet follows the same state that the top-row report icon toggles.
            if ((Boolean) reportVisible.getValue()) {
                composer.startReplaceableGroup(1395822261);
                boolean reportVisibleChanged = composer.changed(reportVisible);
                Object closeReport = composer.rememberedValue();
                if (reportVisibleChanged || closeReport == emptySentinel) {
                    closeReport = new StateToggleLambda(13, reportVisible);
                    composer.updateRememberedValue(closeReport);
                }
                ActionCallback3 onCloseReport = (ActionCallback3) closeReport;
                // The report action is built again on each composition from the attachment, isOwn
                // and scope, rather than remembered.
                ActionCallback3 onReport = MessageComponents.editAction(attachment, this.isOwn, this.scope);
                MessageComponents.ReportSheet(boxScope, this.player, attachment, onCloseReport, onReport, composer, 70);
            } else {
                composer.startReplaceableGroup(320906506);
            }
            composer.endGroup(false);
            // Closes the root box node opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit as the only result; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
