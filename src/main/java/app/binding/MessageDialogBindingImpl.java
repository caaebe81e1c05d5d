/*
 * Binds a message layout that has a text view and two buttons. The constructor resolves the views
 * through the ID table into a four-slot array, passes slots 3 and 2 to the base class and marks
 * the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.ixlatia.momi.eclean.R;

public final class MessageDialogBindingImpl extends MessageDialogBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvMessage, 1);
		viewsWithIds.put(R.id.btnFinish, 2);
		viewsWithIds.put(R.id.btnCancel, 3);
	}
	public long mDirtyFlags = -1L;

	public MessageDialogBindingImpl(View view) {
		this(view, mapBindings(null, view, 4, null, viewsWithIds));
	}

	private MessageDialogBindingImpl(View view, Object[] bindings) {
		super(view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2]);
		AppCompatTextView tvMessage = (AppCompatTextView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Set to 1 here and in invalidateAll. Any nonzero value makes hasPendingBindings
			// return true until executeBindings clears it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}


	/**
	 * With no variables or expressions, a binding pass only resets the dirty flag, and view
	 * contents stay as the layout inflated them.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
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
		return false;
	}
}
