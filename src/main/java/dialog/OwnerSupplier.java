/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner; with a FragmentSupplier that
 * is the fragment itself, so fragment-scoped ViewModels use the fragment's own store.
 */
package dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public OwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.supplier.invoke();
    }

    public final Function0 supplier;
}
