package unnamed;

import kotlin.jvm.functions.Function2;

/** A form field's menu pick (kind 3): hands the field and the picked value to the form's change callback. */
public final class FieldAction implements Callback3 {
    private final Function2 onChange;
    private final FormField field;

    public FieldAction(Function2 onChange, FormField field, int kind) {
        this.onChange = onChange;
        this.field = field;
    }

    @Override
    public Object invoke(Object value) {
        return onChange.invoke(field.name, value);
    }
}
