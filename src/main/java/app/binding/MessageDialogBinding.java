/*
 * Exposes the dialog's cancel and finish buttons as fields, and a concrete subclass supplies the
 * binding logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {

	public final AppCompatButton btnCancel;
	public final AppCompatButton btnFinish;

	public MessageDialogBinding(View view, AppCompatButton btnCancel, AppCompatButton btnFinish) {
		// Passes no binding component and zero observed fields.
		super(null, view, 0);
		this.btnCancel = btnCancel;
		this.btnFinish = btnFinish;
	}
}
