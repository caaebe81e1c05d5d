/*
 * Shows a paged list of Os items in a RecyclerView, binding each to an item_allowed_app row with a
 * coloured type badge, name and description. The items, page and pageLimit fields are public and
 * set from outside; LoadMoreAction advances page and notifies the change. getItemCount then
 * exposes page*8 rows until the last page and the whole list after it. While page is below
 * pageLimit, items must hold at least page*8 entries, because binding indexes the list directly by
 * position.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAllowedAppBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.model.Os;

public final class AllowedAppAdapter extends RecyclerView.Adapter<AllowedAppAdapter.AllowedAppViewHolder> {

    /**
     * Starts empty, so the list shows no rows until items are assigned.
     */
    public List<Os> items = CollectionsKt.emptyList();
    /**
     * The number of pages currently shown, counting from 1.
     */
    public int page = 1;
    /**
     * The page at which the full list is shown; with the default of 1 the whole list shows at
     * once.
     */
    public int pageLimit = 1;

    @Override
    public void onBindViewHolder(AllowedAppViewHolder holder, int position) {
        Os os = items.get(position);
        String typeValue = os.getType();
        Integer type = null;
        if (typeValue != null) {
            // A non-numeric type string throws NumberFormatException here. A null type gets no
            // badge colour.
            type = Integer.parseInt(typeValue);
        }
        // Each type code gets its own badge background; unknown codes clear it, so a recycled row
        // keeps no earlier colour.
        if (type == null || type.intValue() != 1) {
            if (type != null && type.intValue() == 2) {
                holder.binding.typeView.setBackgroundResource(R.drawable.round_yellowish_orange_14);
                holder.binding.typeView.setText(os.getTypeName());
            } else if (type != null && type.intValue() == 3) {
                holder.binding.typeView.setBackgroundResource(R.drawable.round_dusk_blue_14);
                holder.binding.typeView.setText(os.getTypeName());
            } else if (type != null && type.intValue() == 4) {
                holder.binding.typeView.setBackgroundResource(R.drawable.round_cool_grey_14);
                holder.binding.typeView.setText(os.getTypeName());
            } else {
                holder.binding.typeView.setBackgroundResource(0);
                holder.binding.typeView.setText(os.getTypeName());
            }
        } else {
            holder.binding.typeView.setBackgroundResource(R.drawable.round_apple_14);
            holder.binding.typeView.setText(os.getTypeName());
        }
        // Name and description are set for every type, so these lines run on all branches above.
        holder.binding.nameView.setText(os.getName());
        holder.binding.descriptionView.setText(os.getDescription());
        // Applies the bindings at once, so the row holds its new content before the RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
    }

    // Until the last page is reached, only whole pages of 8 items are shown.
    @Override
    public int getItemCount() {
        // Example with 20 items and pageLimit 3: page 1 gives 8 rows, page 2 gives 16, and page 3
        // gives all 20. From pageLimit on, the real size is used, so the last page may hold fewer
        // than 8 new rows.
        return (page < pageLimit) ? page * 8 : items.size();
    }

    @Override
    public AllowedAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes false for attaching, since the RecyclerView adds the row to its parent itself.
        ItemAllowedAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_allowed_app, viewGroup, false);
        return new AllowedAppViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up.
     */
    public static final class AllowedAppViewHolder extends RecyclerView.ViewHolder {
        public final ItemAllowedAppBinding binding;

        public AllowedAppViewHolder(ItemAllowedAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
