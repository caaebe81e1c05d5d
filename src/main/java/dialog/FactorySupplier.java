/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: the owner's own default
 * factory when it has one, otherwise the default factory of the given fragment. It is used with
 * StoreSupplier and ExtrasSupplier, so all three read the same owner.
 */
package dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 지연 생성된 owner의 기본 Factory를 제공하고, 없으면 Fragment의 기본 Factory를 제공
 */
public final class FactorySupplier extends Lambda implements Function0 {
    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        // A null factory from the owner falls through to the fragment instead of being returned.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        // If the fragment also returns null, this throws instead of returning, so the caller never
        // receives a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public final Fragment fragment;
    public final Lazy lazy;
}
