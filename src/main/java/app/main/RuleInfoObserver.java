/*
 * LiveData observer for RuleInfoVO updates that serves two owners, chosen by the action code: the
 * main fragment or the URL interceptor service. Each update starts a coroutine job that takes the
 * target and the new rules, so onChanged returns at once and the work runs outside the observer
 * call.
 */
package app.main;

import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;
import kr.co.ixlatia.momi.eclean.service.EcleanService;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public final class RuleInfoObserver implements Observer<Object> {
    public final int action;
    public final Object target;

    public RuleInfoObserver(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // 0 hands the new rules to the main fragment, any other value to the interceptor service.
    @Override
    public void onChanged(Object obj) {
        switch (action) {
            case 0:
                // The target must match the action code, or this cast throws ClassCastException.
                MainFragment mainFragment = (MainFragment) target;
                RuleInfoVO ruleInfoVO = (RuleInfoVO) obj;
                // Runs in GlobalScope on the default dispatcher, independent of the fragment's
                // lifecycle.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentRuleInfoBlock(mainFragment, ruleInfoVO, null));
                break;
            default:
                UrlInterceptorService interceptorService = (UrlInterceptorService) target;
                RuleInfoVO serviceRuleInfo = (RuleInfoVO) obj;
                // Builds a fresh IO-dispatcher scope for each update, so jobs from different
                // updates share no scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EcleanService.RuleInfoJob(interceptorService, serviceRuleInfo, null));
                break;
        }
    }


}
