package dialog;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory. The check throws if it is null rather than
 * passing null on.
 */
public final class ActivityDefaultFactorySupplier extends Lambda implements Function0 {
    public final n_2 fragment;

    public ActivityDefaultFactorySupplier(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        k0_2.b_2 defaultViewModelProviderFactory = this.fragment.T().l();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
