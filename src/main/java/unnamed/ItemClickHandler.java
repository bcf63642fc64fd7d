package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * A tap on a listed item that leaves the app for the item's page; kind 1 is a viral reel of the
 * Instagram analysis' niche (HelpPageContent branch 2), opened at its Instagram address.
 */
public final class ItemClickHandler implements ActionCallback3 {
    public final Context context;
    public final Object item;
    public final int kind;

    public ItemClickHandler(Context context, Object item, int kind) {
        this.context = context;
        this.item = item;
        this.kind = kind;
    }

    /** The reel's page: Instagram's address of a reel is made from its short code. */
    public static String reelUrl(IgViralPlan reel) {
        return "https://www.instagram.com/reel/" + reel.code + "/";
    }

    @Override
    public final Object invoke() {
        UrlOpener.open(this.context, reelUrl((IgViralPlan) this.item));
        return Unit.INSTANCE;
    }
}
