package kr.co.ixlatia.momi.eclean.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

/**
 * The accessibility service that blocks sites and apps. Only what the application uses so far
 * (resetSession asks a running instance to stop; the dashboard's checkbox sets enabled; app.main's
 * RuleInfoObserver hands it new rules through ServiceRuleInfoBlock, whose body comes with blocking).
 */
public class UrlInterceptorService extends AccessibilityService {
    public static UrlInterceptorService instance;
    public boolean stopRequested;
    public boolean enabled = true;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    public static final class ServiceRuleInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public final UrlInterceptorService service;
        public final RuleInfoVO ruleInfo;

        public ServiceRuleInfoBlock(UrlInterceptorService service, RuleInfoVO ruleInfo, Continuation<? super ServiceRuleInfoBlock> completion) {
            super(2, (Continuation) completion);
            this.service = service;
            this.ruleInfo = ruleInfo;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((ServiceRuleInfoBlock) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ServiceRuleInfoBlock(service, ruleInfo, (Continuation) completion);
        }
    }
}
