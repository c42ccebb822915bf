package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

public final class DashboardViewModel extends ViewModel {

    public final B_2 loadingLiveData = new B_2();

    public final B_2 loadingState = loadingLiveData;

    public final B_2 titleLiveData = new B_2();

    public final B_2 titleState = titleLiveData;

    public final B_2 messageLiveData = new B_2();

    public final B_2 messageState = messageLiveData;

    public final B_2 errorLiveData = new B_2();

    public final B_2 errorState = errorLiveData;
}
