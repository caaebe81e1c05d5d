/*
 * Runs on each ping tick. With a cached device id it sends a ping whose result goes to
 * PingHandler. Without one, it registers the app using the repository's serial number, and
 * DeviceIdSaver then saves the returned id and ServiceRefreshAction marks the device ready. Every
 * request's disposable joins the service's disposables.
 */
package app.monitor;

import app.api.ApiRepository;
import consumer.ErrorConsumer;
import app.injection.ServiceStateActionConsumer;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

public final class ServiceStartupAction extends Lambda implements Function1 {
    public final EcleanService service;

    public ServiceStartupAction(EcleanService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tick value is not used; only the arrival of a tick matters.
        Long tick = (Long) obj;
        EcleanService service = this.service;
        try {
            Long deviceId = service.getEcleanApplication().getCachedId();
            if (deviceId != null) {
                long id = deviceId.longValue();
                CompositeDisposable disposables = service.disposables;
                // Ping is requested on Schedulers.io() with version "1.0", and its result is handled on
                // AndroidSchedulers.mainThread().
                Single ping = service.getRepository().getApi().ping(id, "1.0").subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // Functions.ON_ERROR_MISSING sends a ping failure to RxJavaPlugins.onError as an
                // OnErrorNotImplementedException instead of handling it here.
                DisposableKt.plusAssign(disposables, ping.observeOn(mainThread).subscribe(new PingHandler(service)::invoke, Functions.ON_ERROR_MISSING));
            }

            // Without a stored device id the app is registered first; the refresh runs afterwards.
            if (service.getEcleanApplication().getCachedId() == null) {
                // Every tick that finds no id sends another registration request, since nothing
                // here tracks one already in flight.
                ServiceRefreshAction refreshAction = new ServiceRefreshAction(service);
                CompositeDisposable disposables = service.disposables;
                ApiRepository repository = service.getRepository();
                Single request = repository.getApi().registerApp(repository.app.serialNumber, "1.0").subscribeOn(Schedulers.io());
                DeviceIdSaver saver = new DeviceIdSaver(service, refreshAction);
                ServiceStateActionConsumer onSuccess = new ServiceStateActionConsumer(saver, 9);
                // Registration failures are discarded, and the next tick tries again while no id
                // is stored.
                ErrorConsumer onError = new ErrorConsumer(IgnoreThrowableAction.INSTANCE, 8);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                request.subscribe(observer);
                DisposableKt.plusAssign(disposables, observer);
            } else {
                // With an id stored, onDeviceReady runs on every tick, right after the ping is
                // sent.
                service.onDeviceReady();
            }
        } catch (Exception e) {
            // Any exception is printed and ends this tick only; the timer subscription keeps
            // delivering ticks.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
