/*
 * Abstract base for a question-form binding. It stores twelve view references passed in by the
 * subclass, plus a view model field that the subclass sets. The seven passed to the base
 * constructor reserves seven observed-field slots. The implementation fills these slots with the
 * model's text LiveData, so edits and model values stay in sync.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

public abstract class QuestionBinding extends ViewDataBinding {

	public final AppCompatButton btnAsk;
	public final AppCompatEditText etAnswer;
	public final AppCompatEditText etContent;
	public final AppCompatEditText etEmail;
	public final AppCompatEditText etPhone;
	public final AppCompatEditText etSubject;
	public final AppCompatEditText etTitle;
	public final AppCompatEditText etType;
	public final AppCompatImageButton ibClose;
	public final AppCompatSpinner spEmailType;
	public final AppCompatSpinner spType;
	public final AppCompatSpinner spUser;
	/**
	 * The subclass reads this during each binding pass and inside its text watchers. When it is
	 * null, a pass empties the text fields and the watchers drop edits.
	 */
	public QuestionViewModel viewModel;

	public QuestionBinding(View view, AppCompatButton btnAsk, AppCompatEditText etAnswer, AppCompatEditText etContent, AppCompatEditText etEmail,
			AppCompatEditText etPhone, AppCompatEditText etSubject, AppCompatEditText etTitle, AppCompatEditText etType, AppCompatImageButton ibClose,
			AppCompatSpinner spEmailType, AppCompatSpinner spType, AppCompatSpinner spUser) {
		super(null, view, 7);
		this.btnAsk = btnAsk;
		this.etAnswer = etAnswer;
		this.etContent = etContent;
		this.etEmail = etEmail;
		this.etPhone = etPhone;
		this.etSubject = etSubject;
		this.etTitle = etTitle;
		this.etType = etType;
		this.ibClose = ibClose;
		this.spEmailType = spEmailType;
		this.spType = spType;
		this.spUser = spUser;
	}

	/**
	 * Implementations store the model and schedule a rebind, so every text field re-reads it.
	 */
	public abstract void setViewModel(QuestionViewModel viewModel);
}
