/*
 * Binds detail items into a two-column grid where each cell shows a name and an image. Mirrored
 * margins keep the gap between the columns even. Tapping a cell passes that item's name, latitude
 * and longitude to the view model's authorized call when the user's VIP flag is set, and opens
 * OpenvipActivity otherwise. The item count and the cell binding both read the same nullable list,
 * so a null list yields no cells.
 */
package com.seltalia.street.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.binding.setMargin
import com.jaldanix.base.utils.ImageLoader
import com.seltalia.street.R
import com.seltalia.street.bean.DetailedBean.DetailedItemBean
import com.seltalia.street.databinding.ItemGridVrmapAdapterBinding
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.main.vr.DetailedViewModel
import com.seltalia.street.manager.UserManager

import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.RxUtils

class GridVrMapAdapter(
    val context: Context,
    var list: List<DetailedItemBean>?,
    /**
     * 详情VModel
     */
    val viewModel: DetailedViewModel
) : AbstractVLayoutBaseAdapter<ItemGridVrmapAdapterBinding, List<DetailedItemBean>>(
    context,
    list,
    2
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGridVrmapAdapterBinding>,
        position: Int
    ) {
        val dm = context.resources.displayMetrics
        val layoutParams = holder.binding.bg.layoutParams
        // The cell height is tied to the screen width rather than the column width. On a 1080 px
        // wide screen each cell is 540 px tall.
        layoutParams.height = (dm.widthPixels * 0.5).toInt()

        // 两列网格：左列与右列使用对称的外边距
        if (position % 2 == 0) {
            // Even positions sit in the left column and get a 10dp outer edge with a 6dp inner
            // edge. Odd positions mirror this, so the gap between the columns is 6 + 6 = 12dp.
            holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 6f),
                0,
                null,
                null,
                null
            )
        } else {
            holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 6f),
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                0,
                null,
                null,
                null
            )
        }
        list?.let {
            holder.binding.tvName.text = it[position].name
            ImageLoader.ImageBuilder.with(context).setUrl(it[position].img).setTargetView(
                holder.binding.image
            ).start()
        }
        // The position is captured at bind time, but the list is read again when the click
        // happens.
        RxUtils.onMultiClick(holder.binding.bg, View.OnClickListener {
            if (userManager.vipFlag) {
                viewModel.authorized(
                    list?.get(position)?.name,
                    list?.get(position)?.lat,
                    list?.get(position)?.lng
                )
            } else {
                context.startActivity(Intent(context, OpenvipActivity::class.java))
            }

        })
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = GridLayoutHelper(2)
        // Auto-expand is off, so a lone item in the last row keeps its single-column width instead
        // of stretching across the row.
        helper.setAutoExpand(false)
        return helper
    }
    /**
     * The singleton is resolved on first use, which is the first click.
     */
    private val userManager by lazy {
        UserManager.INSTANCE
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_grid_vrmap_adapter
    }
}
