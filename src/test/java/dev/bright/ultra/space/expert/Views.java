package dev.bright.ultra.space.expert;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The screen tests' lookups: the first view of a type in a view tree, and the toast a request ends in.
public final class Views {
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

    // The latest toast's text, once the request running in the background has shown one (at most 10 s).
    public static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
