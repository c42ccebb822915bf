package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

/**
 * Value of the launcher screen's view model (ScreenViewModel extends it, as its rewards value) that the user data
 * replies fill: the failure text of a load, which the screen offers to retry.
 */
public abstract class MutableApiHolder extends ViewModel {
    public final B_2 state = new B_2();
}
