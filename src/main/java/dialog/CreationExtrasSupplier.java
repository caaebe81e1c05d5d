/*
 * Supplies CreationExtras for the fragment-scoped TrialViewModel. It resolves the store owner from
 * a lazy that TrialDescFragment also hands to StoreSupplier and FactorySupplier.
 */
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

    public CreationExtrasSupplier(Lazy<ViewModelStoreOwner> ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The Kotlin lazy computes the owner on its first getValue and caches it, so this supplier
        // and the others sharing the lazy all work with one and the same owner.
        ViewModelStoreOwner owner = this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
