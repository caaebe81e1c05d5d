package app.monitor;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

/**
 * Obtained from the component returned by generatedComponent() and used once to inject an EcleanService.
 */
public interface ServiceInjector {
    void inject(EcleanService service);
}
