/*
 * Displays one of three protection-status pages (icon, message and coloured background), chosen by
 * the integer "position" argument that MainPagerAdapter sets. onCreateView inflates the layout and
 * stores the binding. onViewCreated then reads the position through the lazy PositionSupplier and
 * fills in the views, so the binding must exist before it runs. Position 0 gives the protected
 * state, 1 the paused state, and any other value the checking state.
 */
package app.main;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.StateMessageBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.R;

public final class CurrentMessagingFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before that, so the views can only be set from
     * onViewCreated on.
     */
    public StateMessageBinding binding;
    /**
     * Computed on first access and cached, so the arguments are read only once per fragment
     * instance.
     */
    public final Lazy<Integer> positionArg = LazyKt.lazy(new PositionSupplier());

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int intValue = ((Number) positionArg.getValue()).intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                binding.ivState.setImageResource(R.drawable.ic_state_checking);
                binding.tvMessage.setText(R.string.main_current_message_3);
                // A null theme resolves the colour without theme attributes; this two-argument
                // getColor needs API 23 or higher.
                binding.tvMessage.setBackgroundColor(requireContext().getResources().getColor(R.color.marine_blue, (Resources.Theme) null));
                // Returns so that the protected-state code below does not overwrite these values.
                return;
            }
            binding.ivState.setImageResource(R.drawable.ic_state_paused);
            binding.tvMessage.setText(R.string.main_current_message_2);
            binding.tvMessage.setBackgroundColor(requireContext().getResources().getColor(R.color.squash, (Resources.Theme) null));
            return;
        }
        binding.ivState.setImageResource(R.drawable.ic_state_protected);
        binding.tvMessage.setText(R.string.main_current_message_1);
        binding.tvMessage.setBackgroundColor(requireContext().getResources().getColor(R.color.apple, (Resources.Theme) null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_current_messaging, viewGroup, false);
        this.binding = (StateMessageBinding) inflate;
        return inflate.getRoot();
    }

    // Reads the page position from the fragment arguments.
    final class PositionSupplier extends Lambda<Integer> implements Function0<Integer> {
        @Override
        public Integer invoke() {
            BaseBundle arguments = CurrentMessagingFragment.this.getArguments();
            if (arguments != null) {
                // getInt yields 0 when the "position" key is absent, and 0 selects the protected
                // state.
                return arguments.getInt("position");
            }
            throw new IllegalStateException("Fragment " + CurrentMessagingFragment.this + " does not have any arguments.");
        }

        public PositionSupplier() {
            // An arity of 0 matches the no-argument Function0 contract.
            super(0);
        }

    }
}
