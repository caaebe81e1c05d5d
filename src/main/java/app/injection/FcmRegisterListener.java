package app.injection;

import app.api.ApiRepository;

import kr.co.ixlatia.momi.eclean.common.EcleanWorker;
import kr.co.ixlatia.momi.eclean.common.EcleanWorker$b;
import kr.co.ixlatia.momi.eclean.common.EcleanWorker$c;

/**
 * Registers the token only when the task succeeded and token, userId and accountType are all
 * non-null. Otherwise nothing is sent.
 */
public final class FcmRegisterListener implements  f4.d_2 {
    public final Long userId;

    public final Integer accountType;

    public final EcleanWorker worker;

    public FcmRegisterListener( Long userId, Integer accountType, EcleanWorker worker) {
        this.userId = userId;
        this.accountType = accountType;
        this.worker = worker;
    }

    // Sends the FCM token to the server once the token task succeeded.
    @Override
    public final void c( f4.i_2 task) {
        if (task.m()) {
            // task.i() must hold a String here, or the cast throws ClassCastException.
            String token = (String) task.i();
            if (token != null && userId != null && accountType != null) {
                z7.a_2 disposables = worker.disposables;
                ApiRepository apiRepository = worker.apiRepository;
                // Unboxing is reached only after the null check above, so it cannot throw
                // NullPointerException.
                long longValue = userId;
                y7.m_2 single = apiRepository.getApi().registerFcm(longValue, accountType, token);
                // Both handlers use kind 1, which in these consumers behaves exactly like every
                // other kind.
                ServiceStateConsumer onSuccess = new ServiceStateConsumer(EcleanWorker$b.p, 1);
                ServiceStateActionConsumer onError = new ServiceStateActionConsumer(EcleanWorker$c.p, 1);
                e8.d_2 observer = new e8.d_2<>(onSuccess, onError);
                single.a(observer);
                p3.a_2.T(disposables, observer);
                new androidx.work.c_2.a_2.c_3();
            }
        }
    }
}
