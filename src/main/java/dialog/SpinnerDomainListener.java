package dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Copies the chosen mail domain from the spinner into etSchool3.
 */
public final class SpinnerDomainListener implements AdapterView.OnItemSelectedListener {
    public final String[] domainValues;
    public final TrialDescFragment fragment;

    public SpinnerDomainListener(String[] domainValues, TrialDescFragment fragment) {
        this.domainValues = domainValues;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        TextView textView;
        String domain;
        // The first and last entries put an empty string into etSchool3 instead of their own text.
        // Every other entry writes its text unchanged.
        if (position == 0 || position == this.domainValues.length - 1) {
            textView = this.fragment.getBinding().etSchool3;
            domain = "";
        } else {
            textView = this.fragment.getBinding().etSchool3;
            domain = this.domainValues[position];
        }
        textView.setText(domain);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
