package unnamed;

/** The composer's "nothing remembered here yet" marker under the name the text overlay editor compares with; {@link EmptyMarker} is the one marker. */
public interface EmptySentinel {
}
