/*
 * Success callback for a BaseResponseDto result that casts its argument and returns Unit with no
 * other effect; the shared INSTANCE serves every caller because the object holds no state.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;

public final class BaseResponseHandler extends Lambda implements Function1 {
    public static final BaseResponseHandler INSTANCE = new BaseResponseHandler();

    public BaseResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BaseResponseDto response = (BaseResponseDto)obj;
        return Unit.INSTANCE;
    }
}
