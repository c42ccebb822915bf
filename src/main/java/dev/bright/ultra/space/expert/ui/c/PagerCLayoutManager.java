package dev.bright.ultra.space.expert.ui.c;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid layout manager set up by PagerC when its view is created. */
public final class PagerCLayoutManager extends GridLayoutManager {
    public PagerCLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
