package dialog;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.n0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owners that implement g_2 provide their own value through m(). Any other owner gets the fixed
 * fallback d1.a_2.a_3.b.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy<n0_2> lazy;

    public CreationExtrasSupplier(Lazy<n0_2> d2) {
        super(0);
        this.lazy = d2;
    }

    @Override
    public final Object invoke() {
        n0_2 owner2 = (n0_2)s0_2.a(this.lazy);
        g_2 hasDefaultViewModelProviderFactory;
        if (owner2 instanceof g_2) {
            hasDefaultViewModelProviderFactory = (g_2)owner2;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.m() : d1.a_2.a_3.b;
    }
}
