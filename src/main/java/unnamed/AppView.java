package unnamed;

/** The main screens under the name the grab-bag callbacks use; {@link MainScreen} is the one. */
public final class AppView {
    public static final MainScreen Studio = MainScreen.Studio;
    public static final MainScreen Chat = MainScreen.Chat;
    public static final MainScreen Gallery = MainScreen.Gallery;
    public static final MainScreen Account = MainScreen.Account;

    private AppView() {
    }
}
