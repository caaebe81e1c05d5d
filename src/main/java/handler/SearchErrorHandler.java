package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

/**
 * onError of the school search: the error's text becomes the trial form's message.
 */
public final class SearchErrorHandler extends Lambda implements Function1 {
    public final TrialViewModel viewModel;

    public SearchErrorHandler(TrialViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.message.setValue(String.valueOf(((Throwable) obj).getMessage()));
        return Unit.INSTANCE;
    }
}
