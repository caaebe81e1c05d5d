/*
 * Base binding for a state message view: it holds an image view and a text view, and passes zero
 * observed fields to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StateMessageBinding extends ViewDataBinding {
    public final ImageView ivState;
    public final TextView tvMessage;

    public StateMessageBinding(View view, ImageView ivState, TextView tvMessage) {
        super(null, view, 0);
        this.ivState = ivState;
        this.tvMessage = tvMessage;
    }
}
