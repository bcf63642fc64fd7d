package unnamed;

/** Remote images under the name some item renderers use; see {@link RemoteImages}. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Shows the image at model in the modifier's bounds, scaled by scale; see
     * {@link RemoteImages#load(Object, String, Modifier, BoxAlignment, ContentScale, Composer, int, int)}.
     * The caller's flags count its own parameters, so they are not handed on.
     */
    public static void asyncImage(Object model, String description, Modifier modifier, BoxAlignment alignment,
            ContentScale scale, Composer composer, int changed, int defaults) {
        RemoteImages.load(model, description, modifier, alignment, scale, composer, 0, 0);
    }

    /** Sets the node's key hash; see {@link ComposerHelpers#setKeyHash}. */
    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** The three strings one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Reports an index that overflowed while counting a list's items. */
    public static void throwIndexOverflow() {
        CollectionUtils2.throwIndexOverflow();
    }

    /** The modifier with its composed parts made for this place (see {@link CollectionUtils2#materializeModifier}). */
    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return CollectionUtils2.materializeModifier(composer, (Modifier) modifier);
    }

    /** See {@link CollectionUtils2#rememberLauncher}. */
    public static ResultLauncher rememberLauncher(PickContentContract contract, Callback callback, Composer composer) {
        return CollectionUtils2.rememberLauncher(contract, callback, composer);
    }

    /** Sets a new node's compound key hash through setter (the node setters' order of the layouts). */
    public static void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        ComposerHelpers.set(setter, target, hash);
    }

    // The genjutsu screens' forms (CompositionUtils).
    /** {@link #rememberLauncher} for a callback given as a plain function. */
    public static ResultLauncher rememberLauncher(PickContentContract contract, kotlin.jvm.functions.Function1 callback,
            Composer composer) {
        return rememberLauncher(contract, callback instanceof Callback ? (Callback) callback : new Callback() {
            @Override
            public Object invoke(Object result) {
                return callback.invoke(result);
            }
        }, composer);
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    /** The built list (the builder itself, which the caller no longer adds to). */
    public static ListBuilder buildList(ListBuilder builder) {
        return builder;
    }

    /** The indices of collection, 0 to its size less one. */
    public static kotlin.ranges.IntRange indices(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
