/*
 * Keeps a queue of the numbers 1 to 10 and hands them out one at a time from the front. Once the
 * queue is empty it sends a text instead, and reset restores the full queue.
 */
package app.ui;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import lists.ListUtils;

import strings.StringDecoder;

public final class CounterViewModel extends ViewModel {
  public final ArrayList numbers = ListUtils.arrayListOf(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 });
  public final B_2 mutableCount = new B_2();
  public final B_2 mutableTitle = new B_2();
  public final B_2 mutableValue = new B_2();
  /**
   * Each name without the mutable prefix holds the very same object as the field it is set from,
   * not a separate copy.
   */
  public final B_2 value = mutableValue;
  public final B_2 mutableAlert = new B_2();
  public final B_2 alert = mutableAlert;
  public final B_2 mutableSelection = new B_2();
  public final B_2 selection = mutableSelection;
  public final B_2 mutableResult = new B_2();
  public final B_2 result = mutableResult;
  public final B_2 mutableFinish = new B_2();
  public final B_2 finish = mutableFinish;
  // The sign-in's names: its step counter, the next step, the privacy reply (the screen then goes home).
  public final B_2 loginState = mutableCount;
  public final B_2 consents = mutableSelection;
  public final void continueLogin() { emitNext(); }

  // Posts the next number, or a message once all numbers have been used.
  public final void emitNext() {
    final ArrayList numbers = this.numbers;
    if (numbers.size() == 0) {
      String message = StringDecoder.decode("VEJDW0M=\n");
      this.mutableTitle.h(message);
      return;
    }
    // Removing index 0 keeps the order: the first call yields 1, the second yields 2, and after
    // ten calls the list is empty.
    int intValue = ((Number)numbers.remove(0)).intValue();
    this.mutableCount.h(intValue);
  }

  public final void reset() {
    // Refills in the same 1 to 10 order as the field initializer, whatever was left, so the next
    // emitNext yields 1 again.
    final ArrayList numbers2 = this.numbers;
    numbers2.clear();
    numbers2.add(Integer.valueOf(1));
    numbers2.add(Integer.valueOf(2));
    numbers2.add(Integer.valueOf(3));
    numbers2.add(Integer.valueOf(4));
    numbers2.add(Integer.valueOf(5));
    numbers2.add(Integer.valueOf(6));
    numbers2.add(Integer.valueOf(7));
    numbers2.add(Integer.valueOf(8));
    numbers2.add(Integer.valueOf(9));
    numbers2.add(Integer.valueOf(10));
  }
}
