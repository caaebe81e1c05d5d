package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import app.cleaner.cache.FunctionAdapter;

import consumer.ErrorConsumer;
import consumer.ResponseConsumer;
import app.injection.ServiceStateActionConsumer;
import app.injection.ServiceStateConsumer;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.service.EcleanService;

import operators.LambdaSubscriber;

import app.api.ApiRepository;

/**
 * Handles each rule info. It launches the rule job, keeps the ping timer in step with the rule's
 * interval, copies the block score and starts the file and filter sync.
 */
public final class RuleInfoObserver implements androidx.lifecycle.u_2 {
    public final EcleanService service;

    public RuleInfoObserver(EcleanService service) {
        this.service = service;
    }

    @Override
    public final void d(Object val) {
        EcleanService service = this.service;
        RuleInfoVO vo = (RuleInfoVO)val;
        Intrinsics.checkNotNullParameter(service, "this$0");
        a6.l_2.F(p3.a_2.e((q9.y_2)service.dispatcher.getValue()), new EcleanService.RuleInfoJob(service, vo, null));
        long pingInterval;
        String intervalText;
        // The interval is in seconds and defaults to 60 when the rule or its interval text is
        // missing.
        if (vo != null && (intervalText = vo.getPingInterval()) != null) {
            pingInterval = Long.parseLong(intervalText);
        } else {
            pingInterval = 60L;
        }
        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // -1 stands for no saved interval.
        long savedInterval = a6.l_2.B(applicationContext).getLong("ping_interval_time", -1L);

        // The ping timer is only rebuilt when the interval changed or no ping subscription is held.
        boolean restart = true;
        if (pingInterval == savedInterval) {
            z7.a_2 pingDisposables = service.pingDisposables;
            int size = 0;
            // Counts held ping subscriptions, re-checking p under the lock. The count stays 0 when
            // p is set or no set exists.
            if (!pingDisposables.p) {
                synchronized (pingDisposables) {
                    if (!pingDisposables.p) {
                        m8.e set = (m8.e)pingDisposables.q;
                        size = set != null ? set.b : 0;
                    }
                }
            }
            restart = size == 0;
        }
        if (restart) {
            Context applicationContext1 = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
            SharedPreferences.Editor editor = a6.l_2.B(applicationContext1).edit();
            editor.putLong("ping_interval_time", pingInterval);
            // Saved before the rebuild, so a later rule with the same interval skips the restart
            // while a ping subscription is held.
            editor.commit();
            try {
                z7.a_2 pingDisposables = service.pingDisposables;
                int size = 0;
                if (!pingDisposables.p) {
                    synchronized (pingDisposables) {
                        if (!pingDisposables.p) {
                            m8.e set = (m8.e)pingDisposables.q;
                            size = set != null ? set.b : 0;
                        }
                    }
                }
                // Old ping subscriptions are cleared before the new timer is added, so only one
                // timer remains.
                if (size > 0 && !service.pingDisposables.f()) {
                    service.pingDisposables.e();
                }
                z7.a_2 target = service.pingDisposables;
                TimeUnit unit = TimeUnit.SECONDS;
                // The first tick comes at 0 s, then one every pingInterval seconds. Example: 60
                // gives ticks at 0, 60 and 120 s.
                g8.j_2 ticks = y7.d_2.a(0L, pingInterval, unit, r8.a_2.a).d(Long.MAX_VALUE);
                PingTickFilter tickFilter = new PingTickFilter(service);
                FunctionAdapter filterAdapter = new FunctionAdapter(tickFilter);
                g8.c_2 filtered = new g8.c_2<>(ticks, filterAdapter);
                j8.m_2 scheduler = r8.a_2.c;
                Objects.requireNonNull(scheduler, "scheduler is null");
                g8.i_2 subscribedOn = new g8.i_2<>(filtered, scheduler);
                y7.l_2 mainThread = x7.b_2.a();
                int bufferSize = y7.d_2.a;
                p5.b_2.K(bufferSize, "bufferSize");
                // Subscribed on r8.a_2.c, with ticks delivered on x7.b_2.a() using the default
                // buffer size.
                y7.d_2 observedOn = new g8.g_2<>(subscribedOn, mainThread, bufferSize);
                ServiceStartupAction startupAction = new ServiceStartupAction(service);
                ServiceStateActionConsumer onNext = new ServiceStateActionConsumer(startupAction, 8);
                ErrorConsumer onError = new ErrorConsumer(PrintStackTraceAction.INSTANCE, 7);
                LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError);
                observedOn.b(subscriber);
                // Held in pingDisposables, so the size check sees it when the next rule arrives.
                p3.a_2.T(target, subscriber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (vo != null) {
            service.getEcleanApplication().blockScore = vo.getBlockScore();
            Intrinsics.checkNotNullParameter("----- rule blockScore = " + vo.getBlockScore(), "message");
        }
        try {
            Long deviceId = service.getEcleanApplication().getDeviceId();
            Integer userIndex = service.getEcleanApplication().getUserIndex();
            // File check and filter sync run only once a device id is stored.
            if (deviceId != null) {
                z7.a_2 disposables = service.disposables;
                ApiRepository repository = service.getRepository();
                long id = deviceId;
                y7.m_2 request = repository.getApi().checkFiles(id, userIndex).c(r8.a_2.b);
                NetworkFileUpdateHandler fileHandler = new NetworkFileUpdateHandler(service);
                ResponseConsumer onSuccess = new ResponseConsumer(fileHandler, 6);
                ServiceStateConsumer onError = new ServiceStateConsumer(ErrorMessageAction.INSTANCE, 6);
                e8.d_2 observer = new e8.d_2<>(onSuccess, onError);
                request.a(observer);
                p3.a_2.T(disposables, observer);
                p3.a_2.T(service.disposables, service.getFilterManager().sync(deviceId, userIndex));
                service.getFilterManager().refresh();
                Collection entries = service.getFilterManager().entries;
                // Local filters are loaded only when the entries are still empty after refresh.
                if (entries == null || entries.isEmpty()) {
                    p3.a_2.T(service.disposables, service.getFilterManager().loadLocal());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
