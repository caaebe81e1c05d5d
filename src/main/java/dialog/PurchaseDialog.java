/*
 * Full-screen purchase dialog that inflates dialog_purchase into a MainMenuBinding and connects
 * four buttons to click listeners. The customer-center button opens the question dialog through
 * DialogClickListener kind 1.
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

import app.binding.MainMenuBinding;
import kr.co.ixlatia.momi.eclean.R;
import listener.ActionClickListener;
import listener.ViewClickListener;
import ui.ButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDialog extends BaseDialogFragment {
    public static final int INDEX = 0;
    /**
     * Assigned in onCreateView; getBinding throws UninitializedPropertyAccessException before
     * that.
     */
    public MainMenuBinding binding;

    public final MainMenuBinding getBinding() {
        MainMenuBinding mainMenuBinding = this.binding;
        if (mainMenuBinding != null) {
            return mainMenuBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_purchase, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        this.binding = (MainMenuBinding) inflated;
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Each time the dialog resumes, the window is stretched to MATCH_PARENT and given a
        // transparent background; a missing dialog or window skips the step.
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
        // The binding observes LiveData for the lifetime of the dialog's view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().ibClose.setOnClickListener(new ButtonClickListener(3, this));
        // Customer center passes this dialog to DialogClickListener kind 1, which shows a new
        // QuestionDialogFragment on this dialog's parent fragment manager.
        getBinding().btnCustomerCenter.setOnClickListener(new DialogClickListener(1, this));
        getBinding().btnMall.setOnClickListener(new ActionClickListener(4, this));
        getBinding().btnHomePage.setOnClickListener(new ViewClickListener(5, this));
    }
}
