package viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of the stories home tab, filled in by the fragment after it looks them up. */
public final class HomeBinding {
    public TextView titleText;
    public LinearLayout moreButton;
    public RecyclerView gridList;
    public TextView collectButton;
    public RecyclerView contentList;
    public TextView headerText;
    public SwipeRefreshLayout refreshLayout;

    /** The list's pull-to-refresh, under the name the list's handlers use. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    /** The text that shows the coin balance (the same id as the balance on the robot and me tabs). */
    public TextView getCounter() {
        return titleText;
    }
}
