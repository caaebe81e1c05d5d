package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.SchoolDto;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

/**
 * onSuccess of the school search: an empty message ends the form's loading, then the found schools
 * go to its list.
 */
public final class SearchSuccessHandler extends Lambda implements Function1 {
    public final TrialViewModel viewModel;

    public SearchSuccessHandler(TrialViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.message.setValue("");
        this.viewModel.schools.setValue(((SchoolDto) obj).getSchoolList());
        return Unit.INSTANCE;
    }
}
