package unnamed;

/**
 * One quality of a genjutsu order as the form shows it, from the quote's {@link OptionItem}: its
 * key, label and resolution, its length, its price, and whether the credit falls short of it.
 */
public final class QualityOption {
    public final OptionItem item;
    public final String label;
    public final String resolution;
    public final String resolutionLabel;
    public final String seconds;
    public final String costLabel;
    public final boolean insufficientCredit;

    public QualityOption(OptionItem item) {
        this.item = item;
        label = item.label;
        resolution = item.tech;
        resolutionLabel = item.tech;
        seconds = item.secondsLabel;
        costLabel = item.totalText;
        insufficientCredit = item.component8();
    }

    public String id() {
        return item.key;
    }
}
