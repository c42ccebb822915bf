/*
 * Holds three holders, each published under two names that point to the same object. launchWork
 * passes a StoreIntTask built with the request code and the model to P5.v_2.j, together with the
 * object U_2.c returns for that model.
 */
package app.ui;

public final class WorkViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.B_2 firstMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 first = firstMutable;
    public final androidx.lifecycle.B_2 secondMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 second = secondMutable;
    public final androidx.lifecycle.B_2 thirdMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 third = thirdMutable;

    public static void launchWork(WorkViewModel viewModel, int requestCode) {
        // Calling getClass throws NullPointerException for a null model before anything is
        // launched.
        viewModel.getClass();
        P5.v_2.j(androidx.lifecycle.U_2.c(viewModel), null,
                new StoreIntTask(requestCode, viewModel, null), 3);
    }

}
