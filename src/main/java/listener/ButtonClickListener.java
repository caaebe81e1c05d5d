/*
 * Dismisses the dialog held in target: a QuestionDialogFragment for kind 4, and a
 * TrialDescFragment for any other kind.
 */
package listener;

import android.view.View;

import dialog.QuestionDialogFragment;
import dialog.TrialDescFragment;

/**
 * Merged click handler: 4 closes a QuestionDialogFragment, 5 closes a TrialDescFragment.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 4 is treated as 5. A target of the wrong type fails the cast.
        if (this.kind == 4) {
            ((QuestionDialogFragment) this.target).dismiss();
        } else {
            ((TrialDescFragment) this.target).dismiss();
        }
    }
}
