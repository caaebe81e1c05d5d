/*
 * Context-available listener registered by HiltBaseActivity that injects the owner on its first
 * call. It sets injected before injecting so later callbacks skip it. The owner is cast to
 * MainActivity, so it must be one.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public final class InjectionCallback implements OnContextAvailableListener {
    public final HiltBaseActivity owner;

    public InjectionCallback(HiltBaseActivity hiltBaseActivity) {
        this.owner = hiltBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
