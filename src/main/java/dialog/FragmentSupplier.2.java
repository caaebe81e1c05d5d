package dialog;

import androidx.fragment.app.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, which makes it the store owner for the trial view model.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final n_2 fragment;

    public FragmentSupplier(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
