package app.monitor;

import consumer.ErrorConsumer;
import app.injection.ServiceStateActionConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

import app.api.ApiRepository;

/**
 * Runs on each ping tick. It pings with the stored device id, then either registers the app or
 * reports the device ready.
 */
public final class ServiceStartupAction extends Lambda implements Function1 {
    public final EcleanService service;

    public ServiceStartupAction(EcleanService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        EcleanService service = this.service;
        try {
            Long deviceId = service.getEcleanApplication().getDeviceId();
            if (deviceId != null) {
                long id = deviceId.longValue();
                z7.a_2 disposables = service.disposables;
                // Ping is requested on r8.a_2.b with version "1.0", and its result is handled on
                // x7.b_2.a().
                i8.e ping = service.getRepository().getApi().ping(id, "1.0").c(r8.a_2.b);
                y7.l_2 mainThread = x7.b_2.a();
                p3.a_2.T(disposables, n8.a_2.a(new i8.d_2<>(ping, mainThread), new PingResponseHandler(service)));
            }

            // Without a stored device id the app is registered first; the refresh runs afterwards.
            if (service.getEcleanApplication().getDeviceId() == null) {
                ServiceRefreshAction refreshAction = new ServiceRefreshAction(service);
                z7.a_2 disposables = service.disposables;
                ApiRepository repository = service.getRepository();
                y7.m_2 request = repository.getApi().registerApp(repository.app.serialNumber, "1.0");
                DeviceIdSaver saver = new DeviceIdSaver(service, refreshAction);
                // The saver stores the returned id, and only then does the refresh action clear
                // pending and report ready.
                ServiceStateActionConsumer onSuccess = new ServiceStateActionConsumer(saver, 9);
                ErrorConsumer onError = new ErrorConsumer(IgnoreThrowableAction.INSTANCE, 8);
                e8.d_2 observer = new e8.d_2<>(onSuccess, onError);
                request.a(observer);
                p3.a_2.T(disposables, observer);
            } else {
                // With a device id present, onDeviceReady runs on every tick.
                service.onDeviceReady();
            }
        } catch (Exception e) {
            // Any exception in a tick is printed and swallowed, and the callback still returns
            // Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
