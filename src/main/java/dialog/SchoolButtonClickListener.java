/*
 * Click handler for the school-entry step of the trial form: id 0 switches secondMode, and every
 * other id checks that a school name was typed before asking TrialDescFragment to submit.
 */
package dialog;

import android.view.View;
import android.widget.Toast;

import kr.co.ixlatia.momi.eclean.R;

/**
 * 학교 이름 입력 확인 후 submitTrial을 실행하는 클릭 리스너
 */
public final class SchoolButtonClickListener implements View.OnClickListener {
    /**
     * listenerId 0 sets secondMode to 1. Every other id takes the submit path, so unknown ids also
     * submit.
     */
    @Override
    public void onClick(View view) {
        int listenerId = this.listenerId;
        switch (listenerId) {
            case 0:
                {
                    TrialDescFragment fragment = this.fragment;
                    fragment.getTrialViewModel().secondMode.setValue(1);
                    return;
                }
            default:
                {
                    TrialDescFragment fragment = this.fragment;
                    CharSequence text = fragment.getBinding().etSchool8.getText();
                    // Null and empty text both count as missing, while a single space has length 1
                    // and still submits.
                    if (text == null || text.length() == 0) {
                        Toast.makeText(fragment.requireContext(), R.string.insert_school_name, Toast.LENGTH_SHORT).show();
                    } else {
                        fragment.submitTrial();
                    }
                    return;
                }
        }
    }

    /**
     * listenerId is fixed at construction, so one instance always takes the same branch.
     */
    public SchoolButtonClickListener(TrialDescFragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    public final TrialDescFragment fragment;

    public final int listenerId;
}
