/*
 * Wraps the activity_pink_home layout and holds its views. inflate builds the view tree and passes
 * it to bind, which finds the ViewPager2 and the bottom navigation bar by id and builds the
 * binding. A missing view ends in an exception naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_pink_home}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class HomeBinding {
    public final ConstraintLayout root;

    /**
     * The same ConstraintLayout as root.
     */
    public final ConstraintLayout mainLayout;
    public final ViewPager2 pager;
    public final BottomNavigationView bottomNavigation;
    /**
     * The same BottomNavigationView as bottomNavigation, under a second name; both fields point at
     * the view found under bottom_navigation.
     */
    public final BottomNavigationView bottomNav;

    public HomeBinding(ConstraintLayout rootView, ViewPager2 pager, BottomNavigationView bottomNavigation) {
        this.root = rootView;
        this.mainLayout = this.root;
        this.pager = pager;
        this.bottomNavigation = bottomNavigation;
        this.bottomNav = bottomNavigation;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pink_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up home_pager, then bottom_navigation. id holds whichever lookup failed, so the
     * exception names that view.
     */
    public static HomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.home_pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }
            return new HomeBinding((ConstraintLayout) rootView, pager, bottomNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
