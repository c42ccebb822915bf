package binding;

import android.view.View;

/**
 * Binding of the list rows made of a root and five views ({@code kind} names the row's layout). The callers
 * name the five views after what each row shows, so each is reachable under those names.
 */
public final class ItemBinding {
    public final View root;
    public final int kind;

    // by position
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;

    // parallel world row (R.layout.item)
    public final View badgeCount;
    public final View badgeContainer;
    public final View background;
    public final View overlay;
    public final View title;

    // story message row (R.layout.robot_label_item)
    public final View secondAction;
    public final View detailLayout;
    public final View titleView;
    public final View firstAction;
    public final View thirdAction;

    public ItemBinding(View root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.badgeCount = first;
        this.badgeContainer = second;
        this.background = third;
        this.overlay = fourth;
        this.title = fifth;
        this.secondAction = first;
        this.detailLayout = second;
        this.titleView = third;
        this.firstAction = fourth;
        this.thirdAction = fifth;
    }

    public View getRoot() {
        return root;
    }
}
