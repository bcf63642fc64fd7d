package unnamed;

public abstract class AbstractMemberAccessor extends NamedValueBase {

    /**
     * Passes every argument through to the base class unchanged.
     */
    public AbstractMemberAccessor(Object genericAccessor, Class accessorType,
            String name, String wireName, int methodCount) {
        super(genericAccessor, accessorType, name, wireName, methodCount);
    }
}
