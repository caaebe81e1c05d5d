/*
 * Supplies the host activity's ViewModelStore, so a ViewModel created through it outlives this
 * fragment and is shared with other fragments that ask the same activity for that class.
 */
package dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity의 ViewModelStore를 제공
 */
public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }

    public final Fragment fragment;
}
