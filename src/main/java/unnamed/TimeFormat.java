package unnamed;

/** An item's time as the open item's view shows it: the day and the minute, in the app's digits. */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** "2026-12-14T20:40:12Z" becomes the day and "20:40"; any other text is shown as it is. */
    public static String format(String time) {
        String shown = time.length() >= 16 && time.charAt(10) == 'T' ? time.substring(0, 10) + " " + time.substring(11, 16) : time;
        return DigitFormatter.toLocalDigits(shown);
    }
}
