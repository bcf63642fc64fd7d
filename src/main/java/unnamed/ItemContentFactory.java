package unnamed;

/** The composable content of a lazy layout's item, by index, key and content type. */
public interface ItemContentFactory {
    SuspendFunction getContent(int index, Object key, Object contentType);
}
