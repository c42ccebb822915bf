package app.reward;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.U_2;

import strings.StringDecoder;

public final class RewardViewModel extends ViewModel {
    public final B_2 mutableName = new B_2();
    public final B_2 name = mutableName;
    public final B_2 mutablePinkReward = new B_2();
    public final B_2 pinkReward = mutablePinkReward;
    public final B_2 mutableSaveInfo = new B_2();
    public final B_2 saveInfo = mutableSaveInfo;
    public final B_2 mutableDailyReward = new B_2();
    public final B_2 dailyReward = mutableDailyReward;
    // The error of the last failed request (the request continuations post it here): shown as a failure reply is.
    public final B_2 errorState = mutableName;

    public final void startRequest(int i, String str) {
        StringDecoder.decode("");
        CoroutineLauncher.launch(U_2.c(this), null, new PostRewardJob(str, i, this, null), 3);
    }
}
