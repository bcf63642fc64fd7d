/*
 * Callback that writes an ItemSource into a MutableState. Kind 0 stores the item's label, or
 * defaultLabel when the label is null. Any other kind stores the item itself. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdater implements uf1 {
  public final int kind;
  public final ItemSource item;
  public final MutableState state;

  public StateUpdater(ItemSource reloadGroup, MutableState invalid, int kind) {
    this.kind = kind;
    this.item = reloadGroup;
    this.state = invalid;
  }

  @Override
  public final Object b() {
    Unit unit = Unit.INSTANCE;
    MutableState mutableState = this.state;
    ItemSource e = this.item;
    switch (this.kind) {
      case 0:
        String str = e.label;
        if (str == null) {
          str = e.defaultLabel;
        }
        mutableState.setValue(str);
        return unit;
      default:
        mutableState.setValue(e);
        return unit;
    }
  }
}
