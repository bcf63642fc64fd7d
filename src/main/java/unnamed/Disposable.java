package unnamed;

/** Something set up that {@link #dispose} takes back (a registration, a running job). */
public interface Disposable {
    void dispose();
}
