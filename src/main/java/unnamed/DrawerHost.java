package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player's settings drawer: a column of rows made by its {@link DrawerItemAdapter} (playback
 * speed, audio track), each enabled only when the player can do what the row sets.
 */
public class DrawerHost extends LinearLayout {
    /** The player the rows act on; null until {@link #setPlayer} (then every row is disabled). */
    public ExoPlayer player;
    public final DrawerItemAdapter settings;

    public DrawerHost(Context context) {
        super(context);
        setOrientation(VERTICAL);
        settings = new DrawerItemAdapter(this, new String[]{"\u0633\u0631\u0639\u062a \u067e\u062e\u0634", "\u0635\u062f\u0627"}, new Drawable[2]);
        showSettings();
    }

    /** Sets the player the rows act on and shows the rows again for it. */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
        showSettings();
    }

    /** Makes and binds one row for each of the adapter's items. */
    public void showSettings() {
        removeAllViews();
        for (int i = 0; i < settings.getItemCount(); i++) {
            ItemHolder holder = settings.createViewHolder(this);
            settings.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
