package dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owners that implement HasDefaultViewModelProviderFactory provide their own extras. Any other
 * owner gets CreationExtras.Empty.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy<ViewModelStoreOwner> lazy;

    public CreationExtrasSupplier(Lazy<ViewModelStoreOwner> d2) {
        super(0);
        this.lazy = d2;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner2 = this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner2 instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner2;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
