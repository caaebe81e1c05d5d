/*
 * Holds the splash logo view, found once in an inflated root, and the layout binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for activity_splash: the logo.
 */
public final class ActivitySplashBinding extends ViewsOnlyBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivLogo, 1);
	}

	public final ImageView ivLogo;

	public ActivitySplashBinding(View root) {
		this(root, mapBindings(null, root, 2, null, viewsWithIds));
	}

	/**
	 * invalidateAll only marks the binding dirty and requests a rebind, which in ViewsOnlyBinding
	 * just clears the flag.
	 */
	private ActivitySplashBinding(View root, Object[] bindings) {
		super(root);
		this.ivLogo = (ImageView) bindings[1];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
