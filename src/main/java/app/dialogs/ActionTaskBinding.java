package app.dialogs;

import android.view.View;

/** Binding of a layout made of a root and one text ({@code kind} names the layout). */
public final class ActionTaskBinding {
    public final View root;
    public final int kind;
    public final View content;

    public ActionTaskBinding(View root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }

    public View getRoot() {
        return root;
    }
}
