package dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 키보드의 검색 액션(3)이 눌렸을 때 submitTrial을 실행할 OnEditorActionListener
 */
public final class SubmitOnEnterListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        TrialDescFragment fragment = this.fragment;
        boolean handled;
        // Returning true consumes the search action. Other actions return false, so the system's
        // default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.submitTrial();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public SubmitOnEnterListener(TrialDescFragment fragment) {
        this.fragment = fragment;
    }

    public final TrialDescFragment fragment;
}
