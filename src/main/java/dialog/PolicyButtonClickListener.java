package dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 체험 신청 화면 버튼 클릭 리스너 (개인정보 약관 팝업 표시 포함)
 */
public final class PolicyButtonClickListener implements View.OnClickListener {
    /**
     * listenerId 1 opens the policy dialog. Id 0 and any other id set firstMode to 1, which is
     * the typed-agency path in submit validation.
     */
    @Override
    public void onClick(View view) {
        int listenerId = this.listenerId;
        Integer second = 1;
        switch (listenerId) {
            case 0:
                {
                    TrialDescFragment fragment = this.fragment;
                    fragment.getTrialViewModel().firstMode.setValue(second);
                    return;
                }
            case 1:
                {
                    // The parent fragment manager is used, so the popup belongs to the same
                    // manager that holds this fragment.
                    Fragment fragment = this.fragment;
                    (new PolicyDialog()).show(fragment.getParentFragmentManager(), "policy_popup");
                    return;
                }
            default:
                {
                    TrialDescFragment fragment = this.fragment;
                    fragment.getTrialViewModel().firstMode.setValue(second);
                    return;
                }
        }
    }

    public PolicyButtonClickListener(TrialDescFragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    public final TrialDescFragment fragment;

    public final int listenerId;
}
