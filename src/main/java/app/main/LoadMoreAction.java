/*
 * Handles a "more" request on MainFragment's allowed-app list. It advances the adapter one page
 * while page is below pageLimit, refreshes the list, and sets the more button's visibility from
 * whether a further page remains.
 */
package app.main;

import android.view.View;

import app.binding.LicenseScreenBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;

public final class LoadMoreAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MainFragment fragment;

    public LoadMoreAction(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Unit invoke(Unit unit) {
        LicenseScreenBindingBase licenseScreenBindingBase = fragment.binding;
        View view = licenseScreenBindingBase.moreButton;
        AllowedAppAdapter allowedAppAdapter = fragment.allowedAppAdapter;
        int currentPage = allowedAppAdapter.page;
        int pageLimit = allowedAppAdapter.pageLimit;
        // Example: page 2 with limit 3 becomes page 3, the list grows to all items and the button
        // hides; at page 3 nothing changes.
        if (currentPage < pageLimit) {
            allowedAppAdapter.page = currentPage + 1;
            // A full refresh is needed because getItemCount depends on page.
            allowedAppAdapter.notifyDataSetChanged();
        }
        // The "more" button is hidden once the last page is shown.
        boolean hasMore = false;
        if (allowedAppAdapter.page < allowedAppAdapter.pageLimit) {
            hasMore = true;
        }
        view.setVisibility(!hasMore ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

}
