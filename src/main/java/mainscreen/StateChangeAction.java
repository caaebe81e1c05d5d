/*
 * Runs with each new state value and turns the fragment's pager to the page of that index. The
 * pager's page order must therefore follow the state numbers 0, 1 and 2.
 */
package mainscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

/**
 * Turns the status pager to the page of the new state.
 */
public final class StateChangeAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MainFragment fragment;

    public StateChangeAction(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer state) {
        // Unboxing throws NullPointerException if the state value is null.
        fragment.binding.pager.setCurrentItem(state.intValue());
        return Unit.INSTANCE;
    }
}
