/*
 * Keeps two value holders shared under several names and starts a SyncCoroutine in the view
 * model's own scope.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class PurchaseViewModel extends ViewModel {
  public final B_2 mutableStatus = new B_2();
  public final B_2 status = mutableStatus;
  public final B_2 mutableError = new B_2();
  public final B_2 error = mutableError;
  // The ranking screen's names: its message text (stateData, state) and its page of robots (listData).
  public final B_2 stateData = mutableStatus;
  public final B_2 state = mutableStatus;
  public final B_2 listData = mutableError;

  public static void startRequest(PurchaseViewModel viewModel, int count) {
    // The count goes into SyncCoroutine's $priceMicros field; the job runs in viewModelScope,
    // which is tied to this view model's lifetime.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SyncCoroutine(count, viewModel, null), 3);
  }
}
