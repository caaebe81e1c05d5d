/*
 * Supplies the host activity's default ViewModel factory, so ViewModels requested through it are
 * built the way the activity would build them.
 */
package dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity의 기본 ViewModelProvider.Factory를 제공
 */
public final class FragmentFactorySupplier extends Lambda implements Function0 {
    public FragmentFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Like the other activity suppliers, this fails unless the fragment is attached.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public final Fragment fragment;
}
