package dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 지연 생성된 owner의 ViewModelStore를 제공
 */
public final class StoreSupplier extends Lambda implements Function0 {
    public StoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Reading the lazy resolves the owner once, and later calls reuse the same object.
     */
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }

    public final Lazy lazy;
}
