/*
 * Success callback for an app registration. It takes the device id from the AppInstallDto, stores
 * it under "device_id" in a private preferences file, then runs the callback it was built with.
 */
package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.AppInstallDto;
import kr.co.ixlatia.momi.eclean.service.EcleanService;

public final class DeviceIdSaver extends Lambda implements Function1 {
    public final EcleanService service;
    /**
     * Runs only after the id is stored; the constructor takes a ServiceRefreshAction here.
     */
    public final Function0<Unit> callback;

    public DeviceIdSaver(EcleanService service, ServiceRefreshAction callback) {
        super(1);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AppInstallDto appInstallDto = (AppInstallDto)obj;
        Context appContext = this.service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        // A response whose getData() is null throws at this point, before anything is written.
        long deviceId = appInstallDto.getData().getDeviceId();
        SharedPreferences sharedPref = appContext
                .getSharedPreferences("eclean", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("device_id", deviceId);
        // commit() writes synchronously and returns after the write, so the id is already stored
        // when the callback runs.
        editor.commit();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
