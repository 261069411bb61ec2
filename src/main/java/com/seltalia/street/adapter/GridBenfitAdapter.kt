/*
 * Fills a three-column grid of place tiles. Each tile shows the first image and the name of a
 * place, and a tap passes that place's name and coordinates to the home view model's authorized
 * call. The layout helper fixes three columns, and the bind step picks tile margins from the
 * column so that the tiles at either end get a wider 20dp gap. The item count is fixed at six, so
 * binding reads list positions 0 to 5.
 */
package com.seltalia.street.adapter

import android.content.Context

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.binding.setMargin
import com.seltalia.street.R
import com.seltalia.street.bean.Places
import com.seltalia.street.databinding.ItemGridBenfitAdpaterBinding
import com.seltalia.street.main.home.HomeViewModel

import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.RxUtils

class GridBenfitAdapter(val context: Context, val viewModel: HomeViewModel?, places: List<Places>?) :

    AbstractVLayoutBaseAdapter<ItemGridBenfitAdpaterBinding, List<Places>>(
        context,
        places, 3,
    ) {
    /**
     * When this list is null, tiles still get their margins but no image, text or click handler.
     */
    private var datalist: List<Places>? = places

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_grid_benfit_adpater
    }

    private var mposition: Int = 0

    val position: Int
        get() = mposition

    override fun getItemCount(): Int {
        // Reports six items whatever the list size, so the list must hold at least six entries or
        // get(position) throws IndexOutOfBoundsException.
        return 6
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Turning auto-expand off keeps the tiles of a short last row from stretching to fill the
        // row.
        return GridLayoutHelper(3).apply {
            setAutoExpand(false)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGridBenfitAdpaterBinding>,
        position: Int
    ) {
        // The column is position % 3. Column 0 takes 20dp as its first margin, column 2 takes 20dp
        // as its third, and the middle column uses 10dp throughout; for example, position 4 gives
        // 1, a middle tile, and position 3 gives 0.
        when (position % 3) {
            0 -> holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 20f),
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                bottom = 0
            )

            1 -> holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                bottom = 0
            )

            else -> holder.binding.bg.setMargin(
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 10f),
                AppUtils.dp2Px(context, 20f),
                bottom = 0
            )
        }
        // Only the first entry of images is loaded for each place.
        datalist?.apply {
            get(position)?.let { place ->
                com.bumptech.glide.Glide.with(mContext).load(place.images?.get(0))
                    .into(holder.binding.imageView3)
                holder.binding.textView.text = place.name
                //点击后调用授权接口
                RxUtils.onMultiClick(holder.itemView, {
                    // Latitude and longitude go out as strings; with a null viewModel the tap does
                    // nothing.
                    viewModel?.authorized(
                        place.name,
                        place.latitude.toString(),
                        place.longitude.toString(),
                        true
                    )
                })
            }
        }

    }
}
