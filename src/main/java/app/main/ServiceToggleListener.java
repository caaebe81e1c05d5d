/*
 * Switch listener that copies the checked state into the running interceptor service's enabled
 * flag; if no service instance exists, the change is dropped.
 */
package app.main;

import android.widget.CompoundButton;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public final class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UrlInterceptorService urlInterceptorService = UrlInterceptorService.instance;
        if (urlInterceptorService != null) {
            urlInterceptorService.enabled = isChecked;
        }
    }
}
