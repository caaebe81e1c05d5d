/*
 * Declares the trial form binding: the view references a layout binding exposes, the view model it
 * reads, and the abstract setter that attaches a view model. The subclass fills these fields from
 * its mapped view array. It registers up to ten observed fields, which matches the count passed to
 * the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

public abstract class TrialFormBinding extends ViewDataBinding {
    /**
     * The subclass reads this on every binding pass and when its text-edit listeners fire. Change
     * it through setViewModel so that a rebind is scheduled; a plain assignment marks nothing
     * dirty, so the views would not refresh.
     */
    public TrialViewModel viewModel;
    public final AppCompatButton btnBugwan;
    public final AppCompatButton btnPolicy;
    public final AppCompatButton btnSelect;
    public final AppCompatButton btnDonggwan;
    public final AppCompatCheckBox checkAgree;
    public final AppCompatEditText etSchool1;
    public final AppCompatEditText etSchool2;
    public final AppCompatEditText etSchool3;
    public final AppCompatEditText etSchool4;
    public final AppCompatEditText etSchool5;
    public final AppCompatEditText etSchool6;
    public final AppCompatEditText etSchool7;
    public final AppCompatEditText etSchool8;
    public final AppCompatImageButton ibClose;
    public final LinearLayoutCompat layoutSchool;
    public final AppCompatSpinner spSchool;
    public final AppCompatSpinner spEmailType;
    public final AppCompatButton tabEtc;
    public final AppCompatButton tabSchool;
    public final TextView tvModeOneLabel;
    public final TextView tvModeZeroLabel;

    /**
     * Arguments are positional, so the subclass must pass the views in exactly this order.
     * Swapping two neighbours of the same type would still compile and would bind the wrong
     * widget.
     */
    public TrialFormBinding(View view, AppCompatButton btnBugwan, AppCompatButton btnPolicy,
                            AppCompatButton btnSelect, AppCompatButton btnDonggwan, AppCompatCheckBox checkAgree,
                            AppCompatEditText etSchool1, AppCompatEditText etSchool2, AppCompatEditText etSchool3,
                            AppCompatEditText etSchool4, AppCompatEditText etSchool5, AppCompatEditText etSchool6,
                            AppCompatEditText etSchool7, AppCompatEditText etSchool8, AppCompatImageButton ibClose,
                            LinearLayoutCompat layoutSchool, AppCompatSpinner spSchool, AppCompatSpinner spEmailType,
                            AppCompatButton tabEtc, AppCompatButton tabSchool, TextView tvModeOneLabel,
                            TextView tvModeZeroLabel) {
        // Reserves ten local observable slots, numbered 0 to 9, which the subclass uses for the
        // view model's eight text fields and two mode fields.
        super(null, view, 10);
        this.btnBugwan = btnBugwan;
        this.btnPolicy = btnPolicy;
        this.btnSelect = btnSelect;
        this.btnDonggwan = btnDonggwan;
        this.checkAgree = checkAgree;
        this.etSchool1 = etSchool1;
        this.etSchool2 = etSchool2;
        this.etSchool3 = etSchool3;
        this.etSchool4 = etSchool4;
        this.etSchool5 = etSchool5;
        this.etSchool6 = etSchool6;
        this.etSchool7 = etSchool7;
        this.etSchool8 = etSchool8;
        this.ibClose = ibClose;
        this.layoutSchool = layoutSchool;
        this.spSchool = spSchool;
        this.spEmailType = spEmailType;
        this.tabEtc = tabEtc;
        this.tabSchool = tabSchool;
        this.tvModeOneLabel = tvModeOneLabel;
        this.tvModeZeroLabel = tvModeZeroLabel;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind. Null is accepted,
     * and the next pass then clears the bound texts.
     */
    public abstract void setViewModel(TrialViewModel viewModel);
}
