/*
 * Fills a three-column grid of payment plans and lets the user pick one plan at a time. Each tile
 * shows a title, a struck-through old price, the price and a hot badge. Selection lives in each
 * item's isSelect flag: a tap clears the flag on every item, sets it on the tapped one and rebinds
 * the whole grid. The selected plan's pid is exposed through pid, which is written only while a
 * selected tile is being bound.
 */
package com.seltalia.street.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.binding.setMargin
import com.seltalia.street.R
import com.seltalia.street.bean.VipBean
import com.seltalia.street.databinding.ItemGridPaymentAdpaterBinding

import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.RxUtils

class GridPaymentAdapter(val context: Context, val list: List<VipBean.ListBean>?) :

    AbstractVLayoutBaseAdapter<ItemGridPaymentAdpaterBinding, List<VipBean.ListBean>>(
        context,
        list, 3
    ) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_grid_payment_adpater
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(3).apply {
            setAutoExpand(false)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Read-only from outside. It stays null until a selected item is bound and is not cleared when
     * an unselected tile is bound.
     */
    var pid: String? = null
        private set

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGridPaymentAdpaterBinding>,
        position: Int
    ) {
        // Strikes through the old price, keeping the paint's other flags (anti-aliasing and the
        // like).
        holder.binding.tvOldprice.paint.flags = holder.binding.tvOldprice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Every tile gets the same spacing: 10dp for the first, third and bottom margins and none
        // on top.
        holder.binding.bg.setMargin(
            AppUtils.dp2Px(context, 10f),
            0,
            AppUtils.dp2Px(context, 10f),
            bottom = AppUtils.dp2Px(context, 10f)
        )
        list?.apply {
            // For example, after position 2 is tapped, the rebind of position 2 gives it the
            // selected background and sets pid to that item's pid.
            if (get(position)?.isSelect == true) {
                holder.binding.bg.setBackgroundResource(R.drawable.shape_bg_payment_down)
                pid = get(position)?.pid
            } else {
                holder.binding.bg.setBackgroundResource(R.drawable.shape_bg_payment)
            }

            holder.binding.tvDays.text = get(position)?.title
            // Prices are joined as strings, so a null oldPrice or price appears as the text null.
            holder.binding.tvOldprice.text = "原价¥" + get(position)?.oldPrice
            holder.binding.tvPrice.text = "¥" + get(position)?.price
            holder.binding.ivHot?.apply {
                // An activityType of 0 hides the badge, and any other value, null included, shows
                // it.
                visibility = if (get(position)?.activityType == 0) View.GONE else View.VISIBLE
            }
            RxUtils.onMultiClick(holder.itemView, {

                // Tapping the plan that is already selected returns before any change, so it
                // causes no redraw.
                if (get(position)?.isSelect == true) {
                    return@onMultiClick
                }
                // Clearing every flag first means that, after a tap, only the tapped item is
                // selected.
                forEach {
                    it?.isSelect = false
                }

                get(position)?.isSelect = true
                // Rebinding every tile refreshes both the old and the new backgrounds and updates
                // pid.
                this@GridPaymentAdapter.notifyDataSetChanged()
            })
        }


    }
}
