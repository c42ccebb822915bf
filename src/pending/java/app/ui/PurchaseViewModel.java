package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.CoroutineLauncher;

public final class PurchaseViewModel extends ViewModel {
  public final MutableLiveData mutableStatus = new MutableLiveData();
  public final MutableLiveData status = mutableStatus;
  public final MutableLiveData mutableError = new MutableLiveData();
  public final MutableLiveData error = mutableError;

  public static void startRequest(PurchaseViewModel viewModel, int count) {
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SyncCoroutine(count, viewModel, null), 3);
  }
}
