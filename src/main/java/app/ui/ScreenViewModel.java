/*
 * Exposes each holder under two names: rewards is the inherited state, while pager and saveInfo
 * alias their own new B_2 fields.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends MutableApiHolder {
    public final B_2 rewardsLive = state;
    public final B_2 rewards = rewardsLive;
    public final B_2 pagerLive = new B_2();
    public final B_2 pager = pagerLive;
    public final B_2 saveInfoLive = new B_2();
    public final B_2 saveInfo = saveInfoLive;
}
