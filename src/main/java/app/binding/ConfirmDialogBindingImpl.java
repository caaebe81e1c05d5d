/*
 * Concrete binding for the confirm dialog. It finds the views by ID, hands the two buttons to the
 * base class and requests a first pass. Because the layout has no variables or bound expressions,
 * each binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.ixlatia.momi.eclean.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

	/**
	 * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 holds the root,
	 * which the constructor casts to ConstraintLayout.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ibClose, 1);
		viewsWithIds.put(R.id.tvTitle, 2);
		viewsWithIds.put(R.id.tvDesc, 3);
		viewsWithIds.put(R.id.btnConfirm, 4);
	}
	/**
	 * Any nonzero value means a rebind is pending. hasPendingBindings reports true until
	 * executeBindings resets the flag to zero.
	 */
	public long mDirtyFlags = -1L;

	public ConfirmDialogBindingImpl(View view) {
		this(view, mapBindings(null, view, 5, null, viewsWithIds));
	}

	private ConfirmDialogBindingImpl(View view, Object[] bindings) {
		super(view, (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[1]);
		TextView tvDesc = (TextView) bindings[3];
		TextView tvTitle = (TextView) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}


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
