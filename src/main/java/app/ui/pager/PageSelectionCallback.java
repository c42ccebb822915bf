package app.ui.pager;

import com.google.android.material.tabs.TabLayout;

// Material's tab-selected listener under the name the pager listeners implement: a selected tab is handed
// to onSelected as a TabItem; unselect and reselect do nothing.
public interface PageSelectionCallback extends TabLayout.OnTabSelectedListener {
    void onSelected(TabItem tabItem);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onSelected(new TabItem(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
