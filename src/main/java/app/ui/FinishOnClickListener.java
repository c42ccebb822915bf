/*
 * Closes a RobotCollectScreen when a view is clicked. When switchFlag is 0 it only finishes the
 * activity; for any other value it first passes the ic_steel_bucket drawable id to
 * UiStateHolder.offer and then finishes.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.RobotCollectScreen;
import app.billing.UiStateHolder;

public final class FinishOnClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value, negative ones included, takes the path that also writes
     * to UiStateHolder.offer.
     */
    public final int switchFlag;
    public final RobotCollectScreen screen;

    public FinishOnClickListener(RobotCollectScreen screen, int switchFlag) {
        this.switchFlag = switchFlag;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
         Activity activity = this.screen;
         if (switchFlag == 0) {
              int startIndex = RobotCollectScreen.START_INDEX;
              activity.finish();
         } else {
              int startIndex = RobotCollectScreen.START_INDEX;
              // Written before finish so the drawable id is already stored when the screen closes.
              UiStateHolder.offer.h(R.drawable.ic_steel_bucket);
              activity.finish();
         }
        }
}
