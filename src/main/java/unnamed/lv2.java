package unnamed;

/** The size-changed modifier under its short name. */
public final class lv2 {
    private lv2() {
    }

    /** {@link ModifierLayouts#onSizeChanged}: onSizeChanged hears the packed size of what follows. */
    public static Modifier K(cj2 modifier, wf1 onSizeChanged) {
        return ModifierLayouts.onSizeChanged((Modifier) modifier, onSizeChanged);
    }

    /** {@link CoroutineBuildersKt#launch}: starts block in scope (AsyncActionRunner's stages). */
    public static kotlinx.coroutines.Job H(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, block, mask);
    }
}
