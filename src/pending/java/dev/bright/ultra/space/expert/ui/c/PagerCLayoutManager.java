package dev.bright.ultra.space.expert.ui.c;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid layout manager set up by PagerC when its view is created. */
public final class PagerCLayoutManager extends GridLayoutManager {
    public PagerCLayoutManager(int spanCount) {
        super(spanCount);
    }

    @Override
    public boolean f() {
        return false;
    }
}
