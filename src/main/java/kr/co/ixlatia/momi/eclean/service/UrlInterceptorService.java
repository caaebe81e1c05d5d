package kr.co.ixlatia.momi.eclean.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service that blocks sites and apps. Only what the application uses so far
 * (resetSession asks a running instance to stop).
 */
public class UrlInterceptorService extends AccessibilityService {
    public static UrlInterceptorService instance;
    public boolean stopRequested;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
