/*
 * One click listener class serving two MainFragment buttons; the action code given at construction
 * picks which button's behaviour runs.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import dialog.LicenseDialog;

import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;
import kr.co.ixlatia.momi.eclean.presentation.web.WebViewActivity;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment, int action) {
        this.action = action;
        this.fragment = mainFragment;
    }

    // 0 opens the notice page, any other value shows the license dialog.
    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                MainFragment mainFragment = fragment;
                Intent intent = new Intent(mainFragment.getContext(), WebViewActivity.class);
                // The notice address carries the app's school id as a query parameter.
                intent.putExtra("url", "https://notice.example/WebService/notice.jns?school_id=" + mainFragment.getApp().getSchoolId());
                // With SINGLE_TOP, a web view activity already at the top of the stack is reused
                // rather than stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainFragment.startActivity(intent);
                break;
            default:
                MainFragment mainFragment2 = fragment;
                // The tag "license_dialog" lets the parent fragment manager find this dialog again
                // later.
                new LicenseDialog().show(mainFragment2.getParentFragmentManager(), "license_dialog");
                break;
        }
    }
}
