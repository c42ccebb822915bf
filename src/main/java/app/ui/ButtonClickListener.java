/*
 * One listener class serves the buttons of a ChoicePopup, and the index chosen at construction
 * decides the action: index 0 only dismisses the popup, and every other index dismisses it and
 * then runs the popup's callback.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values below 0 or above 8 fall into the default branch, which acts
     * the same as 1 to 8.
     */
    public final int index;
    public final ChoicePopup owner;

    public ButtonClickListener(ChoicePopup choicePopup, int i) {
        this.index = i;
        this.owner = choicePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.dismissPopup();
                return;
            case 1:
                // The popup is dismissed before the callback runs, so the callback always starts
                // with the popup already closed.
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 2:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 3:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 4:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 5:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 6:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 7:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            case 8:
                this.owner.dismissPopup();
                this.owner.callback.run();
                return;
            default:
                this.owner.dismissPopup();
                this.owner.callback.run();
        }
    }
}
