package dev.bright.ultra.space.expert;

import android.view.View;
import android.view.ViewGroup;

// The screen tests' lookup: the first view of a type in a view tree.
final class Views {
    private Views() {
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
