package app.ui;

import android.view.View;

/**
 * Handles clicks on an ImagePopupWindow: index 0 only dismisses the window, while any other index
 * dismisses it and then runs its listener.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final ImagePopupWindow menu;

    public MenuClickListener(ImagePopupWindow imagePopupWindow, int index) {
        this.index = index;
        this.menu = imagePopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.menu.dismiss();
                break;
            default:
                final ImagePopupWindow imagePopupWindow = this.menu;
                // Dismissing first means the listener runs after the window has been asked to
                // close.
                imagePopupWindow.dismiss();
                imagePopupWindow.listener.invoke();
                break;
        }
    }
}
