/*
 * Binds a full-width list of hot spots, used inside an optional bottom-sheet dialog. Each row
 * shows the spot's image, name and description, plus its straight-line distance from the current
 * coordinates given to the constructor. A tap forwards the position and item to onHotItemClick for
 * VIP users, or opens OpenvipActivity for others. In both cases the tap then dismisses the dialog.
 */
package com.seltalia.street.adapter

import android.content.Context
import android.view.View

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.R
import com.seltalia.street.bean.HotViewBean.Dataslist
import com.seltalia.street.databinding.ItemHotViewAdapterBinding
import com.seltalia.street.main.home.HomeViewModel
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.widget.dialog.HotViewDialog

import java.text.DecimalFormat

import me.goldze.mvvmhabit.utils.RxUtils

class ItemHotViewAdapter(
    val context: Context,
    val dialog: BottomSheetDialog?,
    var list: List<Dataslist>?,
    val viewModel: HomeViewModel,
    val mCurrentLat: Double,
    val mCurrentLon: Double,
    val onHotItemClick: HotViewDialog.OnHotItemClick?=null,) :
    AbstractVLayoutBaseAdapter<ItemHotViewAdapterBinding, List<Dataslist>>(context, list, 1) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemHotViewAdapterBinding>, position: Int
    ) {
        val dm = context.resources.displayMetrics
        val bgLayoutParams = holder.binding.bg.layoutParams
        bgLayoutParams.width = dm.widthPixels
        // A null element at this position leaves the row unbound and without a click listener.
        list?.get(position)?.let {
            // Glide uses the base adapter's mContext here, not the constructor's context.
            Glide.with(mContext).load(it.img).into(holder.binding.image1)
            holder.binding.viewname.text=it.name
            // A missing latitude or longitude falls back to 0.0 before the distance is measured.
            // The distance comes back in metres, and the text below converts it to kilometres.
            val distance= DistanceUtil.getDistance(
                LatLng(  it.lat?.toDouble() ?: 0.0,
                    it.lng?.toDouble() ?: 0.0), LatLng(mCurrentLat, mCurrentLon)
            )
            // With two fixed decimals, a distance of 2345.6 m becomes 2.3456 and displays as
            // "距离2.35km".
            val format = DecimalFormat("0.00")
            holder.binding.tvDistance.text="距离${format.format(distance / 1000)}km"
            holder.binding.tvDescribe.text=it.desc

            RxUtils.onMultiClick(holder.itemView, View.OnClickListener {
                if (UserManager.INSTANCE.vipFlag) {
                    // The callback is optional, so without one a VIP tap only dismisses the
                    // dialog.
                    onHotItemClick?.onItemClick(position,list?.get(position))
                } else {
                    ActivityUtils.startActivity(OpenvipActivity::class.java)
                }
                // The dialog closes whichever branch ran, including after starting
                // OpenvipActivity.
                dialog?.dismiss()
            })
        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_view_adapter
    }
}
