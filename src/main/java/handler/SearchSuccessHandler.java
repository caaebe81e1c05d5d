package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.SchoolDto;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

/**
 * onSuccess of the school search: the found schools go to the trial form's list.
 */
public final class SearchSuccessHandler extends Lambda implements Function1 {
    public final TrialViewModel viewModel;

    public SearchSuccessHandler(TrialViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.schools.setValue(((SchoolDto) obj).getSchoolList());
        return Unit.INSTANCE;
    }
}
