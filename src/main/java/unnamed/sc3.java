package unnamed;

/** A value that a lambda sets for the code around it to read later (Kotlin's object ref): {@link #j} is the value. */
public final class sc3 {
    public Object j;
}
