/*
 * Builds the subtitle feature's screens as composable functions that all write into one shared
 * Composer. SubtitleScreen fetches a JobState and then shows either the upload settings with the
 * item list, or the detail view for one picked item id. SubtitleSettings collects language, style
 * and punctuation choices and launches a content picker. The pick goes to validateSelectedFile,
 * which checks the file's name, extension and size before it starts an upload coroutine.
 * JobContent loads one project by id, keeps it current through polling and estimate effects, and
 * shows its lines, translation, export, editor and RenderSection blocks, with dialogs driven by
 * remembered state. Each composable caches its states and callbacks through rememberedValue and
 * updateRememberedValue against a sentinel, and must close every start call with a matching end so
 * the Composer's groups stay nested.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Every member is static. Because the class is abstract, it cannot be instantiated directly.
 */
public abstract class SubtitleScreens {
   /**
    * Spoken-language choices for the settings screen's second picker. The first entry has an empty
    * code, and an empty selection makes SubtitleSettings add one more sentence to its intro text.
    */
   public static final List LANGUAGES;
   /**
    * Writing-style choices for the settings picker. This list also starts with an empty-code
    * entry. The selected code is kept in the writingStyle state, which every upload handler
    * captures.
    */
   public static final List TRANSLATION_STYLES;
   /**
    * Lower-case extensions that validateSelectedFile accepts for media picks. The picked name's
    * extension is lower-cased with Locale.ROOT before the lookup, so a name ending in ".MP4"
    * matches "mp4".
    */
   public static final Set AUDIO_EXTENSIONS;
   /**
    * Lower-case extensions accepted when the subtitle picker is used. Any other extension sets a
    * validation error, and no upload starts.
    */
   public static final Set SUBTITLE_EXTENSIONS;
   /**
    * Export choices shown in JobContent's output card. The selected code is kept in the saveable
    * outputFormat state and is captured by the export action.
    */
   public static final List SUBTITLE_OUTPUT_FORMATS;
   /**
    * Display-mode choices for RenderSection's mode picker. The chosen code is kept per project in
    * the displayMode state and is captured by the render action.
    */
   public static final List TRANSLATION_MODES;
   /**
    * Passed as the clip argument for template thumbnails, both in RenderSection's picker row and
    * in LanguageRow.
    */
   public static final Dp SPACING;

   /**
    * Draws the burn-in card for one project. It resolves a template, lets the user choose what
    * text goes on the video, starts a render, follows the render job, and offers save and share
    * once an output path exists. The template id, display mode and sample text are saveable and
    * keyed on the project id, so a different project starts them over. The sheet, preview,
    * rendering and error states are remembered without keys. When no saved id matches, the
    * template falls back to ListUtils2.first(templates), so callers must pass a non-empty list, as
    * JobContent does. onProjectChange is captured by both the render action and the watch effect.
    */
   public static final void RenderSection(ApiClient api, HealthReport project, List templates, Callback3 onProjectChange, Composer $composer, int $changed) {
      long projectId = project.id;
      $composer.startRestartGroup(1593953995);
      // Each parameter owns a three-bit slot: api at 0xe, project at 0x70, templates at 0x380 and
      // onProjectChange at 0x1c00. A slot gets 4, 32, 256 or 2048 when that argument changed and
      // 2, 16, 128 or 1024 when it did not, all ORed over the caller's $changed. For example, a
      // new project with everything else equal sets $dirty & 0x70 to 32.
      int $dirty = $changed | ($composer.changedInstance(api) ? 4 : 2) | ($composer.changed(project) ? 32 : 16) | ($composer.changed(templates) ? 256 : 128) | ($composer.changedInstance(onProjectChange) ? 2048 : 1024);
      // The mask 0x493 keeps bit 0 and the "unchanged" bit of each slot. 1170 is 2 + 16 + 128 +
      // 1024, the pattern in which all four arguments read as unchanged. shouldExecute gets both
      // values and decides between running the body and skipToGroupEnd, which keeps the previous
      // output.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         // Every rememberedValue read here is compared with the DefaultSpecHolder sentinel, which
         // marks a slot that has no value yet, and the new value is then stored with
         // updateRememberedValue. The reads happen in a fixed order, so inserting or removing one
         // remember step shifts the slot of every later one.
         Object scopeValue = $composer.rememberedValue();
         DefaultSpec empty = DefaultSpecHolder.instance;
         if (scopeValue == empty) {
            scopeValue = ClickableHelper.rememberScope($composer);
            $composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope scope = (CoroutineScope)scopeValue;
         SuspendFunction saveAction = ContextUtilsKt.rememberSaveAction($composer);
         SuspendFunction shareAction = MediaHelpers.rememberShareAction($composer);
         ActionCallback3 taskCallback = TaskHelpers.rememberTaskCallback("subtitle", $composer);
         Object[] templateKeys = {projectId};
         // projectDirty holds the project slot and is reused further down. templateInvalid is 1
         // when project reads 32 or when the templates slot (0x380) reads 256. For example, a new
         // templates list makes the initializer be rebuilt with that list.
         int projectDirty = $dirty & 0x70;
         int templateInvalid = (projectDirty != 32 ? 0 : 1) | (($dirty & 0x380) != 256 ? 0 : 1);
         Object templateInit = $composer.rememberedValue();
         if (templateInvalid != 0 || templateInit == empty) {
            templateInit = new PairLambda(2, project, templates);
            $composer.updateRememberedValue(templateInit);
         }

         // Saveable id of the chosen template. Its key array holds only projectId, so another
         // project runs the initializer again, while a new templates list changes only the
         // initializer object.
         MutableState selectedTemplateId = (MutableState)ContextUtilsKt.rememberSaveable(templateKeys, (ActionCallback3)templateInit, $composer, 0);
         Object[] modeKeys = {projectId};
         Object modeInit = $composer.rememberedValue();
         if (modeInit == empty) {
            modeInit = new IndexedLambda(23);
            $composer.updateRememberedValue(modeInit);
         }

         // Display mode, also keyed on projectId. Once the user picks a mode it holds one of the
         // TRANSLATION_MODES codes.
         MutableState displayMode = (MutableState)ContextUtilsKt.rememberSaveable(modeKeys, (ActionCallback3)modeInit, $composer, 48);
         Object sheetValue = $composer.rememberedValue();
         if (sheetValue == empty) {
            sheetValue = ComposerHelpers.createState(Boolean.FALSE);
            $composer.updateRememberedValue(sheetValue);
         }

         // Whether the template bottom sheet is open. It starts false and is changed by the picker
         // row's click handler and the sheet's dismiss handler.
         MutableState showTemplates = (MutableState)sheetValue;
         Object previewValue = $composer.rememberedValue();
         if (previewValue == empty) {
            previewValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(previewValue);
         }

         // Template whose preview is requested, or null. Near the end it decides between loading a
         // preview URL and showing the video preview.
         MutableState previewTemplate = (MutableState)previewValue;
         Object renderingValue = $composer.rememberedValue();
         if (renderingValue == empty) {
            renderingValue = ComposerHelpers.createState(Boolean.FALSE);
            $composer.updateRememberedValue(renderingValue);
         }

         // Rendering flag handed to the render action; it drives the render button's loading
         // state.
         MutableState rendering = (MutableState)renderingValue;
         Object renderErrorValue = $composer.rememberedValue();
         if (renderErrorValue == empty) {
            renderErrorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(renderErrorValue);
         }

         // Error message from the render action, or null. It is always passed to errorText below
         // the job status.
         MutableState renderError = (MutableState)renderErrorValue;
         BurnResult renderJob = project.renderJob;
         // Linear search for the first template whose id equals the saved id. The do-while breaks
         // with found set to null once the iterator is exhausted, and equals against a null saved
         // id returns false, so a stale or null id gives no match.
         Iterator iterator = templates.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!((LanguageItem)found).id.equals((String)selectedTemplateId.getValue()));

         LanguageItem match = (LanguageItem)found;
         // An unmatched id falls back to the first template, so the card always has a thumbnail, a
         // name and a sampleText to read.
         LanguageItem template = match == null ? (LanguageItem)ListUtils2.first(templates) : match;
         // The keys include the selected template id, so choosing another template gives the
         // sample text its initial value again.
         Object[] textKeys = {projectId, (String)selectedTemplateId.getValue()};
         Object textInit = $composer.rememberedValue();
         if (textInit == empty) {
            textInit = new IndexedLambda(24);
            $composer.updateRememberedValue(textInit);
         }

         MutableState sampleText = (MutableState)ContextUtilsKt.rememberSaveable(textKeys, (ActionCallback3)textInit, $composer, 48);
         Object dialogValue = $composer.rememberedValue();
         if (dialogValue == empty) {
            dialogValue = ComposerHelpers.createState(Boolean.FALSE);
            $composer.updateRememberedValue(dialogValue);
         }

         MutableState showTextDialog = (MutableState)dialogValue;
         boolean scopeChanged = $composer.changedInstance(scope);
         int apiDirty = $dirty & 0xe;
         int callbackDirty = $dirty & 0x1c00;
         // The render action is rebuilt when anything it captures may have changed: scope,
         // callback (2048), api (4 or a new instance), project (32), any of the three saveable
         // states, the resolved template, or the task callback. The terms are joined with the
         // non-short-circuit |, so each one is evaluated. Only the api term short-circuits, and it
         // calls changedInstance only when its slot bits do not already read as changed.
         boolean renderInvalid = scopeChanged | callbackDirty == 2048 | (apiDirty == 4 || $composer.changedInstance(api)) | projectDirty == 32 | $composer.changed(selectedTemplateId) | $composer.changed(displayMode) | $composer.changed(sampleText) | $composer.changedInstance(template) | $composer.changed(taskCallback);
         Object renderAction = $composer.rememberedValue();
         if (renderInvalid || renderAction == empty) {
            renderAction = new StartRenderLambda(scope, rendering, renderError, onProjectChange, api, project, taskCallback, selectedTemplateId, displayMode, sampleText, template);
            $composer.updateRememberedValue(renderAction);
         }

         ActionCallback3 startRender = (ActionCallback3)renderAction;
         // Each branch opens a replace group with its own key, and the end(false) after the if
         // closes whichever group was opened, so the Composer sees one group here in both cases.
         if ((Boolean)showTextDialog.getValue()) {
            $composer.startReplaceGroup(-1513487452);
            // The dialog's prefill is the trimmed sample text. When that is blank it is the
            // template's own sampleText, and when the template has none it is an empty string. For
            // example, "  " trims to blank, so a template sample of "Hi" is offered instead.
            String dialogText = StringChecksKt.trim((String)sampleText.getValue()).toString();
            if (StringChecksKt.isBlank(dialogText)) {
               dialogText = template.sampleText;
               if (dialogText == null) {
                  dialogText = "";
               }
            }

            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
               // The dismiss handler needs only the dialog flag, so it is created once with no
               // change check.
               dismiss = new StateLambda(19, showTextDialog);
               $composer.updateRememberedValue(dismiss);
            }

            // The confirm handler wraps startRender and the dialog flag. It is rebuilt whenever
            // startRender was replaced above, so confirming never calls an older render action.
            boolean renderChanged = $composer.changed(startRender);
            Object confirm = $composer.rememberedValue();
            if (renderChanged || confirm == empty) {
               confirm = new ConfirmTextLambda(startRender, showTextDialog, 7);
               $composer.updateRememberedValue(confirm);
            }

            DialogHelpers.textInputDialog(dialogText, (ActionCallback3)dismiss, (ActionCallback3)confirm, $composer, 48);
         } else {
            $composer.startReplaceGroup(326645527);
         }

         $composer.end(false);
         Long projectKey = projectId;
         Boolean renderActive;
         // renderActive is null without a job and otherwise the job's isActive(). It is the watch
         // effect's second key, so that effect starts again when a job becomes active or stops
         // being active.
         if (renderJob != null) {
            renderActive = renderJob.isActive();
         } else {
            renderActive = null;
         }

         // The watch coroutine is rebuilt when the job instance, api, project or callback changes,
         // so a restarted effect always runs with the current job.
         boolean watchInvalid = $composer.changedInstance(renderJob) | (apiDirty == 4 || $composer.changedInstance(api)) | projectDirty == 32 | callbackDirty == 2048;
         Object watch = $composer.rememberedValue();
         if (watchInvalid || watch == empty) {
            watch = new RenderWatchCoroutine(renderJob, onProjectChange, api, project, null);
            $composer.updateRememberedValue(watch);
         }

         // launchedEffect2 runs the watch keyed on the project id and renderActive. With no job
         // both keys stay fixed, so nothing restarts between passes.
         ClickableHelper.launchedEffect2(projectKey, renderActive, (SuspendFunction)watch, $composer);
         ColorScheme base = ColorScheme.empty;
         // The card fills the width, has the large-corner card background and 14 of padding, and
         // spaces its children 10 apart in a start-aligned column.
         Modifier cardModifier = ShapeKt.padding(ModifierKt.cardBackground(DefaultDensity.fillMaxWidth(base, 1.0F), ThemePresets.cornerLarge, 0L, 2), 14.0F);
         SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new Logger2(11));
         HorizontalAlign start = CompositionKeys.start;
         ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(spacing, start, $composer, 6);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain locals = $composer.currentLocalMap();
         Modifier materialized = CollectionUtils2.materialize($composer, cardModifier);
         // The compound key hash, local map and materialized modifier are read before startNode.
         // The node is then created while inserting and reused otherwise, and the measure policy,
         // locals, key hash and modifier are set on it. A later end(true) closes it. Every nested
         // row, box and column in this class repeats this sequence.
         $composer.startNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNode.constructor;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
         ComposerHelpers.setUpdate(setPolicy, $composer, columnPolicy);
         NodeSetter setLocals = CompositionKeys.setLocalMap;
         ComposerHelpers.setUpdate(setLocals, $composer, locals);
         Integer hashValue = keyHash;
         NodeSetter setHash = CompositionKeys.setKeyHash;
         ComposerHelpers.setUpdate(setHash, $composer, hashValue);
         ComposerHelpers.endUpdate($composer);
         NodeSetter setModifier = CompositionKeys.setModifier;
         ComposerHelpers.setUpdate(setModifier, $composer, materialized);
         ThemeKey typographyKey = ThemeKeys.typography;
         BooleanHolder titleStyle = ((ThemeState)$composer.consume(typographyKey)).screenTitle;
         // Card title in the primary text color and the screen-title style, followed by a
         // description in the secondary color and the small body style; both strings are fixed.
         InfoText.show("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0631\u0648\u06cc \u0648\u06cc\u062f\u06cc\u0648", null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 131066);
         BooleanHolder descriptionStyle = ((ThemeState)$composer.consume(typographyKey)).bodySmall;
         InfoText.show("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0631\u0648\u06cc \u062e\u0648\u062f\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0645\u06cc\u200c\u0646\u0634\u06cc\u0646\u062f \u0648 \u06cc\u06a9 \u0641\u0627\u06cc\u0644\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc\u061b \u0631\u0627\u06cc\u06af\u0627\u0646.", null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, $composer, 6, 0, 131066);
         Modifier fullWidth = DefaultDensity.fillMaxWidth(base, 1.0F);
         ShapeParams corner = ThemePresets.cornerMedium;
         Modifier clipped = ModifierKt.clip(fullWidth, corner);
         long pickerColor = ThemePresets.colors().background;
         OutlineShape rectangle = ShapeKt.rectangle;
         // Picker row: clipped to the medium corner, filled with the background color, then given
         // a 1-wide outline border on the same corner. The clip comes first, so the fill follows
         // the rounded shape.
         Modifier bordered = PlayerHelper.border(PlayerHelper.background(pickerColor, clipped, rectangle), 1.0F, ThemePresets.colors().outline, corner);
         ClickRole buttonRole = new ClickRole(0);
         Object openSheet = $composer.rememberedValue();
         if (openSheet == empty) {
            openSheet = new StateLambda(20, showTemplates);
            $composer.updateRememberedValue(openSheet);
         }

         // Clicking the row opens the template sheet. The handler needs only showTemplates, so it
         // is cached once, and the fixed string passed to clickable is its click label. Padding of
         // 8 is added inside the clickable area.
         Modifier pickerModifier = ShapeKt.padding(ClickableHelper.clickable(bordered, false, "\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0642\u0627\u0644\u0628", buttonRole, (ActionCallback3)openSheet, 9), 8.0F);
         VerticalAlign centerVertically = CompositionKeys.centerVertically;
         RowPolicy rowPolicy = RowHelper.rowPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), centerVertically, $composer, 54);
         int rowHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain rowLocals = $composer.currentLocalMap();
         Modifier rowMaterialized = CollectionUtils2.materialize($composer, pickerModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, rowPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, rowLocals);
         ElementHelper.applyKeyHash(rowHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, rowMaterialized);
         String thumbnailUrl = template.thumbnailUrl;
         String description = template.description;
         // Thumbnail 112 wide at a 1.6 width-to-height ratio, which makes it 70 high. It is
         // clipped with SPACING and has surfaceAlt behind the image while it loads or when it has
         // none.
         Modifier thumbModifier = ModifierKt.clip(ScrollHelpers.aspectRatio(DefaultDensity.width(base, 112.0F), 1.6F, false), SubtitleScreens.SPACING);
         Utils.image(thumbnailUrl, description, PlayerHelper.background(ThemePresets.colors().surfaceAlt, thumbModifier, rectangle), false, $composer, 0, 8);
         RowScopeImpl rowScope = RowScopeImpl.instance;
         // The text column takes the row's remaining width through weight 1 with fill, so the
         // thumbnail keeps its 112 and the labels get the rest.
         Modifier weighted = rowScope.weight(base, 1.0F, true);
         ColumnPolicy textPolicy = MemoryHelper.columnPolicy(ClickableHelper.columnTop, start, $composer, 0);
         int textHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain textLocals = $composer.currentLocalMap();
         Modifier textMaterialized = CollectionUtils2.materialize($composer, weighted);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, textPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, textLocals);
         ElementHelper.applyKeyHash(textHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, textMaterialized);
         BooleanHolder labelStyle = ((ThemeState)$composer.consume(typographyKey)).bodySmall;
         InfoText.show("\u0642\u0627\u0644\u0628\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
         String templateName = template.name;
         BooleanHolder nameStyle = ((ThemeState)$composer.consume(typographyKey)).itemTitle;
         // Template name in the item-title style, with the line and overflow arguments set to keep
         // it short beside the thumbnail.
         InfoText.show(templateName, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, $composer, 0, 24960, 110586);
         $composer.end(true);
         // Template count with localized digits and a fixed suffix. For example, a list of 12
         // gives localizeDigits("12") followed by the suffix.
         String countText = FormatUtils.localizeDigits(String.valueOf(templates.size())).concat(" \u0642\u0627\u0644\u0628");
         BooleanHolder countStyle = ((ThemeState)$composer.consume(typographyKey)).caption;
         InfoText.show(countText, null, ThemePresets.colors().textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer, 0, 0, 131066);
         $composer.end(true);
         // The mode picker is bound to displayMode. Its setter is rebuilt only when the state
         // object itself changes.
         String modeValue = (String)displayMode.getValue();
         boolean modeChanged = $composer.changed(displayMode);
         Object setMode = $composer.rememberedValue();
         if (modeChanged || setMode == empty) {
            setMode = new StateSetter2(1, displayMode);
            $composer.updateRememberedValue(setMode);
         }

         Callback3 onModeChange = (Callback3)setMode;
         Modifier modeModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
         ModifierKt.optionPicker("\u0645\u062a\u0646\u0650 \u0631\u0648\u06cc \u0648\u06cc\u062f\u06cc\u0648", SubtitleScreens.TRANSLATION_MODES, modeValue, onModeChange, modeModifier, null, null, null, false, $composer, 24582, 992);
         // The sample-text field appears only when the resolved template defines sampleText. Its
         // setter writes into the sampleText state, and its label lambda receives the template.
         if (template.sampleText != null) {
            $composer.startReplaceGroup(-450070661);
            String textValue = (String)sampleText.getValue();
            FieldColors fieldColors = ModifierKt.textFieldColors($composer);
            Modifier fieldModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
            boolean textChanged = $composer.changed(sampleText);
            Object setText = $composer.rememberedValue();
            if (textChanged || setText == empty) {
               setText = new StateSetter2(2, sampleText);
               $composer.updateRememberedValue(setText);
            }

            InputHelpers.textField(textValue, (Callback3)setText, fieldModifier, false, null, StaticLambdas.sampleLabel, ModifierKt.composableLambda(1546171285, new TemplateTextLambda(14, template), $composer), null, null, null, false, null, null, null, true, 0, 0, null, corner, fieldColors, $composer, 14156160, 12582912, 0, 1965880);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-449655199);
            $composer.end(false);
         }

         // While a job is active, the label carries its progress: progress 37 gives a fixed
         // prefix, localizeDigits("37") and a percent sign. Otherwise the label is a fixed start
         // text.
         String buttonLabel = renderJob != null && renderJob.isActive()
               ? ElementHelper.join3("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648\u2026 ", FormatUtils.localizeDigits(String.valueOf(renderJob.progress)), "\u066a")
               : "\u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u200c\u062f\u0627\u0631";
         // The button is disabled while a job is active. loading comes from the rendering flag
         // instead, so the two are decided separately.
         boolean buttonEnabled = !(renderJob != null && renderJob.isActive());
         boolean loading = (Boolean)rendering.getValue();
         Modifier buttonModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
         // The click handler captures the sample text, the template, the render action and the
         // dialog flag, and is rebuilt when any of them changes.
         boolean buttonInvalid = $composer.changed(sampleText) | $composer.changedInstance(template) | $composer.changed(startRender);
         Object onRenderClick = $composer.rememberedValue();
         if (buttonInvalid || onRenderClick == empty) {
            onRenderClick = new RenderClickLambda(18, sampleText, template, startRender, showTextDialog);
            $composer.updateRememberedValue(onRenderClick);
         }

         ButtonHelpers.loadingButton(buttonLabel, (ActionCallback3)onRenderClick, buttonModifier, buttonEnabled, loading, null, $composer, 384, 32);
         // The progress bar and a fixed hint appear only while the job is active. The bar gets a
         // lambda built from the job, rebuilt when the job instance changes, and is clipped to a
         // circle shape at a height of 6.
         if (renderJob != null && renderJob.isActive()) {
            $composer.startReplaceGroup(-449121720);
            boolean jobChanged = $composer.changedInstance(renderJob);
            Object progressValue = $composer.rememberedValue();
            if (jobChanged || progressValue == empty) {
               progressValue = new ProgressLambda(renderJob, 1);
               $composer.updateRememberedValue(progressValue);
            }

            ProgressHelpers.linearProgress((ActionCallback3)progressValue, ModifierKt.clip(DefaultDensity.height(DefaultDensity.fillMaxWidth(base, 1.0F), 6.0F), DpKt.circle), ThemePresets.colors().accent, ThemePresets.colors().surfaceAlt, 0, 0.0F, null, $composer, 0);
            BooleanHolder hintStyle = ((ThemeState)$composer.consume(typographyKey)).bodySmall;
            InfoText.show("\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0627\u0632 \u0627\u067e \u0628\u06cc\u0631\u0648\u0646 \u0628\u0631\u0648\u06cc\u061b \u0622\u0645\u0627\u062f\u0647 \u06a9\u0647 \u0634\u062f \u062e\u0628\u0631\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645.", null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 131066);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-448728671);
            $composer.end(false);
         }

         // Utils.equal with no job compares null with the literal, so this branch runs only when a
         // job exists and renderJob.error can be read. A null or blank error is replaced by a
         // single fixed fallback message.
         if (Utils.equal(renderJob != null ? renderJob.status : null, "failed")) {
            $composer.startReplaceGroup(-568663104);
            String failure = renderJob.error;
            if (failure != null) {
               if (StringChecksKt.isBlank(failure)) {
                  failure = null;
               }

               if (failure == null) {
                  failure = "\u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.";
               }
            } else {
               failure = "\u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.";
            }

            ModifierKt.errorText(failure, $composer, 0);
         } else {
            $composer.startReplaceGroup(-448595743);
         }

         $composer.end(false);
         // The render action's own error is shown separately from the job failure, and errorText
         // receives null when there is none.
         ModifierKt.errorText((String)renderError.getValue(), $composer, 0);
         String outputPath;
         if (renderJob != null) {
            outputPath = renderJob.outputPath;
         } else {
            outputPath = null;
         }

         // The output actions need both a done status and an output path. A done job without
         // outputPath shows nothing here.
         if (Utils.equal(renderJob != null ? renderJob.status : null, "done") && outputPath != null) {
            $composer.startReplaceGroup(-448470224);
            // The ready text joins a fixed prefix and renderJob.fileName.
            String readyText = "\u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a: ".concat(renderJob.fileName);
            BooleanHolder readyStyle = ((ThemeState)$composer.consume(typographyKey)).body;
            InfoText.show(readyText, null, ThemePresets.colors().success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, readyStyle, $composer, 0, 0, 131066);
            RowPolicy actionsPolicy = RowHelper.rowPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), CompositionKeys.top, $composer, 6);
            int actionsHash = Long.hashCode($composer.compoundKeyHash);
            ModifierChain actionsLocals = $composer.currentLocalMap();
            Modifier actionsMaterialized = CollectionUtils2.materialize($composer, base);
            $composer.startNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            ComposerHelpers.setUpdate(setPolicy, $composer, actionsPolicy);
            ComposerHelpers.setUpdate(setLocals, $composer, actionsLocals);
            ElementHelper.applyKeyHash(actionsHash, $composer, setHash, $composer);
            ComposerHelpers.setUpdate(setModifier, $composer, actionsMaterialized);
            // Save and share each wrap the output path with their action and take equal weight in
            // a top-aligned row. Each is rebuilt when the path or its action changes.
            boolean saveInvalid = $composer.changed(saveAction) | $composer.changed(outputPath);
            Object onSave = $composer.rememberedValue();
            if (saveInvalid || onSave == empty) {
               onSave = new OutputActionLambda(saveAction, outputPath, 2);
               $composer.updateRememberedValue(onSave);
            }

            ModifierKt.primaryButton("\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc", (ActionCallback3)onSave, rowScope.weight(base, 1.0F, true), false, false, $composer, 6, 24);
            boolean shareInvalid = $composer.changed(shareAction) | $composer.changed(outputPath);
            Object onShare = $composer.rememberedValue();
            if (shareInvalid || onShare == empty) {
               onShare = new OutputActionLambda(shareAction, outputPath, 3);
               $composer.updateRememberedValue(onShare);
            }

            ModifierKt.secondaryButton("\u0641\u0631\u0633\u062a\u0627\u062f\u0646", (ActionCallback3)onShare, rowScope.weight(base, 1.0F, true), 0L, false, $composer, 6, 24);
            $composer.end(true);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-448084863);
            $composer.end(false);
         }

         // Closes the card column. The sheet and the preview below are drawn outside the card.
         $composer.end(true);
         // The sheet's content lambda receives the templates, the selected id state and the
         // preview state, so choices made in the sheet write straight into this method's states.
         if ((Boolean)showTemplates.getValue()) {
            $composer.startReplaceGroup(330715393);
            long sheetColor = ThemePresets.colors().background;
            SheetStateHolder sheetState = SheetHelpers.rememberSheetState(6, 2, $composer);
            Object closeSheet = $composer.rememberedValue();
            if (closeSheet == empty) {
               closeSheet = new StateLambda(17, showTemplates);
               $composer.updateRememberedValue(closeSheet);
            }

            SheetHelpers.bottomSheet((ActionCallback3)closeSheet, null, sheetState, 0.0F, false, null, sheetColor, 0L, 0L, null, null, null, ModifierKt.composableLambda(1262062843, new TemplateListLambda(templates, selectedTemplateId, previewTemplate, 7), $composer), $composer, 6, 3072, 8122);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(332280087);
            $composer.end(false);
         }

         // When a template is in the preview state, one of two branches runs. Without a
         // previewUrl, a load effect keyed on the template id runs and gets the selected id and
         // preview states. With a URL, the video preview is shown instead.
         LanguageItem previewing = (LanguageItem)previewTemplate.getValue();
         if (previewing == null) {
            $composer.startReplaceGroup(332329097);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(332329098);
            String previewUrl = previewing.previewUrl;
            if (previewUrl == null) {
               $composer.startReplaceGroup(-2019405020);
               String previewId = previewing.id;
               boolean loadInvalid = $composer.changed(selectedTemplateId) | $composer.changedInstance(previewing);
               Object load = $composer.rememberedValue();
               if (loadInvalid || load == empty) {
                  load = new PreviewLoadCoroutine(previewing, selectedTemplateId, previewTemplate, null, 10);
                  $composer.updateRememberedValue(load);
               }

               ClickableHelper.launchedEffect((SuspendFunction)load, $composer, previewId);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-2019241371);
               Object closePreview = $composer.rememberedValue();
               if (closePreview == empty) {
                  closePreview = new StateLambda(18, previewTemplate);
                  $composer.updateRememberedValue(closePreview);
               }

               // The preview gets a close handler that needs only the preview state, and an
               // actions slot built from the selected id, the previewed template, and both the
               // preview and sheet states.
               MediaHelpers.videoPreview(previewUrl, (ActionCallback3)closePreview, 120.0F, false, null, null, null, ModifierKt.composableLambda(893561109, new PreviewActionsLambda(4, selectedTemplateId, previewing, previewTemplate, showTemplates), $composer), $composer, 12583344, 120);
               $composer.end(false);
            }

            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope when this call can be run again on its own. Its block
      // calls RenderSection again with the same arguments and the original $changed.
      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RecomposeLambda(api, project, templates, onProjectChange, $changed, 14);
      }

   }

   /**
    * Dialog for editing one line's translation. The edited text state is seeded from
    * line.translation and rebuilt whenever line.id changes, so switching to another line drops
    * unsaved edits. onDismiss serves both as the dismiss request and as the dismiss button's
    * action. onDismiss is given no change check of its own, so its slot bits (0x70) come only from
    * the caller; the mask 0x93 with target 146 covers line, onSave and that slot.
    */
   public static final void SubtitleLineEditor(SubtitleLine line, ActionCallback3 onDismiss, Callback3 onSave, Composer $composer, int $changed) {
      $composer.startRestartGroup(1551835451);
      int $dirty = $changed | ($composer.changed(line) ? 4 : 2) | ($composer.changedInstance(onSave) ? 256 : 128);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         // changedLong compares the id as a primitive. A different id recreates the state even if
         // the line object compares equal.
         boolean idChanged = $composer.changedLong(line.id);
         Object textValue = $composer.rememberedValue();
         if (idChanged || textValue == DefaultSpecHolder.instance) {
            textValue = ComposerHelpers.createState(line.translation);
            $composer.updateRememberedValue(textValue);
         }

         MutableState editedText = (MutableState)textValue;
         long dialogColor = ThemePresets.colors().background;
         // The dialog's confirm lambda hands the edited state to onSave. The title is a fixed
         // lambda, and the body lambda receives the line and the edited state.
         ShapeKt.alertDialog(onDismiss, ModifierKt.composableLambda(1935658883, new SaveLineLambda(onSave, editedText, 1), $composer), null, ModifierKt.composableLambda(987606917, new DismissButtonLambda(onDismiss, 11), $composer), StaticLambdas.dialogTitle, ModifierKt.composableLambda(-434471032, new DispatchingLambda(5, line, editedText), $composer), null, dialogColor, 0L, 0L, 0L, null, $composer, 1772598, 16020);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ItemRecomposeLambda(line, onDismiss, onSave, $changed, 19);
      }

   }

   /**
    * Clickable card for one subtitle line. It shows a header with the time range and optional tag,
    * then the source text, then the translation, or a fixed muted placeholder when the translation
    * is blank. A tap anywhere on the card calls onEdit, and JobContent uses that to put the line
    * into editingLine.
    */
   public static final void SubtitleLineInfo(SubtitleLine line, ActionCallback3 onEdit, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1101961588);
      int $dirty = $changed | ($composer.changed(line) ? 4 : 2) | ($composer.changedInstance(onEdit) ? 32 : 16);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         Modifier modifier = DefaultDensity.fillMaxWidth(ColorScheme.empty, 1.0F);
         ShapeParams corner = ThemePresets.cornerMedium;
         // The card background is clipped to the medium corner before clickable is applied, and 12
         // of padding sits inside the clickable area.
         modifier = ShapeKt.padding(ClickableHelper.clickable(ModifierKt.clip(ModifierKt.cardBackground(modifier, corner, 0L, 2), corner), false, "\u0648\u06cc\u0631\u0627\u06cc\u0634\u0650 \u062a\u0631\u062c\u0645\u0647", new ClickRole(0), onEdit, 9), 12.0F);
         ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(4.0F, true, new Logger2(11)), CompositionKeys.start, $composer, 6);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain locals = $composer.currentLocalMap();
         Modifier materialized = CollectionUtils2.materialize($composer, modifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.constructor);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(CompositionKeys.setMeasurePolicy, $composer, columnPolicy);
         ComposerHelpers.setUpdate(CompositionKeys.setLocalMap, $composer, locals);
         Integer hashValue = keyHash;
         ComposerHelpers.setUpdate(CompositionKeys.setKeyHash, $composer, hashValue);
         ComposerHelpers.endUpdate($composer);
         ComposerHelpers.setUpdate(CompositionKeys.setModifier, $composer, materialized);
         String[] parts = new String[2];
         String translation = line.translation;
         // Header parts are the start and end times through formatTimestamp around a fixed
         // separator, plus the tag. filterNotNull drops a null tag. For example, start
         // "00:00:05,200" and end "00:00:08,000" with no tag give localized "00:05" and "00:08"
         // and nothing after them.
         parts[0] = FormatUtils2.concat3(formatTimestamp(line.start), " \u062a\u0627 ", formatTimestamp(line.end));
         parts[1] = line.tag;
         String header = ListUtils2.joinToString(ArrayUtils.filterNotNull(parts), "\u060c ", null, null, null, 62);
         ThemeKey typographyKey = ThemeKeys.typography;
         BooleanHolder headerStyle = ((ThemeState)$composer.consume(typographyKey)).captionSmall;
         InfoText.show(header, null, ThemePresets.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, $composer, 0, 0, 131066);
         String sourceText = line.sourceText;
         BooleanHolder sourceStyle = BooleanHolder.copy(((ThemeState)$composer.consume(typographyKey)).body, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
         InfoText.show(sourceText, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, $composer, 0, 0, 131066);
         // A blank translation counts as not yet translated, so the placeholder is shown instead
         // of an empty line.
         if (!StringChecksKt.isBlank(translation)) {
            $composer.startReplaceGroup(1777572193);
            BooleanHolder translationStyle = BooleanHolder.copy(((ThemeState)$composer.consume(typographyKey)).bodyStrong, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
            InfoText.show(translation, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, translationStyle, $composer, 0, 0, 131066);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(1777726666);
            BooleanHolder pendingStyle = ((ThemeState)$composer.consume(typographyKey)).bodySmall;
            InfoText.show("\u0647\u0646\u0648\u0632 \u062a\u0631\u062c\u0645\u0647 \u0646\u0634\u062f\u0647", null, ThemePresets.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pendingStyle, $composer, 6, 0, 131066);
            $composer.end(false);
         }

         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new DispatchingLambda(line, onEdit, $changed, 6);
      }

   }

   /**
    * Selectable card with a full-width thumbnail and the item's name below it. Selection changes
    * three things: the fill goes from card to surfaceAlt, the border width goes from 1 to 2, and
    * the border color goes from outline to accent. The click label is a fixed prefix joined to the
    * name, and taps go to onClick.
    */
   public static final void LanguageRow(LanguageItem lang, boolean selected, ActionCallback3 onClick, Composer $composer, int $changed) {
      String name = lang.name;
      $composer.startRestartGroup(-2104410614);
      int $dirty = $changed | ($composer.changed(lang) ? 4 : 2) | ($composer.changedBoolean(selected) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         ShapeParams corner = ThemePresets.cornerMedium;
         ColorScheme base = ColorScheme.empty;
         Modifier clipped = ModifierKt.clip(base, corner);
         long fill = selected ? ThemePresets.colors().surfaceAlt : ThemePresets.colors().card;
         OutlineShape rectangle = ShapeKt.rectangle;
         Modifier rowModifier = ShapeKt.padding(ClickableHelper.clickable(PlayerHelper.border(PlayerHelper.background(fill, clipped, rectangle), selected ? 2.0F : 1.0F, selected ? ThemePresets.colors().accent : ThemePresets.colors().outline, corner), false, "\u062f\u06cc\u062f\u0646\u0650 ".concat(name), new ClickRole(0), onClick, 9), 5.0F);
         ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(6.0F, true, new Logger2(11)), CompositionKeys.start, $composer, 6);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain locals = $composer.currentLocalMap();
         Modifier materialized = CollectionUtils2.materialize($composer, rowModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.constructor);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(CompositionKeys.setMeasurePolicy, $composer, columnPolicy);
         ComposerHelpers.setUpdate(CompositionKeys.setLocalMap, $composer, locals);
         Integer hashValue = keyHash;
         ComposerHelpers.setUpdate(CompositionKeys.setKeyHash, $composer, hashValue);
         ComposerHelpers.endUpdate($composer);
         ComposerHelpers.setUpdate(CompositionKeys.setModifier, $composer, materialized);
         String thumbnailUrl = lang.thumbnailUrl;
         String description = lang.description;
         // The thumbnail fills the card width at a 1.6 ratio and is clipped with SPACING, like the
         // one in RenderSection.
         Modifier thumbModifier = ModifierKt.clip(ScrollHelpers.aspectRatio(DefaultDensity.fillMaxWidth(base, 1.0F), 1.6F, false), SubtitleScreens.SPACING);
         Utils.image(thumbnailUrl, description, PlayerHelper.background(ThemePresets.colors().surfaceAlt, thumbModifier, rectangle), false, $composer, 0, 8);
         BooleanHolder nameStyle = ((ThemeState)$composer.consume(ThemeKeys.typography)).body;
         long nameColor = ThemePresets.colors().textPrimary;
         InfoText.show(name, ShapeKt.paddingSides(DefaultDensity.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 2.0F, 7), nameColor, 0L, null, null, 0L, new AlignValue(3), 0L, 2, false, 1, 0, nameStyle, $composer, 48, 24960, 109560);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RowRecomposeLambda(lang, selected, onClick, $changed, 6);
      }

   }

   /**
    * Row card summarizing one subtitle item: a round icon badge, the name, a colored details line
    * and an optional date. The details join a status label, the matching language label from
    * languages and the sentence count, skipping any part that is null. The whole card calls onOpen
    * when tapped.
    */
   public static final void SubtitleStatusCard(SubtitleItem item, List languages, ActionCallback3 onOpen, Composer $composer, int $changed) {
      $composer.startRestartGroup(-803661118);
      int $dirty = $changed | ($composer.changed(item) ? 4 : 2) | ($composer.changed(languages) ? 32 : 16) | ($composer.changedInstance(onOpen) ? 256 : 128);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         String status = item.status;
         ValuePair statusInfo;
         // Four known status strings map to a label and color pair, and any other value takes the
         // default pair. A Java switch on a String throws NullPointerException when the value is
         // null, so item.status must be set.
         switch (status) {
            case "translating":
               {
                  long color = ThemePresets.colors().textSecondary;
                  ColorValue colorValue = new ColorValue(color);
                  statusInfo = new ValuePair("\u0628\u062e\u0634\u06cc \u062a\u0631\u062c\u0645\u0647 \u0634\u062f\u0647", colorValue);
                  break;
               }
            case "failed":
               {
                  long color = ThemePresets.colors().danger;
                  ColorValue colorValue = new ColorValue(color);
                  statusInfo = new ValuePair("\u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f", colorValue);
                  break;
               }
            case "translation_ready":
               {
                  long color = ThemePresets.colors().success;
                  ColorValue colorValue = new ColorValue(color);
                  statusInfo = new ValuePair("\u062a\u0631\u062c\u0645\u0647 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a", colorValue);
                  break;
               }
            case "transcribing":
               {
                  long color = ThemePresets.colors().brand;
                  ColorValue colorValue = new ColorValue(color);
                  statusInfo = new ValuePair("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646\u2026", colorValue);
                  break;
               }
            default:
               {
                  long color = ThemePresets.colors().textSecondary;
                  ColorValue colorValue = new ColorValue(color);
                  statusInfo = new ValuePair("\u0645\u062a\u0646 \u0622\u0645\u0627\u062f\u0647\u061b \u062a\u0631\u062c\u0645\u0647 \u0646\u0634\u062f\u0647", colorValue);
                  break;
               }
         }

         // The pair's first value is the label and its second wraps the color as a long. The color
         // tints the whole details line, not only the status part.
         String statusLabel = (String)statusInfo.first;
         long statusColor = ((ColorValue)statusInfo.second).value;
         ColorScheme base = ColorScheme.empty;
         Modifier fullWidth = DefaultDensity.fillMaxWidth(base, 1.0F);
         ShapeParams corner = ThemePresets.cornerLarge;
         Modifier cardModifier = ShapeKt.padding(ClickableHelper.clickable(ModifierKt.clip(ModifierKt.cardBackground(fullWidth, corner, 0L, 2), corner), false, "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646", new ClickRole(0), onOpen, 9), 14.0F);
         VerticalAlign centerVertically = CompositionKeys.centerVertically;
         RowPolicy rowPolicy = RowHelper.rowPolicy(new SpacedArrangement(12.0F, true, new Logger2(11)), centerVertically, $composer, 54);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain locals = $composer.currentLocalMap();
         Modifier materialized = CollectionUtils2.materialize($composer, cardModifier);
         $composer.startNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNode.constructor;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
         ComposerHelpers.setUpdate(setPolicy, $composer, rowPolicy);
         NodeSetter setLocals = CompositionKeys.setLocalMap;
         ComposerHelpers.setUpdate(setLocals, $composer, locals);
         Integer hashValue = keyHash;
         NodeSetter setHash = CompositionKeys.setKeyHash;
         ComposerHelpers.setUpdate(setHash, $composer, hashValue);
         ComposerHelpers.endUpdate($composer);
         NodeSetter setModifier = CompositionKeys.setModifier;
         ComposerHelpers.setUpdate(setModifier, $composer, materialized);
         // Icon badge: a 44 square clipped to a circle with a surfaceAlt fill, holding a 22
         // brand-colored icon centered by the box policy.
         Modifier iconSize = DefaultDensity.size(base, 44.0F);
         Dp circle = DpKt.circle;
         Modifier iconClip = ModifierKt.clip(iconSize, circle);
         Modifier iconBackground = ModifierKt.background(ThemePresets.colors().surfaceAlt, iconClip, circle);
         BoxPolicy boxPolicy = BoxHelper.boxPolicy(CompositionKeys.center, false);
         int boxHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain boxLocals = $composer.currentLocalMap();
         Modifier boxMaterialized = CollectionUtils2.materialize($composer, iconBackground);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, boxPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, boxLocals);
         ElementHelper.applyKeyHash(boxHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, boxMaterialized);
         IconImage subtitlesIcon = AppIcons.subtitles;
         long iconColor = ThemePresets.colors().brand;
         IconHelpers.icon(subtitlesIcon, null, DefaultDensity.size(base, 22.0F), iconColor, $composer, 432, 0);
         $composer.end(true);
         // The text column takes weight 1 of the row, so it uses the width left beside the badge.
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnPolicy textPolicy = MemoryHelper.columnPolicy(ClickableHelper.columnTop, CompositionKeys.start, $composer, 0);
         int textHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain textLocals = $composer.currentLocalMap();
         Modifier textMaterialized = CollectionUtils2.materialize($composer, weight);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, textPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, textLocals);
         ElementHelper.applyKeyHash(textHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, textMaterialized);
         String name = item.name;
         BooleanHolder nameStyle = ((ThemeState)$composer.consume(ThemeKeys.typography)).itemTitle;
         InfoText.show(name, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, $composer, 0, 24960, 110586);
         // The language is the first entry whose code equals item.language under Utils.equal. With
         // no match, languageLabel stays null and filterNotNull drops it from the details.
         Iterator iterator = languages.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!Utils.equal(((ChoiceItem)found).code, item.language));

         ChoiceItem language = (ChoiceItem)found;
         String languageLabel = language != null ? language.label : null;
         int sentenceCount = item.sentenceCount;
         Number count = sentenceCount;
         // Counts of zero or less are left out. For example, 0 drops the count part, while 14 adds
         // localizeDigits("14") and a fixed suffix.
         if (sentenceCount <= 0) {
            count = null;
         }

         String details = ListUtils2.joinToString(ArrayUtils.filterNotNull(new String[]{statusLabel, languageLabel, count != null ? FormatUtils.localizeDigits(String.valueOf(count.intValue())).concat(" \u062c\u0645\u0644\u0647") : null}), "\u060c ", null, null, null, 62);
         ThemeKey typographyKey = ThemeKeys.typography;
         InfoText.show(details, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeState)$composer.consume(typographyKey)).bodySmall, $composer, 0, 24960, 110586);
         String createdAt = item.createdAt;
         // A missing createdAt shows nothing. A present one is formatted with formatDate, second
         // argument true, in the small caption style.
         if (createdAt == null) {
            $composer.startReplaceGroup(1971323917);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(1971323918);
            String dateText = FormatUtils.formatDate(createdAt, true);
            BooleanHolder dateStyle = ((ThemeState)$composer.consume(typographyKey)).captionSmall;
            InfoText.show(dateText, null, ThemePresets.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, $composer, 0, 0, 131066);
            $composer.end(false);
         }

         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ItemRecomposeLambda(item, languages, onOpen, $changed, 20);
      }

   }

   /**
    * Detail screen for one project id. Three launched effects feed it: a loader keyed on the id
    * and a retry counter, a poller keyed on whether transcription is running, and an estimate
    * fetch keyed on the untranslated count and the transcribing flag. The body shows one of four
    * branches: transcribing, failed with no lines, lines present, or no lines. After the scroll
    * column come the video editor dialog, shown while editorOpen is set and the project still has
    * its video on the server, and the line editor, shown while editingLine holds a line.
    */
   public static final void JobContent(ApiClient api, long id, JobState state, ActionCallback3 onBack, Composer $composer, int $changed) {
      NodeSetter setModifier = CompositionKeys.setModifier;
      NodeSetter setHash = CompositionKeys.setKeyHash;
      NodeSetter setLocals = CompositionKeys.setLocalMap;
      NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
      List templates = state.templates;
      HorizontalAlign start = CompositionKeys.start;
      $composer.startRestartGroup(-1124334101);
      // Slots: api at 0xe, id at 0x70, state at 0x380 and onBack at 0x1c00. The id is compared as
      // a primitive through changedLong.
      int $dirty = $changed | ($composer.changedInstance(api) ? 4 : 2) | ($composer.changedLong(id) ? 32 : 16) | ($composer.changed(state) ? 256 : 128) | ($composer.changedInstance(onBack) ? 2048 : 1024);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object scopeValue = $composer.rememberedValue();
         DefaultSpec empty = DefaultSpecHolder.instance;
         if (scopeValue == empty) {
            scopeValue = ClickableHelper.rememberScope($composer);
            $composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope scope = (CoroutineScope)scopeValue;
         // project, loadError and estimate are rebuilt as new null states whenever the id slot
         // reads 32, so a newly opened id never shows the previous project's data. busy and the
         // error and editing states below are remembered once and carry over.
         int idDirty = $dirty & 0x70;
         Object projectValue = $composer.rememberedValue();
         if (idDirty == 32 || projectValue == empty) {
            projectValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(projectValue);
         }

         MutableState project = (MutableState)projectValue;
         Object loadErrorValue = $composer.rememberedValue();
         if (idDirty == 32 || loadErrorValue == empty) {
            loadErrorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(loadErrorValue);
         }

         MutableState loadError = (MutableState)loadErrorValue;
         Object retryValue = $composer.rememberedValue();
         if (retryValue == empty) {
            // Retry counter starting at 0. Its count is a key of the load effect, so a new count
            // runs the loader again.
            retryValue = InputHelpers.intState(0);
            $composer.updateRememberedValue(retryValue);
         }

         Counter retry = (Counter)retryValue;
         Object estimateValue = $composer.rememberedValue();
         if (idDirty == 32 || estimateValue == empty) {
            estimateValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(estimateValue);
         }

         MutableState estimate = (MutableState)estimateValue;
         Object busyValue = $composer.rememberedValue();
         if (busyValue == empty) {
            busyValue = ComposerHelpers.createState(Boolean.FALSE);
            $composer.updateRememberedValue(busyValue);
         }

         MutableState busy = (MutableState)busyValue;
         Object actionErrorValue = $composer.rememberedValue();
         if (actionErrorValue == empty) {
            actionErrorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(actionErrorValue);
         }

         MutableState actionError = (MutableState)actionErrorValue;
         Object translateErrorValue = $composer.rememberedValue();
         if (translateErrorValue == empty) {
            translateErrorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(translateErrorValue);
         }

         MutableState translateError = (MutableState)translateErrorValue;
         Object editingValue = $composer.rememberedValue();
         if (editingValue == empty) {
            editingValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(editingValue);
         }

         MutableState editingLine = (MutableState)editingValue;
         Object[] noKeys = new Object[0];
         Object formatInit = $composer.rememberedValue();
         if (formatInit == empty) {
            formatInit = new IndexedLambda(21);
            $composer.updateRememberedValue(formatInit);
         }

         // The output format is saveable with no keys, so it stays the same across projects.
         // editorOpen is keyed on the id and goes back to its initial value for a new id.
         MutableState outputFormat = (MutableState)ContextUtilsKt.rememberSaveable(noKeys, (ActionCallback3)formatInit, $composer, 48);
         Object[] idKeys = {id};
         Object editorInit = $composer.rememberedValue();
         if (editorInit == empty) {
            editorInit = new IndexedLambda(22);
            $composer.updateRememberedValue(editorInit);
         }

         MutableState editorOpen = (MutableState)ContextUtilsKt.rememberSaveable(idKeys, (ActionCallback3)editorInit, $composer, 48);
         Long idKey = id;
         Integer retryCount = retry.getCount();
         int apiDirty = $dirty & 0xe;
         // The loader is rebuilt when either of its states, api or id changes, and it receives
         // loadError and project to fill.
         boolean loadInvalid = $composer.changed(loadError) | $composer.changed(project) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32;
         Object loader = $composer.rememberedValue();
         if (loadInvalid || loader == empty) {
            loader = new ProjectLoadCoroutine(api, id, loadError, project, null, 1);
            $composer.updateRememberedValue(loader);
         }

         // Keyed on the id and the retry count, so a new id or a new count starts the loader
         // again.
         ClickableHelper.launchedEffect2(idKey, retryCount, (SuspendFunction)loader, $composer);
         HealthReport current = (HealthReport)project.getValue();
         Long pollKey = id;
         // transcribing is null until a project is loaded and then current.isTranscribing().
         // Because the poller is keyed on it and on the id, it starts again when transcription
         // begins or ends.
         Boolean transcribing = current != null ? Boolean.valueOf(current.isTranscribing()) : null;
         boolean pollInvalid = $composer.changedInstance(current) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32 | $composer.changed(project);
         Object poller = $composer.rememberedValue();
         if (pollInvalid || poller == empty) {
            poller = new TranscriptionPollCoroutine(current, api, id, project, null);
            $composer.updateRememberedValue(poller);
         }

         ClickableHelper.launchedEffect2(pollKey, transcribing, (SuspendFunction)poller, $composer);
         Long estimateKey = id;
         Integer untranslated = current != null ? Integer.valueOf(current.untranslatedCount()) : null;
         Boolean transcribingNow;
         if (current != null) {
            transcribingNow = current.isTranscribing();
         } else {
            transcribingNow = null;
         }

         // The estimate fetch is rebuilt on changes to the estimate state, the loaded project, api
         // or id. Its keys include the untranslated count and the transcribing flag, so a new
         // count or transcription state fetches again.
         boolean estimateInvalid = $composer.changed(estimate) | $composer.changedInstance(current) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32;
         Object estimator = $composer.rememberedValue();
         if (estimateInvalid || estimator == empty) {
            estimator = new EstimateCoroutine(current, api, id, estimate, null);
            $composer.updateRememberedValue(estimator);
         }

         ClickableHelper.launchedEffect3(estimateKey, untranslated, transcribingNow, (SuspendFunction)estimator, $composer);
         ColorScheme base = ColorScheme.empty;
         // The whole screen scrolls vertically inside system bar padding. Everything below,
         // including the ItemsFetcher sections, sits in this single scroll column.
         Modifier screenModifier = ScrollHelpers.verticalScroll(InsetHelpers.systemBarsPadding(DefaultDensity.fillMaxSize(base)), ScrollHelpers.rememberScroll($composer));
         ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(ClickableHelper.columnTop, start, $composer, 0);
         int keyHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
         ModifierChain locals = $composer.currentLocals();
         Modifier materialized = CollectionUtils2.materialize($composer, screenModifier);
         // Here the node is started and the insert check is made through one helper call. Later
         // blocks do the same step with startNode and isInserting.
         boolean inserting = ElementHelper.startNodeInserting(Logger.instance, $composer);
         NodeFactory factory = LayoutNode.constructor;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, columnPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, locals);
         ElementHelper.applyKeyHash(keyHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, materialized);
         $composer.startReplaceGroup(-1937191610);
         // The header row is clickable as a whole and calls onBack. It holds the back icon and a
         // fixed title, spaced 8 apart.
         Modifier headerModifier = ShapeKt.paddingHv(ClickableHelper.clickable(DefaultDensity.fillMaxWidthDefault(base), false, null, ClickRole.of(0), onBack, 11), 12.0F, 12.0F);
         VerticalAlign centerVertically = CompositionKeys.centerVertically;
         RowPolicy headerPolicy = RowHelper.rowPolicy(new SpacedArrangement(8.0F, true, new Logger2(11)), centerVertically, $composer, 54);
         int headerHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
         ModifierChain headerLocals = $composer.currentLocals();
         Modifier headerMaterialized = CollectionUtils2.materialize($composer, headerModifier);
         $composer.startNode();
         if ($composer.isInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, headerPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, headerLocals);
         ElementHelper.applyKeyHash(headerHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, headerMaterialized);
         IconHelpers.icon(AppIcons.back(), null, null, ThemePresets.textColor(), $composer, 48, 4);
         ThemeKey typographyKey = ThemeKeys.typography;
         BooleanHolder headerStyle = ((ThemeState)$composer.consume(typographyKey)).headerStyle();
         InfoText.show("\u0647\u0645\u0647\u200c\u06cc \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u200c\u0647\u0627", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, $composer, 6, 0, 131066);
         $composer.endNode();
         // The body appears only once a project is loaded. Until then, the else branch shows the
         // load state with a retry action.
         if (current != null) {
            boolean videoOnServer = current.videoOnServer;
            boolean hasVideo = current.hasVideo;
            String language = current.language;
            List lines = current.lines;
            // A replace group is opened and closed at once, so this branch still records a group
            // under a fixed key.
            $composer.startReplaceGroup(-1936831763);
            $composer.endReplaceGroup();
            Modifier bodyModifier = ShapeKt.paddingHorizontal(base, 16.0F, 0.0F, 2);
            ColumnPolicy bodyPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(14.0F, true, new Logger2(11)), start, $composer, 6);
            int bodyHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
            ModifierChain bodyLocals = $composer.currentLocals();
            Modifier bodyMaterialized = CollectionUtils2.materialize($composer, bodyModifier);
            $composer.startNode();
            if ($composer.isInserting()) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            ComposerHelpers.setUpdate(setPolicy, $composer, bodyPolicy);
            ComposerHelpers.setUpdate(setLocals, $composer, bodyLocals);
            ElementHelper.applyKeyHash(bodyHash, $composer, setHash, $composer);
            ComposerHelpers.setUpdate(setModifier, $composer, bodyMaterialized);
            String title = current.title;
            BooleanHolder titleStyle = ((ThemeState)$composer.consume(typographyKey)).titleStyle();
            InfoText.show(title, null, ThemePresets.titleColor(), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer, 0, 24960, 110586);
            // Index-based search for the project's language in state.languages. With no match, or
            // a match whose label is null, the raw language code is shown instead.
            List languages = state.languages;
            int size = languages.size();
            int index = 0;
            Object found;
            do {
               if (index >= size) {
                  found = null;
                  break;
               }

               found = languages.get(index);
               index++;
            } while (!Utils.equal(((ChoiceItem)found).getCode(), language));

            ChoiceItem languageItem = (ChoiceItem)found;
            String languageLabel;
            if (languageItem == null || (languageLabel = languageItem.label) == null) {
               languageLabel = language;
            }

            String subtitleLabel = "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u0650 ".concat(languageLabel);
            List lineList;
            // An empty line list is turned into null so the summary drops its count. For example,
            // 40 lines give the label, the separator and localized "40" with a suffix, while 0
            // lines give only the label.
            if (!lines.isEmpty()) {
               lineList = lines;
            } else {
               lineList = null;
            }

            String summary = ListUtils2.joinToString(ArrayUtils.filterNotNull(new String[]{subtitleLabel, lineList != null ? FormatUtils.localizeDigits(String.valueOf(lineList.size())).concat(" \u062c\u0645\u0644\u0647") : null}), "\u060c ", null, null, null, 62);
            BooleanHolder summaryStyle = ThemeAccess.current($composer).bodyStyle();
            InfoText.show(summary, null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer, 0, 0, 131066);
            // Branch order matters: a transcribing project shows the wait card even when its
            // status is failed or it has lines. The failure and line branches apply only when it
            // is not transcribing.
            if (current.isTranscribing()) {
               $composer.startReplaceGroup(-862515039);
               Modifier waitModifier = ShapeKt.padding(ModifierKt.cardBackground(DefaultDensity.fillMaxWidthDefault(base), ThemePresets.cardShape(), 0L, 2), 20.0F);
               HorizontalAlign centerHorizontally = CompositionKeys.centerHorizontally;
               ColumnPolicy waitPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), centerHorizontally, $composer, 54);
               int waitHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
               ModifierChain waitLocals = $composer.currentLocals();
               Modifier waitMaterialized = CollectionUtils2.materialize($composer, waitModifier);
               if (ElementHelper.startNodeInserting(Logger.instance, $composer)) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               ComposerHelpers.setUpdate(setPolicy, $composer, waitPolicy);
               ComposerHelpers.setUpdate(setLocals, $composer, waitLocals);
               ElementHelper.applyKeyHash(waitHash, $composer, setHash, $composer);
               ComposerHelpers.setUpdate(setModifier, $composer, waitMaterialized);
               LoadingHelpers.loadingIndicator(72.0F, "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646\u0650 \u0641\u0627\u06cc\u0644\u2026", false, null, 0L, $composer, 54, 28);
               BooleanHolder waitHintStyle = ThemeAccess.current($composer).hintStyle();
               InfoText.show("\u0628\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644\u0650 \u0628\u0644\u0646\u062f \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0637\u0648\u0644 \u0645\u06cc\u200c\u06a9\u0634\u062f. \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0627\u0632 \u0627\u067e \u0628\u06cc\u0631\u0648\u0646 \u0628\u0631\u0648\u06cc\u061b \u0622\u0645\u0627\u062f\u0647 \u06a9\u0647 \u0634\u062f \u062e\u0628\u0631\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645.", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, waitHintStyle, $composer, 6, 0, 131066);
               $composer.endNode();
               $composer.endReplaceGroup();
            } else if (current.lines.isEmpty() && (current.status.equals("failed") || Utils.equal(current.translationStatus, "failed"))) {
               $composer.startReplaceGroup(-1274728247);
               ColumnPolicy failedPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), start, $composer, 6);
               int failedHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
               ModifierChain failedLocals = $composer.currentLocals();
               Modifier failedMaterialized = CollectionUtils2.materialize($composer, base);
               if (ElementHelper.startNodeInserting(Logger.instance, $composer)) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               ComposerHelpers.setUpdate(setPolicy, $composer, failedPolicy);
               ComposerHelpers.setUpdate(setLocals, $composer, failedLocals);
               ElementHelper.applyKeyHash(failedHash, $composer, setHash, $composer);
               ComposerHelpers.setUpdate(setModifier, $composer, failedMaterialized);
               // A non-blank errorMessage is shown as is. A null or blank message falls back to a
               // single fixed text.
               String failure = current.errorMessage;
               String message;
               if (failure != null) {
                  message = !StringChecksKt.isBlank(failure) ? failure : null;
                  if (message == null) {
                     message = "\u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646\u0650 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";
                  }
               } else {
                  message = "\u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646\u0650 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";
               }

               ModifierKt.errorText(message, $composer, 0);
               // The retry button shows loading from the busy flag and is rebuilt when scope,
               // project, api or id changes. Its action receives busy, actionError and project.
               boolean retrying = (Boolean)busy.getValue();
               Modifier retryModifier = DefaultDensity.fillMaxWidthDefault(base);
               boolean retryInvalid = $composer.changedInstance(scope) | $composer.changed(project) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32;
               Object onRetry = $composer.rememberedValue();
               if (retryInvalid || onRetry == empty) {
                  onRetry = new ProjectActionLambda(scope, busy, actionError, api, id, project, 2);
                  $composer.updateRememberedValue(onRetry);
               }

               ModifierKt.primaryButton("\u062a\u0644\u0627\u0634\u0650 \u062f\u0648\u0628\u0627\u0631\u0647", (ActionCallback3)onRetry, retryModifier, false, retrying, $composer, 390, 8);
               $composer.endNode();
               $composer.endReplaceGroup();
            } else if (!lines.isEmpty()) {
               $composer.startReplaceGroup(-860777117);
               // The translation block appears only while some lines are untranslated.
               if (current.untranslatedCount() > 0) {
                  $composer.startReplaceGroup(-860828267);
                  SubtitleEstimate estimateResult = (SubtitleEstimate)estimate.getValue();
                  double cost;
                  String estimateText;
                  // The cost line needs an estimate with a positive cost. The cost is rounded up
                  // before formatAmount, so 4.2 shows as 5, and the sentence count comes from the
                  // estimate. Without it, the project's untranslated count is shown with a fixed
                  // suffix.
                  if (estimateResult != null && (cost = estimateResult.cost) > 0.0) {
                     estimateText = FormatUtils2.concat5("\u062a\u0631\u062c\u0645\u0647\u200c\u06cc ", FormatUtils.localizeDigits(String.valueOf(estimateResult.sentences)), " \u062c\u0645\u0644\u0647 \u062d\u062f\u0648\u062f ", FormatUtils.formatAmount((long)Math.ceil(cost)), ". \u062c\u0645\u0644\u0647\u200c\u0647\u0627\u06cc \u062a\u0631\u062c\u0645\u0647\u200c\u0634\u062f\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0647\u0632\u06cc\u0646\u0647 \u0646\u062f\u0627\u0631\u0646\u062f.");
                  } else {
                     estimateText = FormatUtils.localizeDigits(String.valueOf(current.untranslatedCount())).concat(" \u062c\u0645\u0644\u0647 \u0647\u0646\u0648\u0632 \u062a\u0631\u062c\u0645\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
                  }

                  BooleanHolder estimateStyle = ThemeAccess.current($composer).bodyStyle();
                  InfoText.show(estimateText, null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, estimateStyle, $composer, 0, 0, 131066);
                  Boolean busyNow = (Boolean)busy.getValue();
                  ModifierKt.trackBusy(api, busyNow, $composer, 8 | apiDirty);
                  boolean translating = (Boolean)busy.getValue();
                  Modifier translateModifier = DefaultDensity.fillMaxWidthDefault(base);
                  boolean translateInvalid = $composer.changedInstance(scope) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32 | $composer.changed(project);
                  Object onTranslate = $composer.rememberedValue();
                  if (translateInvalid || onTranslate == empty) {
                     // The translate action is rebuilt when scope, api, id or project changes. It
                     // receives busy, both error states and project.
                     onTranslate = new TranslateLambda(scope, busy, actionError, translateError, api, id, project);
                     $composer.updateRememberedValue(onTranslate);
                  }

                  ButtonHelpers.loadingButton("\u062a\u0631\u062c\u0645\u0647 \u06a9\u0646", (ActionCallback3)onTranslate, translateModifier, false, translating, null, $composer, 390, 40);
                  // A fixed hint appears under the button only while busy is true.
                  if ((Boolean)busy.getValue()) {
                     $composer.startReplaceGroup(-859323062);
                     BooleanHolder busyHintStyle = ThemeAccess.current($composer).hintStyle();
                     InfoText.show("\u062a\u0631\u062c\u0645\u0647\u200c\u06cc \u0647\u0645\u0647\u200c\u06cc \u062c\u0645\u0644\u0647\u200c\u0647\u0627 \u06a9\u0645\u06cc \u0637\u0648\u0644 \u0645\u06cc\u200c\u06a9\u0634\u062f\u061b \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0628\u0645\u0627\u0646.", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, busyHintStyle, $composer, 6, 0, 131066);
                  } else {
                     $composer.startReplaceGroup(-859206781);
                  }

                  $composer.endReplaceGroup();
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-859184957);
                  $composer.endReplaceGroup();
               }

               // translateError appears inside the lines branch, below the translation block, and
               // also after the translation block is gone.
               String translateMessage = (String)translateError.getValue();
               if (translateMessage == null) {
                  $composer.startReplaceGroup(-859155539);
               } else {
                  $composer.startReplaceGroup(-859155538);
                  ModifierKt.errorText(translateMessage, $composer, 0);
               }

               $composer.endReplaceGroup();
               // Output card: a fixed title, the format picker, a row with one export button at
               // weight 1, and a fixed hint under the row.
               Modifier outputModifier = ShapeKt.padding(ModifierKt.cardBackground(DefaultDensity.fillMaxWidthDefault(base), ThemePresets.cardShape(), 0L, 2), 14.0F);
               ColumnPolicy outputPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), start, $composer, 6);
               int outputHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
               ModifierChain outputLocals = $composer.currentLocals();
               Modifier outputMaterialized = CollectionUtils2.materialize($composer, outputModifier);
               if (ElementHelper.startNodeInserting(Logger.instance, $composer)) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               ComposerHelpers.setUpdate(setPolicy, $composer, outputPolicy);
               ComposerHelpers.setUpdate(setLocals, $composer, outputLocals);
               ElementHelper.applyKeyHash(outputHash, $composer, setHash, $composer);
               ComposerHelpers.setUpdate(setModifier, $composer, outputMaterialized);
               BooleanHolder outputTitleStyle = ThemeAccess.current($composer).sectionStyle();
               InfoText.show("\u0641\u0627\u06cc\u0644\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", null, ThemePresets.titleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, outputTitleStyle, $composer, 6, 0, 131066);
               String formatValue = (String)outputFormat.getValue();
               boolean formatChanged = $composer.changed(outputFormat);
               Object setFormat = $composer.rememberedValue();
               if (formatChanged || setFormat == empty) {
                  setFormat = new ValueSetterLambda(29, outputFormat);
                  $composer.updateRememberedValue(setFormat);
               }

               Callback3 onFormatChange = (Callback3)setFormat;
               Modifier formatModifier = DefaultDensity.fillMaxWidthDefault(base);
               ModifierKt.optionPicker("\u0642\u0627\u0644\u0628", SubtitleScreens.SUBTITLE_OUTPUT_FORMATS, formatValue, onFormatChange, formatModifier, null, null, null, false, $composer, 24582, 992);
               RowPolicy exportPolicy = RowHelper.rowPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), CompositionKeys.top, $composer, 6);
               int exportHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
               ModifierChain exportLocals = $composer.currentLocals();
               Modifier exportMaterialized = CollectionUtils2.materialize($composer, base);
               $composer.startNode();
               if ($composer.isInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               ComposerHelpers.setUpdate(setPolicy, $composer, exportPolicy);
               ComposerHelpers.setUpdate(setLocals, $composer, exportLocals);
               ElementHelper.applyKeyHash(exportHash, $composer, setHash, $composer);
               ComposerHelpers.setUpdate(setModifier, $composer, exportMaterialized);
               // The export action is rebuilt when scope, api, id, the format state, the Android
               // context or the loaded project changes. It captures all of them.
               boolean exportInvalid = $composer.changedInstance(scope) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32 | $composer.changed(outputFormat) | $composer.changedInstance(context) | $composer.changedInstance(current);
               Object onExport = $composer.rememberedValue();
               if (exportInvalid || onExport == empty) {
                  onExport = new ProjectActionLambda(scope, api, id, context, current, outputFormat);
                  $composer.updateRememberedValue(onExport);
               }

               ModifierKt.primaryButton("\u0641\u0631\u0633\u062a\u0627\u062f\u0646 \u06cc\u0627 \u0630\u062e\u06cc\u0631\u0647", (ActionCallback3)onExport, new WeightModifier(1.0F, true), false, false, $composer, 6, 24);
               $composer.endNode();
               BooleanHolder exportHintStyle = ThemeAccess.current($composer).hintStyle();
               InfoText.show("\u062f\u0631 \u067e\u0646\u062c\u0631\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0628\u0627\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0628\u0647 \u062a\u0644\u06af\u0631\u0627\u0645 \u0628\u0641\u0631\u0633\u062a\u06cc \u06cc\u0627 \u062f\u0631 \u00ab\u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u00bb \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc.", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, exportHintStyle, $composer, 6, 0, 131066);
               $composer.endNode();
               // The editor card is only for projects with a video. Its hint text depends on
               // videoOnServer, and only with the video on the server is there a button whose
               // handler works on editorOpen.
               if (hasVideo) {
                  $composer.startReplaceGroup(-857537927);
                  Modifier editorModifier = ShapeKt.padding(ModifierKt.cardBackground(DefaultDensity.fillMaxWidthDefault(base), ThemePresets.cardShape(), 0L, 2), 14.0F);
                  ColumnPolicy editorPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(10.0F, true, new Logger2(11)), start, $composer, 6);
                  int editorHash = Long.hashCode(PlayerHelper.compoundKeyHash($composer));
                  ModifierChain editorLocals = $composer.currentLocals();
                  Modifier editorMaterialized = CollectionUtils2.materialize($composer, editorModifier);
                  $composer.startNode();
                  if ($composer.isInserting()) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }

                  ComposerHelpers.setUpdate(setPolicy, $composer, editorPolicy);
                  ComposerHelpers.setUpdate(setLocals, $composer, editorLocals);
                  ElementHelper.applyKeyHash(editorHash, $composer, setHash, $composer);
                  ComposerHelpers.setUpdate(setModifier, $composer, editorMaterialized);
                  BooleanHolder editorTitleStyle = ThemeAccess.current($composer).sectionStyle();
                  InfoText.show("\u0648\u06cc\u0631\u0627\u06cc\u0634\u06af\u0631\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", null, ThemePresets.titleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, editorTitleStyle, $composer, 6, 0, 131066);
                  String editorText = videoOnServer
                        ? "\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0628\u0627 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u0650 \u0632\u0646\u062f\u0647 \u0628\u0628\u06cc\u0646\u061b \u0641\u0648\u0646\u062a\u060c \u0631\u0646\u06af\u060c \u0627\u0646\u062f\u0627\u0632\u0647\u060c \u062c\u0627 \u0648 \u062d\u0631\u06a9\u062a\u0634 \u0631\u0627 \u062e\u0648\u062f\u062a \u0639\u0648\u0636 \u06a9\u0646 \u0648 \u0647\u0645\u0627\u0646 \u0631\u0627 \u0628\u0633\u0627\u0632."
                        : "\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u06cc\u0646 \u067e\u0631\u0648\u0698\u0647 \u062f\u06cc\u06af\u0631 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0646\u06cc\u0633\u062a\u061b \u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634\u06af\u0631\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u067e\u0644\u0648\u062f\u0634 \u06a9\u0646.";
                  BooleanHolder editorHintStyle = ThemeAccess.current($composer).hintStyle();
                  InfoText.show(editorText, null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, editorHintStyle, $composer, 0, 0, 131066);
                  if (videoOnServer) {
                     $composer.startReplaceGroup(1107843556);
                     boolean editorChanged = $composer.changed(editorOpen);
                     Object openEditor = $composer.rememberedValue();
                     if (editorChanged || openEditor == empty) {
                        openEditor = new StateLambda(16, editorOpen);
                        $composer.updateRememberedValue(openEditor);
                     }

                     ButtonHelpers.loadingButton("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u0648\u06cc\u0631\u0627\u06cc\u0634\u06af\u0631", (ActionCallback3)openEditor, DefaultDensity.fillMaxWidthDefault(base), false, false, null, $composer, 390, 56);
                  } else {
                     $composer.startReplaceGroup(-16483381);
                  }

                  $composer.endReplaceGroup();
                  $composer.endNode();
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-856698013);
                  $composer.endReplaceGroup();
               }

               // RenderSection needs a video and a non-empty template list. The callback passed in
               // is built on the project state.
               if (hasVideo && !templates.isEmpty()) {
                  $composer.startReplaceGroup(-856629565);
                  boolean projectChanged = $composer.changed(project);
                  Object setProject = $composer.rememberedValue();
                  if (projectChanged || setProject == empty) {
                     setProject = new StateSetter2(0, project);
                     $composer.updateRememberedValue(setProject);
                  }

                  RenderSection(api, current, templates, (Callback3)setProject, $composer, 8 | apiDirty);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-856506557);
                  $composer.endReplaceGroup();
               }

               // Three more sections follow. Each receives api together with either the loaded
               // project or the id.
               ItemsFetcher.ShowDenoiseSection(api, current, $composer, 8 | apiDirty);
               ItemsFetcher.ShowSocialShareSection(api, id, $composer, 8 | apiDirty);
               ItemsFetcher.ShowWordTimingSection(api, current, $composer, 8 | apiDirty);
               BooleanHolder linesTitleStyle = ThemeAccess.current($composer).sectionStyle();
               long titleColor = ThemePresets.titleColor();
               Modifier linesTitleModifier = ShapeKt.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
               InfoText.show("\u062c\u0645\u0644\u0647\u200c\u0647\u0627", linesTitleModifier, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, linesTitleStyle, $composer, 54, 0, 131064);
               BooleanHolder linesHintStyle = ThemeAccess.current($composer).hintStyle();
               InfoText.show("\u0631\u0648\u06cc \u0647\u0631 \u062c\u0645\u0644\u0647 \u0628\u0632\u0646 \u062a\u0627 \u062a\u0631\u062c\u0645\u0647\u200c\u0627\u0634 \u0631\u0627 \u062e\u0648\u062f\u062a \u062f\u0631\u0633\u062a \u06a9\u0646\u06cc.", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, linesHintStyle, $composer, 6, 0, 131066);
               // Each line gets its own cached edit handler built from the line and editingLine.
               // The handler is rebuilt when the line instance changes, so a reloaded list gets
               // new handlers.
               for (SubtitleLine line : (List<SubtitleLine>)lines) {
                  boolean lineChanged = $composer.changedInstance(line);
                  Object onEdit = $composer.rememberedValue();
                  if (lineChanged || onEdit == empty) {
                     onEdit = new PairLambda(1, line, editingLine);
                     $composer.updateRememberedValue(onEdit);
                  }

                  SubtitleLineInfo(line, (ActionCallback3)onEdit, $composer, 0);
               }

               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-856104766);
               BooleanHolder emptyStyle = ThemeAccess.current($composer).bodyStyle();
               InfoText.show("\u0627\u06cc\u0646 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u062c\u0645\u0644\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u062f.", null, ThemePresets.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, $composer, 6, 0, 131066);
               $composer.endReplaceGroup();
            }

            // actionError sits below every branch of the body, so errors from the retry and
            // translate actions show in the same place.
            ModifierKt.errorText((String)actionError.getValue(), $composer, 0);
            ThemeAccess.spacer($composer, DefaultDensity.height(base, 24.0F));
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1936957654);
            // loading is true while loadError is null. Once an error is set, loadState shows it
            // with the retry handler built on the counter.
            boolean loading = (String)loadError.getValue() == null;
            String errorValue = (String)loadError.getValue();
            Object onRetryLoad = $composer.rememberedValue();
            if (onRetryLoad == empty) {
               onRetryLoad = new ClickHandler2(retry, 2);
               $composer.updateRememberedValue(onRetryLoad);
            }

            ModifierKt.loadState(384, (ActionCallback3)onRetryLoad, $composer, errorValue, loading);
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
         }

         $composer.endNode();
         // The project is read again after the column closes. The editor opens only if editorOpen
         // is true and the latest project still has videoOnServer, so a project without a server
         // video ignores a saved editorOpen.
         HealthReport latest = (HealthReport)project.getValue();
         if ((Boolean)editorOpen.getValue() && latest != null && latest.videoOnServer) {
            $composer.startReplaceGroup(1422528663);
            boolean editorChanged = $composer.changed(editorOpen);
            Object closeEditor = $composer.rememberedValue();
            if (editorChanged || closeEditor == empty) {
               closeEditor = new StateLambda(14, editorOpen);
               $composer.updateRememberedValue(closeEditor);
            }

            ActionCallback3 onCloseEditor = (ActionCallback3)closeEditor;
            boolean projectChanged = $composer.changed(project);
            Object updateProject = $composer.rememberedValue();
            if (projectChanged || updateProject == empty) {
               // The editor gets a callback built on the project state and one built on
               // editingLine, the state that the line dialog below reads.
               updateProject = new ValueSetterLambda(27, project);
               $composer.updateRememberedValue(updateProject);
            }

            Callback3 onProjectUpdate = (Callback3)updateProject;
            Object editLine = $composer.rememberedValue();
            if (editLine == empty) {
               editLine = new ValueSetterLambda(28, editingLine);
               $composer.updateRememberedValue(editLine);
            }

            DialogHelpers.videoEditor(api, latest, onCloseEditor, onProjectUpdate, (Callback3)editLine, $composer, 0x6008 | apiDirty);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1422743927);
            $composer.endReplaceGroup();
         }

         // The line dialog shows whenever editingLine holds a line. Its save action captures
         // scope, api, id, the line, context, project and editingLine, and is rebuilt when any of
         // them changes.
         SubtitleLine editing = (SubtitleLine)editingLine.getValue();
         if (editing == null) {
            $composer.startReplaceGroup(1422775701);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1422775702);
            Object closeLine = $composer.rememberedValue();
            if (closeLine == empty) {
               closeLine = new StateLambda(15, editingLine);
               $composer.updateRememberedValue(closeLine);
            }

            ActionCallback3 onCloseLine = (ActionCallback3)closeLine;
            boolean saveInvalid = $composer.changedInstance(scope) | (apiDirty == 4 || $composer.changedInstance(api)) | idDirty == 32 | $composer.changedInstance(editing) | $composer.changed(project) | $composer.changedInstance(context);
            Object saveLine = $composer.rememberedValue();
            if (saveInvalid || saveLine == empty) {
               saveLine = new LineSaveLambda(scope, api, id, editing, context, project, editingLine);
               $composer.updateRememberedValue(saveLine);
            }

            SubtitleLineEditor(editing, onCloseLine, (Callback3)saveLine, $composer, 48);
            $composer.endReplaceGroup();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Here the restart block is installed through updateScope. It calls JobContent again with
         // the same arguments and $changed.
         scopeUpdate.updateScope(new JobContentRecompose(api, id, state, onBack, $changed));
      }

   }

   /**
    * Upload screen: the header, then pickers for the target language, spoken language and writing
    * style, a punctuation switch, an intro text, upload progress, two pick buttons and the list of
    * existing items. Each picker launcher has a PickerResultLambda that captures every choice
    * state, so an upload carries the current settings; the last constructor argument is 0 for
    * media and 1 for subtitle files. Tapping a listed item goes to onNavigate through a handler
    * for that item.
    */
   public static final void SubtitleSettings(ApiClient api, JobState state, ContentStyle header, Callback3 onNavigate, Composer $composer, int $changed) {
      List items = state.items;
      List languages = state.languages;
      $composer.startRestartGroup(-515584848);
      int dirtyBase = ($composer.changedInstance(api) ? 4 : 2) | $changed | ($composer.changed(state) ? 32 : 16);
      // The header slot (0x380) is checked only when the caller left bits 0x180 clear.
      // SubtitleScreen passes 0x188, so its header bits are used as given and
      // changedInstance(header) is skipped.
      int $dirty = (($changed & 0x180) == 0 ? dirtyBase | ($composer.changedInstance(header) ? 256 : 128) : dirtyBase) | ($composer.changedInstance(onNavigate) ? 2048 : 1024);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         Object scopeValue = $composer.rememberedValue();
         DefaultSpec empty = DefaultSpecHolder.instance;
         if (scopeValue == empty) {
            scopeValue = ClickableHelper.rememberScope($composer);
            $composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope scope = (CoroutineScope)scopeValue;
         ActionCallback3 taskCallback = TaskHelpers.rememberTaskCallback("subtitle", $composer);
         Object[] targetKeys = new Object[0];
         int stateDirty = $dirty & 0x70;
         Object targetInit = $composer.rememberedValue();
         if (stateDirty == 32 || targetInit == empty) {
            // The target-language initializer depends on state, so it is rebuilt when the state
            // slot reads 32. The key array is empty.
            targetInit = new StateInitLambda(20, state);
            $composer.updateRememberedValue(targetInit);
         }

         MutableState targetLanguage = (MutableState)ContextUtilsKt.rememberSaveable(targetKeys, (ActionCallback3)targetInit, $composer, 0);
         Object[] sourceKeys = new Object[0];
         Object sourceInit = $composer.rememberedValue();
         if (sourceInit == empty) {
            sourceInit = new IndexedLambda(25);
            $composer.updateRememberedValue(sourceInit);
         }

         // Spoken language, punctuation and writing style are saveable with no keys and fixed
         // initializers, so state changes never reset them.
         MutableState sourceLanguage = (MutableState)ContextUtilsKt.rememberSaveable(sourceKeys, (ActionCallback3)sourceInit, $composer, 48);
         Object[] punctuationKeys = new Object[0];
         Object punctuationInit = $composer.rememberedValue();
         if (punctuationInit == empty) {
            punctuationInit = new IndexedLambda(27);
            $composer.updateRememberedValue(punctuationInit);
         }

         MutableState punctuation = (MutableState)ContextUtilsKt.rememberSaveable(punctuationKeys, (ActionCallback3)punctuationInit, $composer, 48);
         Object[] styleKeys = new Object[0];
         Object styleInit = $composer.rememberedValue();
         if (styleInit == empty) {
            styleInit = new IndexedLambda(28);
            $composer.updateRememberedValue(styleInit);
         }

         MutableState writingStyle = (MutableState)ContextUtilsKt.rememberSaveable(styleKeys, (ActionCallback3)styleInit, $composer, 48);
         Object progressValue = $composer.rememberedValue();
         if (progressValue == empty) {
            progressValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(progressValue);
         }

         // Upload progress is null when no bar should show, and otherwise a fraction that the text
         // below treats as done at 1.0.
         MutableState uploadProgress = (MutableState)progressValue;
         Object uploadingValue = $composer.rememberedValue();
         if (uploadingValue == empty) {
            uploadingValue = ComposerHelpers.createState(Boolean.FALSE);
            $composer.updateRememberedValue(uploadingValue);
         }

         MutableState uploading = (MutableState)uploadingValue;
         Object errorValue = $composer.rememberedValue();
         if (errorValue == empty) {
            errorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(errorValue);
         }

         MutableState error = (MutableState)errorValue;
         PickContentContract pickMedia = new PickContentContract(0, false);
         int apiDirty = $dirty & 0xe;
         int navigateDirty = $dirty & 0x1c00;
         // The media handler is rebuilt when context, state, scope, api, any of the four choice
         // states, the task callback or onNavigate (slot value 2048) changes.
         boolean mediaInvalid = $composer.changedInstance(context) | stateDirty == 32 | $composer.changedInstance(scope) | (apiDirty == 4 || $composer.changedInstance(api)) | $composer.changed(targetLanguage) | $composer.changed(sourceLanguage) | $composer.changed(punctuation) | $composer.changed(writingStyle) | $composer.changed(taskCallback) | navigateDirty == 2048;
         Object onMediaPicked = $composer.rememberedValue();
         if (mediaInvalid || onMediaPicked == empty) {
            onMediaPicked = new PickerResultLambda(context, state, scope, error, uploading, uploadProgress, api, taskCallback, onNavigate, targetLanguage, sourceLanguage, punctuation, writingStyle, 0);
            $composer.updateRememberedValue(onMediaPicked);
         }

         ResultLauncher mediaLauncher = CollectionUtils2.rememberLauncher(pickMedia, (Callback3)onMediaPicked, $composer);
         PickContentContract pickSubtitle = new PickContentContract(0, false);
         // The subtitle handler captures the same inputs as the media one and is rebuilt under the
         // same checks; only its last argument differs.
         boolean subtitleInvalid = stateDirty == 32 | $composer.changedInstance(context) | $composer.changedInstance(scope) | (apiDirty == 4 || $composer.changedInstance(api)) | $composer.changed(targetLanguage) | $composer.changed(sourceLanguage) | $composer.changed(punctuation) | $composer.changed(writingStyle) | $composer.changed(taskCallback) | navigateDirty == 2048;
         Object onSubtitlePicked = $composer.rememberedValue();
         if (subtitleInvalid || onSubtitlePicked == empty) {
            onSubtitlePicked = new PickerResultLambda(context, state, scope, error, uploading, uploadProgress, api, taskCallback, onNavigate, targetLanguage, sourceLanguage, punctuation, writingStyle, 1);
            $composer.updateRememberedValue(onSubtitlePicked);
         }

         ResultLauncher subtitleLauncher = CollectionUtils2.rememberLauncher(pickSubtitle, (Callback3)onSubtitlePicked, $composer);
         Modifier screenModifier = ScrollHelpers.verticalScrollEnabled(DefaultDensity.fillSize, ScrollHelpers.rememberScroll($composer), true);
         VerticalArrangement top = ClickableHelper.columnTop;
         HorizontalAlign start = CompositionKeys.start;
         ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(top, start, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain locals = $composer.currentLocalMap();
         Modifier materialized = CollectionUtils2.materialize($composer, screenModifier);
         $composer.startNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNode.constructor;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
         ComposerHelpers.setUpdate(setPolicy, $composer, columnPolicy);
         NodeSetter setLocals = CompositionKeys.setLocalMap;
         ComposerHelpers.setUpdate(setLocals, $composer, locals);
         Integer hashValue = keyHash;
         NodeSetter setHash = CompositionKeys.setKeyHash;
         ComposerHelpers.setUpdate(setHash, $composer, hashValue);
         ComposerHelpers.endUpdate($composer);
         NodeSetter setModifier = CompositionKeys.setModifier;
         ComposerHelpers.setUpdate(setModifier, $composer, materialized);
         // The header draws first. Its change bits are moved from the 0x380 slot down into the
         // first slot with ($dirty >> 6) & 0xe, so a changed header's 256 becomes 4.
         header.draw($composer, $dirty >> 6 & 0xe);
         ColorScheme base = ColorScheme.empty;
         Modifier bodyModifier = ShapeKt.paddingHorizontal(base, 16.0F, 0.0F, 2);
         ColumnPolicy bodyPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(14.0F, true, new Logger2(11)), start, $composer, 6);
         int bodyHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain bodyLocals = $composer.currentLocalMap();
         Modifier bodyMaterialized = CollectionUtils2.materialize($composer, bodyModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, bodyPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, bodyLocals);
         ElementHelper.applyKeyHash(bodyHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, bodyMaterialized);
         String targetValue = (String)targetLanguage.getValue();
         boolean targetChanged = $composer.changed(targetLanguage);
         Object setTarget = $composer.rememberedValue();
         if (targetChanged || setTarget == empty) {
            setTarget = new ValueSetterLambda(23, targetLanguage);
            $composer.updateRememberedValue(setTarget);
         }

         // The target picker lists state.languages, not the fixed LANGUAGES list.
         ModifierKt.optionPicker("\u0632\u0628\u0627\u0646\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", languages, targetValue, (Callback3)setTarget, DefaultDensity.fillMaxWidth(base, 1.0F), null, null, null, false, $composer, 24582, 992);
         VerticalAlign centerVertically = CompositionKeys.centerVertically;
         HorizontalArrangement rowStart = ClickableHelper.rowStart;
         RowPolicy sourcePolicy = RowHelper.rowPolicy(rowStart, centerVertically, $composer, 48);
         int sourceHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain sourceLocals = $composer.currentLocalMap();
         Modifier sourceMaterialized = CollectionUtils2.materialize($composer, base);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, sourcePolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, sourceLocals);
         ElementHelper.applyKeyHash(sourceHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, sourceMaterialized);
         String sourceValue = (String)sourceLanguage.getValue();
         boolean sourceChanged = $composer.changed(sourceLanguage);
         Object setSource = $composer.rememberedValue();
         if (sourceChanged || setSource == empty) {
            setSource = new ValueSetterLambda(24, sourceLanguage);
            $composer.updateRememberedValue(setSource);
         }

         Callback3 onSourceChange = (Callback3)setSource;
         RowScopeImpl rowScope = RowScopeImpl.instance;
         Modifier sourceModifier = rowScope.weight(base, 1.0F, true);
         // The spoken-language picker uses LANGUAGES and takes weight 1, which leaves room in the
         // row for the help hint beside it.
         ModifierKt.optionPicker("\u0632\u0628\u0627\u0646\u0650 \u06af\u0641\u062a\u0647\u200c\u0647\u0627\u06cc \u0641\u0627\u06cc\u0644", SubtitleScreens.LANGUAGES, sourceValue, onSourceChange, sourceModifier, null, null, null, false, $composer, 6, 992);
         ModifierKt.helpHint("\u0632\u0628\u0627\u0646\u0650 \u06af\u0641\u062a\u0647\u200c\u0647\u0627", "\u0627\u06af\u0631 \u0628\u062f\u0627\u0646\u06cc \u0641\u0627\u06cc\u0644 \u0628\u0647 \u0686\u0647 \u0632\u0628\u0627\u0646\u06cc \u062d\u0631\u0641 \u0645\u06cc\u200c\u0632\u0646\u062f\u060c \u0627\u0646\u062a\u062e\u0627\u0628\u0634 \u06a9\u0646 \u062a\u0627 \u0645\u062a\u0646 \u062f\u0631\u0633\u062a\u200c\u062a\u0631 \u0646\u0648\u0634\u062a\u0647 \u0634\u0648\u062f\u061b \u0645\u062e\u0635\u0648\u0635\u0627\u064b \u0628\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u06a9\u0648\u062a\u0627\u0647 \u06cc\u0627 \u067e\u0631\u0633\u0631\u0648\u0635\u062f\u0627. \u00ab\u062e\u0648\u062f\u06a9\u0627\u0631\u00bb \u06cc\u0639\u0646\u06cc \u062e\u0648\u062f\u0634 \u062a\u0634\u062e\u06cc\u0635 \u0645\u06cc\u200c\u062f\u0647\u062f.", $composer, 54);
         $composer.end(true);
         RowPolicy stylePolicy = RowHelper.rowPolicy(rowStart, centerVertically, $composer, 48);
         int styleHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain styleLocals = $composer.currentLocalMap();
         Modifier styleMaterialized = CollectionUtils2.materialize($composer, base);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, stylePolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, styleLocals);
         ElementHelper.applyKeyHash(styleHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, styleMaterialized);
         String styleValue = (String)writingStyle.getValue();
         boolean styleChanged = $composer.changed(writingStyle);
         Object setStyle = $composer.rememberedValue();
         if (styleChanged || setStyle == empty) {
            setStyle = new ValueSetterLambda(25, writingStyle);
            $composer.updateRememberedValue(setStyle);
         }

         Callback3 onStyleChange = (Callback3)setStyle;
         Modifier styleModifier = rowScope.weight(base, 1.0F, true);
         ModifierKt.optionPicker("\u0634\u06cc\u0648\u0647\u200c\u06cc \u0646\u0648\u0634\u062a\u0646", SubtitleScreens.TRANSLATION_STYLES, styleValue, onStyleChange, styleModifier, null, null, null, false, $composer, 6, 992);
         ModifierKt.helpHint("\u0634\u06cc\u0648\u0647\u200c\u06cc \u0646\u0648\u0634\u062a\u0646", "\u00ab\u0631\u0633\u0645\u06cc\u00bb \u06af\u0641\u062a\u0647\u200c\u0647\u0627 \u0631\u0627 \u0646\u0648\u0634\u062a\u0627\u0631\u06cc \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u062f (\u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645)\u060c \u00ab\u0645\u062d\u0627\u0648\u0631\u0647\u200c\u0627\u06cc\u00bb \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u0634\u06a9\u0633\u062a\u0647 (\u0645\u06cc\u200c\u062e\u0648\u0627\u0645). \u00ab\u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u06af\u0641\u062a\u0647 \u0634\u062f\u0647\u00bb \u0686\u06cc\u0632\u06cc \u0631\u0627 \u0639\u0648\u0636 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.", $composer, 54);
         $composer.end(true);
         RowPolicy punctuationPolicy = RowHelper.rowPolicy(rowStart, centerVertically, $composer, 48);
         int punctuationHash = Long.hashCode($composer.compoundKeyHash);
         ModifierChain punctuationLocals = $composer.currentLocalMap();
         Modifier punctuationMaterialized = CollectionUtils2.materialize($composer, base);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposerHelpers.setUpdate(setPolicy, $composer, punctuationPolicy);
         ComposerHelpers.setUpdate(setLocals, $composer, punctuationLocals);
         ElementHelper.applyKeyHash(punctuationHash, $composer, setHash, $composer);
         ComposerHelpers.setUpdate(setModifier, $composer, punctuationMaterialized);
         ThemeKey typographyKey = ThemeKeys.typography;
         BooleanHolder labelStyle = ((ThemeState)$composer.consume(typographyKey)).body;
         long labelColor = ThemePresets.colors().textPrimary;
         // The punctuation label takes weight 1, which pushes the switch and the help hint to the
         // end of the row.
         InfoText.show("\u0646\u0642\u0637\u0647\u200c\u06af\u0630\u0627\u0631\u06cc (\u0646\u0642\u0637\u0647\u060c \u0648\u06cc\u0631\u06af\u0648\u0644\u060c \u0639\u0644\u0627\u0645\u062a\u0650 \u0633\u0624\u0627\u0644)", rowScope.weight(base, 1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131064);
         boolean punctuationOn = (Boolean)punctuation.getValue();
         boolean punctuationChanged = $composer.changed(punctuation);
         Object setPunctuation = $composer.rememberedValue();
         if (punctuationChanged || setPunctuation == empty) {
            setPunctuation = new ValueSetterLambda(26, punctuation);
            $composer.updateRememberedValue(setPunctuation);
         }

         SwitchHelpers.toggle(punctuationOn, (Callback3)setPunctuation, null, false, ColorHelpers.switchColors(0L, ThemePresets.colors().accent, 0L, 0L, $composer, 65533), $composer, 0, 92);
         ModifierKt.helpHint("\u0646\u0642\u0637\u0647\u200c\u06af\u0630\u0627\u0631\u06cc", "\u0631\u0648\u0634\u0646: \u062c\u0645\u0644\u0647\u200c\u0647\u0627 \u0646\u0642\u0637\u0647 \u0648 \u0648\u06cc\u0631\u06af\u0648\u0644 \u0648 \u0639\u0644\u0627\u0645\u062a\u0650 \u0633\u0624\u0627\u0644 \u062f\u0627\u0631\u0646\u062f. \u062e\u0627\u0645\u0648\u0634: \u0645\u062a\u0646 \u0628\u06cc\u200c\u0639\u0644\u0627\u0645\u062a \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0631\u0627\u06cc \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u200c\u0647\u0627\u06cc \u0634\u0644\u0648\u063a \u0648 \u067e\u0631\u062d\u0631\u06a9\u062a \u062a\u0645\u06cc\u0632\u062a\u0631 \u0627\u0633\u062a.", $composer, 54);
         $composer.end(true);
         // The intro text is built in steps: a fixed first sentence, one more sentence when the
         // spoken-language code is empty (the first LANGUAGES entry), and a price sentence when
         // pricePerMinute is set and positive.
         StringBuilder builder = new StringBuilder("\u0648\u06cc\u062f\u06cc\u0648 \u06cc\u0627 \u0635\u062f\u0627\u06cc\u062a \u0631\u0627 \u0628\u062f\u0647\u061b \u06af\u0641\u062a\u0647\u200c\u0647\u0627 \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u0648 \u0628\u0639\u062f \u0628\u0647 \u0632\u0628\u0627\u0646\u06cc \u06a9\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u06cc \u062a\u0631\u062c\u0645\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f. ");
         if (((String)sourceLanguage.getValue()).length() == 0) {
            builder.append("\u0632\u0628\u0627\u0646\u0650 \u062e\u0648\u062f\u0650 \u0641\u0627\u06cc\u0644 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0634\u0646\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.");
         }

         Number price = state.pricePerMinute;
         if (price != null) {
            // Zero, negative and NaN prices are all cleared, because !(x > 0.0) is also true for
            // NaN.
            if (!(price.doubleValue() > 0.0)) {
               price = null;
            }

            if (price != null) {
               // The price is rounded up before formatAmount, so 12.3 per minute shows as 13.
               builder.append(" \u0646\u0648\u0634\u062a\u0646\u0650 \u0645\u062a\u0646 \u0628\u0631\u0627\u06cc \u0647\u0631 \u062f\u0642\u06cc\u0642\u0647 \u062d\u062f\u0648\u062f " + FormatUtils.formatAmount((long)Math.ceil(price.doubleValue())) + "\u061b \u062a\u0631\u062c\u0645\u0647 \u062c\u062f\u0627\u060c \u067e\u06cc\u0634 \u0627\u0632 \u0634\u0631\u0648\u0639 \u0642\u06cc\u0645\u062a\u0634 \u0631\u0627 \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc.");
            }
         }

         String intro = builder.toString();
         BooleanHolder introStyle = ((ThemeState)$composer.consume(typographyKey)).body;
         InfoText.show(intro, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, $composer, 0, 0, 131066);
         ModifierKt.errorText((String)error.getValue(), $composer, 0);
         Number progress = (Float)uploadProgress.getValue();
         // Only media uploads set a progress value, starting at 0, and subtitle uploads leave it
         // null. So the bar and its text appear only for media.
         if (progress == null) {
            $composer.startReplaceGroup(-1998449674);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1998449673);
            float fraction = progress.floatValue();
            ColumnPolicy progressPolicy = MemoryHelper.columnPolicy(new SpacedArrangement(6.0F, true, new Logger2(11)), start, $composer, 6);
            int progressHash = Long.hashCode($composer.compoundKeyHash);
            ModifierChain progressLocals = $composer.currentLocalMap();
            Modifier progressMaterialized = CollectionUtils2.materialize($composer, base);
            $composer.startNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            ComposerHelpers.setUpdate(setPolicy, $composer, progressPolicy);
            ComposerHelpers.setUpdate(setLocals, $composer, progressLocals);
            ElementHelper.applyKeyHash(progressHash, $composer, setHash, $composer);
            ComposerHelpers.setUpdate(setModifier, $composer, progressMaterialized);
            boolean fractionChanged = $composer.changedFloat(fraction);
            Object fractionGetter = $composer.rememberedValue();
            if (fractionChanged || fractionGetter == empty) {
               // The getter captures this pass's fraction and is rebuilt when changedFloat sees a
               // new value.
               fractionGetter = (ActionCallback3)() -> Float.valueOf(fraction);
               $composer.updateRememberedValue(fractionGetter);
            }

            ActionCallback3 progressFraction = (ActionCallback3)fractionGetter;
            Modifier barModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
            long barColor = ThemePresets.colors().brand;
            long trackColor = ThemePresets.colors().surfaceAlt;
            ProgressHelpers.linearProgress(progressFraction, barModifier, barColor, trackColor, 0, 0.0F, null, $composer, 48);
            // At 1.0 or above a fixed done message shows. Below that the percent is truncated, so
            // 0.427 gives 42.
            String progressText = fraction >= 1.0F
                  ? "\u0641\u0627\u06cc\u0644 \u0631\u0633\u06cc\u062f\u061b \u0622\u0645\u0627\u062f\u0647 \u06a9\u0631\u062f\u0646\u0634\u2026"
                  : ElementHelper.join3("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u2026 ", FormatUtils.localizeDigits(String.valueOf((int)(fraction * 100.0F))), "\u066a");
            BooleanHolder progressStyle = ((ThemeState)$composer.consume(typographyKey)).bodySmall;
            InfoText.show(progressText, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, $composer, 0, 0, 131066);
            $composer.end(true);
            $composer.end(false);
         }

         Boolean uploadingNow = (Boolean)uploading.getValue();
         ModifierKt.trackBusy(api, uploadingNow, $composer, 8 | apiDirty);
         // Both pick buttons are disabled while uploading. The media button also shows loading
         // only when a progress value exists, so a subtitle upload disables it without a spinner.
         boolean pickEnabled = !(Boolean)uploading.getValue();
         boolean pickLoading = (Boolean)uploading.getValue() && (Float)uploadProgress.getValue() != null;
         Modifier pickModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
         boolean mediaLauncherChanged = $composer.changedInstance(mediaLauncher);
         Object onPickMedia = $composer.rememberedValue();
         if (mediaLauncherChanged || onPickMedia == empty) {
            // The launch handler captures the launcher and the error state. It is rebuilt if a new
            // launcher instance comes back.
            onPickMedia = new LaunchPickerLambda(mediaLauncher, error, 3);
            $composer.updateRememberedValue(onPickMedia);
         }

         ButtonHelpers.loadingButton("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u06cc\u0627 \u0635\u062f\u0627", (ActionCallback3)onPickMedia, pickModifier, pickEnabled, pickLoading, null, $composer, 390, 32);
         boolean subtitleEnabled = !(Boolean)uploading.getValue();
         Modifier subtitleModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
         boolean subtitleLauncherChanged = $composer.changedInstance(subtitleLauncher);
         Object onPickSubtitle = $composer.rememberedValue();
         if (subtitleLauncherChanged || onPickSubtitle == empty) {
            onPickSubtitle = new LaunchPickerLambda(subtitleLauncher, error, 4);
            $composer.updateRememberedValue(onPickSubtitle);
         }

         ModifierKt.secondaryButton("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u0650 \u0622\u0645\u0627\u062f\u0647 \u062f\u0627\u0631\u0645 (srt)\u061b \u0641\u0642\u0637 \u062a\u0631\u062c\u0645\u0647", (ActionCallback3)onPickSubtitle, subtitleModifier, 0L, subtitleEnabled, $composer, 390, 8);
         // Each existing item gets a handler built from onNavigate and the item. It is rebuilt
         // when onNavigate's slot reads 2048 or the item instance changes.
         if (!items.isEmpty()) {
            $composer.startReplaceGroup(-1997296380);
            BooleanHolder sectionStyle = ((ThemeState)$composer.consume(typographyKey)).sectionTitle;
            long sectionColor = ThemePresets.colors().textPrimary;
            InfoText.show("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u200c\u0647\u0627\u06cc \u0645\u0646", ShapeKt.paddingSides(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), sectionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, $composer, 54, 0, 131064);
            int size = items.size();
            int index = 0;
            while (index < size) {
               Object element = items.get(index);
               index++;
               SubtitleItem item = (SubtitleItem)element;
               boolean itemInvalid = navigateDirty == 2048 | $composer.changedInstance(item);
               Object onOpen = $composer.rememberedValue();
               if (itemInvalid || onOpen == empty) {
                  onOpen = new PairLambda(3, onNavigate, item);
                  $composer.updateRememberedValue(onOpen);
               }

               SubtitleStatusCard(item, languages, (ActionCallback3)onOpen, $composer, 0);
            }

            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1997048442);
            $composer.end(false);
         }

         // A trailing spacer of 24, then the body column and the scroll column are closed, in that
         // order.
         ThemeAccess.spacer($composer, DefaultDensity.height(base, 24.0F));
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SettingsRecomposeLambda(api, state, header, onNavigate, $changed, 12);
      }

   }

   /**
    * Writes a boolean into a state; validateSelectedFile uses it to raise the uploading flag.
    */
   public static final void setFlag(MutableState localShare$delegate, boolean value) {
      localShare$delegate.setValue(value);
   }

   /**
    * Checks a picked file and starts its upload if it passes. It reads the display name and size
    * from the content resolver, adds an extension from the MIME type when the name has none, then
    * checks the extension and, for media only, the size. On failure it only sets the error state.
    * On success it sets the error to null, raises uploading, sets progress to 0 for media or null
    * for subtitles, and launches UploadCoroutine with every state it needs to report into.
    */
   public static final void validateSelectedFile(Context context, JobState state, CoroutineScope scope, MutableState error$delegate, MutableState uploading$delegate, MutableState progress$delegate, ApiClient api, ActionCallback3 taskCallback, Callback3 onCreated, MutableState targetLanguage$delegate, MutableState sourceLanguage$delegate, MutableState punctuation$delegate, MutableState writingStyle$delegate, Uri uri, boolean subtitleFile) {
      // Defaults when the resolver gives nothing: the name "file" and a size of -1, which the
      // media size check below rejects.
      String name = "file";
      long size = -1L;
      // Name and size are optional; any failure keeps the defaults.
      try {
         // The projection order puts the display name in column 0 and the size in column 1, which
         // the reads below rely on.
         Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
         if (cursor != null) {
            try {
               // Only the first row is read. A null name keeps "file", and a null size column
               // keeps -1.
               if (cursor.moveToFirst()) {
                  String displayName = cursor.getString(0);
                  if (displayName != null) {
                     name = displayName;
                  }

                  if (!cursor.isNull(1)) {
                     size = cursor.getLong(1);
                  }
               }
            } catch (Throwable e) {
               // On an error inside, the cursor and the error go to closeFinally and the error is
               // rethrown. The outer catch then ignores it, keeping whatever was read before the
               // error.
               Utils.closeFinally(cursor, e);
               throw e;
            }

            cursor.close();
         }
      } catch (Throwable ignored) {
      }

      // A name without a dot takes an extension from the MIME type. For example, "file" with type
      // video/mp4 becomes "file.mp4" when MimeTypeMap knows the type; an unknown or null type
      // leaves the name as is.
      if (!StringChecksKt.containsChar(name, '.')) {
         String type = context.getContentResolver().getType(uri);
         String extensionFromMimeType;
         if (type != null) {
            extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
         } else {
            extensionFromMimeType = null;
         }

         if (extensionFromMimeType != null) {
            name = name + "." + extensionFromMimeType;
         }
      }

      PickedFile pickedFile = new PickedFile(name, size, 3);
      // The extension is the text after the last dot, lower-cased. A name with no dot gives an
      // empty string, which neither set contains, so the file is rejected.
      String extension = StringChecksKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
      String validationError;
      // Four cases: a subtitle with an unknown extension; media with an unknown extension; media
      // with a known extension, checked against the size limit and then for an unknown size; and a
      // subtitle with a known extension.
      if (subtitleFile && !SubtitleScreens.SUBTITLE_EXTENSIONS.contains(extension)) {
         validationError = "\u0641\u0627\u06cc\u0644\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0628\u0627\u06cc\u062f srt\u060c vtt \u06cc\u0627 ass \u0628\u0627\u0634\u062f.";
      } else if (!subtitleFile && !SubtitleScreens.AUDIO_EXTENSIONS.contains(extension)) {
         validationError = "\u0627\u06cc\u0646 \u0646\u0648\u0639 \u0641\u0627\u06cc\u0644 \u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0648\u06cc\u062f\u06cc\u0648\u06cc mp4 \u06cc\u0627 \u0635\u062f\u0627\u06cc mp3\u060c m4a \u06cc\u0627 wav \u0628\u0641\u0631\u0633\u062a.";
      } else if (!subtitleFile) {
         int maxSizeMb = state.maxSizeMb;
         // The limit in bytes is maxSizeMb times 1048576, computed as a long. For example, 200
         // gives 209715200, so a size of 209715201 fails.
         if (size > maxSizeMb * 1048576L) {
            validationError = ElementHelper.join3("\u0641\u0627\u06cc\u0644 \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0632 ", FormatUtils.localizeDigits(String.valueOf(maxSizeMb)), " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0627\u0633\u062a.");
         } else {
            // A size of -1 from a missing column passes the limit check and is caught here as
            // unreadable.
            validationError = !subtitleFile && size <= 0L
                  ? "\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f\u061b \u0641\u0627\u06cc\u0644\u0650 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646."
                  : null;
         }
      } else {
         // Only subtitle files with a known extension reach this branch, so the condition is false
         // and the error is null. Their size is never checked.
         validationError = !subtitleFile && size <= 0L
               ? "\u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06cc \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f\u061b \u0641\u0627\u06cc\u0644\u0650 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646."
               : null;
      }

      error$delegate.setValue(validationError);
      // The error is read back from the state. A non-null error returns before any upload state
      // changes.
      if ((String)error$delegate.getValue() != null) {
         return;
      }

      setFlag(uploading$delegate, true);
      progress$delegate.setValue(subtitleFile ? null : Float.valueOf(0.0F));
      CoroutineHelpers.launch(scope, null, new UploadCoroutine(subtitleFile, api, pickedFile, context, uri, taskCallback, onCreated, targetLanguage$delegate, state, progress$delegate, sourceLanguage$delegate, punctuation$delegate, writingStyle$delegate, error$delegate, uploading$delegate, null), 3);
   }

   /**
    * Root screen. It fetches JobState with a retry counter and shows a load or error view until
    * the state arrives. It then shows either JobContent for the picked id or SubtitleSettings. The
    * picked id is saveable, and SubtitleSettings opens an item through a setter built on it. Both
    * the system back handler and JobContent's back action get handlers built from the picked state
    * and the retry counter.
    */
   public static final void SubtitleScreen(ApiClient api, ContentStyle header, Composer $composer, int $changed) {
      $composer.startRestartGroup(-2118068175);
      int $dirty = ($composer.changedInstance(api) ? 4 : 2) | $changed;
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         Object jobValue = $composer.rememberedValue();
         DefaultSpec empty = DefaultSpecHolder.instance;
         if (jobValue == empty) {
            jobValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(jobValue);
         }

         MutableState jobState$delegate = (MutableState)jobValue;
         Object errorValue = $composer.rememberedValue();
         if (errorValue == empty) {
            errorValue = ComposerHelpers.createState(null);
            $composer.updateRememberedValue(errorValue);
         }

         MutableState error$delegate = (MutableState)errorValue;
         Object retryValue = $composer.rememberedValue();
         Counter retry = (Counter)(retryValue == empty ? ElementHelper.createCounter(0, $composer) : retryValue);
         Object[] noKeys = new Object[0];
         Object pickedInit = $composer.rememberedValue();
         if (pickedInit == empty) {
            pickedInit = new IndexedLambda(26);
            $composer.updateRememberedValue(pickedInit);
         }

         MutableState pickedItem$delegate = (MutableState)ContextUtilsKt.rememberSaveable(noKeys, (ActionCallback3)pickedInit, $composer, 48);
         Integer retryCount = retry.getCount();
         int apiDirty = $dirty & 0xe;
         // apiChanged is 1 when the api slot reads 4 or a new instance is seen, and only then is
         // the fetch rebuilt.
         int apiChanged = apiDirty != 4 && !$composer.changedInstance(api) ? 0 : 1;
         Object fetch = $composer.rememberedValue();
         if (apiChanged != 0 || fetch == empty) {
            fetch = new StateFetchCoroutine2(api, error$delegate, jobState$delegate, null, 8);
            $composer.updateRememberedValue(fetch);
         }

         // The fetch effect is keyed on the retry count, so each new count fetches again. The
         // coroutine receives the error and job states.
         ClickableHelper.launchedEffect((SuspendFunction)fetch, $composer, retryCount);
         JobState state = (JobState)jobState$delegate.getValue();
         if (state == null) {
            $composer.startReplaceGroup(-2003860811);
            FillModifier fillSize = DefaultDensity.fillSize;
            ColumnPolicy columnPolicy = MemoryHelper.columnPolicy(ClickableHelper.columnTop, CompositionKeys.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ModifierChain locals = $composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materialize($composer, fillSize);
            $composer.startNode();
            if ($composer.inserting) {
               $composer.createNode(LayoutNode.constructor);
            } else {
               $composer.useNode();
            }

            ComposerHelpers.setUpdate(CompositionKeys.setMeasurePolicy, $composer, columnPolicy);
            ComposerHelpers.setUpdate(CompositionKeys.setLocalMap, $composer, locals);
            Integer hashValue = keyHash;
            ComposerHelpers.setUpdate(CompositionKeys.setKeyHash, $composer, hashValue);
            ComposerHelpers.endUpdate($composer);
            ComposerHelpers.setUpdate(CompositionKeys.setModifier, $composer, materialized);
            header.draw($composer, 6);
            // While no state exists, loading shows until an error is set, and then the error is
            // shown with the retry handler.
            boolean loading = (String)error$delegate.getValue() == null;
            String errorText = (String)error$delegate.getValue();
            Object onRetry = $composer.rememberedValue();
            if (onRetry == empty) {
               onRetry = new ClickHandler2(retry, 3);
               $composer.updateRememberedValue(onRetry);
            }

            ModifierKt.loadState(384, (ActionCallback3)onRetry, $composer, errorText, loading);
            // The column and the replace group are closed and endRestartGroup is called before
            // returning, so the groups stay balanced on this early exit. The restart block is
            // installed first when a scope comes back.
            $composer.end(true);
            $composer.end(false);
            ScopeUpdateScope earlyUpdate = $composer.endRestartGroup();
            if (earlyUpdate != null) {
               earlyUpdate.block = new ScreenLambda(api, header, $changed, 2);
               return;
            }

            return;
         }

         // An empty group for the loaded case, matching the group the loading branch opens.
         $composer.startReplaceGroup(-2003680143);
         $composer.end(false);
         Long selected = (Long)pickedItem$delegate.getValue();
         if (selected != null) {
            $composer.startReplaceGroup(-2003634604);
            boolean pickedChanged = $composer.changed(pickedItem$delegate);
            Object onSystemBack = $composer.rememberedValue();
            if (pickedChanged || onSystemBack == empty) {
               onSystemBack = new ClickHandler3(pickedItem$delegate, retry, 4);
               $composer.updateRememberedValue(onSystemBack);
            }

            // System back gets its own handler, built from the same inputs as the close action
            // passed to JobContent.
            PlayerHelper.backHandler(false, (ActionCallback3)onSystemBack, $composer, 0, 1);
            long longValue = selected;
            boolean pickedChangedAgain = $composer.changed(pickedItem$delegate);
            Object onClose = $composer.rememberedValue();
            if (pickedChangedAgain || onClose == empty) {
               onClose = new ClickHandler3(pickedItem$delegate, retry, 5);
               $composer.updateRememberedValue(onClose);
            }

            JobContent(api, longValue, state, (ActionCallback3)onClose, $composer, 8 | apiDirty);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-2003506450);
            boolean pickedChanged = $composer.changed(pickedItem$delegate);
            Object onOpen = $composer.rememberedValue();
            if (pickedChanged || onOpen == empty) {
               onOpen = new StateSetter2(4, pickedItem$delegate);
               $composer.updateRememberedValue(onOpen);
            }

            // 0x188 is 8 plus 0x180 in the header slot, so SubtitleSettings takes these header
            // bits as given, and the api bits are passed on.
            SubtitleSettings(api, state, header, (Callback3)onOpen, $composer, apiDirty | 0x188);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ScreenLambda(api, header, $changed, 3);
      }

   }

   /**
    * Builds an export file name. It strips the source extension, replaces each of \ / : * ? " < >
    * | with a space, trims, keeps at most 60 characters and falls back to "subtitle" when the
    * result is blank, then appends "_", the short id, "." and the extension. For example,
    * ("a:b.mp4", "x1", "srt") gives "a b_x1.srt".
    */
   public static final String buildFileName(String sourceName, String shortId, String ext) {
      String base = StringChecksKt.stripExtension(sourceName, '.');
      Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
      String replaced = pattern.matcher(base).replaceAll(" ");
      // The trim runs before the 60-character cut, so a cut in the middle of the text can leave a
      // trailing space.
      String clean = StringChecksKt.take(StringChecksKt.trim((CharSequence)replaced).toString(), 60);
      if (StringChecksKt.isBlank(clean)) {
         clean = "subtitle";
      }

      return clean + "_" + shortId + "." + ext;
   }

   // Drops the hour part when it is zero.
   public static final String formatTimestamp(String ts) {
      // Any millisecond part after ',' or '.' is dropped before splitting. Only a three-part value
      // whose hour part is all zeros loses its hour. For example, "00:01:05" becomes "01:05",
      // "000:01:05" also becomes "01:05", and "01:02:03" is kept as it is. Digits are localized in
      // every case.
      String t = ts.split("[,.]", 2)[0];
      List parts = StringChecksKt.split(t, new char[]{':'});
      if (parts.size() == 3 && StringChecksKt.trimStartChars((String)parts.get(0), '0').length() == 0) {
         Object minutes = parts.get(1);
         Object seconds = parts.get(2);
         t = minutes + ":" + seconds;
      }

      return FormatUtils.localizeDigits(t);
   }

   static {
      // Runs once when the class loads. Each ChoiceItem takes a code first and a display label
      // second.
      LANGUAGES = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("", "\u062e\u0648\u062f\u06a9\u0627\u0631 (\u062e\u0648\u062f\u0634 \u062a\u0634\u062e\u06cc\u0635 \u0645\u06cc\u200c\u062f\u0647\u062f)"), new ChoiceItem("fa", "\u0641\u0627\u0631\u0633\u06cc"), new ChoiceItem("en", "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"), new ChoiceItem("ar", "\u0639\u0631\u0628\u06cc"), new ChoiceItem("tr", "\u062a\u0631\u06a9\u06cc"), new ChoiceItem("fr", "\u0641\u0631\u0627\u0646\u0633\u0648\u06cc"), new ChoiceItem("es", "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627\u06cc\u06cc"), new ChoiceItem("de", "\u0622\u0644\u0645\u0627\u0646\u06cc"), new ChoiceItem("ru", "\u0631\u0648\u0633\u06cc"), new ChoiceItem("hi", "\u0647\u0646\u062f\u06cc"), new ChoiceItem("zh", "\u0686\u06cc\u0646\u06cc"), new ChoiceItem("ko", "\u06a9\u0631\u0647\u200c\u0627\u06cc"), new ChoiceItem("ja", "\u0698\u0627\u067e\u0646\u06cc")});
      TRANSLATION_STYLES = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("", "\u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u06af\u0641\u062a\u0647 \u0634\u062f\u0647"), new ChoiceItem("formal", "\u0631\u0633\u0645\u06cc (\u0646\u0648\u0634\u062a\u0627\u0631\u06cc)"), new ChoiceItem("informal", "\u0645\u062d\u0627\u0648\u0631\u0647\u200c\u0627\u06cc (\u0634\u06a9\u0633\u062a\u0647)")});
      AUDIO_EXTENSIONS = ComposableHelper.setOf(new String[]{"mp3", "mp4", "mpeg", "mpga", "m4a", "wav", "webm"});
      SUBTITLE_EXTENSIONS = ComposableHelper.setOf(new String[]{"srt", "vtt", "ass", "ssa", "txt"});
      SUBTITLE_OUTPUT_FORMATS = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("srt", "SRT (\u0628\u0631\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631\u0650 \u067e\u062e\u0634\u200c\u06a9\u0646\u0646\u062f\u0647\u200c\u0647\u0627 \u0648 \u06cc\u0648\u062a\u06cc\u0648\u0628)"), new ChoiceItem("vtt", "VTT (\u0628\u0631\u0627\u06cc \u0648\u0628)"), new ChoiceItem("txt", "\u0641\u0642\u0637 \u0645\u062a\u0646\u0650 \u062a\u0631\u062c\u0645\u0647")});
      TRANSLATION_MODES = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("translation", "\u062a\u0631\u062c\u0645\u0647"), new ChoiceItem("source", "\u0645\u062a\u0646\u0650 \u0627\u0635\u0644\u06cc"), new ChoiceItem("both", "\u0647\u0631 \u062f\u0648 (\u062a\u0631\u062c\u0645\u0647\u060c \u0628\u0627 \u0645\u062a\u0646\u0650 \u0627\u0635\u0644\u06cc \u06a9\u0648\u0686\u06a9)")});
      SPACING = DpKt.dp(8.0F);
   }
}
