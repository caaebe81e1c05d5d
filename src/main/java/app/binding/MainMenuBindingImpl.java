/*
 * Builds the menu binding. mapBindings fills a five-slot array from the view ID table, the
 * constructor casts the slots into the base class's fields and clears the root tag, and each
 * binding pass only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.ixlatia.momi.eclean.R;

public final class MainMenuBindingImpl extends MainMenuBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ibClose, 1);
		viewsWithIds.put(R.id.btnHomePage, 2);
		viewsWithIds.put(R.id.btnCustomerCenter, 3);
		viewsWithIds.put(R.id.btnMall, 4);
	}
	public long mDirtyFlags = -1L;

	public MainMenuBindingImpl(View view) {
		this(view, mapBindings(null, view, 5, null, viewsWithIds));
	}

	private MainMenuBindingImpl(View view, Object[] bindings) {
		// Slot 3 is btnCustomerCenter, 2 is btnHomePage, 4 is btnMall and 1 is ibClose. These
		// match the table above but are reordered to fit the constructor.
		super(view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[1]);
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

	/**
	 * No field is ever registered for observation, so there is nothing to react to and the method
	 * returns false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
