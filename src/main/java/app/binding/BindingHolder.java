package app.binding;

import android.view.View;

/** Binding of a layout made of a root and two views ({@code kind} names the layout). */
public final class BindingHolder {
    public final View root;
    public final View extra;
    public final View handle;
    public final int kind;

    public BindingHolder(View root, View extra, View handle, int kind) {
        this.root = root;
        this.extra = extra;
        this.handle = handle;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
