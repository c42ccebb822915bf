/*
 * Keeps a TabLayout in step with a ViewPager2. It records the last two scroll states and uses them
 * to decide whether the tab text and the indicator follow page scrolls and selections. The layout
 * is held weakly, so once it is collected every callback does nothing.
 */
package app.ui.pager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference layoutRef;
    public int currentState;
    public int previousState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        layoutRef = new WeakReference(tabLayout);
        currentState = 0;
        previousState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        previousState = currentState;
        currentState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null) {
            int currentState = this.currentState;
            // ViewPager2's states are 0 idle, 1 dragging and 2 settling. Settling after idle, as
            // after a programmatic jump, leaves both the text and the indicator unchanged, while
            // settling after a drag updates both.
            tabLayout.setScrollPosition(
                    position,
                    positionOffset,
                            currentState != 2 || previousState == 1,
                            currentState != 2 || previousState != 0);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
            if (position < tabLayout.getTabCount()) {
                int currentState = this.currentState;
                // Example: idle gives true, but dragging (1) gives false, because during a drag
                // onPageScrolled already moves the indicator.
                boolean updateIndicator = currentState == 0 || currentState == 2 && previousState == 0;
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }
    }
}
