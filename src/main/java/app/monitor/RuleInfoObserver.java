/*
 * Reacts to each RuleInfoVO delivered to this observer for the service. It launches the service's
 * rule job, keeps a periodic ping timer whose period comes from the rule, and copies the block
 * score into the application. When a device id is cached, it also checks files and syncs the
 * filter list. The ping subscription is held in pingDisposables and the one-off requests in
 * disposables, so disposing either composite stops its work.
 */
package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiRepository;
import app.cleaner.cache.FunctionAdapter;
import app.util.AppPreferences;

import consumer.ErrorConsumer;
import consumer.ResponseConsumer;
import app.injection.ServiceStateActionConsumer;
import app.injection.ServiceStateConsumer;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.service.EcleanService;

public final class RuleInfoObserver implements androidx.lifecycle.Observer {
    public final EcleanService service;

    public RuleInfoObserver(EcleanService service) {
        this.service = service;
    }

    @Override
    public final void onChanged(Object val) {
        EcleanService service = this.service;
        RuleInfoVO vo = (RuleInfoVO)val;
        Intrinsics.checkNotNullParameter(service, "this$0");
        // The rule job is launched on the service's dispatcher and not awaited, so it runs
        // alongside the rest of this method, even for a null vo.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineDispatcher)service.dispatcher.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EcleanService.RuleInfoJob(service, vo, null));
        long pingInterval;
        String intervalText;
        // The interval is in seconds, with 60 when the rule or its text is null. The parse is
        // outside any try, so non-numeric text throws NumberFormatException from onChanged.
        if (vo != null && (intervalText = vo.getPingInterval()) != null) {
            pingInterval = Long.parseLong(intervalText);
        } else {
            pingInterval = 60L;
        }
        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // With nothing stored, the default -1 is returned, which never equals a parsed positive
        // interval, so the timer is built.
        long savedInterval = AppPreferences.getPreferences(applicationContext).getLong("ping_interval_time", -1L);

        // The ping timer is only rebuilt when the interval changed or no ping subscription is held.
        boolean restart = true;
        // Example: rule "30", stored 30 and one held subscription give size 1, so there is no
        // restart; stored 60, or size 0, rebuilds the timer with 30.
        if (pingInterval == savedInterval) {
            CompositeDisposable pingDisposables = service.pingDisposables;
            // Counts held ping subscriptions; 0 once the composite is disposed.
            int size = pingDisposables.size();
            restart = size == 0;
        }
        if (restart) {
            Context applicationContext1 = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
            SharedPreferences.Editor editor = AppPreferences.getPreferences(applicationContext1).edit();
            // The interval is saved before the timer is built. If building fails, the stored value
            // already matches, and the next call restarts only because pingDisposables is still
            // empty.
            editor.putLong("ping_interval_time", pingInterval);
            editor.commit();
            try {
                CompositeDisposable pingDisposables = service.pingDisposables;
                int size = pingDisposables.size();
                // clear() disposes the held subscriptions but leaves the composite usable for the
                // new subscriber; a disposed composite would at once dispose anything added to it.
                if (size > 0 && !service.pingDisposables.isDisposed()) {
                    service.pingDisposables.clear();
                }
                CompositeDisposable target = service.pingDisposables;
                TimeUnit unit = TimeUnit.SECONDS;
                // The first tick fires at once, then one every pingInterval seconds on the
                // computation scheduler.
                Flowable ticks = Flowable.interval(0L, pingInterval, unit, Schedulers.computation()).repeat(Long.MAX_VALUE);
                NetworkStatusCheck tickFilter = new NetworkStatusCheck(service);
                FunctionAdapter filterAdapter = new FunctionAdapter(tickFilter);
                Flowable filtered = ticks.filter(filterAdapter);
                Scheduler scheduler = Schedulers.single();
                Objects.requireNonNull(scheduler, "scheduler is null");
                Flowable subscribedOn = filtered.subscribeOn(scheduler);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // Subscribed on Schedulers.single(), with ticks delivered on AndroidSchedulers.mainThread() using the default
                // buffer size.
                Flowable observedOn = subscribedOn.observeOn(mainThread, false, bufferSize);
                // Each tick that passes the NetworkStatusCheck filter runs ServiceStartupAction;
                // errors in the stream go to PrintStackTraceAction.
                ServiceStartupAction startupAction = new ServiceStartupAction(service);
                ServiceStateActionConsumer onNext = new ServiceStateActionConsumer(startupAction, 8);
                ErrorConsumer onError = new ErrorConsumer(PrintStackTraceAction.INSTANCE, 7);
                LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                observedOn.subscribe(subscriber);
                // Holding the subscriber here makes size() non-zero on the next call, so a later
                // call with the same interval leaves this timer running.
                DisposableKt.plusAssign(target, subscriber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (vo != null) {
            service.getEcleanApplication().blockScore = vo.getBlockScore();
            // The message string is only checked for null here and is not written anywhere.
            Intrinsics.checkNotNullParameter("----- rule blockScore = " + vo.getBlockScore(), "message");
        }
        try {
            Long deviceId = service.getEcleanApplication().getCachedId();
            Integer schoolId = service.getEcleanApplication().getSchoolId();
            if (deviceId != null) {
                CompositeDisposable disposables = service.disposables;
                ApiRepository repository = service.getRepository();
                long id = deviceId;
                // The request has no observeOn, so NetworkFileUpdateHandler runs on an io thread;
                // failures go to ErrorMessageAction.
                Single request = repository.getApi().checkFiles(id, schoolId).subscribeOn(Schedulers.io());
                NetworkFileUpdateHandler fileHandler = new NetworkFileUpdateHandler(service);
                ResponseConsumer onSuccess = new ResponseConsumer(fileHandler, 6);
                ServiceStateConsumer onError = new ServiceStateConsumer(ErrorMessageAction.INSTANCE, 6);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                request.subscribe(observer);
                DisposableKt.plusAssign(disposables, observer);
                DisposableKt.plusAssign(service.disposables, service.getFilterManager().sync(deviceId, schoolId));
                service.getFilterManager().refresh();
                Collection entries = service.getFilterManager().entries;
                // When no entries are held after refresh() returns, the locally stored list is
                // loaded as well.
                if (entries == null || entries.isEmpty()) {
                    DisposableKt.plusAssign(service.disposables, service.getFilterManager().loadLocal());
                }
            }
        } catch (Exception e) {
            // Failures in the file check or filter setup are printed and swallowed, so onChanged
            // returns normally.
            e.printStackTrace();
        }
    }
}
