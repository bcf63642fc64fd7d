package unnamed;

import java.util.ArrayList;

/** A form as the server describes it: its id and its fields ({@link FormField}), in order. */
public final class FormRecord {
    public final String id;
    public final ArrayList fields;

    public FormRecord(String id, ArrayList fields) {
        this.id = id;
        this.fields = fields;
    }
}
