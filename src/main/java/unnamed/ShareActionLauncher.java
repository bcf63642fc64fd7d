/*
 * Copies parts of a subtitle post to the clipboard through ItemsFetcher.copyToClipboard, choosing
 * the part by the kind code. Kind 0 copies the title, 1 the caption, 2 the hashtags joined by
 * single spaces, and any other value all three together.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class ShareActionLauncher implements ActionCallback3 {
    public final int kind;
    public final SubtitlePost shareInfo;
    public final CoroutineScope shareableScope;
    public final Context context;

    /**
     * kind is the last constructor argument, though it is the first field.
     */
    public ShareActionLauncher(SubtitlePost subtitlePost, CoroutineScope shareScope, Context context, int i) {
        this.kind = i;
        this.shareInfo = subtitlePost;
        this.shareableScope = shareScope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ItemsFetcher.copyToClipboard(this.shareableScope, this.context, this.shareInfo.title);
                return Unit.INSTANCE;
            case 1:
                ItemsFetcher.copyToClipboard(this.shareableScope, this.context, this.shareInfo.caption);
                return Unit.INSTANCE;
            case 2:
                ItemsFetcher.copyToClipboard(this.shareableScope, this.context, ListUtils.joinToString(this.shareInfo.hashtags, " ", null, null, null, 62));
                return Unit.INSTANCE;
            default:
                Iterable iterableListOfOrEmpty = CollectionUtils2.listOf(new String[]{this.shareInfo.title, this.shareInfo.caption, ListUtils.joinToString(this.shareInfo.hashtags, " ", null, null, null, 62)});
                ArrayList arrayList = new ArrayList();
                // Blank parts are dropped before joining, with a blank line between the parts that
                // remain. For example, title T, caption C and hashtags x and y give T, a blank
                // line, C, a blank line, then x y. With a blank caption, only T and x y remain,
                // separated by one blank line.
                for (Object obj : iterableListOfOrEmpty) {
                    if (!StringChecksKt.isBlank((String) obj)) {
                        arrayList.add(obj);
                    }
                }
                ItemsFetcher.copyToClipboard(this.shareableScope, this.context, ListUtils.joinToString(arrayList, "\n\n", null, null, null, 62));
                return Unit.INSTANCE;
        }
    }
}
