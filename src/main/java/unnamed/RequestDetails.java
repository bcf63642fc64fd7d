package unnamed;

/**
 * What is known about the request a media item was made for (a search or a link that led to it).
 * The app makes its items directly from files and links, so no request is recorded and every item
 * shares {@link #EMPTY}.
 */
public final class RequestDetails {
    /** The details of an item that was not made for a request. */
    public static final RequestDetails EMPTY = new RequestDetails();

    private RequestDetails() {
    }
}
