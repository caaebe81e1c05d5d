/*
 * Looks up the licence screen's four views once from an inflated root and keeps them as fields.
 * The layout binds no variables, so an update pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for activity_license: the serial number, the licence key input and the
 * register and free-trial buttons.
 */
public final class ActivityLicenseBinding extends ViewsOnlyBinding {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
	 * root, which is why the array size is 5.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.serialNumberText, 1);
		viewsWithIds.put(R.id.licenseInput, 2);
		viewsWithIds.put(R.id.primaryButton, 3);
		viewsWithIds.put(R.id.secondaryButton, 4);
	}

	public final TextView serialNumberText;
	public final EditText licenseInput;
	public final Button primaryButton;
	public final Button secondaryButton;

	public ActivityLicenseBinding(View root) {
		this(root, mapBindings(null, root, 5, null, viewsWithIds));
	}

	/**
	 * A view missing from the layout leaves its slot null, so the matching field is null. A view
	 * of another type makes the cast throw ClassCastException.
	 */
	private ActivityLicenseBinding(View root, Object[] bindings) {
		super(root);
		this.serialNumberText = (TextView) bindings[1];
		this.licenseInput = (EditText) bindings[2];
		this.primaryButton = (Button) bindings[3];
		this.secondaryButton = (Button) bindings[4];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
