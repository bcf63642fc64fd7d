package unnamed;

public final class SourceFactory implements ModelFactory {
    /**
     * Ignores the requested class and extras, and always builds a new ResourceCache.
     */
    @Override
    public final Model create(ModelClass modelClass, FactoryExtras extras) {
        return new ResourceCache();
    }
}
