package unnamed;

import java.util.ArrayList;

/**
 * The genjutsu tool's catalog as its screens read it: the templates, the own video's limits, the
 * most photos a form takes, and whether this account may order (a phone-verified sign-in); made
 * from the server's {@link HomeConfig}.
 */
public final class TemplateCatalog {
    /** The server's answer it is made from (the own video's upload reads its limits). */
    public final HomeConfig config;
    public final ArrayList<Template> templates = new ArrayList<>();
    public final ArrayList categories;
    public final int maxPhotos;
    public final int maxMegabytes;
    public final boolean canCreate;
    private final int minSeconds;
    private final int maxSeconds;

    public TemplateCatalog(HomeConfig config) {
        this.config = config;
        for (Object template : config.templates) {
            templates.add(new Template((GenjutsuTemplate) template));
        }
        categories = config.categories;
        maxPhotos = config.maxPhotos;
        maxMegabytes = config.maxMb;
        canCreate = config.phoneVerified;
        minSeconds = config.minSeconds;
        maxSeconds = config.maxSeconds;
    }

    public int minVideoSeconds() {
        return minSeconds;
    }

    public int maxVideoSeconds() {
        return maxSeconds;
    }
}
