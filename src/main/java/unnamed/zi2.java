package unnamed;

/** The empty modifier under its short name: {@code zi2.b} is {@link EmptyModifier#INSTANCE}. */
public interface zi2 extends Modifier {
    zi2 b = EmptyModifier.INSTANCE;
}
