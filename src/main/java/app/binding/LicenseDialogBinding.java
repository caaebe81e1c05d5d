/*
 * Abstract holder for a license dialog's three buttons, text field and close button, which the
 * subclass supplies after view lookup. The zero passed to the base constructor means no LiveData
 * or observable field is watched.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class LicenseDialogBinding extends ViewDataBinding {

	public final AppCompatButton btnAuth;
	public final AppCompatButton btnBuy;
	public final AppCompatButton btnCancel;
	public final AppCompatEditText etLicense;
	public final AppCompatImageButton ibClose;

	public LicenseDialogBinding(View view, AppCompatButton btnAuth, AppCompatButton btnBuy, AppCompatButton btnCancel, AppCompatEditText etLicense,
			AppCompatImageButton ibClose) {
		super(null, view, 0);
		this.btnAuth = btnAuth;
		this.btnBuy = btnBuy;
		this.btnCancel = btnCancel;
		this.etLicense = etLicense;
		this.ibClose = ibClose;
	}
}
