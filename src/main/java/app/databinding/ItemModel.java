package app.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the rows made of four texts: product rows (title, sale price, original price, discount) and
 * record rows (header, content, extra, time) share this shape.
 */
public final class ItemModel {
    public final ConstraintLayout root;

    public final TextView title;
    public final TextView salePrice;
    public final TextView originalPrice;
    public final TextView discount;

    public final TextView headerView;
    public final TextView contentView;
    public final TextView extraView;
    public final TextView timeView;

    public ItemModel(ConstraintLayout root, TextView first, TextView second, TextView third, TextView fourth) {
        this.root = root;
        this.title = first;
        this.salePrice = second;
        this.originalPrice = third;
        this.discount = fourth;
        this.headerView = first;
        this.contentView = second;
        this.extraView = third;
        this.timeView = fourth;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
