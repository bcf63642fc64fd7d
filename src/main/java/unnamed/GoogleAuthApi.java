package unnamed;

import android.view.View;

/**
 * Static helpers; holds the view-tree lookup of the view-model store owner.
 */
public final class GoogleAuthApi {
    private GoogleAuthApi() {
    }

    /** The view-model store owner tagged on {@code view} or the nearest ancestor, or null. */
    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) MediaTypeFactory.findTagUp(view, R.id.tag_view_model_store_owner);
    }

    /** The image address written as {@code uri}. */
    public static ImageUri fromUri(String uri) {
        return new ImageUri(android.net.Uri.parse(uri));
    }

    /** The file address of the image at the file-system path {@code path}. */
    public static ImageUri fromPath(String path) {
        return new ImageUri(android.net.Uri.fromFile(new java.io.File(path)));
    }

    /**
     * A caption tag as typed, tidied: spaces at the ends dropped, inner runs of spaces made one,
     * at most 20 characters (added for ScaleAction's tag field).
     */
    public static String clean(String text) {
        String tidy = text.trim().replaceAll("\\s+", " ");
        return tidy.length() > 20 ? tidy.substring(0, 20) : tidy;
    }

    /**
     * The Google ID token of the device's account for the options' server client id, from the
     * credential manager (Play services' stand-in in stubs/). The stand-in answers at once, so the
     * call does not suspend; {@link ResultContinuation2} is its resume frame, whose result is the
     * credential's data.
     *
     * @throws AuthError when no token came back
     */
    public static Object authenticate(android.content.Context context, GetSignInOptions options,
            kotlin.coroutines.Continuation continuation) {
        android.os.Bundle credential;
        if (continuation instanceof ResultContinuation2 && (((ResultContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            ResultUtils.throwOnFailure(((ResultContinuation2) continuation).result);
            credential = (android.os.Bundle) ((ResultContinuation2) continuation).result;
        } else {
            credential = androidx.credentials.CredentialManager.create(context).getCredential(context, options.params);
        }
        String token = credential.getString(androidx.credentials.CredentialManager.ID_TOKEN);
        if (token == null) {
            throw new AuthError("گوگل ورود را نپذیرفت");
        }
        return token;
    }

    /** The drawable resource resId of the composition's context, loaded once per id. */
    public static android.graphics.drawable.Drawable resourceIcon(int resId, int changed, Composer composer) {
        boolean idChanged = composer.changed(resId);
        Object remembered = composer.rememberedValue();
        if (idChanged || remembered == EmptyMarker.INSTANCE) {
            android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            remembered = context.getDrawable(resId);
            composer.updateRememberedValue(remembered);
        }
        return (android.graphics.drawable.Drawable) remembered;
    }

    /** The style with what depends on the layout direction settled: an unset text direction takes direction's. */
    public static TextStyle mergeStyle(TextStyle style, LayoutDirection direction) {
        if (style.textDirection != 0) {
            return style;
        }
        return TextStyle.copy(style, 0L, 0L, null, null, 0L, null, null, 0, direction == LayoutDirection.Rtl ? 2 : 1, 0L, null, 0);
    }

    /** value kept within min and max. */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
