package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import lists.ListUtils;

import strings.StringDecoder;

public final class CounterViewModel extends ViewModel {
  public final ArrayList numbers = ListUtils.arrayListOf(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 });
  public final MutableLiveData mutableCount = new MutableLiveData();
  public final MutableLiveData mutableTitle = new MutableLiveData();
  public final MutableLiveData mutableValue = new MutableLiveData();
  public final MutableLiveData value = mutableValue;
  public final MutableLiveData mutableAlert = new MutableLiveData();
  public final MutableLiveData alert = mutableAlert;
  public final MutableLiveData mutableSelection = new MutableLiveData();
  public final MutableLiveData selection = mutableSelection;
  public final MutableLiveData mutableResult = new MutableLiveData();
  public final MutableLiveData result = mutableResult;
  public final MutableLiveData mutableFinish = new MutableLiveData();
  public final MutableLiveData finish = mutableFinish;

  // Posts the next number, or a message once all numbers have been used.
  public final void emitNext() {
    final ArrayList numbers = this.numbers;
    if (numbers.size() == 0) {
      String message = StringDecoder.decode("VEJDW0M=\n");
      this.mutableTitle.h(message);
      return;
    }
    int intValue = ((Number)numbers.remove(0)).intValue();
    this.mutableCount.h(intValue);
  }

  public final void reset() {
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
