/*
 * Binds a vertical list of destinations. Each row shows the area name, a visitor count and up to
 * three images. Tapping a row opens DetailedActivity with that row's area passed under the "area"
 * extra. The isMultipleLayout flag chooses whether each card spans 90% of the screen width or the
 * full width.
 */
package com.seltalia.street.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.utils.ImageLoader
import com.seltalia.street.R
import com.seltalia.street.bean.VreperienceBean.Data
import com.seltalia.street.databinding.ItemEnterDestinationAdapterBinding
import com.seltalia.street.main.vr.DetailedActivity

import me.goldze.mvvmhabit.utils.RxUtils

@SuppressLint("WrongConstant")
class ItemEnterDestinationAdapter(
    val context: Context,
    private val isMultipleLayout: Boolean,
    var list: List<Data>?
) :
    AbstractVLayoutBaseAdapter<ItemEnterDestinationAdapterBinding, List<Data>>(
        context,
        list,
        1
    ) {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemEnterDestinationAdapterBinding>,
        position: Int
    ) {
        val dm = context.resources.displayMetrics
        val layoutParams = holder.binding.bg.layoutParams
        // On a 1080 px wide screen the card is 972 px wide when isMultipleLayout is true, and 1080
        // px otherwise.
        if (isMultipleLayout) layoutParams.width = (dm.widthPixels * 0.9).toInt() else layoutParams.width =dm.widthPixels
        // The listener reads the list when clicked, using the position captured at bind time. A
        // null list sends a null area extra.
        RxUtils.onMultiClick(holder.itemView, View.OnClickListener {
            context.startActivity(
                Intent(context, DetailedActivity::class.java).putExtra(
                    "area",
                    list?.get(position)?.area
                )
            )
        })
        list?.let {
            holder.binding.tvName.text = it[position].area
            // activeNum is inserted as-is, followed by the fixed suffix.
            holder.binding.tvNumberPeople.text = "${it[position].activeNum}W人去过"
            it[position].url?.let {
                // URLs are placed in reverse view order: the first goes to image3, the second to
                // image2, the third to image1. Any URL past the third is ignored. With fewer than
                // three URLs, the remaining image views are not set in this bind.
                for (i in 0 until it.size) {
                    when (i) {
                        0 -> {
                            ImageLoader.ImageBuilder.with(context).setUrl(it[i])
                                .setTargetView(holder.binding.image3).start()
                        }
                        1 -> {
                            ImageLoader.ImageBuilder.with(context).setUrl(it[i])
                                .setTargetView(holder.binding.image2).start()
                        }
                        2 -> {
                            ImageLoader.ImageBuilder.with(context).setUrl(it[i])
                                .setTargetView(holder.binding.image1).start()
                        }

                    }

                }
            }
        }
    }

    override fun getItemCount() = list?.size ?: 0

    /**
     * Lays the rows out one per line.
     */
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_enter_destination_adapter
    }

}
