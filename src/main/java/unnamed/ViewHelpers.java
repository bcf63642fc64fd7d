package unnamed;

import java.util.regex.Matcher;

/** The regular-expression search the genjutsu prompt's mention query runs. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The first match of matcher in input at or after from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }

    /** A loaded bitmap drawn in modifier's bounds, scaled by contentScale (see {@link IconSetHelper#image}). */
    public static void image(BitmapImage image, String description, UiModifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        IconSetHelper.image(new android.graphics.drawable.BitmapDrawable(null, image.bitmap), description, (Modifier) modifier,
                null, contentScale, 1f, null, composer, 0, 0);
    }
}
