package unnamed;

import unnamed.savedstate.AppStorage;

/** A saveable-value registry that is also the owner of a saved-state registry of Bundles. */
public interface SavedStateOwner extends SavedStateStore {
    /** The owner's saved-state registry. */
    AppStorage getSavedStateController();
}
