package unnamed;

/** The app's number formatting ({@link NumberFormatter}) as a value, under the voice call's name. */
public interface LocaleFormatter {
}
