package unnamed;

/**
 * The key always comes from iz1.o unless an implementation overrides it.
 */
public interface KeyedFraction extends pm0 {

    public float getFraction();
    
    @Override
    default qm0 getKey() {
        return iz1.o;
    }
}
