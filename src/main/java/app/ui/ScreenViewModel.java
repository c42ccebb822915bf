package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {
    public final MutableLiveData rewardsLive = new MutableLiveData();
    public final MutableLiveData rewards = rewardsLive;
    public final MutableLiveData pagerLive = new MutableLiveData();
    public final MutableLiveData pager = pagerLive;
    public final MutableLiveData saveInfoLive = new MutableLiveData();
    public final MutableLiveData saveInfo = saveInfoLive;
}
