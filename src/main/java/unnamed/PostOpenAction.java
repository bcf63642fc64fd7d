package unnamed;

import android.content.Context;
import kotlin.Unit;

/** A ranked post's header tap (ComposeContentLambda case 10): opens the post's page, when it has one, in the browser. */
public final class PostOpenAction implements ActionCallback3 {
    private final Context context;
    private final PostStats post;

    public PostOpenAction(Context context, PostStats post) {
        this.context = context;
        this.post = post;
    }

    @Override
    public Object invoke() {
        if (post.url != null && !TextHelpers.isBlank(post.url)) {
            UrlOpener.open(context, post.url);
        }
        return Unit.INSTANCE;
    }
}
