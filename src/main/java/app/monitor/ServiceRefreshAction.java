/*
 * Runs once a new device id has been saved. It clears the application's pending flag and then
 * calls onDeviceReady on the service, in that order.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.service.EcleanService;

public final class ServiceRefreshAction extends Lambda implements Function0 {
    public final EcleanService service;

    public ServiceRefreshAction(EcleanService service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        EcleanApplication application = this.service.getEcleanApplication();
        application.setPending(false);
        this.service.onDeviceReady();
        return Unit.INSTANCE;
    }
}
