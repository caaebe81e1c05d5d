/*
 * One-argument callback that shows the given message as a short toast in the fragment's context;
 * requireContext throws if the fragment is detached when it runs.
 */
package app.main;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

public final class ShowToastAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final MainFragment fragment;

    public ShowToastAction(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Unit invoke(String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

}
