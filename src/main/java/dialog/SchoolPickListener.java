/*
 * Handles a tap in the school picker. It stores the chosen School in the trial view model, shows
 * its name in etSchool8, closes the dialog and clears the search result.
 */
package dialog;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kr.co.ixlatia.momi.eclean.dto.School;

public final class SchoolPickListener implements DialogInterface.OnClickListener {
    public final TrialDescFragment fragment;
    public final List schools;

    public SchoolPickListener(TrialDescFragment fragment, List schools) {
        this.fragment = fragment;
        this.schools = schools;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrialDescFragment fragment = this.fragment;
        List schools = this.schools;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((MutableLiveData) fragment.getTrialViewModel().selectedSchool).setValue(schools.get(which));
        fragment.getBinding().etSchool8.setText(((School) schools.get(which)).getName());
        dialogInterface.dismiss();
        // Setting schools to null clears the result, and the list observer ignores null, so no
        // picker opens again.
        fragment.getTrialViewModel().schools.setValue(null);
    }
}
