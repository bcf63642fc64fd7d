/*
 * Builds an assistant chat panel as a bottom sheet: a full-screen scrim, then a sheet holding a
 * drag handle, a header row, a divider and one of three bodies: a loading panel, a sending panel,
 * or the message list with an input row and a notice line. AssistantScreen keeps every dependency
 * and state holder in final fields, and invoke reads those holders on each run to choose its
 * branches. Layout nodes are emitted by hand with the same start, create-or-reuse, set-properties,
 * end sequence each time. Callback objects are cached in the composer's remembered slots and
 * rebuilt only when their listed inputs change. Each startReusableNode and startReplaceGroup is
 * paired with a matching end call in nesting order, which keeps the composer's slot layout aligned
 * between runs.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import unnamed.assistant.StateSetter;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A composable body invoked with a composer and a flags integer; every dependency arrives through
 * the constructor, so invoke itself takes no other input.
 */
public final class AssistantScreen implements ContentLambda {
   /**
    * Close callback shared by the scrim tap, both drag gestures (handle and header) and the header
    * close button; it is also part of the key for the message-list content.
    */
   public final BooleanFunction onClose;
   public final ApiClient chatController;
   public final String title;
   public final String hint;
   public final byte[] imageData;
   /**
    * Passed unchanged as the second argument of ListView.list and used nowhere else here.
    */
   public final ListSource textStyle;
   public final Session chatState;
   public final InputState inputState;
   public final CoroutineScope navigator;
   public final Callback onSend;
   public final Context context;
   /**
    * Holds a Boolean; while true, the body shows the loading panel instead of the chat, and the
    * new-chat button is hidden.
    */
   public final MutableState isLoading;
   /**
    * Holds a Boolean; while true (and not loading), the body shows the sending panel, and the
    * new-chat button is hidden.
    */
   public final MutableState isSending;
   /**
    * Holds the offline flag read through AssistantUi.isOn; while it is on, the new-chat button,
    * the microphone button and the send button are all disabled.
    */
   public final MutableState isOffline;
   /**
    * Holds a nullable String; a non-null value is rendered as an error banner above the input box.
    */
   public final MutableState errorMessage;
   public final MutableState isExpanded;
   /**
    * Holds a nullable String shown as a status label above the input box, under the local name
    * statusText; it is also handed to the loading panel's result callback and to the menu content.
    */
   public final MutableState draftText;
   public final MutableState suggestion;
   /**
    * Holds the current question text; it drives the placeholder, the choice between microphone and
    * send buttons, and whether sending is enabled.
    */
   public final MutableState questionText;
   public final MutableState answerText;
   public final MutableState isLimitReached;
   public final MutableState isBlocked;
   public final VoiceRecorder recorder;
   public final PermissionRequester voiceInput;
   public final MutableState isListening;
   /**
    * Holds a Boolean; while true, the text field is replaced by a status row, and the microphone
    * button is not offered.
    */
   public final MutableState isLocked;
   /**
    * Supplies elapsed seconds for the recording label; it is only read while listening.
    */
   public final Counter timer;

   /**
    * Assigns each argument to the field of the same name. The byte array is stored by reference,
    * so any later change the caller makes to it is visible here.
    */
   public AssistantScreen(
      BooleanFunction onClose,
      ApiClient chatController,
      String title,
      String hint,
      byte[] imageData,
      ListSource textStyle,
      Session chatState,
      InputState inputState,
      CoroutineScope navigator,
      Callback onSend,
      Context context,
      MutableState isLoading,
      MutableState isSending,
      MutableState isOffline,
      MutableState errorMessage,
      MutableState isExpanded,
      MutableState draftText,
      MutableState suggestion,
      MutableState questionText,
      MutableState answerText,
      MutableState isLimitReached,
      MutableState isBlocked,
      VoiceRecorder recorder,
      PermissionRequester voiceInput,
      MutableState isListening,
      MutableState isLocked,
      Counter timer
   ) {
      this.onClose = onClose;
      this.chatController = chatController;
      this.title = title;
      this.hint = hint;
      this.imageData = imageData;
      this.textStyle = textStyle;
      this.chatState = chatState;
      this.inputState = inputState;
      this.navigator = navigator;
      this.onSend = onSend;
      this.context = context;
      this.isLoading = isLoading;
      this.isSending = isSending;
      this.isOffline = isOffline;
      this.errorMessage = errorMessage;
      this.isExpanded = isExpanded;
      this.draftText = draftText;
      this.suggestion = suggestion;
      this.questionText = questionText;
      this.answerText = answerText;
      this.isLimitReached = isLimitReached;
      this.isBlocked = isBlocked;
      this.recorder = recorder;
      this.voiceInput = voiceInput;
      this.isListening = isListening;
      this.isLocked = isLocked;
      this.timer = timer;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      // Only the two lowest bits of flags are used. When shouldExecute returns false, the whole
      // tree is skipped and skipToGroupEnd in the else branch moves the composer past this group's
      // content.
      boolean execute = composer.shouldExecute(flags & 1, (flags & 3) != 2);
      Unit unit = Unit.INSTANCE;
      if (execute) {
         // These two effect helpers run before any layout node is emitted, so whatever groups they
         // create come first in this group's slot order on every run.
         StartupEffect.apply(0, composer);
         AssistantUi.setupEffects(0, composer);
         WeakHashMap insets = InsetsRegistry.instances;
         // Picks the sheet layout: compact windows get a taller sheet and no navigation padding.
         boolean compact = (Boolean) WindowInfo.current(composer).layout.compact.getValue();
         // The interaction tracker is created only on the first run, when the slot still holds
         // EmptyMarker. After that the same instance is returned, so the scrim's click handling
         // keeps one tracker across recompositions.
         Object interactionSlot = composer.rememberedValue();
         Object empty = EmptyMarker.INSTANCE;
         if (interactionSlot == empty) {
            interactionSlot = new InteractionTracker();
            composer.updateRememberedValue(interactionSlot);
         }
         InteractionTracker interactions = (InteractionTracker) interactionSlot;
         EmptyModifier base = EmptyModifier.INSTANCE;
         // Root box fills the screen and applies window insets; its children (the scrim and the
         // sheet) stack from the top-start corner.
         Modifier rootModifier = ModifierExtras.withInsets(Sizing.fillSize(base));
         BoxAlignment topStart = LayoutConstants.topStart;
         MeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
         // The composer's key hash is a long; Long.hashCode folds it into the int that the
         // key-hash setter stores on the node.
         int rootHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap rootLocals = composer.currentLocals();
         Modifier rootMaterialized = ComposeUtil.materialize(composer, rootModifier);
         composer.startReusableNode();
         boolean rootInserting = composer.isInserting();
         NodeFactory factory = UiNodes.factory;
         // On the first run the node is created from the shared factory; on later runs the
         // existing node is reused, and only the property setters below update it.
         if (rootInserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
         // The root writes measure policy, locals, key hash and modifier one by one and finishes
         // the key hash explicitly. Child nodes below do the key-hash step through
         // ComposeSupport.applyKeyHash, but they keep the same property order.
         NodeUpdater.set(setPolicy, composer, rootPolicy);
         NodeSetter setLocals = LayoutConstants.setLocals;
         NodeUpdater.set(setLocals, composer, rootLocals);
         Integer rootHashValue = rootHash;
         NodeSetter setKeyHash = LayoutConstants.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, rootHashValue);
         NodeUpdater.finishKeyHash(composer);
         NodeSetter setModifier = LayoutConstants.setModifier;
         NodeUpdater.set(setModifier, composer, rootMaterialized);

         // Scrim behind the sheet; tapping it closes the assistant
         Modifier scrim = Sizing.fillSize(base);
         BooleanFunction onClose = this.onClose;
         // The remembered interaction tracker is passed in, and onClose is the click action. The
         // accessibility label here is the same string used later for the header close button and
         // its icon.
         BoxLayout.emptyBox(LayoutKit.clickableWithSource(scrim, interactions, null, false, "\u0628\u0633\u062a\u0646\u0650 \u062f\u0633\u062a\u06cc\u0627\u0631",
               null, onClose, 20), composer, 0);

         // Bottom sheet
         BoxAlignment bottomCenter = LayoutConstants.bottomCenter;
         // Aligned to the bottom centre of the root box, full width, then clipped to the sheet
         // shape. Height is 94% of the available height on compact windows and 68% otherwise.
         Modifier sheetClip = ComposeHelpers.clip(Sizing.fillHeightFraction(Sizing.fillWidth(BoxScopeImpl.INSTANCE.align(base, bottomCenter)), compact ? 0.94F : 0.68F), Shapes.sheetShape());
         // Background and a 1-dp outline border both use the sheet shape, so the border follows
         // the clipped corners. Non-compact windows also get navigation-bar padding.
         Modifier sheetModifier = Decorations.border(Decorations.background(Palette.surface(), sheetClip), 1.0F, Palette.outline(), Shapes.sheetShape()).then(compact ? base : ModifierExtras.withNavigationPadding(base));
         VerticalArrangement top = LayoutKit.top;
         HorizontalAlign start = LayoutConstants.start;
         ColumnPolicy sheetPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
         int sheetHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap sheetLocals = composer.currentLocals();
         Modifier sheetMaterialized = ComposeUtil.materialize(composer, sheetModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, sheetPolicy);
         NodeUpdater.set(setLocals, composer, sheetLocals);
         // From here on, each child node sets its key hash through this helper between the locals
         // and the modifier.
         ComposeSupport.applyKeyHash(sheetHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, sheetMaterialized);

         // Drag handle
         Modifier handleArea = Sizing.height(Sizing.fillWidth(base), 20.0F);
         // The gesture handler is rebuilt when onClose changes, so a new close callback is not
         // lost in an old remembered handler. The integer 0 here and 1 in the header handler give
         // the two areas separate instances.
         boolean handleCloseChanged = composer.changed(onClose);
         Object handleGestureSlot = composer.rememberedValue();
         if (handleCloseChanged || handleGestureSlot == empty) {
            handleGestureSlot = new DismissGesture(onClose, 0);
            composer.updateRememberedValue(handleGestureSlot);
         }
         // The pointer-input key is Unit, so the key never varies; only the remembered handler
         // object carries the onClose dependency.
         Modifier handleModifier = GestureInput.pointerInput(handleArea, unit, (PointerInputEventHandler) handleGestureSlot);
         BoxAlignment center = LayoutConstants.center;
         MeasurePolicy handlePolicy = BoxLayout.measurePolicy(center, false);
         int handleHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap handleLocals = composer.currentLocals();
         Modifier handleMaterialized = ComposeUtil.materialize(composer, handleModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, handlePolicy);
         NodeUpdater.set(setLocals, composer, handleLocals);
         ComposeSupport.applyKeyHash(handleHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, handleMaterialized);
         // A 40 by 4 bar clipped to a circle shape forms a pill, centred in the 20-dp-tall handle
         // area.
         Modifier handleBar = ComposeHelpers.clip(Sizing.height(Sizing.width(base, 40.0F), 4.0F), Shapes.circle());
         BoxLayout.emptyBox(Decorations.background(Palette.outline(), handleBar), composer, 0);
         // Closes the handle box opened at the previous startReusableNode; the next sibling, the
         // header row, is emitted inside the sheet column.
         composer.endNode();

         // Header row
         Modifier headerArea = Spacing.paddingWithMask(Sizing.fillWidth(base), 6.0F, 0.0F, 6.0F, 6.0F, 2);
         boolean headerCloseChanged = composer.changed(onClose);
         Object headerGestureSlot = composer.rememberedValue();
         if (headerCloseChanged || headerGestureSlot == empty) {
            headerGestureSlot = new DismissGesture(onClose, 1);
            composer.updateRememberedValue(headerGestureSlot);
         }
         Modifier headerModifier = GestureInput.pointerInput(headerArea, unit, (PointerInputEventHandler) headerGestureSlot);
         VerticalAlign centerVertically = LayoutConstants.centerVertically;
         HorizontalArrangement startArrangement = LayoutKit.startArrangement;
         RowPolicy headerPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
         int headerHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap headerLocals = composer.currentLocals();
         Modifier headerMaterialized = ComposeUtil.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, headerPolicy);
         NodeUpdater.set(setLocals, composer, headerLocals);
         ComposeSupport.applyKeyHash(headerHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, headerMaterialized);
         // A 48-dp circular touch target that calls onClose, with the same label string as the
         // scrim.
         Modifier closeModifier = LayoutKit.clickable(ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle()), false,
               "\u0628\u0633\u062a\u0646\u0650 \u062f\u0633\u062a\u06cc\u0627\u0631", null, onClose, 13);
         MeasurePolicy closePolicy = BoxLayout.measurePolicy(center, false);
         int closeHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap closeLocals = composer.currentLocals();
         Modifier closeMaterialized = ComposeUtil.materialize(composer, closeModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, closePolicy);
         NodeUpdater.set(setLocals, composer, closeLocals);
         ComposeSupport.applyKeyHash(closeHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, closeMaterialized);
         IconView.icon(AppIcons.close(), "\u0628\u0633\u062a\u0646\u0650 \u062f\u0633\u062a\u06cc\u0627\u0631", null, Palette.onSurface(), composer, 48,
               4);
         composer.endNode();
         // Avatar tile: 40 dp with 14-dp rounded corners, filled with the avatar colour, and a
         // 22-dp assistant icon tinted with the accent colour in its centre.
         Modifier avatarClip = ComposeHelpers.clip(Sizing.size(base, 40.0F), Shapes.rounded(14.0F));
         Modifier avatarModifier = Decorations.background(AssistantUi.avatarColor(), avatarClip);
         MeasurePolicy avatarPolicy = BoxLayout.measurePolicy(center, false);
         int avatarHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap avatarLocals = composer.currentLocals();
         Modifier avatarMaterialized = ComposeUtil.materialize(composer, avatarModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, avatarPolicy);
         NodeUpdater.set(setLocals, composer, avatarLocals);
         ComposeSupport.applyKeyHash(avatarHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, avatarMaterialized);
         ResourceIcon assistantIcon = AppIcons.assistant;
         long accent = AssistantUi.accentColor();
         IconView.icon(assistantIcon, null, Sizing.size(base, 22.0F), accent, composer, 432, 0);
         composer.endNode();
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         // Weight 1 lets the title column take all width left after the close button, the avatar
         // and the trailing buttons, with 10 dp of leading space.
         Modifier titleModifier = Spacing.paddingWithMask(RowScopes.weight(rowScope, base, 1.0F), 10.0F, 0.0F, 0.0F, 0.0F, 14);
         ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
         int titleHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap titleLocals = composer.currentLocals();
         Modifier titleMaterialized = ComposeUtil.materialize(composer, titleModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, titlePolicy);
         NodeUpdater.set(setLocals, composer, titleLocals);
         ComposeSupport.applyKeyHash(titleHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, titleMaterialized);
         TextStyleFactory titleStyle = ThemeAccess.typography(composer).titleStyle();
         Texts.text("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0647\u0648\u0634\u0645\u0646\u062f", null, Palette.onSurface(), 0L, null,
               null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         // Status line under the title: a 7-dp circle in the positive colour, then a caption,
         // spaced 6 dp apart.
         RowPolicy statusPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
         int statusHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap statusLocals = composer.currentLocals();
         Modifier statusMaterialized = ComposeUtil.materialize(composer, base);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, statusPolicy);
         NodeUpdater.set(setLocals, composer, statusLocals);
         ComposeSupport.applyKeyHash(statusHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, statusMaterialized);
         Modifier dotClip = ComposeHelpers.clip(Sizing.size(base, 7.0F), Shapes.circle());
         BoxLayout.emptyBox(Decorations.background(Palette.positive(), dotClip), composer, 0);
         TextStyleFactory captionStyle = ThemeAccess.typography(composer).captionStyle();
         Texts.text("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u06a9\u0627\u0631 \u0628\u0627 \u0647\u0648\u0634 \u0646\u0648",
               null, Palette.muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
         composer.endNode();
         // Two ends in a row: the first closes the status row, the second closes the title column.
         // The header row itself stays open for the trailing buttons.
         composer.endNode();
         Session chatState = this.chatState;
         boolean noMessages = chatState.messages.isEmpty();
         ApiClient chatController = this.chatController;
         MutableState isLoading = this.isLoading;
         MutableState isSending = this.isSending;
         MutableState isOffline = this.isOffline;
         MutableState errorMessage = this.errorMessage;
         // The new-chat button appears only when the session already has messages and neither the
         // loading nor the sending panel is active. Example: one message, isLoading false,
         // isSending false → shown; the same state with isSending true → hidden.
         if (!noMessages && !(Boolean) isLoading.getValue() && !(Boolean) isSending.getValue()) {
            // Each branch opens a replace group with its own key, even the empty else branch, so
            // switching between shown and hidden replaces the group's content instead of
            // misreading slots.
            composer.startReplaceGroup(1843337774);
            Modifier newChatClip = ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle());
            boolean newChatEnabled = !AssistantUi.isOn(isOffline);
            // The action is rebuilt when either the controller or the session instance changes.
            // errorMessage is also captured, but it is not part of the key.
            boolean newChatChanged = composer.changedInstance(chatController) | composer.changedInstance(chatState);
            Object newChatSlot = composer.rememberedValue();
            if (newChatChanged || newChatSlot == empty) {
               newChatSlot = new ChatAction(chatController, chatState, errorMessage, 1);
               composer.updateRememberedValue(newChatSlot);
            }
            // Enabled only while offline is not on. A disabled button is still laid out and drawn.
            Modifier newChatModifier = LayoutKit.clickable(newChatClip, newChatEnabled, "\u06af\u0641\u062a\u06af\u0648\u06cc \u062a\u0627\u0632\u0647", null,
                  (BooleanFunction) newChatSlot, 12);
            MeasurePolicy newChatPolicy = BoxLayout.measurePolicy(center, false);
            int newChatHash = Long.hashCode(Decorations.keyHash(composer));
            LocalsMap newChatLocals = composer.currentLocals();
            Modifier newChatMaterialized = ComposeUtil.materialize(composer, newChatModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, newChatPolicy);
            NodeUpdater.set(setLocals, composer, newChatLocals);
            ComposeSupport.applyKeyHash(newChatHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, newChatMaterialized);
            ResourceIcon newChatIcon = AppIcons.newChat;
            long newChatTint = Palette.muted();
            IconView.icon(newChatIcon, "\u06af\u0641\u062a\u06af\u0648\u06cc \u062a\u0627\u0632\u0647", Sizing.size(base, 20.0F), newChatTint, composer, 432,
                  0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            // An empty group keeps the slot structure the same shape as the shown branch.
            composer.startReplaceGroup(1843800015);
            composer.endReplaceGroup();
         }

         // "More actions" button with its dropdown menu
         MeasurePolicy moreBoxPolicy = BoxLayout.measurePolicy(topStart, false);
         int moreBoxHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap moreBoxLocals = composer.currentLocals();
         Modifier moreBoxMaterialized = ComposeUtil.materialize(composer, base);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, moreBoxPolicy);
         NodeUpdater.set(setLocals, composer, moreBoxLocals);
         ComposeSupport.applyKeyHash(moreBoxHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, moreBoxMaterialized);
         Modifier moreClip = ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle());
         MutableState isExpanded = this.isExpanded;
         // The button's background and, further down, its icon tint both follow isExpanded:
         // highlight and onSurface when open, clear and muted when closed.
         Modifier moreBackground = Decorations.background(((Boolean) isExpanded.getValue()).booleanValue() ? Palette.highlight() : ColorBox.CLEAR, moreClip);
         // Remembered with no change check, so the toggle created on the first run is reused for
         // as long as this group lives; it is bound to the isExpanded holder captured then.
         Object toggleSlot = composer.rememberedValue();
         if (toggleSlot == empty) {
            toggleSlot = new ToggleAction(9, isExpanded);
            composer.updateRememberedValue(toggleSlot);
         }
         Modifier moreModifier = LayoutKit.clickable(moreBackground, false, "\u06a9\u0627\u0631\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631", null,
               (BooleanFunction) toggleSlot, 13);
         MeasurePolicy morePolicy = BoxLayout.measurePolicy(center, false);
         int moreHash = Long.hashCode(Decorations.keyHash(composer));
         LocalsMap moreLocals = composer.currentLocals();
         Modifier moreMaterialized = ComposeUtil.materialize(composer, moreModifier);
         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, morePolicy);
         NodeUpdater.set(setLocals, composer, moreLocals);
         ComposeSupport.applyKeyHash(moreHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, moreMaterialized);
         ResourceIcon moreIcon = AppIcons.more;
         long moreTint = ((Boolean) isExpanded.getValue()).booleanValue() ? Palette.onSurface() : Palette.muted();
         IconView.icon(moreIcon, "\u06a9\u0627\u0631\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631", Sizing.size(base, 20.0F), moreTint, composer,
               432, 0);
         composer.endNode();
         // The menu is shown while isExpanded is true. Its dismiss action is a separate
         // ToggleAction instance on the same holder, also remembered without a change check.
         boolean menuOpen = (Boolean) isExpanded.getValue();
         Object dismissSlot = composer.rememberedValue();
         if (dismissSlot == empty) {
            dismissSlot = new ToggleAction(8, isExpanded);
            composer.updateRememberedValue(dismissSlot);
         }
         InputState inputState = this.inputState;
         MutableState draftText = this.draftText;
         // The menu items come from a composable lambda with a fixed key that receives isExpanded,
         // inputState, isSending, isLoading and draftText.
         Dropdown.menu(menuOpen, (BooleanFunction) dismissSlot, Decorations.background(Palette.popupBackground(), base), 0L, null, null, null, 0L, 0.0F,
               ComposeHelpers.composableLambda(428694096, new MenuContent(0, isExpanded, inputState, isSending, isLoading, draftText), composer), composer, 48, 2040);
         // The first end closes the box that anchors the menu; the second closes the header row.
         composer.endNode();
         composer.endNode();

         // A 1-dp full-width line in the outline colour separates the header from the body.
         Modifier dividerArea = Sizing.height(Sizing.fillWidth(base), 1.0F);
         BoxLayout.emptyBox(Decorations.background(Palette.outline(), dividerArea), composer, 0);
         boolean loading = (Boolean) isLoading.getValue();
         String title = this.title;
         ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
         // Loading takes precedence over sending: if both flags are true, only the loading panel
         // is composed. Each body branch uses weight 1 so it fills the sheet height left under the
         // divider.
         if (loading) {
            composer.startReplaceGroup(1554391437);
            Modifier panelModifier = ColumnScopeImpl.weight(columnScope, base, 1.0F);
            Object closeLoadingSlot = composer.rememberedValue();
            if (closeLoadingSlot == empty) {
               // Remembered once with no key; it is bound to isLoading and is the loading panel's
               // close action.
               closeLoadingSlot = new ToggleAction(10, isLoading);
               composer.updateRememberedValue(closeLoadingSlot);
            }
            BooleanFunction onCloseLoading = (BooleanFunction) closeLoadingSlot;
            Object resultSlot = composer.rememberedValue();
            if (resultSlot == empty) {
               // Remembered once and passed as the loading panel's result callback; it is
               // constructed from isLoading and draftText.
               resultSlot = new StateSetter(isLoading, draftText, 3);
               composer.updateRememberedValue(resultSlot);
            }
            Callback onResult = (Callback) resultSlot;
            // This is the only place that passes hint and imageData; the sending and chat branches
            // never read them.
            AssistantUi.loadingPanel(chatController, title, this.hint, this.imageData, panelModifier, onCloseLoading, onResult, composer, 1769480);
            composer.endReplaceGroup();
         } else {
            // The local alias makes the status label below read from the same holder as draftText.
            MutableState statusText = draftText;
            if ((Boolean) isSending.getValue()) {
               // The sending branch opens its replace group here but has no matching end inside
               // the branch. The shared endReplaceGroup after the if/else closes this group or the
               // chat group, whichever was opened.
               composer.startReplaceGroup(1554400872);
               Modifier panelModifier = ColumnScopeImpl.weight(columnScope, base, 1.0F);
               Object closeSendingSlot = composer.rememberedValue();
               if (closeSendingSlot == empty) {
                  // Bound to isSending and remembered once; it is the sending panel's close
                  // action.
                  closeSendingSlot = new ToggleAction(11, isSending);
                  composer.updateRememberedValue(closeSendingSlot);
               }
               AssistantUi.sendingPanel(chatController, panelModifier, (BooleanFunction) closeSendingSlot, composer, 392);
            } else {
               composer.startReplaceGroup(942086920);
               // Message list
               Modifier listModifier = Sizing.fillWidth(ColumnScopeImpl.weight(columnScope, base, 1.0F));
               // 16 dp of content padding on every side, with 14 dp between list items.
               PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
               SpacedArrangement listSpacing = new SpacedArrangement(14.0F, true, new AlignmentLambda(11));
               // The flags are ORed step by step, so a change in any one of the eight keyed inputs
               // (session, input state, navigator, controller, title, onClose, onSend, context)
               // rebuilds the list content. The MutableState holders it also captures are not
               // keys.
               boolean stateChanged = composer.changedInstance(chatState) | composer.changedInstance(inputState);
               CoroutineScope navigator = this.navigator;
               boolean sourcesChanged = stateChanged | composer.changedInstance(navigator) | composer.changedInstance(chatController) | composer.changed(title) | composer.changed(onClose);
               Callback onSend = this.onSend;
               boolean sendChanged = sourcesChanged | composer.changed(onSend);
               Context context = this.context;
               boolean contentChanged = sendChanged | composer.changedInstance(context);
               Object contentSlot = composer.rememberedValue();
               MutableState questionText = this.questionText;
               MutableState answerText = this.answerText;
               if (contentChanged || contentSlot == empty) {
                  // This is where all the chat state reaches the message list: the suggestion, the
                  // limit and blocked flags, the question and answer holders, and the error and
                  // offline holders.
                  contentSlot = new MessageListContent(chatState, inputState, navigator, chatController, title, this.suggestion, questionText, isOffline, errorMessage,
                        answerText, isSending, onClose, onSend, context, this.isLimitReached, this.isBlocked);
                  composer.updateRememberedValue(contentSlot);
               }
               Callback listContent = (Callback) contentSlot;
               // The list takes the weighted, full-width modifier, so it absorbs the spare height
               // and the input area below stays at its natural size.
               ListView.list(listModifier, this.textStyle, listPadding, listSpacing, null, null, false, null, listContent, composer, 24960, 488);

               // Input area
               Modifier inputArea = Spacing.padding(Sizing.fillWidth(base), 12.0F, 6.0F, 12.0F, 10.0F);
               ColumnPolicy inputPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               int inputHash = Long.hashCode(Decorations.keyHash(composer));
               LocalsMap inputLocals = composer.currentLocals();
               Modifier inputMaterialized = ComposeUtil.materialize(composer, inputArea);
               composer.startReusableNode();
               if (composer.isInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setPolicy, composer, inputPolicy);
               NodeUpdater.set(setLocals, composer, inputLocals);
               ComposeSupport.applyKeyHash(inputHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, inputMaterialized);
               // A null status gives an empty group. Any non-null string, even an empty one, is
               // rendered as a label in the positive colour.
               String status = (String) statusText.getValue();
               if (status == null) {
                  composer.startReplaceGroup(1266748761);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1266748762);
                  TextStyleFactory labelStyle = ThemeAccess.typography(composer).labelStyle();
                  long positive = Palette.positive();
                  Texts.text(status, Spacing.paddingWithMask(base, 4.0F, 0.0F, 0.0F, 6.0F, 6), positive, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, labelStyle, composer, 48, 0, 131064);
                  composer.endReplaceGroup();
               }
               String error = (String) errorMessage.getValue();
               // Both error branches open a group with a different key and then share the single
               // endReplaceGroup after the if/else.
               if (error == null) {
                  composer.startReplaceGroup(1266906799);
               } else {
                  composer.startReplaceGroup(1266906800);
                  ComposeHelpers.errorBanner(error, composer, 0);
               }
               composer.endReplaceGroup();
               Modifier inputClip = ComposeHelpers.clip(Sizing.fillWidth(base), Shapes.rounded(16.0F));
               Modifier inputBox = Decorations.border(Decorations.background(Palette.scheme().inputBackground, inputClip), 1.0F, Palette.outline(), Shapes.rounded(16.0F));
               // The context read from the composition local is used only to compute the animation
               // flag once.
               Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               Object motionSlot = composer.rememberedValue();
               // The flag is computed only on the first run and then reused, so a change to the
               // device setting while this group is alive is not seen until the group is
               // recreated.
               if (motionSlot == empty) {
                  motionSlot = AssistantUi.animationsEnabled(localContext);
                  composer.updateRememberedValue(motionSlot);
               }
               boolean animate = (Boolean) motionSlot;
               // Colors of the animated light beam along the input box
               ColorBox[] beamColors = new ColorBox[3];
               long beamStart = Palette.scheme().beamStart;
               beamColors[0] = new ColorBox(beamStart);
               long glow = AssistantUi.glowColor;
               beamColors[1] = new ColorBox(glow);
               // The third stop is a fixed packed colour converted with Spacing.color; the first
               // stop comes from the colour scheme and the second from AssistantUi.
               long beamEnd = Spacing.color(4282376425L);
               beamColors[2] = new ColorBox(beamEnd);
               List colors = ComposeUtil.listOf(beamColors);
               // An infinite transition runs a float from 0 to 1 over 3100 ms with linear easing
               // and restarts at 0 after each pass. For example, 1550 ms into a pass the value is
               // 0.5.
               State beam = Animations.animateFloat(Animations.infiniteTransition("beam", composer, 0), 0.0F, 1.0F,
                     AnimationSpecs.repeating(AnimationSpecs.tween(3100, 2, Easings.linear), RepeatStyle.Restart, 0L, 4), "beam-x", composer, 29112, 0);
               // changedFlag(true) always passes a constant, so in practice the drawer is rebuilt
               // only when the beam state or the colour list is reported as changed.
               boolean beamChanged = composer.changedFlag(true) | composer.changed(beam) | composer.changed(colors);
               Object beamSlot = composer.rememberedValue();
               if (beamChanged || beamSlot == empty) {
                  // The drawer gets the motion flag, the three colours and the animated state, so
                  // the beam position can be read at draw time.
                  beamSlot = new BeamDrawer(animate, colors, beam);
                  composer.updateRememberedValue(beamSlot);
               }
               // drawBehind paints the beam under the row's contents. The padding is applied after
               // the background and border, so it insets the row's children and leaves the
               // border's extent unchanged.
               Modifier inputRowModifier = Spacing.padding(DrawModifiers.drawBehind(inputBox, (Callback) beamSlot), 14.0F, 4.0F, 4.0F, 4.0F);
               RowPolicy inputRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
               int inputRowHash = Long.hashCode(Decorations.keyHash(composer));
               LocalsMap inputRowLocals = composer.currentLocals();
               Modifier inputRowMaterialized = ComposeUtil.materialize(composer, inputRowModifier);
               composer.startReusableNode();
               if (composer.isInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setPolicy, composer, inputRowPolicy);
               NodeUpdater.set(setLocals, composer, inputRowLocals);
               ComposeSupport.applyKeyHash(inputRowHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, inputRowMaterialized);
               MutableState isListening = this.isListening;
               boolean listening = AssistantUi.isTrue(isListening);
               MutableState isLocked = this.isLocked;
               String noSuffix = "";
               // The text field is shown only when neither listening nor locked. Otherwise a
               // status row takes its place with the same weight and vertical padding, so the row
               // keeps its layout.
               if (!listening && !(Boolean) isLocked.getValue()) {
                  composer.startReplaceGroup(-303670574);
                  // Weight 1 lets the field take all width beside the trailing button; the
                  // vertical padding is 12 dp.
                  Modifier fieldArea = Spacing.paddingSymmetric(RowScopes.weight(rowScope, base, 1.0F), 0.0F, 12.0F, 1);
                  MeasurePolicy fieldPolicy = BoxLayout.measurePolicy(topStart, false);
                  int fieldHash = Long.hashCode(Decorations.keyHash(composer));
                  LocalsMap fieldLocals = composer.currentLocals();
                  Modifier fieldMaterialized = ComposeUtil.materialize(composer, fieldArea);
                  composer.startReusableNode();
                  if (composer.isInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, fieldPolicy);
                  NodeUpdater.set(setLocals, composer, fieldLocals);
                  ComposeSupport.applyKeyHash(fieldHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, fieldMaterialized);
                  // The placeholder is shown only for a truly empty string. It is emitted before
                  // the field in a top-start box, so it sits under the field's text area.
                  // Whitespace-only input hides it, even though the microphone check below treats
                  // that input as blank.
                  if (((String) questionText.getValue()).length() == 0) {
                     composer.startReplaceGroup(-2091074498);
                     TextStyleFactory placeholderStyle = ThemeAccess.typography(composer).bodyStyle();
                     Texts.text("\u0633\u0624\u0627\u0644\u062a \u0631\u0627 \u0628\u067e\u0631\u0633\u2026", null,
                           Palette.hint(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 6, 0, 131066);
                  } else {
                     composer.startReplaceGroup(-2090992813);
                  }
                  composer.endReplaceGroup();
                  String question = (String) questionText.getValue();
                  // The body style is copied with its colour replaced by onSurface; the cursor
                  // uses the accent colour.
                  TextStyleFactory fieldStyle = TextLook.copy(ThemeAccess.typography(composer).bodyStyle(), Palette.onSurface(), 0L, null, null, 0L, null, null, 0, 0, 0L, null,
                        16777214);
                  CursorBrush cursor = new CursorBrush(AssistantUi.accentColor());
                  Modifier fieldModifier = Sizing.fillWidth(base);
                  boolean inputChanged = composer.changedInstance(inputState);
                  Object changeSlot = composer.rememberedValue();
                  // The change handler is rebuilt when the input-state instance changes. It writes
                  // through the questionText and answerText holders it captures.
                  if (inputChanged || changeSlot == empty) {
                     changeSlot = new TextChange(inputState, questionText, answerText, 4);
                     composer.updateRememberedValue(changeSlot);
                  }
                  Callback onQuestionChange = (Callback) changeSlot;
                  TextInput.field(question, onQuestionChange, fieldModifier, false, fieldStyle, null, null, false, 5, 0, null, null, null, cursor, null, composer,
                        805306752, 0, 48600);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-824800157);
                  Modifier statusArea = Spacing.paddingSymmetric(RowScopes.weight(rowScope, base, 1.0F), 0.0F, 12.0F, 1);
                  RowPolicy statusRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
                  int statusRowHash = Long.hashCode(Decorations.keyHash(composer));
                  LocalsMap statusRowLocals = composer.currentLocals();
                  Modifier statusRowMaterialized = ComposeUtil.materialize(composer, statusArea);
                  composer.startReusableNode();
                  if (composer.isInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, statusRowPolicy);
                  NodeUpdater.set(setLocals, composer, statusRowLocals);
                  ComposeSupport.applyKeyHash(statusRowHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, statusRowMaterialized);
                  // Inside this branch, listening or locked is true. Listening shows a timer; the
                  // remaining case (locked and not listening) shows animated dots with a fixed
                  // label.
                  if (AssistantUi.isTrue(isListening)) {
                     composer.startReplaceGroup(-2072783513);
                     int maxSeconds = inputState.maxRecordSeconds;
                     Object[] timeArgs = new Object[2];
                     Counter timer = this.timer;
                     // Seconds left is the maximum recording length minus the elapsed time; the
                     // elapsed time is formatted as minutes:seconds.
                     int secondsLeft = maxSeconds - timer.elapsedSeconds();
                     timeArgs[0] = timer.elapsedSeconds() / 60;
                     timeArgs[1] = timer.elapsedSeconds() % 60;
                     // The countdown suffix is added only when the seconds left are 10 or fewer.
                     // Example: maxRecordSeconds 60 and 52 elapsed give a timer of 0:52 and 8
                     // seconds left, so the suffix appears; at 45 elapsed, 15 remain and there is
                     // no suffix.
                     String listeningText = ComposeSupport.concat("\u062f\u0627\u0631\u0645 \u0645\u06cc\u200c\u0634\u0646\u0648\u0645\u2026 ",
                           Bidi.isolate(String.format("%d:%02d", Arrays.copyOf(timeArgs, 2))),
                           secondsLeft <= 10
                           ? ComposeSupport.concat(" (", Bidi.isolate(String.valueOf(secondsLeft)),
                           " \u062b\u0627\u0646\u06cc\u0647 \u0645\u0627\u0646\u062f\u0647)") : "");
                     TextStyleFactory listeningStyle = ThemeAccess.typography(composer).bodyStyle();
                     Texts.text(listeningText, null, Palette.onSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, listeningStyle, composer, 0, 0,
                           131066);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-2072278616);
                     ComposeHelpers.loadingDots(null, 0L, composer, 0, 3);
                     TextStyleFactory writingStyle = ThemeAccess.typography(composer).bodyStyle();
                     Texts.text("\u062f\u0627\u0631\u0645 \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u0645\u0634\u2026",
                           null, Palette.muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, writingStyle, composer, 6, 0, 131066);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
                  composer.endReplaceGroup();
               }
               // The listening flag is read again to choose the trailing button; this read is
               // separate from the one that chose between field and status row.
               boolean stillListening = AssistantUi.isTrue(isListening);
               VoiceRecorder recorder = this.recorder;
               // Exactly one of three trailing controls is emitted: the discard-recording button,
               // the microphone, or the send button, each in its own replace group.
               if (stillListening) {
                  composer.startReplaceGroup(-823103372);
                  Modifier stopClip = ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle());
                  boolean recorderChanged = composer.changedInstance(recorder);
                  Object stopSlot = composer.rememberedValue();
                  if (recorderChanged || stopSlot == empty) {
                     // Rebuilt when the recorder instance changes; it is given the recorder and
                     // the isListening holder.
                     stopSlot = new StopRecording(recorder, isListening, 0);
                     composer.updateRememberedValue(stopSlot);
                  }
                  Modifier stopModifier = LayoutKit.clickable(stopClip, false,
                        "\u062f\u0648\u0631 \u0627\u0646\u062f\u0627\u062e\u062a\u0646\u0650 \u0636\u0628\u0637",
                        null, (BooleanFunction) stopSlot, 13);
                  MeasurePolicy stopPolicy = BoxLayout.measurePolicy(center, false);
                  int stopHash = Long.hashCode(Decorations.keyHash(composer));
                  LocalsMap stopLocals = composer.currentLocals();
                  Modifier stopMaterialized = ComposeUtil.materialize(composer, stopModifier);
                  composer.startReusableNode();
                  if (composer.isInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, stopPolicy);
                  NodeUpdater.set(setLocals, composer, stopLocals);
                  ComposeSupport.applyKeyHash(stopHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, stopMaterialized);
                  ResourceIcon discardIcon = AppIcons.close();
                  long discardTint = Palette.muted();
                  IconView.icon(discardIcon,
                        "\u062f\u0648\u0631 \u0627\u0646\u062f\u0627\u062e\u062a\u0646\u0650 \u0636\u0628\u0637",
                        Sizing.size(base, 20.0F), discardTint, composer, 432, 0);
                  composer.endNode();
                  // The back-press handler is composed only in this listening branch, so the
                  // system back action is intercepted only while a recording is in progress. Its
                  // cancel object is rebuilt when the recorder, context, navigator, controller or
                  // input state changes.
                  boolean backChanged = composer.changedInstance(recorder) | composer.changedInstance(context) | composer.changedInstance(navigator)
                        | composer.changedInstance(chatController) | composer.changedInstance(inputState);
                  Object backSlot = composer.rememberedValue();
                  if (backChanged || backSlot == empty) {
                     RecordingCancel cancel = new RecordingCancel(recorder, context, navigator, isListening, isLocked, chatController, inputState, questionText, answerText,
                           errorMessage);
                     composer.updateRememberedValue(cancel);
                     backSlot = cancel;
                  }
                  AssistantUi.backHandler((BooleanFunction) (ActionBase) backSlot, composer, 0);
                  composer.endReplaceGroup();
               } else if (inputState.voiceEnabled && Strings.isBlank((String) questionText.getValue()) && !(Boolean) isLocked.getValue()) {
                  composer.startReplaceGroup(-303627605);
                  Modifier micClip = ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle());
                  Modifier micBox = Decorations.border(Decorations.background(Palette.highlight(), micClip), 1.0F, Palette.outline(), Shapes.circle());
                  // Offline disables the microphone, but it still occupies its place in the row.
                  boolean micEnabled = !AssistantUi.isOn(isOffline);
                  boolean micChanged = composer.changedInstance(context) | composer.changedInstance(recorder);
                  PermissionRequester voiceInput = this.voiceInput;
                  boolean permissionChanged = micChanged | composer.changedInstance(voiceInput);
                  Object micSlot = composer.rememberedValue();
                  if (permissionChanged || micSlot == empty) {
                     // StartVoice gets the context, the permission requester, the recorder and the
                     // isListening holder. It is rebuilt when any of the first three instances
                     // changes.
                     micSlot = new StartVoice(context, voiceInput, recorder, isListening);
                     composer.updateRememberedValue(micSlot);
                  }
                  Modifier micModifier = LayoutKit.clickable(micBox, micEnabled,
                        "\u0628\u06af\u0648 \u0628\u0647\u200c\u062c\u0627\u06cc \u0646\u0648\u0634\u062a\u0646",
                        null, (BooleanFunction) micSlot, 12);
                  MeasurePolicy micPolicy = BoxLayout.measurePolicy(center, false);
                  int micHash = Long.hashCode(Decorations.keyHash(composer));
                  LocalsMap micLocals = composer.currentLocals();
                  Modifier micMaterialized = ComposeUtil.materialize(composer, micModifier);
                  composer.startReusableNode();
                  if (composer.isInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, micPolicy);
                  NodeUpdater.set(setLocals, composer, micLocals);
                  ComposeSupport.applyKeyHash(micHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, micMaterialized);
                  ResourceIcon micIcon = AppIcons.mic;
                  long micTint = Palette.onSurface();
                  IconView.icon(micIcon,
                        "\u0628\u06af\u0648 \u0628\u0647\u200c\u062c\u0627\u06cc \u0646\u0648\u0634\u062a\u0646",
                        Sizing.size(base, 22.0F), micTint, composer, 432, 0);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-821712278);
                  boolean canSend;
                  // Sending needs all three conditions: not offline, not locked, and a non-blank
                  // question. The same flag drives the brush, the enabled state and the tint.
                  if (!AssistantUi.isOn(isOffline) && !(Boolean) isLocked.getValue() && !Strings.isBlank((String) questionText.getValue())) {
                     canSend = true;
                  } else {
                     canSend = false;
                  }
                  Modifier sendClip = ComposeHelpers.clip(Sizing.size(base, 48.0F), Shapes.circle());
                  GradientBrush sendBrush;
                  if (canSend) {
                     sendBrush = Palette.scheme().sendBrush;
                  } else {
                     // When sending is unavailable, the brush is a gradient between two identical
                     // highlight colours, so the button looks flat.
                     List idleColors = ComposeUtil.listOf(new ColorBox[]{ColorBox.of(Palette.highlight()), ColorBox.of(Palette.highlight())});
                     sendBrush = new GradientBrush(idleColors, null, 0L, 9187343241974906880L);
                  }
                  Modifier sendBackground = Decorations.brushBackground(sendClip, sendBrush);
                  // The send task is rebuilt only when the session, navigator, controller or title
                  // changes. The state holders it captures are not keys.
                  boolean sendActionChanged = composer.changedInstance(chatState) | composer.changedInstance(navigator) | composer.changedInstance(chatController) | composer.changed(title);
                  Object sendSlot = composer.rememberedValue();
                  if (sendActionChanged || sendSlot == empty) {
                     sendSlot = new ActionTask(chatState, navigator, questionText, isOffline, errorMessage, answerText, chatController, title);
                     composer.updateRememberedValue(sendSlot);
                  }
                  // Unlike the other buttons, this clickable has no label argument. Its icon below
                  // still carries a content description.
                  Modifier sendModifier = LayoutKit.clickable(sendBackground, canSend, null, null, (BooleanFunction) sendSlot, 14);
                  MeasurePolicy sendPolicy = BoxLayout.measurePolicy(center, false);
                  int sendHash = Long.hashCode(Decorations.keyHash(composer));
                  LocalsMap sendLocals = composer.currentLocals();
                  Modifier sendMaterialized = ComposeUtil.materialize(composer, sendModifier);
                  composer.startReusableNode();
                  if (composer.isInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, sendPolicy);
                  NodeUpdater.set(setLocals, composer, sendLocals);
                  ComposeSupport.applyKeyHash(sendHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, sendMaterialized);
                  ResourceIcon sendIcon = AppIcons.send;
                  long sendTint;
                  // The tint follows canSend: white on the active brush, the hint colour on the
                  // flat one.
                  if (canSend) {
                     int stable = ColorBox.STABLE;
                     sendTint = ColorValue.WHITE;
                  } else {
                     sendTint = Palette.hint();
                  }
                  IconView.icon(sendIcon, "\u0628\u0641\u0631\u0633\u062a", Sizing.size(base, 20.0F), sendTint, composer, 432, 0);
                  composer.endNode();
                  composer.endReplaceGroup();
               }
               // Closes the input row. The notice text below goes into the input column under it.
               composer.endNode();
               Integer remainingQuestions = (Integer) chatState.remainingQuestions.getValue();
               // The notice is three parts joined together. The middle part, built from
               // remainingQuestions, is used only when that value is non-null; otherwise noSuffix
               // fills the middle slot.
               String notice = ComposeSupport.concat("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0647\u0645 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0634\u062a\u0628\u0627\u0647 \u06a9\u0646\u062f",
                     remainingQuestions != null
                     ? ComposeSupport.concat("\u061b \u0627\u0645\u0631\u0648\u0632 ", Bidi.isolate(String.valueOf(remainingQuestions.intValue())),
                     " \u0633\u0624\u0627\u0644\u0650 \u062f\u06cc\u06af\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0628\u067e\u0631\u0633\u06cc")
                     : noSuffix,
                     ". \u0628\u0631\u0627\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u0641\u0627\u06cc\u0644\u060c \u0627\u0632 \u00ab\u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u00bb \u06a9\u0645\u06a9 \u0628\u06af\u06cc\u0631.");
               TextStyleFactory noticeStyle = ThemeAccess.typography(composer).captionStyle();
               long noticeColor = Palette.hint();
               // Caption style in the hint colour; the top and start padding set it slightly apart
               // from the input row.
               Texts.text(notice, Spacing.paddingWithMask(base, 4.0F, 6.0F, 0.0F, 0.0F, 12), noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     noticeStyle, composer, 0, 0, 131064);
               // Closes the input column opened after the message list.
               composer.endNode();
            }
            // This single end closes whichever replace group the sending or chat branch opened.
            composer.endReplaceGroup();
         }
         // The first end closes the sheet column, the second the root box. After this, every node
         // opened in the executing path has been closed.
         composer.endNode();
         composer.endNode();
      } else {
         // Taken when shouldExecute returned false; the composer skips to the end of this group.
         composer.skipToGroupEnd();
      }
      // Unit is returned on both the executing and the skipped path.
      return unit;
   }
}
