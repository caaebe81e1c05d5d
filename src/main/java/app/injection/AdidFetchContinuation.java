/*
 * Looks up the device's advertising ID inside a Kotlin coroutine body and stores it on the
 * application's adid field as text, logging it under a fixed tag. The lookup runs only when
 * invokeSuspend executes. Any failure is printed and swallowed, so the coroutine always finishes
 * with Unit.
 */
package app.injection;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

/**
 * Coroutine body of EcleanApplication.getAdid. create makes a fresh instance for each start, and
 * invoke runs it at once.
 */
@DebugMetadata(c = "kr.co.ixlatia.momi.eclean.common.EcleanApplication$getAdid$1", f = "EcleanApplication.kt", l = {}, m = "invokeSuspend")
public final class AdidFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EcleanApplication application;

    @Override
    public final Object invokeSuspend( Object result) {
        // If the resume result carries a failure, it is rethrown here, before the lookup starts.
        ResultKt.throwOnFailure(result);
        try {
            // String.valueOf turns a null ID into the text "null", so after this line adid is
            // never null.
            this.application.adid = String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(this.application).getId());
            Log.d("EcleanApplication adid : ", this.application.adid);
        } catch (Exception e) {
            // On failure adid keeps whatever value it had before.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public AdidFetchContinuation( EcleanApplication application, Continuation<? super AdidFetchContinuation> completion) {
        // The arity 2 matches the two arguments of Function2.invoke.
        super(2, (Continuation) completion);
        this.application = application;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {
        return ((AdidFetchContinuation) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdidFetchContinuation(this.application, (Continuation) completion);
    }
}
