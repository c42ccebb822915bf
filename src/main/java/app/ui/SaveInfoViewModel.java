/*
 * Holds three B_2 holders, for loading, info and error, each also exposed under a State name that
 * refers to the same object, so both names see the same updates.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

public final class SaveInfoViewModel extends ViewModel {

    public final B_2 loadingLiveData = new B_2();

    public final B_2 loadingState = loadingLiveData;

    public final B_2 infoLiveData = new B_2();

    public final B_2 infoState = infoLiveData;

    public final B_2 errorLiveData = new B_2();

    public final B_2 errorState = errorLiveData;
}
