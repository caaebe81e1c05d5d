/*
 * Zero-argument callback that resets the app session, finishes every activity in the host's task
 * affinity, then starts LicenseActivity.
 */
package app.main;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

public final class LicenseAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    public LicenseAction(MainFragment mainFragment) {
        // An arity of 0 matches the no-argument Function0 contract.
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public Unit invoke() {
        fragment.getApp().resetSession();
        fragment.requireActivity().finishAffinity();
        // The fragment is still attached here, so requireActivity and startActivity still work
        // after finishAffinity.
        fragment.startActivity(new Intent(fragment.requireActivity(), LicenseActivity.class));
        return Unit.INSTANCE;
    }

}
