/*
 * Keeps the title text view and the body view of one list item, looked up once by resource id when
 * the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends ItemHolder {
   public final View bodyView;
   public final TextView titleView;

   public ItemViewHolder(View view) {
      super(view);
      this.titleView = (TextView)view.findViewById(2131361940);
      this.bodyView = view.findViewById(2131361901);
   }
}
