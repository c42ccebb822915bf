package androidx.lifecycle;

// MutableLiveData under the short name the app's code uses; each short member hands over to the real one.
public class B_2<T> extends MutableLiveData<T> {

    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    // getValue
    public final T d() {
        return getValue();
    }

    // observe
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    // observeForever
    public final void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    // setValue
    public final void g(T value) {
        setValue(value);
    }

    // postValue
    public final void h(T value) {
        postValue(value);
    }
}
