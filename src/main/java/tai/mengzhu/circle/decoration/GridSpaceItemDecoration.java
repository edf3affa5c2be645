/*
 * RecyclerView decoration that derives each child's insets from its adapter position alone, so it
 * assumes every item takes one span and rows fill left to right.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid of spanCount columns: rowSpacing between two rows and
 * columnSpacing between two columns, none on the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same width in all, so the cells stay equally wide.
        outRect.left = column * columnSpacing / spanCount;
        // With spanCount 3 and columnSpacing 10, column 0 gets left 0 and right 7, column 1 left 3
        // and right 4, column 2 left 6 and right 0, so each gap between neighbours sums to 10.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Positions below spanCount form the first row, which gets no top gap.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
