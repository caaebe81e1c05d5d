/*
 * Two-way binds seven edit texts to the seven MutableLiveData strings of a QuestionViewModel. In
 * the model-to-view direction, a LiveData change reaches onFieldChange, which sets that field's
 * dirty bit. The next executeBindings re-reads only the fields whose masks match and pushes them
 * with setText. In the view-to-model direction, each edit text gets a watcher on a full pass, and
 * the watcher writes its text back with setValue. Both paths share mDirtyFlags, which is guarded
 * by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.ixlatia.momi.eclean.BR;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;

public final class QuestionBindingImpl extends QuestionBinding {

	/**
	 * Only the static views appear here, at slots 8 to 21. Slots 1 to 7 hold the seven bound edit
	 * texts and slot 0 holds the root, giving 22 slots in all.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ibClose, 8);
		viewsWithIds.put(R.id.tvName, 9);
		viewsWithIds.put(R.id.tvEmail, 10);
		viewsWithIds.put(R.id.tvPhone, 11);
		viewsWithIds.put(R.id.tvType, 12);
		viewsWithIds.put(R.id.tvContent, 13);
		viewsWithIds.put(R.id.spUser, 14);
		viewsWithIds.put(R.id.tvAt, 15);
		viewsWithIds.put(R.id.tvAtDot, 16);
		viewsWithIds.put(R.id.spEmailType, 17);
		viewsWithIds.put(R.id.tvDash1, 18);
		viewsWithIds.put(R.id.tvDash2, 19);
		viewsWithIds.put(R.id.spType, 20);
		viewsWithIds.put(R.id.btnAsk, 21);
	}
	/**
	 * Bit layout: 0x01 title, 0x02 answer, 0x04 email, 0x08 content, 0x10 subject, 0x20 type, 0x40
	 * phone, 0x80 view model, and 0x100 full rebind including watcher setup.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Each watcher copies its edit text's current string into the matching LiveData. If the view
	 * model or that LiveData is null, the edit is dropped. setValue must run on the main thread,
	 * which is where text change callbacks arrive.
	 */
	public InverseBindingListener answerWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etAnswer);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> answer = viewModel.answer;
				if (answer != null) {
					// setValue notifies the binding's observer, so a rebind follows. The library's
					// setText skips unchanged text, which ends the round trip.
					answer.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener contentWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etContent);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> content = viewModel.content;
				if (content != null) {
					content.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener emailWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etEmail);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> email = viewModel.email;
				if (email != null) {
					email.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener phoneWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etPhone);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> phone = viewModel.phone;
				if (phone != null) {
					phone.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener subjectWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etSubject);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> subject = viewModel.subject;
				if (subject != null) {
					subject.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener titleWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etTitle);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> title = viewModel.title;
				if (title != null) {
					title.setValue(nText);
				}
			}
		}
	};
	public InverseBindingListener typeWatcher = new InverseBindingListener() {

		@Override
		public final void onChange() {
			String nText = TextViewBindingAdapter.getTextString(etType);

			QuestionViewModel viewModel = QuestionBindingImpl.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> type = viewModel.type;
				if (type != null) {
					type.setValue(nText);
				}
			}
		}
	};

	public QuestionBindingImpl(View view) {
		this(view, mapBindings(null, view, 22, null, viewsWithIds));
	}

	private QuestionBindingImpl(View view, Object[] bindings) {
		// The base constructor's order differs from slot order. For example, etAnswer comes from
		// slot 7, etPhone from slot 1 and spUser from slot 14.
		super(view, (AppCompatButton) bindings[21], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatImageButton) bindings[8], (AppCompatSpinner) bindings[17], (AppCompatSpinner) bindings[20], (AppCompatSpinner) bindings[14]);
		TextView tvAt = (TextView) bindings[15];
		TextView tvAtDot = (TextView) bindings[16];
		TextView tvContent = (TextView) bindings[13];
		TextView tvDash1 = (TextView) bindings[18];
		TextView tvDash2 = (TextView) bindings[19];
		TextView tvEmail = (TextView) bindings[10];
		TextView tvName = (TextView) bindings[9];
		TextView tvPhone = (TextView) bindings[11];
		TextView tvType = (TextView) bindings[12];
		// Clearing the tags on the bound edit texts and the root removes the binding markers that
		// mapBindings used to find them.
		etTitle.setTag(null);
		etEmail.setTag(null);
		etPhone.setTag(null);
		etContent.setTag(null);
		etType.setTag(null);
		etSubject.setTag(null);
		etAnswer.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		synchronized (this) {
			// 0x100 forces the first pass to read every field and attach all seven watchers.
			// invalidateAll sets the same bit for the same reason.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only BR.viewModel is accepted, and any other id returns false. A value of another type
		// fails the cast with a ClassCastException.
		if (BR.viewModel == variableId) {
			setViewModel((QuestionViewModel) variable);
			return true;
		}
		return false;
	}


	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and zeroed under the lock. A change that arrives while the views
		// are being updated therefore sets fresh bits and schedules another pass instead of being
		// lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		QuestionViewModel viewModel = this.viewModel;
		String titleValue = null;
		String answerValue = null;
		String emailValue = null;
		String contentValue = null;
		String subjectValue = null;
		String typeValue = null;
		String phoneValue = null;
		// 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x80 and 0x100, so a
		// new view model or a full rebind re-reads every field.
		if ((0x1ffL & dirtyFlags) != 0L) {
			// Example: a title change alone gives dirtyFlags 0x01. Since 0x01 & 0x181 is nonzero,
			// title is re-read. Since 0x01 & 0x182 is zero, answer is skipped, and only etTitle
			// gets setText.
			if ((dirtyFlags & 0x0181L) != 0L) {
				MutableLiveData<String> title = viewModel != null ? viewModel.title : null;
				// Observes this LiveData in slot 0 and replaces any observer on the previous
				// model. A null model passes null, which removes the observer, and titleValue then
				// stays null so the field is emptied. Observation only works once a lifecycle
				// owner is set on the binding.
				updateLiveDataRegistration(0, title);
				if (title != null) {
					titleValue = title.getValue();
				}
			}
			if ((dirtyFlags & 0x0182L) != 0L) {
				MutableLiveData<String> answer = viewModel != null ? viewModel.answer : null;
				updateLiveDataRegistration(1, answer);
				if (answer != null) {
					answerValue = answer.getValue();
				}
			}
			if ((dirtyFlags & 0x0184L) != 0L) {
				MutableLiveData<String> email = viewModel != null ? viewModel.email : null;
				updateLiveDataRegistration(2, email);
				if (email != null) {
					emailValue = email.getValue();
				}
			}
			if ((dirtyFlags & 0x0188L) != 0L) {
				MutableLiveData<String> content = viewModel != null ? viewModel.content : null;
				updateLiveDataRegistration(3, content);
				if (content != null) {
					contentValue = content.getValue();
				}
			}
			if ((dirtyFlags & 0x0190L) != 0L) {
				MutableLiveData<String> subject = viewModel != null ? viewModel.subject : null;
				updateLiveDataRegistration(4, subject);
				if (subject != null) {
					subjectValue = subject.getValue();
				}
			}
			if ((dirtyFlags & 0x01a0L) != 0L) {
				MutableLiveData<String> type = viewModel != null ? viewModel.type : null;
				updateLiveDataRegistration(5, type);
				if (type != null) {
					typeValue = type.getValue();
				}
			}
			if ((dirtyFlags & 0x01c0L) != 0L) {
				MutableLiveData<String> phone = viewModel != null ? viewModel.phone : null;
				updateLiveDataRegistration(6, phone);
				if (phone != null) {
					phoneValue = phone.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x0182L) != 0L) {
			TextViewBindingAdapter.setText(etAnswer, answerValue);
		}
		// Watchers are attached only on a full rebind. They read the current viewModel field each
		// time they fire, so they still follow a model that was replaced later.
		if ((dirtyFlags & 0x0100L) != 0L) {
			// Because the three plain callbacks are null, the installed watcher calls only the
			// inverse listener when the text changes.
			TextViewBindingAdapter.setTextWatcher(etAnswer, null, null, null, answerWatcher);
			TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, contentWatcher);
			TextViewBindingAdapter.setTextWatcher(etEmail, null, null, null, emailWatcher);
			TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneWatcher);
			TextViewBindingAdapter.setTextWatcher(etSubject, null, null, null, subjectWatcher);
			TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, titleWatcher);
			TextViewBindingAdapter.setTextWatcher(etType, null, null, null, typeWatcher);
		}
		if ((dirtyFlags & 0x0188L) != 0L) {
			TextViewBindingAdapter.setText(etContent, contentValue);
		}
		if ((dirtyFlags & 0x0184L) != 0L) {
			TextViewBindingAdapter.setText(etEmail, emailValue);
		}
		if ((dirtyFlags & 0x01c0L) != 0L) {
			TextViewBindingAdapter.setText(etPhone, phoneValue);
		}
		if ((dirtyFlags & 0x0190L) != 0L) {
			TextViewBindingAdapter.setText(etSubject, subjectValue);
		}
		if ((dirtyFlags & 0x0181L) != 0L) {
			TextViewBindingAdapter.setText(etTitle, titleValue);
		}
		if ((dirtyFlags & 0x01a0L) != 0L) {
			TextViewBindingAdapter.setText(etType, typeValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateLiveDataRegistration indices in executeBindings. The
		// unchecked casts rely on each slot holding a String MutableLiveData.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
			case 1:
				return onChangeViewModelAnswer((MutableLiveData<String>) object, fieldId);
			case 2:
				return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
			case 3:
				return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
			case 4:
				return onChangeViewModelSubject((MutableLiveData<String>) object, fieldId);
			case 5:
				return onChangeViewModelType((MutableLiveData<String>) object, fieldId);
			case 6:
				return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public final void setViewModel(QuestionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Only 0x80 is set, not 0x100, so the next pass rebinds and re-registers all seven
			// fields without reattaching watchers.
			mDirtyFlags |= 0x80L;
		}
		synchronized (this) {}
		requestRebind();
	}

	private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
		// LiveData changes report field id 0, the id for the whole object. Returning true makes
		// the binding schedule a rebind, while other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x01L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelAnswer(MutableLiveData<String> viewModelAnswer, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x02L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x04L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelContent(MutableLiveData<String> viewModelContent, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x08L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSubject(MutableLiveData<String> viewModelSubject, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelType(MutableLiveData<String> viewModelType, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
}
