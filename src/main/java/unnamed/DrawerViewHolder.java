package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One row of the player's settings drawer: its icon, title and subtitle views, looked up once. */
public final class DrawerViewHolder extends ItemHolder {
    public final DrawerHost owner;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public DrawerViewHolder(DrawerHost owner, View view) {
        super(view);
        this.owner = owner;
        this.titleView = view.findViewById(R.id.drawer_item_title);
        this.subtitleView = view.findViewById(R.id.drawer_item_subtitle);
        this.iconView = view.findViewById(R.id.drawer_item_icon);
    }
}
