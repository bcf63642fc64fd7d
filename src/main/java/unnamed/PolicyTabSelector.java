package unnamed;

public final class PolicyTabSelector {
    public final int tabIndex;
    public final ValueState selectedTab;

    public PolicyTabSelector(int tabIndex, ValueState selectedTab) {
        this.tabIndex = tabIndex;
        this.selectedTab = selectedTab;
    }

    /**
     * Tab index 0 selects "privacy" and any other index selects "terms"; the argument is ignored.
     */
    public final void selectTab(LinkTarget it) {
        int i = this.tabIndex;
        ValueState state = this.selectedTab;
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
