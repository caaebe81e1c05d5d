/*
 * Supplies the host activity's default CreationExtras for an activity-scoped ViewModel lookup.
 */
package dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity의 기본 CreationExtras를 제공
 */
public final class FragmentExtrasSupplier extends Lambda implements Function0 {
    public FragmentExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public final Fragment fragment;
}
