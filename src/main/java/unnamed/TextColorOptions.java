package unnamed;

import java.util.List;

/**
 * The text colours that the text overlay's colour menu offers (value: hex RGB, label: its name),
 * for that menu's rows in {@link TemplatePreviewLambda}, which reads them as LabeledOptions
 * ({@link TextOverlayUi#colorOptions} holds the same list as ChoiceItems).
 */
public final class TextColorOptions {
    public static final List colorOptions = CollectionUtils2.listOf(new LabeledOption[]{new LabeledOption("FFFFFF", "سفید"),
            new LabeledOption("000000", "سیاه"), new LabeledOption("FFD60A", "زرد"), new LabeledOption("FF8A00", "نارنجی"),
            new LabeledOption("FF3B30", "قرمز"), new LabeledOption("FF4FA3", "صورتی"), new LabeledOption("985CFF", "بنفش"),
            new LabeledOption("0A84FF", "آبی"), new LabeledOption("34C759", "سبز")});

    private TextColorOptions() {
    }
}
