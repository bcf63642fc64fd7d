package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * The window insets that composables of one host view use, made once per view and kept while the
 * view lives ({@link #viewMap} holds the views weakly).
 */
public final class WindowInsetsHolder {
    /** The holder of each host view. */
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    /** The view whose window the insets belong to. */
    public final View view;
    /** What content must stay clear of to be drawn in full: system bars, display cutout and keyboard. */
    public final ViewWindowInsets safeDrawing;
    /** The soft keyboard's insets. */
    public final ViewWindowInsets ime;

    private WindowInsetsHolder(View view) {
        this.view = view;
        this.safeDrawing = new ViewWindowInsets(view,
                TypeMapper.STATUS_BARS | TypeMapper.NAVIGATION_BARS | TypeMapper.CAPTION_BAR
                        | TypeMapper.DISPLAY_CUTOUT | TypeMapper.IME, "safeDrawing");
        this.ime = new ViewWindowInsets(view, TypeMapper.IME, "ime");
    }

    /** The holder of the composition's host view ({@code LocalView}), made on first use. */
    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        synchronized (viewMap) {
            WindowInsetsHolder holder = viewMap.get(view);
            if (holder == null) {
                holder = new WindowInsetsHolder(view);
                viewMap.put(view, holder);
            }
            return holder;
        }
    }
}
