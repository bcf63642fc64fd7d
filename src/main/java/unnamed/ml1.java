package unnamed;

/** An option of the make menu («چی بسازیم؟»): the tool's key, its title and a line on what it makes. */
public final class ml1 {
    public final String key;
    public final String title;
    public final String description;

    public ml1(String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }
}
