/*
 * Click listener bound to one ResultPopupView, with its action chosen by the int given to the
 * constructor: 0 dismisses the popup and then invokes its callback, and any other value only
 * dismisses it.
 */
package app.ui;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
  public final int $r8$classId;
  public final ResultPopupView f$0;

  public ClickHandler(ResultPopupView popupView, int classId) {
    this.$r8$classId = classId;
    this.f$0 = popupView;
  }

  @Override
  public final void onClick(View view) {
    switch (this.$r8$classId) {
      case 0: {
        // dismiss first, then notify the popup's callback
        ResultPopupView resultPopupView = this.f$0;
        resultPopupView.dismiss();
        resultPopupView.callback.invoke();
        return;
      }
      default:
        this.f$0.dismiss();
        return;
    }
  }
}
