/*
 * Finds the fragment container in an inflated main-screen root and holds it, and there are no
 * variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for activity_main: the container that hosts MainFragment.
 */
public final class ActivityMainBinding extends ViewsOnlyBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.fragmentContainer, 1);
	}

	public final FragmentContainerView fragmentContainer;

	public ActivityMainBinding(View root) {
		// Size 2 covers slot 0 for the root and slot 1 for the container named in viewsWithIds.
		this(root, mapBindings(null, root, 2, null, viewsWithIds));
	}

	private ActivityMainBinding(View root, Object[] bindings) {
		super(root);
		this.fragmentContainer = (FragmentContainerView) bindings[1];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
