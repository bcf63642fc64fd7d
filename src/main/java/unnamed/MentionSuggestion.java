package unnamed;

import android.net.Uri;
import unnamed.genjutsu.ImageSource;

/**
 * One suggestion under the genjutsu prompt while an @ word is typed: the tag it inserts (@ویدیو or
 * @عکسN), its title, and its still: the template's picture, a picked photo or the picked video.
 */
public final class MentionSuggestion {
    public final String token;
    public final String title;
    public final String imageUrl;
    public final ImageSource image;
    public final Uri uri;

    public MentionSuggestion(String token, String title, String imageUrl, ImageSource image, Uri uri) {
        this.token = token;
        this.title = title;
        this.imageUrl = imageUrl;
        this.image = image;
        this.uri = uri;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }
}
