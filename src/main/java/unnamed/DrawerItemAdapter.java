/*
 * Binds the rows of a player-control drawer list. Each position takes its title, optional subtitle
 * and optional icon from parallel arrays, and isItemEnabled asks the host's player which rows
 * apply. Disabled rows are not removed but laid out at zero size, so getItemCount stays equal to
 * the number of titles.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class DrawerItemAdapter extends RecyclerAdapter {
    public final DrawerHost owner;
    public final String[] titles;
    public final Drawable[] icons;
    public final String[] subtitles;

    public DrawerItemAdapter(DrawerHost drawerView, String[] titles, Drawable[] icons) {
        this.owner = drawerView;
        this.titles = titles;
        // Subtitles start out all null, so every subtitle view is hidden until an entry is set.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override // unnamed.RecyclerAdapter
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override // unnamed.RecyclerAdapter
    public final void bindViewHolder(ItemHolder viewHolder, int position) {
        DrawerViewHolder drawerViewHolder = (DrawerViewHolder) viewHolder;
        if (isItemEnabled(position)) {
            drawerViewHolder.itemView.setLayoutParams(new DrawerLayoutParams(-1, -2));
        } else {
            // A 0x0 size hides a disabled row while keeping the positions of the other rows
            // unchanged.
            drawerViewHolder.itemView.setLayoutParams(new DrawerLayoutParams(0, 0));
        }
        drawerViewHolder.titleView.setText(this.titles[position]);
        String str = this.subtitles[position];
        TextView textView = drawerViewHolder.subtitleView;
        if (str == null) {
            // 8 is View.GONE, so the hidden view takes no space.
            textView.setVisibility(8);
        } else {
            textView.setText(str);
        }
        // icons is indexed by the same position as titles, so it must be at least as long.
        Drawable drawable = this.icons[position];
        ImageView imageView = drawerViewHolder.iconView;
        if (drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override // unnamed.RecyclerAdapter
    public final ItemHolder createViewHolder(ViewGroup viewGroup) {
        DrawerViewHolder drawerViewHolder;
        DrawerHost drawerView = this.owner;
        // attachToRoot is false, so the inflated view comes back unattached while the parent's
        // layout params are still applied.
        drawerViewHolder = new DrawerViewHolder(drawerView, LayoutInflater.from(drawerView.getContext()).inflate(R.layout.item_drawer_player_control, viewGroup, false));
        return drawerViewHolder;
    }

    /**
     * With no player, every row is disabled. Row 0 depends on feature 13, row 1 needs both
     * features 29 and 30, and every other row is enabled.
     */
    public final boolean isItemEnabled(int position) {
        DrawerHost drawerView = this.owner;
        if (drawerView.player != null) {
            if (position == 0) {
                return ((PlayerImpl) drawerView.player).hasFeature(13);
            }
            if (position == 1 && (!((PlayerImpl) drawerView.player).hasFeature(30) || !((PlayerImpl) drawerView.player).hasFeature(29))) {
                return false;
            }
            return true;
        }
        return false;
    }
}
