/*
 * Moves a pager to the tab the user chose: kind 0 treats the container as a ViewPager, and any
 * other kind treats it as a ViewPager2 with smooth scrolling.
 */
package app.ui.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectionListener implements PageSelectionCallback {
    public final ViewGroup container;

    public final int kind;

    public PagerSelectionListener(ViewGroup view, int kind) {
        this.kind = kind;

        this.container = view;
    }

    @Override
    public final void onSelected(TabItem tabItem) {
        int kind = this.kind;
        int position = tabItem.position;
        ViewGroup view = this.container;
        switch (kind) {
            // The container must match the kind, or the cast throws ClassCastException.
            case 0 -> {
                ((ViewPager) view).setCurrentItem(position);
            }
            default -> {
                ((ViewPager2) view).setCurrentItem(position, true);
            }
        }
    }
}
