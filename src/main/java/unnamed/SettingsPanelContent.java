/*
 * Draws one of two editor widgets in a composition, chosen by kind. Kind 0 builds a column with a
 * header holding a title and a close button, a video or cover preview, and a scrolling row of tab
 * chips. Below these come the panel for the selected tab and a footer with an optional error, the
 * price and a rebuild button. Kind 1 builds a selector field with an optional leading icon or
 * numeric badge, and a dropdown menu anchored to it. Both kinds share the twelve fields, but each
 * field holds something different in each kind.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import java.util.List;

public final class SettingsPanelContent implements Action3 {
   /**
    * 0 comes from the constructor taking TemplateData first and 1 from the one taking a tab name
    * first. invoke sends 0 to the editor layout and any other value to the selector.
    */
   public final int kind;
   public final String tabName;
   public final Object tabInfo;
   public final Object itemState;
   /**
    * In kind 0 this is a nullable String shown as an error in the footer. In kind 1 it is a
    * Boolean that both the field and the menu read as the expanded flag.
    */
   public final MutableState2 errorText;
   public final boolean soundEnabled;
   public final Object theme;
   public final List items;
   public final Object config;
   public final boolean isEnabled;
   public final Object stateA;
   public final Object stateB;

   /**
    * Kind 1 roles: tabName is the field text, tabInfo the leading action and itemState the current
    * choice. soundEnabled says whether to show the choice's numeric badge, theme is the choice
    * callback and config the selected value. isEnabled and the two further actions in stateA and
    * stateB are handed to the menu items.
    */
   public SettingsPanelContent(
           String tabName,
           ValueCallback tabInfo,
           ChoiceItem itemState,
           MutableState2 errorText,
           boolean soundEnabled,
           ValueCallback theme,
           List items,
           String config,
           boolean isEnabled,
           ValueCallback stateA,
           ValueCallback stateB
   ) {
      this.kind = 1;
      this.tabName = tabName;
      this.tabInfo = tabInfo;
      this.itemState = itemState;
      this.errorText = errorText;
      this.soundEnabled = soundEnabled;
      this.theme = theme;
      this.items = items;
      this.config = config;
      this.isEnabled = isEnabled;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   /**
    * Kind 0 roles: tabInfo holds the template, itemState the item, theme the close action and
    * items the tab key and label pairs. tabName is the selected tab key and config the editor
    * state. stateA is the state given to the rebuild callback and stateB the button's loading
    * flag. soundEnabled goes to the sound tab, and isEnabled enables the button.
    */
   public SettingsPanelContent(
           TemplateData tabInfo,
           TemplateItem itemState,
           ActionCallback3 theme,
           TabList items,
           String tabName,
           EditorState config,
           boolean soundEnabled,
           MutableState2 errorText,
           boolean isEnabled,
           MutableState2 stateA,
           MutableState2 stateB
   ) {
      this.kind = 0;
      this.tabInfo = tabInfo;
      this.itemState = itemState;
      this.theme = theme;
      this.items = items;
      this.tabName = tabName;
      this.config = config;
      this.soundEnabled = soundEnabled;
      this.errorText = errorText;
      this.isEnabled = isEnabled;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   @Override
   public final Object invoke(Object tabInfo, Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      EmptySlot empty = SlotConstants.EMPTY;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Object stateB = this.stateB;
      Object stateA = this.stateA;
      Object config = this.config;
      Object theme = this.theme;
      Object itemState = this.itemState;
      Object tabInfoValue = this.tabInfo;
      switch(kind) {
         case 0: {
            FillShape rectangle = PaddingUtil.RECTANGLE_SHAPE;
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeSetter setPolicy = UiConstants.SET_POLICY;
            TemplateData template = (TemplateData) tabInfoValue;
            TemplateItem item = (TemplateItem) itemState;
            ActionCallback3 onClose = (ActionCallback3) theme;
            EditorState editor = (EditorState) config;
            MutableState2 rebuildState = (MutableState2) stateA;
            ValueState loadingState = (MutableState2) stateB;
            BoxScope boxScope = (BoxScope) tabInfo;
            Composer ui = (Composer) composer;
            int intValue = (Integer) changed;
            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            HorizontalAlignment start = UiConstants.START;
            VerticalArrangement top = LayoutUtil.TOP;
            boxScope.getClass();
            // The second argument is false only when bits 0 and 4 of changed read exactly 16:
            // changed 16 gives false and 17 gives true. When shouldExecute returns false,
            // skipToGroupEnd keeps the earlier output.
            if (ui.shouldExecute((intValue & 1), (intValue & 0x11) != 16)) {
               // Root column: full width, 88 percent of the available height, padded by the system
               // bar insets, with children stacked from the top and aligned to the start.
               UiModifier rootModifier = InsetsUtil.systemBarsPadding(SizeUtil.fillMaxHeight(SizeUtil.fillMaxWidth(modifier, 1.0F), 0.88F));
               ColumnPolicy rootPolicy = ColumnUtil.columnPolicy(top, start, ui, 0);
               int rootHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap rootLocals = ui.currentLocalMap();
               UiModifier rootMaterialized = ComposeHelpers.materialize(ui, rootModifier);
               UiNode.COMPANION.getClass();
               // Every layout node below follows this order: read the policy, key hash, locals and
               // materialized modifier; call startNode; create the node on first insertion or
               // reuse it otherwise; then set the four values on it. Each node must be closed by a
               // matching endGroup(true).
               ui.startNode();
               boolean inserting = ui.inserting;
               NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
               if (inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, rootPolicy);
               Updater.set(setLocals, ui, rootLocals);
               CanvasRestore.setKeyHash(rootHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, rootMaterialized);

               UiModifier headerModifier = PaddingUtil.paddingEach(SizeUtil.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F, 4.0F, 0.0F, 8);
               RowPolicy headerPolicy = RowUtil.rowPolicy(LayoutUtil.SPACE_BETWEEN, centerVertically, ui, 48);
               int headerHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap headerLocals = ui.currentLocalMap();
               UiModifier headerMaterialized = ComposeHelpers.materialize(ui, headerModifier);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, headerPolicy);
               Updater.set(setLocals, ui, headerLocals);
               CanvasRestore.setKeyHash(headerHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, headerMaterialized);

               // The title text has weight 1 with fill, so it takes the row width that the 48 dp
               // close button leaves over.
               TextStyle titleStyle = ((AppStrings)ui.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
               long titleColor = AppTheme.colors().textPrimary;
               TextUtil.text("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f\u0646\u0650 \u0648\u06cc\u062f\u06cc\u0648", new LayoutWeight(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, ui, 6, 0, 131064);
               // Close target: a 48 dp circle whose click handler is the close action. The same
               // string serves as both the click label and the icon description.
               UiModifier closeModifier = LayoutUtil.clickable(Widgets.clip(SizeUtil.size(modifier, 48.0F), Shapes.CIRCLE), false, "بستن", null, onClose, 13);
               BoxAlignment center = UiConstants.CENTER;
               BoxPolicy closePolicy = BoxUtil.boxPolicy(center, false);
               int closeHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap closeLocals = ui.currentLocalMap();
               UiModifier closeMaterialized = ComposeHelpers.materialize(ui, closeModifier);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, closePolicy);
               Updater.set(setLocals, ui, closeLocals);
               CanvasRestore.setKeyHash(closeHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, closeMaterialized);
               IconUtil.icon(AppIcons.CLOSE, "بستن", null, AppTheme.colors().textSecondary, ui, 48, 4);
               // Closes the close box, then the header row.
               ui.endGroup(true);
               ui.endGroup(true);

               // A result counts only when its status equals "success" and its videoUrl is
               // non-null. Every other case, including no result, uses the item's previewVideo,
               // which may itself be null; for example, status "failed" falls back to
               // previewVideo.
               MotionState result = template.result;
               String videoPath;
               if (result != null) {
                  if (!result.status.equals("success")) {
                     result = null;
                  }

                  if (result != null) {
                     videoPath = result.videoUrl;
                     if (videoPath == null) {
                        videoPath = item.previewVideo;
                     }
                  } else {
                     videoPath = item.previewVideo;
                  }
               } else {
                  videoPath = item.previewVideo;
               }

               // Preview box: full width and 190 dp tall, padded, clipped to the card shape over
               // black, with content centered.
               UiModifier previewModifier = Widgets.clip(PaddingUtil.paddingSymmetric(SizeUtil.height(SizeUtil.fillMaxWidth(modifier, 1.0F), 190.0F), 16.0F, 0.0F, 2), AppTheme.CARD_SHAPE);
               int previewStable = ColorValue.STABLE;
               UiModifier previewBackground = Backgrounds.background(ColorValue.BLACK, previewModifier, rectangle);
               BoxPolicy previewPolicy = BoxUtil.boxPolicy(center, false);
               int previewHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap previewLocals = ui.currentLocalMap();
               UiModifier previewMaterialized = ComposeHelpers.materialize(ui, previewBackground);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, previewPolicy);
               Updater.set(setLocals, ui, previewLocals);
               CanvasRestore.setKeyHash(previewHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, previewMaterialized);
               // A video path wins over the cover image; with neither, only empty groups are
               // written and the box shows just its black background. Each branch opens a
               // differently keyed replace group, closed by the shared endGroup after the if.
               if (videoPath != null) {
                  ui.startReplaceGroup(153894928);
                  EditorPanels.videoPreview(videoPath, ui, 0);
               } else {
                  ui.startReplaceGroup(475812333);
                  String coverImage = item.coverImage;
                  if (coverImage == null) {
                     ui.startReplaceGroup(475812332);
                  } else {
                     ui.startReplaceGroup(475812333);
                     ComposeUtils.image(coverImage, null, SizeUtil.FILL_MAX_SIZE, null, ContentScales.CROP, ui, 1573296, 1976);
                  }

                  ui.endGroup(false);
               }

               ui.endGroup(false);
               ui.endGroup(true);

               // The tab row scrolls horizontally with a remembered scroll state, so chips beyond
               // the row's width stay reachable. Chips are spaced 8 dp apart.
               UiModifier tabsModifier = PaddingUtil.padding(Scrolling.horizontalScroll(SizeUtil.fillMaxWidth(modifier, 1.0F), Scrolling.rememberScrollState(ui), false), 16.0F, 12.0F);
               RowPolicy tabsPolicy = RowUtil.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentAdjust(11)), UiConstants.TOP, ui, 6);
               int tabsHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap tabsLocals = ui.currentLocalMap();
               UiModifier tabsMaterialized = ComposeHelpers.materialize(ui, tabsModifier);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, tabsPolicy);
               Updater.set(setLocals, ui, tabsLocals);
               CanvasRestore.setKeyHash(tabsHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, tabsMaterialized);
               ui.startReplaceGroup(-714943090);

               // selectedTab is set from tabName on every pass, so after the loop it holds tabName
               // even when items is empty. The panel switch below depends on that.
               Iterator iterator = this.items.iterator();
               String selectedTab;
               while(true) {
                  boolean hasNext = iterator.hasNext();
                  selectedTab = this.tabName;
                  if (!hasNext) {
                     break;
                  }

                  // Each item is a Pair of tab key and display label. A chip is selected when its
                  // key equals tabName.
                  Pair entry = (Pair)iterator.next();
                  String tabKey = (String)entry.first;
                  String tabLabel = (String)entry.second;
                  boolean selected = Checks.areEqual(tabKey, selectedTab);
                  TextStyle labelStyle = ((AppStrings)ui.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                  long textColor;
                  // Selected chips use white text, the accent brush and a transparent border.
                  // Other chips use the primary text color, a two-stop gradient whose stops are
                  // both surfaceAlt, and the outline color as border.
                  if (selected) {
                     int stable = ColorValue.STABLE;
                     textColor = ColorValue.WHITE;
                  } else {
                     textColor = AppTheme.colors().textPrimary;
                  }

                  UiModifier chipModifier = Widgets.clip(SizeUtil.heightIn(modifier, 40.0F, 0.0F, 2), Shapes.pill());
                  GradientBrush chipBrush;
                  if (selected) {
                     chipBrush = AppTheme.colors().accentBrush;
                  } else {
                     ColorValue[] colors = new ColorValue[2];
                     long firstColor = AppTheme.colors().surfaceAlt;
                     colors[0] = new ColorValue(firstColor);
                     long secondColor = AppTheme.colors().surfaceAlt;
                     colors[1] = new ColorValue(secondColor);
                     List listOf = ComposeHelpers.listOf(colors);
                     chipBrush = new GradientBrush(listOf, null, 0L, 9187343241974906880L);
                  }

                  UiModifier chipBackground = Backgrounds.brushBackground(chipModifier, chipBrush);
                  long borderColor;
                  if (selected) {
                     int stable = ColorValue.STABLE;
                     borderColor = ColorValue.TRANSPARENT;
                  } else {
                     borderColor = AppTheme.colors().outline;
                  }

                  UiModifier chipBorder = Backgrounds.border(chipBackground, 1.0F, borderColor, Shapes.pill());
                  SemanticRole role = new SemanticRole(4);
                  // The select callback is rebuilt only when the editor instance or this chip's
                  // key changes, or when the slot still holds the empty marker on first
                  // composition. Otherwise the callback stored for this position is reused.
                  boolean keysChanged = ui.changedInstance(editor) | ui.changed(tabKey);
                  Object onSelect = ui.rememberedValue();
                  if (keysChanged || onSelect == empty) {
                     onSelect = new EditorCallback(17, editor, tabKey);
                     ui.updateRememberedValue(onSelect);
                  }

                  // The padding wraps the clickable bordered chip from outside, so the clickable
                  // area lies inside the padding and taps on the padding itself do not select the
                  // chip.
                  TextUtil.text(tabLabel, PaddingUtil.padding(LayoutUtil.clickable(chipBorder, false, null, role, (ActionCallback3)onSelect, 11), 16.0F, 10.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, ui, 0, 24576, 114680);
               }

               ui.endGroup(false);
               ui.endGroup(true);


               // The content box has weight 1 with fill, so the tab panel takes the column height
               // left between the tab row and the footer.
               UiModifier contentModifier = SizeUtil.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
               BoxPolicy contentPolicy = BoxUtil.boxPolicy(UiConstants.TOP_START, false);
               int contentHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap contentLocals = ui.currentLocalMap();
               UiModifier contentMaterialized = ComposeHelpers.materialize(ui, contentModifier);
               UiNode.COMPANION.getClass();
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, contentPolicy);
               Updater.set(setLocals, ui, contentLocals);
               CanvasRestore.setKeyHash(contentHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, contentMaterialized);
               // Five keys map to panels; frame also gets item.frames and sound gets soundEnabled.
               // A null key and an unknown key both open and close the same empty group, so
               // tabName "effects" leaves the box empty.
               if (selectedTab != null) {
                  switch (selectedTab) {
                     case "colors":
                        ui.startReplaceGroup(-590951447);
                        EditorPanels.colorsTab(template, editor, ui, 0);
                        ui.endGroup(false);
                        break;
                     case "photos":
                        ui.startReplaceGroup(-590949815);
                        EditorPanels.photosTab(template, editor, ui, 0);
                        ui.endGroup(false);
                        break;
                     case "frame":
                        ui.startReplaceGroup(-590946318);
                        EditorPanels.frameTab(template, editor, item.frames, ui, 0);
                        ui.endGroup(false);
                        break;
                     case "sound":
                        ui.startReplaceGroup(-590948206);
                        EditorPanels.soundTab(template, editor, this.soundEnabled, ui, 0);
                        ui.endGroup(false);
                        break;
                     case "texts":
                        ui.startReplaceGroup(-590953048);
                        EditorPanels.textsTab(template, editor, ui, 0);
                        ui.endGroup(false);
                        break;
                     default:
                        ui.startReplaceGroup(-1139422869);
                        ui.endGroup(false);
                  }
               } else {
                  ui.startReplaceGroup(-1139422869);
                  ui.endGroup(false);
               }

               ui.endGroup(true);


               UiModifier footerBase = SizeUtil.fillMaxWidth(modifier, 1.0F);
               // The background comes before both paddings in the chain, so it also covers the
               // navigation bar inset and the 16 and 12 dp padding. Footer children are spaced 8
               // dp apart.
               UiModifier footerModifier = PaddingUtil.padding(InsetsUtil.navigationBarsPadding(Backgrounds.background(AppTheme.colors().surfaceAlt, footerBase, rectangle)), 16.0F, 12.0F);
               ColumnPolicy footerPolicy = ColumnUtil.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentAdjust(11)), start, ui, 6);
               int footerHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap footerLocals = ui.currentLocalMap();
               UiModifier footerMaterialized = ComposeHelpers.materialize(ui, footerModifier);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, footerPolicy);
               Updater.set(setLocals, ui, footerLocals);
               CanvasRestore.setKeyHash(footerHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, footerMaterialized);
               // The error text appears only while errorText holds a non-null value. The two
               // branches use group keys one apart.
               String value = (String)this.errorText.getValue();
               if (value == null) {
                  ui.startReplaceGroup(-218272420);
               } else {
                  ui.startReplaceGroup(-218272419);
                  Widgets.errorMessage(value, ui, 0);
               }
               ui.endGroup(false);

               // Actions row: the price column and the rebuild button, 12 dp apart and centered
               // vertically.
               RowPolicy actionsPolicy = RowUtil.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentAdjust(11)), centerVertically, ui, 54);
               int actionsHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap actionsLocals = ui.currentLocalMap();
               UiModifier actionsMaterialized = ComposeHelpers.materialize(ui, modifier);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, actionsPolicy);
               Updater.set(setLocals, ui, actionsLocals);
               CanvasRestore.setKeyHash(actionsHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, actionsMaterialized);
               float weight = 1.0F;
               // A weight must be positive and is capped at Float.MAX_VALUE. 1.0 passes both
               // checks unchanged, as does 1.4 for the button below, giving the price column and
               // the button weights 1 and 1.4.
               if (!(1.0F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }
               float maxWeight = Float.MAX_VALUE;
               LayoutWeight priceWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
               ColumnPolicy pricePolicy = ColumnUtil.columnPolicy(top, start, ui, 0);
               int priceHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap priceLocals = ui.currentLocalMap();
               UiModifier priceMaterialized = ComposeHelpers.materialize(ui, priceWeight);
               ui.startNode();
               if (ui.inserting) {
                  ui.createNode(nodeFactory);
               } else {
                  ui.useNode();
               }

               Updater.set(setPolicy, ui, pricePolicy);
               Updater.set(setLocals, ui, priceLocals);
               CanvasRestore.setKeyHash(priceHash, ui, setKeyHash, ui);
               Updater.set(setModifier, ui, priceMaterialized);
               LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
               TextStyle captionStyle = ((AppStrings)ui.consume(typography)).captionStyle;
               // A caption label sits above the price, which is template.price drawn in the
               // headline style.
               TextUtil.text("قیمتِ این تغییر", null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, ui, 6, 0, 131066);
               String price = template.price;
               TextStyle headingStyle = ((AppStrings)ui.consume(typography)).headline;
               TextUtil.text(price, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, ui, 0, 0, 131066);
               ui.endGroup(true);
               // Stored once with no keys, so the callback keeps the rebuildState from first
               // composition even if a different stateA reaches this position later.
               Object onRebuild = ui.rememberedValue();
               if (onRebuild == empty) {
                  onRebuild = new StateCallback(10, rebuildState);
                  ui.updateRememberedValue(onRebuild);
               }

               ActionCallback3 rebuildAction = (ActionCallback3)onRebuild;
               if (!(1.4F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }
               LayoutWeight buttonWeight = new LayoutWeight(maxWeight = !(1.4F > Float.MAX_VALUE) ? 1.4F : maxWeight, true);
               // The loading flag is read from stateB on each run; the enabled state comes from
               // isEnabled.
               boolean booleanValue = (Boolean)loadingState.getValue();
               Widgets.primaryButton("دوباره بساز", rebuildAction, buttonWeight, this.isEnabled, booleanValue, ui, 54, 0);
               // Three node groups are still open here: the actions row, the footer column and the
               // root column. endNodes is passed three true flags.
               CanvasRestore.endNodes(ui, true, true, true);
               return unit;
            }

            ui.skipToGroupEnd();
            return unit;
         }
         default: {
            // Kind 1 casts the constructor's ValueCallback, ChoiceItem and String fields back. The
            // branches below handle a null leadingAction or choice.
            ValueCallback leadingAction = (ValueCallback)tabInfoValue;
            ChoiceItem choice = (ChoiceItem)itemState;
            ValueCallback onChoice = (ValueCallback)theme;
            String selectedValue = (String)config;
            ValueCallback firstAction = (ValueCallback)stateA;
            ValueCallback secondAction = (ValueCallback)stateB;
            DropdownScope dropdownScope = (DropdownScope)tabInfo;
            Composer ui = (Composer)composer;
            int intValue = (Integer)changed;
            dropdownScope.getClass();
            // When bits 1 and 2 of changed are clear, the scope's change is worked out here. Bit 3
            // selects instance comparison over equality, then 4 or 2 is ORed in; for example,
            // changed 0 with an unchanged scope becomes 2.
            if ((intValue & 6) == 0) {
               intValue |= ((intValue & 8) == 0 ? ui.changed(dropdownScope) : ui.changedInstance(dropdownScope)) ? 4 : 2;
            }

            // Only 18 makes the second argument false: bit 4 plus the unchanged-scope value 2,
            // with bit 0 clear. For example, changed 16 with an unchanged scope gives 18.
            if (ui.shouldExecute((intValue & 1), (intValue & 0x13) != 18)) {
               MutableState2 expandedState = this.errorText;
               boolean booleanValue = (Boolean)expandedState.getValue();
               UiModifier anchorModifier = DropdownScope.anchor(dropdownScope, SizeUtil.fillMaxWidth(modifier, 1.0F));
               ui.startReplaceGroup(-576867081);
               ui.endGroup(false);
               ui.startReplaceGroup(-576758921);
               // Leading content is a remembered LeadingIconContent only when leadingAction and
               // choice are both non-null. Each outcome opens and closes its own keyed group.
               ContentStyle leadingContent;
               if (leadingAction == null) {
                  ui.startReplaceGroup(-576758922);
                  ui.endGroup(false);
                  leadingContent = null;
               } else {
                  ui.startReplaceGroup(-576758921);
                  if (choice == null) {
                     ui.startReplaceGroup(-396734149);
                     ui.endGroup(false);
                     leadingContent = null;
                  } else {
                     ui.startReplaceGroup(-396734148);
                     leadingContent = Widgets.rememberLambda(1292399861, new LeadingIconContent(leadingAction, choice, 0), ui);
                     ui.endGroup(false);
                  }

                  ui.endGroup(false);
               }

               ui.endGroup(false);
               boolean showValue = this.soundEnabled;
               // Without a leading icon, a numeric badge is tried. It needs a choice, showValue
               // true and a non-null numericValue; showValue false leaves leadingContent null, so
               // the field gets null as leading content.
               if (leadingContent == null) {
                  ui.startReplaceGroup(-576614306);
                  Number number;
                  if (choice != null) {
                     ChoiceItem visibleChoice;
                     if (showValue) {
                        visibleChoice = choice;
                     } else {
                        visibleChoice = null;
                     }

                     if (visibleChoice != null) {
                        number = Widgets.numericValue(visibleChoice);
                     } else {
                        number = null;
                     }
                  } else {
                     number = null;
                  }

                  if (number == null) {
                     ui.startReplaceGroup(-576614307);
                     ui.endGroup(false);
                     leadingContent = null;
                  } else {
                     ui.startReplaceGroup(-576614306);
                     float floatValue = number.floatValue();
                     leadingContent = Widgets.rememberLambda(1202333508, new ValueBadgeContent(floatValue), ui);
                     ui.endGroup(false);
                  }

                  ui.endGroup(false);
               } else {
                  ui.startReplaceGroup(1643959402);
                  ui.endGroup(false);
               }

               // Trailing content is always built, from the choice, the choice callback and
               // showValue.
               ContentStyle trailingContent = Widgets.rememberLambda(1877712204, new TrailingIconContent(choice, onChoice, showValue, 1), ui);
               // The field shows tabName, reflects the expanded flag and is marked at full width
               // as the menu's anchor.
               Widgets.selectorField(this.tabName, booleanValue, anchorModifier, leadingContent, null, trailingContent, ui, 196608, 16);
               boolean booleanValue1 = (Boolean)expandedState.getValue();
               long menuColor = AppTheme.colors().surfaceAlt;
               CornerShape menuShape = AppTheme.CARD_SHAPE;
               long outlineColor = AppTheme.colors().outline;
               StrokeStyle border = new StrokeStyle(1.0F, new SolidBrush(outlineColor));
               // The dismiss action is stored once with no keys and keeps the expandedState from
               // first composition.
               Object onDismiss = ui.rememberedValue();
               if (onDismiss == empty) {
                  onDismiss = new ToggleAction(16, expandedState);
                  ui.updateRememberedValue(onDismiss);
               }

               // The menu is shown according to the expanded flag, and its items get the item
               // list, the selected value, isEnabled and all the callbacks. The last argument
               // moves bits 1 to 3 of changed up three places, so changed 4 gives 6 | 32 = 38.
               dropdownScope.menu(booleanValue1, (ActionCallback3)onDismiss, null, null, false, menuShape, menuColor, 0.0F, border, Widgets.rememberLambda(863884854, new MenuItemsContent(this.items, selectedValue, this.isEnabled, leadingAction, firstAction, showValue, secondAction, onChoice, expandedState), ui), ui, 48, 6 | intValue << 3 & 0x70);
            } else {
               ui.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
