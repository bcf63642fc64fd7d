package unnamed;

import kotlin.Unit;

/**
 * A click handler of a picker item, bound to its item when the item is composed; the variant says
 * what the click hands on: 4 the option's key to the callback, 7 the item itself to the callback,
 * 9 the item's key into the selection state.
 */
public final class BoundCallback implements Callback0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BoundCallback(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 4:
                ((Callback3) first).invoke(((ChoiceItem) second).key);
                break;
            case 7:
                ((Callback3) first).invoke(second);
                break;
            case 9:
                ((MutableState2) second).setValue(((ChoiceItem) first).key);
                break;
            default:
                throw new IllegalStateException("No click for variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
