/*
 * Base for MainFragment that injects it through Hilt on attach and wraps its context. Each
 * onAttach overload first lets ensureContextWrapper build a FragmentContextWrapper around the host
 * context. The generated component, created lazily under the lock, is then cast to
 * FragmentInjector and injects the fragment, guarded by injected so this happens once. getContext
 * and onGetLayoutInflater hand out the wrapped context. Attaching to a different activity than the
 * first fails the precondition check.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then kept for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from a Hilt flag; when true, getContext keeps returning the stored wrapper even while
     * detached.
     */
    public boolean disableGetContext;
    public final Object lock;
    public boolean injected;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is the host context; the wrapper binds it to this fragment.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        boolean equals;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the very activity passed in.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            equals = true;
        } else {
            equals = false;
        }
        Preconditions.checkState(equals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over the wrapped context, so views the fragment inflates see the
        // Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Like Fragment.getContext, returns null when not attached, unless the fix flag is
        // disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBaseFragment() {
        lock = new Object();
        injected = false;
    }
}
