package unnamed;

import android.widget.LinearLayout;

/** A settings row's size in the drawer's column; 0x0 takes a disabled row out of the layout. */
public final class DrawerLayoutParams extends LinearLayout.LayoutParams {
    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
