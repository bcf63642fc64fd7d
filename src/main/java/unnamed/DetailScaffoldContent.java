package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.gallery.ActionLambda;

/**
 * The full-screen detail view of an image or text item: the item on black, the top row (close,
 * save, share, star, report, delete), and the body, delete confirmation and sheets of
 * {@link PlayerOverlayContent#bottomAndSheets}.
 */
public final class DetailScaffoldContent implements Function2 {
    private final Attachment item;
    private final ApiClient client;
    private final MutableState reportShown;
    private final boolean canEdit;
    private final Callback3 onAction;
    private final ActionCallback3 onDismiss;
    private final ActionCallback3 onStar;
    private final MutableState deleteAsked;
    private final ContentStyle body;
    private final ActionCallback3 onDelete;
    private final MutableState sheetShown;
    private final MutableState details;

    public DetailScaffoldContent(Attachment item, ApiClient client, MutableState reportShown, boolean canEdit, Callback3 onAction,
            ActionCallback3 onDismiss, ActionCallback3 onStar, MutableState deleteAsked, ContentStyle body,
            ActionCallback3 onDelete, MutableState sheetShown, MutableState details) {
        this.item = item;
        this.client = client;
        this.reportShown = reportShown;
        this.canEdit = canEdit;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onStar = onStar;
        this.deleteAsked = deleteAsked;
        this.body = body;
        this.onDelete = onDelete;
        this.sheetShown = sheetShown;
        this.details = details;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ComposerHelpers.startLayout(composer, Boxes.measurePolicy(LayoutKeys.TOP_START, false),
                ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), Styling.colorOf(4278190080L)));
        Modifier media = SizeModifiers.FILL_MAX_SIZE;
        String image = item.type.equals("image") && item.mediaUrl != null ? item.mediaUrl : item.previewUrl;
        if (image != null) {
            composer.startReplaceableGroup(1);
            RemoteImages.load(image, item.prompt, media, null, null, composer, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2);
            ComposerHelpers.startLayout(composer, Boxes.measurePolicy(LayoutKeys.CENTER, false), media);
            InfoText.text(item.text.isBlank() ? item.prompt : item.text, PaddingKt.padding(EmptyModifier.INSTANCE, 24.0F),
                    ColorUtils.LIGHT_CONTENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).body, composer, 0, 0, 131064);
            composer.endNode();
            composer.endReplaceableGroup();
        }
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), PaddingKt.padding(EmptyModifier.INSTANCE, 12.0F));
        MessageComponents.overlayIconButton(IconSet.CLOSE, "\u0628\u0633\u062a\u0646", onDismiss, 0L, composer, 0, 8);
        actionRow(item, onStar, reportShown, deleteAsked, composer);
        composer.endNode();
        PlayerOverlayContent.bottomAndSheets(client, item, reportShown, canEdit, onAction, deleteAsked, onDelete, body, sheetShown,
                details, composer);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * The item's save to the phone and share buttons (a text item shares its text), its star
     * (filled when starred; a tap stars or unstars it), report and delete buttons.
     */
    static void actionRow(Attachment item, ActionCallback3 onStar, MutableState reportShown, MutableState deleteAsked,
            Composer composer) {
        String url = item.type.equals("text") ? null : item.mediaUrl;
        if (url != null) {
            composer.startReplaceableGroup(5);
            MediaKind kind = item.type.equals("audio") ? MediaKind.Audio : item.type.equals("video") ? MediaKind.Video : MediaKind.Image;
            MessageComponents.overlayIconButton(IconSet.DOWNLOAD, "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc",
                    new MediaActionLambda(RepoLoader.rememberSaveLauncher(composer), url, kind, 0), 0L, composer, 0, 8);
            MessageComponents.overlayIconButton(IconSet.SHARE, "\u0628\u0641\u0631\u0633\u062a",
                    new MediaActionLambda(AppTheme.rememberShareLauncher(composer), url, kind, 1), 0L, composer, 0, 8);
            composer.endReplaceableGroup();
        } else if (item.type.equals("text") && !item.text.isBlank()) {
            composer.startReplaceableGroup(6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            MessageComponents.overlayIconButton(IconSet.SHARE, "\u0628\u0641\u0631\u0633\u062a", () -> {
                ShareHelper.INSTANCE.shareText(context, item.text);
                return Unit.INSTANCE;
            }, 0L, composer, 0, 8);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(7);
            composer.endReplaceableGroup();
        }
        MessageComponents.overlayIconButton(item.starred ? IconSet.STAR : IconSet.STAR_OUTLINE,
                item.starred ? "\u0628\u0631\u062f\u0627\u0634\u062a\u0646\u0650 \u0633\u062a\u0627\u0631\u0647" : "\u0633\u062a\u0627\u0631\u0647",
                onStar, item.starred ? Styling.colorOf(4294568791L) : 0L, composer, 0, item.starred ? 0 : 8);
        MessageComponents.overlayIconButton(IconSet.FLAG,
                "\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628",
                new ActionLambda(3, reportShown), 0L, composer, 0, 8);
        MessageComponents.overlayIconButton(IconSet.DELETE, "\u062d\u0630\u0641", new ActionLambda(4, deleteAsked), 0L, composer, 0, 8);
    }
}
