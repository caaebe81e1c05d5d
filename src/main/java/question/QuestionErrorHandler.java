package question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

/**
 * onError of sending an inquiry: the error's text goes to the view model's errorMessage.
 */
public final class QuestionErrorHandler extends Lambda implements Function1 {
    public final QuestionViewModel viewModel;

    public QuestionErrorHandler(QuestionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.errorMessage.setValue(((Throwable) obj).getMessage());
        return Unit.INSTANCE;
    }
}
