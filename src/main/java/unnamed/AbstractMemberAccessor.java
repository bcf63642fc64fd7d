/*
 * Abstract base on Kotlin's PropertyReference0 that adds only a constructor handing its five
 * arguments unchanged to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class AbstractMemberAccessor extends PropertyReference0 {

    public AbstractMemberAccessor(Object genericAccessor, Class accessorType,
            String name, String wireName, int methodCount) {
        super(genericAccessor, accessorType, name, wireName, methodCount);
    }
}
