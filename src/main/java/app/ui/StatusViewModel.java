package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
  public final MutableLiveData mutableLoading = new MutableLiveData();
  public final MutableLiveData loading = mutableLoading;
  public final MutableLiveData mutableMessage = new MutableLiveData();
  public final MutableLiveData message = mutableMessage;
}
