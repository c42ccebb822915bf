/*
 * Two value holders, each also exposed under a second name that refers to the very same object.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
  public final B_2 mutableLoading = new B_2();
  public final B_2 loading = mutableLoading;
  public final B_2 mutableMessage = new B_2();
  public final B_2 message = mutableMessage;
}
