/*
 * Binds the state message layout by finding its root, image and text views in a three-slot array.
 * It keeps only a dirty mask, takes no variables and observes nothing, so executeBindings simply
 * clears the mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.ixlatia.momi.eclean.R;

public final class StateMessageBindingImpl extends StateMessageBinding  {

    /**
     * Maps layout ids to their slots in the bindings array: the image view is slot 1 and the text
     * view is slot 2, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivState, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    /**
     * Only bit 1 is ever used; the constructor replaces the -1 start value with 1 before it
     * requests the first rebind.
     */
    public long mDirtyFlags = -1L;

    public StateMessageBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private StateMessageBindingImpl(View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }


    /**
     * There are no expressions to apply, so a pass only clears the mask; after that,
     * hasPendingBindings reports false until invalidateAll sets bit 1 again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
