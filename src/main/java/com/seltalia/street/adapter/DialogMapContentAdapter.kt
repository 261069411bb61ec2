/*
 * Shows map styles as a two-column grid of thumbnails with names inside a vlayout DelegateAdapter,
 * and marks the selected style with ivSelected. A thumbnail click enforces single selection. It
 * ignores the already-selected item and sends non-VIP users to OpenvipActivity for styles of type
 * "1". Otherwise it moves the isSelected flag to the clicked item, reports that item's key through
 * OnItemMapStyleChange and rebinds the whole grid.
 */
package com.seltalia.street.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.utils.ImageLoader
import com.seltalia.street.R
import com.seltalia.street.bean.MapStyleList
import com.seltalia.street.databinding.DialogMapContentItemBinding
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.RxUtils

class DialogMapContentAdapter(
    val context: Context?,
    var list: List<MapStyleList>?,
    private val onItemMapStyleChange : OnItemMapStyleChange? = null
) : AbstractVLayoutBaseAdapter<DialogMapContentItemBinding,List<MapStyleList>?>(context,list,2) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<DialogMapContentItemBinding>,
        position : Int
    ) {
        ImageLoader.ImageBuilder.with(context)
            .setTargetView(holder.binding.image)
            .setUrl(list?.get(position)?.img)
            .start()
        holder.binding.tvName.text = list?.get(position)?.name
        val selected = list?.get(position)?.isSelected
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state.
        if (selected == true) {
            holder.binding.ivSelected.visibility = View.VISIBLE
        }else{
            holder.binding.ivSelected.visibility = View.GONE
        }
        RxUtils.onMultiClick(holder.binding.image) {
            val selected = list?.get(position)?.isSelected
            if (selected == true) {
                return@onMultiClick
            }
            if (list?.get(position)?.type == "1") {
                if (!UserManager.INSTANCE.getVipFlag()) {
                    AppManager.getAppManager().currentActivity?.apply {
                        startActivity(Intent(this, OpenvipActivity::class.java))
                    }
                    return@onMultiClick
                }
            }
            // Clearing every flag before setting one keeps exactly one item selected; the list
            // items are mutated in place, so the caller's objects see the change.
            list?.forEach {
                it.isSelected = false
            }
            list?.get(position)?.isSelected = true
            // A null key falls back to "hybrid".
            onItemMapStyleChange?.onItemChange(list?.get(position)?.key ?: "hybrid")
            // A full refresh is needed because the previously selected row, wherever it is, must
            // hide its icon.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val gridLayout = GridLayoutHelper(2)
        gridLayout.setAutoExpand(false)
        return gridLayout
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_map_content_item
    }
    interface OnItemMapStyleChange{
        fun onItemChange(type:String)
    }
}
