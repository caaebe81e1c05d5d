/*
 * Abstract holder for a dialog's confirm and close buttons. The subclass looks up the views and
 * passes them to the constructor, and these final fields keep them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

	public final AppCompatButton btnConfirm;
	public final AppCompatImageButton ibClose;

	public ConfirmDialogBinding(View view, AppCompatButton btnConfirm, AppCompatImageButton ibClose) {
		super(null, view, 0);
		this.btnConfirm = btnConfirm;
		this.ibClose = ibClose;
	}
}
