package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's GridLayoutManager: RecyclerView lays its items out in
 * spanCount columns.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        // Unlike the support library, a spanCount below 1 is not refused here.
        this.spanCount = spanCount;
    }
}
