/*
 * Writes a tab name into the shared MutableState whenever selectTab runs, with the choice fixed by
 * tabIndex.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PolicyTabSelector {
    public final int tabIndex;
    public final MutableState selectedTab;

    public PolicyTabSelector(int tabIndex, MutableState selectedTab) {
        this.tabIndex = tabIndex;
        this.selectedTab = selectedTab;
    }

    public final void selectTab(LinkAnnotation it) {
        int i = this.tabIndex;
        MutableState state = this.selectedTab;
        // Only index 0 picks privacy; every other index, such as 1 or -1, falls to default and
        // picks terms.
        switch (i) {
            case 0:
                state.setValue("privacy");
                break;
            default:
                state.setValue("terms");
                break;
        }
    }
}
