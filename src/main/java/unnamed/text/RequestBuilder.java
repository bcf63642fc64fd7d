package unnamed.text;

import android.text.Layout;
import java.util.List;
import unnamed.AnnotationHelper;
import unnamed.Density;
import unnamed.FontResolver;
import unnamed.StyledTextPaint;
import unnamed.TextStyle;

/**
 * A label's text with the paint of its style, measured for its intrinsic width. (The name
 * {@code unnamed.RequestBuilder} is okhttp's request builder.)
 */
public final class RequestBuilder {
    public final AnnotationHelper text;
    public final StyledTextPaint paint;

    public RequestBuilder(AnnotationHelper text, Density density, FontResolver fontResolver, TextStyle style,
            List placeholders, boolean resolveFonts) {
        this.text = text;
        this.paint = StyledTextPaint.forStyle(style, density);
    }

    /** The width of the text on one line, in pixels. */
    public float getIntrinsicWidth() {
        return Layout.getDesiredWidth(text.text, paint);
    }
}
