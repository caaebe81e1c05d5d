/*
 * Item decoration that gives each RecyclerView row a vertical gap above and below it.
 */
package app.main;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    // Adds 7dp above and below every item.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Uses the system display density, not the view's; at density 2.75, 7dp is 19.25 and
        // truncates to 19 pixels, and adjacent rows end up 14dp apart.
        rect.top = (int) (Resources.getSystem().getDisplayMetrics().density * 7f);
        rect.bottom = (int) (7f * Resources.getSystem().getDisplayMetrics().density);
    }
}
