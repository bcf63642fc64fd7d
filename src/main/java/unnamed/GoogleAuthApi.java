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
}
