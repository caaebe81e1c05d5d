package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.dto.RuleInfoDto;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;

/**
 * The rule reply of the dashboard's request: its rule is stored, and the stored rule is what the
 * dashboard shows.
 */
public final class RuleResponseAction extends Lambda<Unit> implements Function1<RuleInfoDto, Unit> {
    public final MainViewModel viewModel;

    public RuleResponseAction(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(RuleInfoDto dto) {
        RuleInfoVO rule = dto.getData();
        if (rule != null) {
            viewModel.saveRuleInfo(rule);
        }
        return Unit.INSTANCE;
    }
}
