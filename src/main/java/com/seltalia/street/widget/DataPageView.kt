/*
 * Full-size ViewPager2 inside a FrameLayout whose pages are the caller's own views, handed over
 * through setViewList.
 */
package com.seltalia.street.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class DataPageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context).also { addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }

    fun setViewList(list: List<View>) {
        // A new list replaces the adapter and every page with it.
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size

            // One view type per page, so each page's view gets a holder of its own.
            override fun getItemViewType(position: Int) = position

            // ViewPager2 throws unless each page fills it, so each view's layout params are
            // replaced with MATCH_PARENT on both sides.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(list[viewType].apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }) {}

            // Nothing to bind: each page is a fixed view that never takes other data.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }
}
