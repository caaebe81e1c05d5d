/*
 * A LinearLayoutManager with the default vertical orientation that adds nothing to the base class.
 */
package app.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AppLinearLayoutManager extends LinearLayoutManager {

    public AppLinearLayoutManager(Context context) {
        super(context);
    }

}
