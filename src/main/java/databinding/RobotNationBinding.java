/*
 * Binds the activity_robot_nation layout, whose root is a LinearLayout stored as both root and
 * contentLayout. bind finds six child views by id, and the constructor adds two alias fields that
 * point at views already found. The inflate overloads always create the view first and then hand
 * it to bind. The first absent id stops the lookups and is reported in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_robot_nation}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotNationBinding {
    /**
     * The inflated LinearLayout, also held as contentLayout.
     */
    public final LinearLayout root;

    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final TextView hintText;
    public final ImageView clearButton;
    public final RecyclerView languageList;
    public final EditText searchInput;
    public final ConstraintLayout searchLayout;
    public final ImageView titleBar;
    public final TextView infoText;

    /**
     * Stores eight views as given, the root twice, and derives the two remaining fields from them
     * without any extra lookup.
     */
    public RobotNationBinding(LinearLayout rootView, ImageView backButton, LinearLayout contentLayout, TextView hintText, ImageView clearButton, RecyclerView languageList, EditText searchInput, ConstraintLayout searchLayout) {
        this.root = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.clearButton = clearButton;
        this.languageList = languageList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        // titleBar is backButton and infoText is hintText. Each pair names a single widget, so a
        // listener or text set through one applies to both names.
        this.titleBar = backButton;
        this.infoText = hintText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RobotNationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotNationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is added by hand, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_robot_nation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotNationBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order. For example, if ic_back and txtPlan exist but
        // imgCancel_11b does not, id holds imgCancel_11b at the break, and rcv_robot_names is
        // never searched.
        missingId: {
            id = R.id.ic_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.txtPlan;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.rcv_robot_names;
            RecyclerView languageList = rootView.findViewById(id);
            if (languageList == null) {
                break missingId;
            }
            id = R.id.search_view;
            // The view under search_view must be an EditText or a subclass of it. Otherwise this
            // assignment throws ClassCastException.
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.sp_to_ab;
            ConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout, because it is cast for both the root and the
            // contentLayout parameters.
            return new RobotNationBinding((LinearLayout) rootView, backButton, (LinearLayout) rootView, hintText, clearButton, languageList, searchInput, searchLayout);
        }
        // Reports the id the block stopped on. No partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
