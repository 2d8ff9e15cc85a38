/*
 * Adds horizontal offsets so that cells of a fixed width spread evenly across a fixed total width,
 * and adds a bottom offset to the leading items.
 */
package com.dalnora.pack.fragment.task;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads a grid of count cells of the given size over the width, with the given space between
 * rows.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int count;
    private final int width;
    private final int cellWidth;
    private final int space;

    public GridSpaceDecoration(int count, int width, int cellWidth, int space) {
        this.count = count;
        this.width = width;
        this.cellWidth = cellWidth;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The span count of a GridLayoutManager takes precedence over count; any other layout
        // manager falls back to count.
        int columns = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : count;
        // The leftover width is split into columns + 1 gaps, and each cell takes half a gap on
        // each side. For example, width 1080 with 3 columns of 300 gives (1080 - 900) / 4 = 45,
        // which is 22 px per side. Cells wider than the space clamp the gap to 0.
        int gap = Math.max(0, (width - columns * cellWidth) / (columns + 1));
        outRect.left = gap / 2;
        outRect.right = gap / 2;
        // Only adapter positions below count get the bottom space, which is the first row when the
        // span count equals count.
        outRect.bottom = position < count ? space : 0;
    }
}
