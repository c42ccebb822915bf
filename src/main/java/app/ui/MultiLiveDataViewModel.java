/*
 * Holds seven holders, each created once with the view model and published under two names. Each
 * plain field is the same object as its Mutable twin, so a write through either name is seen
 * through both; the class has no logic of its own.
 */
package app.ui;

public final class MultiLiveDataViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.B_2 firstMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 first = firstMutable;
    public final androidx.lifecycle.B_2 secondMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 second = secondMutable;
    public final androidx.lifecycle.B_2 thirdMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 third = thirdMutable;
    public final androidx.lifecycle.B_2 fourthMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 fourth = fourthMutable;
    public final androidx.lifecycle.B_2 fifthMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 fifth = fifthMutable;
    public final androidx.lifecycle.B_2 sixthMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 sixth = sixthMutable;
    public final androidx.lifecycle.B_2 seventhMutable = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 seventh = seventhMutable;
}
