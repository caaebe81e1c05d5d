/*
 * Runs as a two-step coroutine for MainFragment, with label recording the step. Step 0 prepares a
 * RuleInfoManager and the allowed-app list, then switches to the main dispatcher to apply them. A
 * resume after that switch lands in step 1, which only checks for a failure. invoke and create
 * make fresh copies with the same fragment and rule, each starting at step 0.
 */
package app.main;

import android.view.View;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kr.co.ixlatia.momi.eclean.model.Os;
import kr.co.ixlatia.momi.eclean.model.RuleInfoManager;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

/**
 * Coroutine body of MainFragment's rule observer: reads the rule off the main thread, then shows
 * it on the main thread (class and night times, the allowed apps from their first page, and
 * whether filtering is on). No stored rule (null) changes nothing.
 */
public final class FragmentRuleInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final RuleInfoVO ruleInfo;
    public int label;

    public FragmentRuleInfoBlock(MainFragment fragment, RuleInfoVO ruleInfo, Continuation<? super FragmentRuleInfoBlock> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.ruleInfo = ruleInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (ruleInfo == null) {
                    return Unit.INSTANCE;
                }
                RuleInfoManager manager = new RuleInfoManager(ruleInfo);
                // A rule with no allowed-app list is shown as an empty list, so the adapter and
                // the page math never see null.
                List<Os> apps = ruleInfo.getAllowInfos() != null ? ruleInfo.getAllowInfos() : CollectionsKt.<Os>emptyList();
                // The step is set before withContext: if that call suspends, the resume re-enters
                // invokeSuspend and must land in case 1, not redo the work.
                label = 1;
                Object shown = BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> show(manager, apps), this);
                // COROUTINE_SUSPENDED is passed up so the caller knows the coroutine is parked;
                // any other value means the main-thread work already ran.
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                return Unit.INSTANCE;
            case 1:
                // On resume, a failure thrown by the main-thread work arrives here as result and
                // is rethrown.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Unit show(RuleInfoManager manager, List<Os> apps) {
        MainFragment.updateBottomViews(fragment, manager);
        AllowedAppAdapter adapter = fragment.allowedAppAdapter;
        adapter.items = apps;
        adapter.page = 1;
        // 8 rows a page: 9 apps give 2 pages.
        adapter.pageLimit = Math.max(1, (apps.size() + 7) / 8);
        adapter.notifyDataSetChanged();
        // With page just reset to 1, the more button shows only when pageLimit is above 1, that is
        // with more than 8 apps.
        fragment.binding.moreButton.setVisibility(adapter.page < adapter.pageLimit ? View.VISIBLE : View.GONE);
        // With the rule known, the status shows whether the interceptor is filtering.
        UrlInterceptorService service = UrlInterceptorService.instance;
        // The state is 0 when the interceptor instance exists and its enabled flag is set, and 1
        // otherwise, including when instance is null.
        fragment.getViewModel().state.setValue(service != null && service.enabled ? 0 : 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FragmentRuleInfoBlock) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FragmentRuleInfoBlock(fragment, ruleInfo, (Continuation) completion);
    }
}
