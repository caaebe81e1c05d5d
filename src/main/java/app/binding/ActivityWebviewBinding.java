/*
 * Holds the web view of the web screen, found once in an inflated root, and no variables are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Binding for activity_webview: the web view.
 */
public final class ActivityWebviewBinding extends ViewsOnlyBinding {

	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.webView, 1);
	}

	public final WebView webView;

	public ActivityWebviewBinding(View root) {
		this(root, mapBindings(null, root, 2, null, viewsWithIds));
	}

	private ActivityWebviewBinding(View root, Object[] bindings) {
		super(root);
		// If the layout has no view with R.id.webView, slot 1 stays null, and so does this field.
		this.webView = (WebView) bindings[1];
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
