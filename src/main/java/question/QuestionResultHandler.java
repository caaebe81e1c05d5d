package question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.BaseDto;
import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

/**
 * onSuccess of sending an inquiry: the server's result code goes to the view model.
 */
public final class QuestionResultHandler extends Lambda implements Function1 {
    public final QuestionViewModel viewModel;

    public QuestionResultHandler(QuestionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.resultCode.setValue(((BaseDto) obj).getResultCode());
        return Unit.INSTANCE;
    }
}
