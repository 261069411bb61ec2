/*
 * Fills a two-column grid from a nullable list of map entries. Each tile shows the entry's image,
 * name and star count, and a tap opens the entry's url in a web view titled with its name. The
 * layout helper and the bind step both work in two columns: the helper places the tiles, and
 * position % 2 picks mirrored margins for each side.
 */
package com.seltalia.street.adapter

import android.content.Context

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.binding.setMargin
import com.seltalia.street.R
import com.seltalia.street.bean.VrmapBean
import com.seltalia.street.databinding.ItemGridMapAdapterBinding
import com.seltalia.street.webview.MintsWebViewActivity

import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.RxUtils

class GridMapAdapter(val context: Context?, var list: List<VrmapBean.Internal>?) :

    AbstractVLayoutBaseAdapter<ItemGridMapAdapterBinding, List<VrmapBean.Internal>>(
        context,
        list,
        2
    ) {
    /**
     * Auto-expand is off, so a lone tile in the last row keeps its column width.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(2).apply {
            setAutoExpand(false)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so onBindViewHolder is never reached without data.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGridMapAdapterBinding>,
        position: Int
    ) {
        // For example, position 3 gives 1, which sets the first margin to 15dp and the third to
        // 20dp, the mirror of column 0.
        when (position % 2) {
            0 -> holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 20f),
                AppUtils.dp2Px(context, 20f),
                AppUtils.dp2Px(context, 15f),
                bottom = 0
            )
            else -> holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 15f),
                AppUtils.dp2Px(context, 20f),
                AppUtils.dp2Px(context, 20f),
                bottom = 0
            )
        }
        list?.apply {
            get(position)?.let { item ->
                Glide.with(mContext).load(item.img).into(holder.binding.image)
                holder.binding.tvName.text = item.name
                //跳转到webview
                RxUtils.onMultiClick(holder.itemView, {
                    MintsWebViewActivity.startWebView(item.name,item.url)
                })
                // A null stars value shows five stars.
                holder.binding.llstart.setNumber(item.stars?.toInt() ?: 5)
            }
        }

    }


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_grid_map_adapter
    }
}
