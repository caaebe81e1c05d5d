/*
 * Abstract holder for a menu layout's three buttons and its close button, which the subclass
 * supplies. The zero passed to the base constructor means no fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class MainMenuBinding extends ViewDataBinding {

	public final AppCompatButton btnCustomerCenter;
	public final AppCompatButton btnHomePage;
	public final AppCompatButton btnMall;
	public final AppCompatImageButton ibClose;

	public MainMenuBinding(View view, AppCompatButton btnCustomerCenter, AppCompatButton btnHomePage, AppCompatButton btnMall, AppCompatImageButton ibClose) {
		super(null, view, 0);
		this.btnCustomerCenter = btnCustomerCenter;
		this.btnHomePage = btnHomePage;
		this.btnMall = btnMall;
		this.ibClose = ibClose;
	}
}
