package dialog;

import androidx.fragment.app.n_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the factory for a fragment-scoped view model.
 */
public final class FactorySupplier extends Lambda implements Function0 {
    public final n_2 fragment;
    public final Lazy<n0_2> lazy;

    public FactorySupplier(n_2 fragment, Lazy<n0_2> d2) {
        super(0);
        this.fragment = fragment;
        this.lazy = d2;
    }

    @Override
    public final Object invoke() {
        k0_2.b_2 defaultViewModelProviderFactory2;
        k0_2.b_2 defaultFactory;
        n0_2 owner2 = (n0_2)s0_2.a(this.lazy);
        g_2 hasDefaultViewModelProviderFactory;
        if (owner2 instanceof g_2) {
            hasDefaultViewModelProviderFactory = (g_2)owner2;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // The owner's own factory is used only if it implements g_2 and l() returns non-null.
        // Otherwise the fragment's default factory is used, and the check throws if that is null.
        // With the fragment as owner, both paths ask the same fragment.
        if (hasDefaultViewModelProviderFactory != null && (defaultFactory = hasDefaultViewModelProviderFactory.l()) != null) {
            defaultViewModelProviderFactory2 = defaultFactory;
        } else {
            k0_2.b_2 defaultViewModelProviderFactory = this.fragment.l();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
        }
        return defaultViewModelProviderFactory2;
    }
}
