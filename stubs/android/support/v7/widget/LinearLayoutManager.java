package android.support.v7.widget;

/**
 * Stand-in for the support library's LinearLayoutManager: one column, laid out vertically by
 * RecyclerView, the only orientation it has.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Ignored here; the support library changes orientation.
     */
    public void setOrientation(int orientation) {
    }
}
