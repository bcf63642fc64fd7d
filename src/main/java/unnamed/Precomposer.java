package unnamed;

/** Composes a lazy layout's item before it is shown; returns the composed item. */
public interface Precomposer {
    Object precompose(int index);
}
