package app.ui.pager;

import com.google.android.material.tabs.TabLayout;

// A selected Material tab as the pager listeners read it: the tab and its position.
public final class TabItem {
    public final TabLayout.Tab tab;
    public final int position;

    public TabItem(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
    }
}
