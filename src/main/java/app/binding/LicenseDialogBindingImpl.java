/*
 * Finds the license dialog's views through a fixed ID-to-slot table and passes them to the base
 * class in constructor order rather than slot order. It then marks the binding dirty and requests
 * a rebind. With no variables, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.ixlatia.momi.eclean.R;

public final class LicenseDialogBindingImpl extends LicenseDialogBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ibClose, 1);
		viewsWithIds.put(R.id.etLicense, 2);
		viewsWithIds.put(R.id.btnAuth, 3);
		viewsWithIds.put(R.id.btnCancel, 4);
		viewsWithIds.put(R.id.btnBuy, 5);
	}
	public long mDirtyFlags = -1L;

	public LicenseDialogBindingImpl(View view) {
		this(view, mapBindings(null, view, 6, null, viewsWithIds));
	}

	private LicenseDialogBindingImpl(View view, Object[] bindings) {
		// Slots map to parameters as 3 to btnAuth, 5 to btnBuy, 4 to btnCancel, 2 to etLicense and
		// 1 to ibClose. The casts must follow the base constructor's parameter order, not the
		// table's order.
		super(view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatEditText) bindings[2], (AppCompatImageButton) bindings[1]);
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

	/**
	 * Returns false for every id, because the layout declares no variables.
	 */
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
