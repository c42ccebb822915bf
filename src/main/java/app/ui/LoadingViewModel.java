/*
 * Holds a loading flag and two holders; each plain field points to the same object as its Mutable
 * twin, so both names share every write.
 */
package app.ui;

public final class LoadingViewModel extends androidx.lifecycle.ViewModel {

    public boolean loading;
    public final androidx.lifecycle.B_2 firstMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 first = firstMutable;
    public final androidx.lifecycle.B_2 secondMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 second = secondMutable;
}
