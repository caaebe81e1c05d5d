/*
 * Two-argument callback for a video hash lookup. Given a count and an error, it blocks the
 * captured url through the running UrlInterceptorService when the count is above zero.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public final class VideoHashExistsAction extends Lambda implements Function2 {
    public final String videoHash;
    public final String url;

    public VideoHashExistsAction(String videoHash, String url) {
        super(2);
        this.videoHash = videoHash;
        this.url = url;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Integer count = (Integer)first;
        Throwable error = (Throwable)second;
        // A null count throws here, so the callback expects a count even when an error is passed;
        // the error itself is never read.
        Intrinsics.checkNotNullExpressionValue(count, "t1");
        if (count.intValue() > 0) {
            Intrinsics.checkNotNullParameter("----- [VIDEOHASH] check video hash = " + this.videoHash + " is exist", "message");
            UrlInterceptorService interceptor = UrlInterceptorService.instance;
            // If no interceptor instance exists, the match is dropped and nothing is blocked.
            if (interceptor != null) {
                interceptor.blockUrl(this.url);
            }
        }

        return Unit.INSTANCE;
    }
}
