/*
 * Binds the activity_robot_storehouse layout: bind finds ten child views by id and stores them,
 * with the LinearLayout root, in final fields. The constructor then fills nine further fields that
 * are only extra names for those views. Several views carry two or three names, so changing a view
 * through any of its names changes it under all of them. Inflation and binding follow the same
 * order as the other bindings: inflate, optionally attach, then bind, which fails on the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_robot_storehouse}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotStorehouseBinding {
    /**
     * The inflated root, also stored as contentLayout.
     */
    public final LinearLayout root;

    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView clearHistoryButton;
    public final ImageView searchClearButton;
    public final FrameLayout popupContainer;
    public final TextView historyLabel;
    public final RecyclerView historyList;
    public final EditText searchInput;
    public final RecyclerView keywordList;
    public final RecyclerView resultGrid;
    public final TextView summaryText;
    public final ImageView startAutomaticBtn;
    /**
     * Despite its name, rightDivider is a RecyclerView, the same one held in historyList.
     */
    public final RecyclerView rightDivider;
    public final TextView historyHeader;
    public final ImageView historyFooter;
    public final RecyclerView resultList;
    public final ImageView clearButton;
    public final ConstraintLayout initialView;
    public final FrameLayout emptyView;

    /**
     * Takes twelve arguments, the root counted twice. The nine fields after resultGrid reuse these
     * arguments and are never looked up on their own.
     */
    public RobotStorehouseBinding(LinearLayout rootView, ImageView backButton, LinearLayout contentLayout, ConstraintLayout headerLayout, ImageView clearHistoryButton, ImageView searchClearButton, FrameLayout popupContainer, TextView historyLabel, RecyclerView historyList, EditText searchInput, RecyclerView keywordList, RecyclerView resultGrid) {
        this.root = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.clearHistoryButton = clearHistoryButton;
        this.searchClearButton = searchClearButton;
        this.popupContainer = popupContainer;
        this.historyLabel = historyLabel;
        this.historyList = historyList;
        this.searchInput = searchInput;
        this.keywordList = keywordList;
        this.resultGrid = resultGrid;
        // summaryText and historyHeader both refer to historyLabel, giving that one TextView three
        // names.
        this.summaryText = historyLabel;
        // startAutomaticBtn and historyFooter both refer to clearHistoryButton, so that one
        // ImageView has three names as well.
        this.startAutomaticBtn = clearHistoryButton;
        // rightDivider and historyList are the same RecyclerView, so an adapter or layout manager
        // set through one is the one seen through the other.
        this.rightDivider = historyList;
        this.historyHeader = historyLabel;
        this.historyFooter = clearHistoryButton;
        // The remaining pairs are resultList with resultGrid, clearButton with searchClearButton,
        // initialView with headerLayout, and emptyView with popupContainer.
        this.resultList = resultGrid;
        this.clearButton = searchClearButton;
        this.initialView = headerLayout;
        this.emptyView = popupContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RobotStorehouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotStorehouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that bind receives the new root. Attaching by hand with
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_robot_storehouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotStorehouseBinding bind(View rootView) {
        int id;
        // Ten lookups run in order, and the first null one ends the block with id naming it.
        missingId: {
            id = R.id.ic_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.middleImage;
            ImageView clearHistoryButton = rootView.findViewById(id);
            if (clearHistoryButton == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView searchClearButton = rootView.findViewById(id);
            if (searchClearButton == null) {
                break missingId;
            }
            id = R.id.popupContainer;
            FrameLayout popupContainer = rootView.findViewById(id);
            if (popupContainer == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView historyLabel = rootView.findViewById(id);
            if (historyLabel == null) {
                break missingId;
            }
            id = R.id.firstList;
            RecyclerView historyList = rootView.findViewById(id);
            if (historyList == null) {
                break missingId;
            }
            id = R.id.search_view;
            // The view under search_view must be an EditText or a subclass of it. Any other class
            // throws ClassCastException at this assignment.
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.secondList;
            RecyclerView keywordList = rootView.findViewById(id);
            if (keywordList == null) {
                break missingId;
            }
            id = R.id.thirdList;
            RecyclerView resultGrid = rootView.findViewById(id);
            if (resultGrid == null) {
                break missingId;
            }
            // The root is cast to LinearLayout for both the root and contentLayout parameters.
            return new RobotStorehouseBinding((LinearLayout) rootView, backButton, (LinearLayout) rootView, headerLayout, clearHistoryButton, searchClearButton, popupContainer, historyLabel, historyList, searchInput, keywordList, resultGrid);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
