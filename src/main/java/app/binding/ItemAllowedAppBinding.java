/*
 * Holds the three text views of one allowed-app row, found once in the row's inflated root, so the
 * list can set their text without searching for them again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for item_allowed_app, one row of the allowed-app list.
 */
public final class ItemAllowedAppBinding extends ViewsOnlyBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.typeView, 1);
		viewsWithIds.put(R.id.nameView, 2);
		viewsWithIds.put(R.id.descriptionView, 3);
	}

	public final TextView typeView;
	public final TextView nameView;
	public final TextView descriptionView;

	public ItemAllowedAppBinding(View root) {
		// The array holds the root at slot 0 and the three text views at slots 1 to 3, hence size
		// 4.
		this(root, mapBindings(null, root, 4, null, viewsWithIds));
	}

	private ItemAllowedAppBinding(View root, Object[] bindings) {
		super(root);
		this.typeView = (TextView) bindings[1];
		this.nameView = (TextView) bindings[2];
		this.descriptionView = (TextView) bindings[3];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
