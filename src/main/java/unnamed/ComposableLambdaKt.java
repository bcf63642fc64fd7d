package unnamed;

/**
 * Makes the composable lambdas that composable code passes down as content (slots, item bodies,
 * dialog parts). The lambda is remembered at the call site, so the same object is passed on every
 * run and the callee can skip; a new block (new captured values) is handed to it, and the places
 * where it ran are asked to run again.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** The remembered tracked composable lambda for this call site, holding the given block. */
    public static ComposableContent rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            ComposableContent lambda = new ComposableContent(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableContent lambda = (ComposableContent) remembered;
        lambda.update(block);
        return lambda;
    }
}
