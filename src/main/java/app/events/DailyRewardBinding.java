package app.events;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import dev.bright.ultra.space.expert.widget.PinkServiceNewsView;

/**
 * Views of two layouts that the code fills in itself after looking them up: the daily reward row
 * ({@code R.layout.game_page}) and the gallery home tab (its top bar, news strip, tabs and pager).
 */
public final class DailyRewardBinding {
    // daily reward row
    public LinearLayout root;
    public LinearLayout container;
    public ImageView coin;
    public TextView bonus;
    public ImageView check;
    public TextView day;
    public ConstraintLayout badge;
    public ImageView status;
    public TextView subtitle;

    // gallery home tab
    public TextView countText;
    public LinearLayout moreButton;
    public ViewPager2 viewPager;
    public ConstraintLayout newsLayout;
    public TabLayout tabLayout;
    public ImageView storehouseButton;
    public ImageView closeNewsButton;
    public PinkServiceNewsView newsView;
    public LinearLayout topBar;

    public LinearLayout getRoot() {
        return root;
    }
}
