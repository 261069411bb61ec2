package com.seltalia.street.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even 10dp gaps between the columns of a grid with spanCount columns, and below every item.
 */
class GridItemDecoration(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.set(column * space / spanCount, 0, space - (column + 1) * space / spanCount, space)
    }
}
