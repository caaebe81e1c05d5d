/*
 * Full-screen dialog that inflates dialog_policy into a ConfirmDialogBinding. On resume it
 * stretches its window and gives it a transparent background. It wires its close and confirm
 * buttons to shared click listeners.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ConfirmDialogBinding;
import kr.co.ixlatia.momi.eclean.R;
import listener.ActionClickListener;
import listener.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyDialog extends BaseDialogFragment {
    public static final int INDEX = 0;
    /**
     * Set in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public ConfirmDialogBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog framework attaches the returned view.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_policy, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) inflated;
        this.binding = confirmDialogBinding;
        View view = confirmDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Applied on resume, when the dialog window exists; a null dialog or window skips that
        // step without error.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // The binding follows the view lifecycle. Each later read of binding is null-checked
            // again and throws if unset, and the throw null lines are never reached.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            ConfirmDialogBinding confirmDialogBinding = this.binding;
            if (confirmDialogBinding != null) {
                // Close and confirm go to ActionClickListener kind 3 and ViewClickListener kind 4,
                // each receiving this dialog.
                confirmDialogBinding.ibClose.setOnClickListener(new ActionClickListener(3, this));
                ConfirmDialogBinding confirmDialogBinding2 = this.binding;
                if (confirmDialogBinding2 != null) {
                    confirmDialogBinding2.btnConfirm.setOnClickListener(new ViewClickListener(4, this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
