/*
 * Holds the block screen's text view and button, found once in an inflated root, and nothing is
 * bound to variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for activity_prohibit, the block screen: the blocked address or app and the close
 * button.
 */
public final class ActivityProhibitBinding extends ViewsOnlyBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.blockedText, 1);
		viewsWithIds.put(R.id.closeButton, 2);
	}

	public final TextView blockedText;
	public final Button closeButton;

	public ActivityProhibitBinding(View root) {
		this(root, mapBindings(null, root, 3, null, viewsWithIds));
	}

	/**
	 * Slots 1 and 2 follow the numbers in viewsWithIds. Clearing the root's tag and then calling
	 * setRootTag ties this binding to the root, so DataBindingUtil can return it from that view
	 * later.
	 */
	private ActivityProhibitBinding(View root, Object[] bindings) {
		super(root);
		this.blockedText = (TextView) bindings[1];
		this.closeButton = (Button) bindings[2];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
