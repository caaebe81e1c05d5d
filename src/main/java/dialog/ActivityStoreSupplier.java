package dialog;

import androidx.fragment.app.n_2;
import androidx.lifecycle.m0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store, looked up on each invoke, so the fragment must be
 * attached by then.
 */
public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final n_2 fragment;

    public ActivityStoreSupplier(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        m0_2 viewModelStore = this.fragment.T().t();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
