package app.injection;

import android.util.Log;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

/**
 * Coroutine body of EcleanApplication.getAdid. p creates a fresh instance for each start, and j
 * runs it at once.
 */
@a9.e(c = "kr.co.ixlatia.momi.eclean.common.EcleanApplication$getAdid$1", f = "EcleanApplication.kt", l = {}, m = "invokeSuspend")
public final class AdidFetchContinuation extends a9.h_2 implements g9.p_2 {
    public final EcleanApplication application;

    @Override
    public final Object r( Object result) {
        p5.b_2.H(result);
        // Any exception is only printed, so adid keeps its previous value and the coroutine still
        // completes normally.
        try {
            this.application.adid = String.valueOf(c3.a_2.a(this.application).a);
            Log.d("EcleanApplication adid : ", this.application.adid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u8.j_2.a;
    }

    public AdidFetchContinuation( EcleanApplication application, y8.d_2<? super AdidFetchContinuation> completion) {
        super(2, (y8.d_2) completion);
        this.application = application;
    }

    @Override
    public final Object j( Object p1, Object p2) {
        return ((AdidFetchContinuation) (Object) this.p(p1, (y8.d_2) p2)).r(u8.j_2.a);
    }

    @Override
    public final y8.d_2<u8.j_2> p( Object value,  y8.d_2<?> completion) {
        return (y8.d_2<u8.j_2>) (y8.d_2) new AdidFetchContinuation(this.application, (y8.d_2) completion);
    }
}
