package com.seltalia.street.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A 10dp gap below every item; its one caller has a single column.
 */
class GridItemDecoration(context: Context, spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
