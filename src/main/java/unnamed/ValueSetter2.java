/*
 * Writes the value that a callback receives into one StateValue; kind chooses the expected type
 * and any filtering.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ValueSetter2 implements Callback3 {
    public final int kind;
    public final StateValue target;

    public ValueSetter2(int i, StateValue stateValue) {
        this.kind = i;
        this.target = stateValue;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // A value of the wrong type fails with ClassCastException. For the kinds that call
        // getClass(), a null value throws NullPointerException; kinds 3 and 6 pass null through to
        // setValue.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.target.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                this.target.setValue(bool2);
                return Unit.INSTANCE;
            case 2:
                Node node = (Node) obj;
                node.getClass();
                // Node text longer than 500 characters is ignored and the previous value is kept:
                // 500 characters is accepted, 501 is not.
                if (node.content.text.length() <= 500) {
                    this.target.setValue(node);
                }
                return Unit.INSTANCE;
            case 3:
                this.target.setValue((ImageData) obj);
                return Unit.INSTANCE;
            case 4:
                Integer num = (Integer) obj;
                num.getClass();
                this.target.setValue(num);
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                str.getClass();
                // The string is stored as the Integer that StringUtils.parseIntOrNull returns, not
                // as text.
                this.target.setValue(StringUtils.parseIntOrNull(str));
                return Unit.INSTANCE;
            case 6:
                this.target.setValue((Long) obj);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                list.getClass();
                this.target.setValue(list);
                return Unit.INSTANCE;
        }
    }
}
