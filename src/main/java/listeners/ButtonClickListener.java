/*
 * Ignores kind and builds a fresh confirmation dialog over the MainFragment in target on each
 * click. Cancel only dismisses. Finish dismisses first and then runs LicenseAction with the
 * fragment, so the dialog is closed before that action leaves the screen.
 */
package listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.MessageDialogBinding;
import app.main.LicenseAction;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

/**
 * Merged click handler of the dashboard: 6 (the finish-trial button) asks for confirmation
 * (dialog_confirm) and then ends the session and goes back to the licence screen.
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
        MainFragment fragment = (MainFragment) this.target;
        // Inflated with no parent; the Dialog created below becomes the view's only host.
        MessageDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.dialog_confirm, null, false);
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnFinish.setOnClickListener(v -> {
            dialog.dismiss();
            new LicenseAction(fragment).invoke();
        });
        dialog.show();
    }
}
