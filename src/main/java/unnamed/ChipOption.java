package unnamed;

import java.util.Arrays;
import java.util.List;

/** The options of a row of filter chips (all, or one kind of creation); a chip shows its label. */
public enum ChipOption {
    ALL("همه"),
    IMAGE("تصویر"),
    VIDEO("ویدیو"),
    AUDIO("صدا");

    /** The options in their order, as the chip row lists them. */
    public static final List<ChipOption> entries = Arrays.asList(values());

    public final String label;

    ChipOption(String label) {
        this.label = label;
    }
}
