package unnamed;

/** Attaching a semantics block to a modifier, under the name the top-up screen's status band uses. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** The modifier with the properties that block sets (see {@link Semantics#semantics}), unmerged. */
    public static Modifier attach(cj2 modifier, wf1 block) {
        return Semantics.semantics((Modifier) modifier, false, block);
    }
}
