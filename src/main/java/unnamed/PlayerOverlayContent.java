package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the detail view shows over a video or audio item (and, through {@link #menuAndSheets},
 * over any item): the body at the bottom while the controls show, the item menu (delete with its
 * confirmation, report) and the info and report sheets.
 */
public final class PlayerOverlayContent implements Function2 {
    private static final int KEY = 1937559088;

    private final ApiClient client;
    private final Attachment item;
    private final MutableState menuOpen;
    private final boolean canEdit;
    private final Callback3 onAction;
    private final MutableState controlsHidden;
    private final ActionCallback3 onDelete;
    private final ContentStyle body;
    private final MutableState sheetShown;
    private final MutableState details;

    public PlayerOverlayContent(ApiClient client, Attachment item, MutableState menuOpen, boolean canEdit, Callback3 onAction,
            MutableState controlsHidden, ActionCallback3 onDelete, ContentStyle body, MutableState sheetShown, MutableState details) {
        this.client = client;
        this.item = item;
        this.menuOpen = menuOpen;
        this.canEdit = canEdit;
        this.onAction = onAction;
        this.controlsHidden = controlsHidden;
        this.onDelete = onDelete;
        this.body = body;
        this.sheetShown = sheetShown;
        this.details = details;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!(Boolean) controlsHidden.getValue()) {
            composer.startReplaceableGroup(1);
            ComposerHelpers.startLayout(composer, Boxes.measurePolicy(LayoutKeys.TOP_START, false),
                    DefaultSpacerHolder.INSTANCE.align(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), LayoutKeys.BOTTOM_CENTER)
                            .then(ModifierKt.background(EmptyModifier.INSTANCE, Styling.colorOf(2852126720L))));
            ((ComposableContent) body).invoke(composer, 0);
            composer.endNode();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2);
            composer.endReplaceableGroup();
        }
        menuAndSheets(client, item, menuOpen, canEdit, onAction, onDelete, sheetShown, details, composer);
        return Unit.INSTANCE;
    }

    /**
     * In a box over the item: the open menu (delete, which asks first, and report), the report
     * sheet once chosen, and the info sheet while sheetShown is set and the details are loaded.
     */
    static void menuAndSheets(ApiClient client, Attachment item, MutableState menuOpen, boolean canEdit, Callback3 onAction,
            ActionCallback3 onDelete, MutableState sheetShown, MutableState details, Composer composer) {
        composer.startReplaceableGroup(KEY);
        MutableState step = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(null));
        ActionCallback3 close = () -> {
            step.setValue(null);
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        if ((Boolean) menuOpen.getValue() && !"report".equals(step.getValue())) {
            composer.startReplaceableGroup(1);
            Modifier card = PaddingKt.padding(ModifierKt.background(DefaultSpacerHolder.INSTANCE.align(
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), LayoutKeys.CENTER), ThemePresets.colors().surface), 16.0F);
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, false, new SpacingAlignment(false)),
                    HorizontalAlignment.START, composer, 0), card);
            if ("delete".equals(step.getValue())) {
                InfoText.text("\u0627\u06cc\u0646 \u0633\u0627\u062e\u062a\u0647 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f", null,
                        ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).body, composer, 0, 0, 131066);
                UiKit.secondaryButton("\u062d\u0630\u0641", (ActionCallback3) () -> {
                    close.invoke();
                    onDelete.invoke();
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, false, composer, 0, 24);
            } else {
                UiKit.secondaryButton("\u062d\u0630\u0641", (ActionCallback3) () -> {
                    step.setValue("delete");
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, false, composer, 0, 24);
                UiKit.secondaryButton("\u06af\u0632\u0627\u0631\u0634", (ActionCallback3) () -> {
                    step.setValue("report");
                    return Unit.INSTANCE;
                }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, false, composer, 0, 24);
            }
            UiKit.secondaryButton("\u0628\u0633\u062a\u0646", close, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, false,
                    composer, 0, 24);
            composer.endNode();
            composer.endReplaceableGroup();
        } else if ((Boolean) menuOpen.getValue()) {
            composer.startReplaceableGroup(2);
            MessageComponents.reportSheet(DefaultSpacerHolder.INSTANCE, client, item, close,
                    MessageComponents.editAction(item, canEdit, onAction), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(3);
            composer.endReplaceableGroup();
        }
        ResultDetails loaded = (ResultDetails) details.getValue();
        if ((Boolean) sheetShown.getValue() && loaded != null) {
            composer.startReplaceableGroup(4);
            MessageComponents.infoSheet(DefaultSpacerHolder.INSTANCE, loaded, item, () -> {
                sheetShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(5);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }
}
