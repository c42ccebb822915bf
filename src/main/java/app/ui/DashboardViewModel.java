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

    // The robot detail screen's names: its message text, its loaded information, its like state and its events.
    public final B_2 status = loadingLiveData;

    public final B_2<dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel> information = titleLiveData;

    public final B_2 items = messageLiveData;

    public final B_2 events = errorLiveData;
}
