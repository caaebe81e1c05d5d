/*
 * Copies the chosen entry of an email-domain spinner into the dialog's etEmail field, or clears
 * that field for the first and last entries.
 */
package dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 선택한 이메일 도메인을 자동으로 적용시켜주는 리스너
 */
public final class DomainSelectListener implements AdapterView.OnItemSelectedListener {

    public DomainSelectListener(String[] items, QuestionDialogFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView target;
        String text;
        // With five items, positions 1 to 3 copy their own text, while position 0 and position 4
        // both write an empty string instead.
        if (position != 0 && position != this.items.length - 1) {
            target = this.fragment.getBinding().etEmail;
            text = this.items[position];
        } else {
            target = this.fragment.getBinding().etEmail;
            text = "";
        }
        target.setText(text);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * 이메일 도메인 목록
     */
    public final String[] items;

    public final QuestionDialogFragment fragment;
}
