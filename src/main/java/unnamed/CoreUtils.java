package unnamed;

/** Equality and logging under the names the genjutsu screens and the WAV header reader call them by. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * A photo slot of the genjutsu form: the picked photo's still (when there is one) beside the
     * button labelled label, which starts the system's picker for an image; the picked photo is
     * handed to onPicked as an {@link unnamed.genjutsu.ImageSource}.
     */
    public static void photoSlot(String label, unnamed.genjutsu.ImageSource image, kotlin.jvm.functions.Function1 onPicked,
            Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                AndroidCompositionLocals_androidKt.LocalContext);
        ResultLauncher launcher = CollectionUtils2.rememberLauncher(
                new PickContentContract(PickContentContract.GET_CONTENT, false), new Callback() {
                    @Override
                    public Object invoke(Object uri) {
                        if (uri != null) {
                            onPicked.invoke(new unnamed.genjutsu.ImageSource((android.net.Uri) uri, context));
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer);
        ComposerHelpers.startLayout(composer, RowPolicies.rowPolicy(new SpacedArrangement(10f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
        composer.startReplaceGroup(image != null ? 1 : 0);
        if (image != null) {
            RemoteImages.load(image.uri, label, UiKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56f), AppTheme.roundedShape()),
                    null, ScaleModes.CROP, composer, 0, 0);
        }
        composer.endReplaceGroup();
        UiKit.secondaryButton(label, () -> {
            launcher.launch("image/*");
            return kotlin.Unit.INSTANCE;
        }, null, ThemePresets.getCurrentTheme().accent, true, composer, 0, 0);
        composer.endNode();
    }

    /** Float, packed-offset and packed-size values to the floats an animation steps, and back. */
    public static final ValueConverter FLOAT_CONVERTER = new ValueConverter(
            value -> new float[]{((Number) value).floatValue()}, vector -> ((float[]) vector)[0]);
    public static final ValueConverter OFFSET_CONVERTER = new ValueConverter(
            value -> new float[]{(float) ((Long) value >> 32), (float) (int) (long) (Long) value},
            vector -> ((long) Math.round(((float[]) vector)[0]) << 32) | (Math.round(((float[]) vector)[1]) & 0xffffffffL));
    public static final ValueConverter SIZE_CONVERTER = OFFSET_CONVERTER;

    /**
     * The size to draw an image of srcWidth x srcHeight at for the requested size: each side the
     * request gives, else the original's, else fallback's (width in the high 32 bits, height low).
     */
    public static long targetSize(int srcWidth, int srcHeight, PixelSize size, ScaleMode scale, PixelSize fallback) {
        int width = size.width > 0 ? size.width : fallback.width > 0 ? fallback.width : srcWidth;
        int height = size.height > 0 ? size.height : fallback.height > 0 ? fallback.height : srcHeight;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** How much an image of srcWidth x srcHeight is scaled to fill (the larger factor) or fit (the smaller) dstWidth x dstHeight. */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthFactor = (double) dstWidth / srcWidth;
        double heightFactor = (double) dstHeight / srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthFactor, heightFactor) : Math.min(widthFactor, heightFactor);
    }
}
