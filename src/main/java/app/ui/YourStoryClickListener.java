/*
 * Click listener that forwards a story model to the StoryAdapter's LongPressCallback, choosing the
 * method by action. Actions 0 and 3 call onStoryClick, 1 and 4 call onStoryLongPress, and 2 and
 * every other value call onStoryDelete. The listener is read at click time, not at construction,
 * so a callback set later is still used, and a null listener makes the click do nothing.
 */
package app.ui;

import android.view.View;

import app.bridge.LongPressCallback;

import dev.bright.ultra.space.expert.model.YourStoryListModel;

public final class YourStoryClickListener implements View.OnClickListener {
    public final int action;
    public final StoryAdapter holder;
    public final YourStoryListModel model;

    public YourStoryClickListener(
            StoryAdapter storyAdapter,
            YourStoryListModel yourStoryListModel,
            int n) {
        action = n;
        holder = storyAdapter;
        model = yourStoryListModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Reading the field into a local once means the reference checked for null is the
                // same one that is called.
                LongPressCallback longPressCallback = holder.listener;
                if (longPressCallback != null) {
                    longPressCallback.onStoryClick(model);
                }
                return;

            case 1:
                LongPressCallback longPressCallback2 = holder.listener;
                if (longPressCallback2 != null) {
                    longPressCallback2.onStoryLongPress(model);
                }
                return;

            case 2:
                LongPressCallback longPressCallback3 = holder.listener;
                if (longPressCallback3 != null) {
                    longPressCallback3.onStoryDelete(model);
                }
                return;

            case 3:
                LongPressCallback longPressCallback4 = holder.listener;
                if (longPressCallback4 != null) {
                    longPressCallback4.onStoryClick(model);
                }
                return;

            case 4:
                LongPressCallback longPressCallback5 = holder.listener;
                if (longPressCallback5 != null) {
                    longPressCallback5.onStoryLongPress(model);
                }
                return;

            // Any action other than 0 to 4, including negative values, ends up here.
            default:
                LongPressCallback longPressCallback6 = holder.listener;
                if (longPressCallback6 != null) {
                    longPressCallback6.onStoryDelete(model);
                }
        }
    }
}
