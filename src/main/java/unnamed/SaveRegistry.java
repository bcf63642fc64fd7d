package unnamed;

/** The activity's registry of saved values ({@link SaveableRegistry}) as a remembered value's holder keeps it. */
public final class SaveRegistry {
    final SaveableRegistry registry;

    public SaveRegistry(SaveableRegistry registry) {
        this.registry = registry;
    }
}
