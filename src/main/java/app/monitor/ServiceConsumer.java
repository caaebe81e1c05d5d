/*
 * Callback interface that receives a UrlInterceptorService instance through accept.
 */
package app.monitor;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public interface ServiceConsumer {
    void accept(UrlInterceptorService urlInterceptorService);
}
