package androidx.lifecycle;

/**
 * Thin name for androidx.lifecycle.MutableLiveData, as the decompiled data-binding code calls it:
 * k(v) is setValue(v) and d() is getValue().
 */
public class t_2<T> extends MutableLiveData<T> {
    public t_2() {
    }

    public t_2(T value) {
        super(value);
    }

    public final void k(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }
}
