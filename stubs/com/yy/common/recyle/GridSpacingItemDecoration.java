// Stand-in for the maker's RecyclerView helpers (outside code, com.yy.common.recyle): spaces the
// cells of a grid, verticalSpace between rows and horizontalSpace between columns, with the same
// space outside the edge cells when includeEdge is set.
package com.yy.common.recyle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int verticalSpace, int horizontalSpace, boolean includeEdge) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        if (position < 0) {
            return;
        }
        int column = position % span;
        if (includeEdge) {
            outRect.left = horizontalSpace - column * horizontalSpace / span;
            outRect.right = (column + 1) * horizontalSpace / span;
            outRect.top = position < span ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            outRect.left = column * horizontalSpace / span;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / span;
            outRect.top = position >= span ? verticalSpace : 0;
        }
    }
}
