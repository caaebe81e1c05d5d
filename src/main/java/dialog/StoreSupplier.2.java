package dialog;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.n0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the store of the owner held in the lazy, which for TrialDescFragment is the fragment
 * itself.
 */
public final class StoreSupplier extends Lambda implements Function0 {
    public final Lazy<n0_2> lazy;

    public StoreSupplier(Lazy<n0_2> d2) {
        super(0);
        this.lazy = d2;
    }

    @Override
    public final Object invoke() {
        return ((n0_2)s0_2.a(this.lazy)).t();
    }
}
