/*
 * Captures the arguments of one scaffold call so Compose can run it again. Each invoke with a
 * composer replays AppFunctions.scaffold with the stored modifier, content slots, flags, bounds,
 * shape and trailer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaInvoker implements Function2 {

    public final long lowerBound;

    public final long upperBound;

    public final Modifier modifier;

    public final Function2 content;

    public final ComposableContent body;

    public final Function2 header;

    public final Function2 footer;

    public final int flags;

    public final ViewWindowInsets shape;

    public final ComposableContent trailer;

    public ContentLambdaInvoker(Modifier modifier, Function2 content, ComposableContent body, Function2 header, Function2 footer, int flags, long lowerBound, long upperBound, ViewWindowInsets shape, ComposableContent trailer, int variant) {
        this.modifier = modifier;
        this.content = content;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.shape = shape;
        this.trailer = trailer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // A fixed flags value is passed through ComposeUtils.updateChangedFlags instead of the
        // incoming one, so every replay is made with the same flags and captured arguments.
        AppFunctions.scaffold(this.modifier, this.content, this.body, this.header, this.footer, this.flags, this.lowerBound, this.upperBound, this.shape, this.trailer, composer, ComposeUtils.updateChangedFlags(805306753));
        return Unit.INSTANCE;
    }
}
