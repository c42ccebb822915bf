/*
 * ViewModel holding four B_2 instances; each plain-named field refers to the same object as its
 * ...Mutable field.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel2 extends PinkSetViewModel {

    public final B_2 threeMutable = new B_2();

    public final B_2 three = threeMutable;
    public final B_2 fourMutable = new B_2();

    public final B_2 four = fourMutable;
    public final B_2 threerMutable = new B_2();
    public final B_2 threer = threerMutable;

    public final B_2 fourrMutable = new B_2();
    public final B_2 fourr = fourrMutable;
}
