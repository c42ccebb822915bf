package app.bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Bindings of the hexagon screens' rows. */
public final class HexagonBindings {
    private HexagonBindings() {
    }

    /** A hexagon history row: what it was for, the amount, and when. */
    public static final class ItemBinding {
        public final ConstraintLayout root;
        public final TextView contentView;
        public final TextView amountView;
        public final TextView timeView;

        public ItemBinding(ConstraintLayout root, TextView contentView, TextView amountView, TextView timeView) {
            this.root = root;
            this.contentView = contentView;
            this.amountView = amountView;
            this.timeView = timeView;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }
}
