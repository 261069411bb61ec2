/*
 * Binds a list of Places into the rows of a vlayout linear section. Each row shows the place name,
 * a rank marker and up to three pictures, and a tap forwards the place's name and coordinates to
 * SearchMapViewModel.authorized. setData swaps the list property and getItemCount reads it, so the
 * row count and the bound rows come from the same reference. Taps read viewModel.index and the
 * login state when the tap happens; when the index is not 0 and nobody is logged in,
 * OpenvipActivity opens instead.
 */
package com.seltalia.street.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.utils.ImageLoader
import com.seltalia.street.R
import com.seltalia.street.bean.Places
import com.seltalia.street.databinding.ItemPopularSceneAdapterBinding
import com.seltalia.street.main.home.SearchMapViewModel
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager

import me.goldze.mvvmhabit.utils.RxUtils

/**
 * list is a var so setData can replace it after construction; when it is left out it starts null,
 * which getItemCount turns into zero rows.
 */
class PopularSceneAdapter(val context: Context, var list: List<Places>? = null, val viewModel: SearchMapViewModel) :
        AbstractVLayoutBaseAdapter<ItemPopularSceneAdapterBinding, List<Places>>(context, list, 2) {
    /**
     * Stores the given reference as is, then rebinds every row; passing null empties the section.
     */
    fun setData(list: List<Places>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPopularSceneAdapterBinding>, position: Int) {
        // The list is read when the tap happens; position is the one captured when the row was bound.
        RxUtils.onMultiClick(holder.binding.bg, View.OnClickListener {
            // Index 0 is free to open; other indexes require a logged-in user
            if (viewModel.index.value == 0) {
                // This branch passes true as the last argument and the logged-in branch below
                // passes false; both send the same name, with latitude and longitude turned into
                // strings.
                viewModel.authorized(list?.get(position)?.name, list?.get(position)?.latitude.toString(), list?.get(position)?.longitude.toString(), true)
            } else {
                if (UserManager.INSTANCE.userIsLogin()) {
                    viewModel.authorized(list?.get(position)?.name, list?.get(position)?.latitude.toString(), list?.get(position)?.longitude.toString(), false)
                } else {
                    // Without a login, authorized is not called at all; the user is sent to
                    // OpenvipActivity instead.
                    context.startActivity(Intent(context, OpenvipActivity::class.java))
                }

            }

        })
        holder.binding.tvName.text = list?.get(position)?.name
        // Holders are recycled, so every branch sets both the icon visibility and the label text,
        // or a reused row could show another row's marker. Example: position 4 falls to else,
        // hides the icon and shows "No.5".
        when (position) {
            0 -> {
                holder.binding.sortIm.visibility = View.VISIBLE
                holder.binding.sortTvName.text = ""
                ImageLoader.ImageBuilder.with(context).setTargetView(holder.binding.sortIm).setDrawable(R.mipmap.sort_icon_1).start()
            }
            1 -> {
                holder.binding.sortIm.visibility = View.VISIBLE
                holder.binding.sortTvName.text = ""
                ImageLoader.ImageBuilder.with(context).setTargetView(holder.binding.sortIm).setDrawable(R.mipmap.sort_icon_2).start()
            }
            2 -> {
                holder.binding.sortIm.visibility = View.VISIBLE
                holder.binding.sortTvName.text = ""
                ImageLoader.ImageBuilder.with(context).setTargetView(holder.binding.sortIm).setDrawable(R.mipmap.sort_icon_3).start()
            }
            else -> {
                holder.binding.sortIm.visibility = View.GONE
                holder.binding.sortTvName.text = "No." + (position + 1)
            }
        }

        // The loop stops at the first null entry, so no picture after a gap is loaded. Index 0
        // goes to image1 and 1 goes to image2. Every index from 2 upward targets image3, so a
        // place with five pictures sends three requests to image3.
        if (list?.get(position)?.images != null) {
            for (id in 0 until list?.get(position)?.images!!.size) {
                if (list?.get(position)?.images?.get(id) == null) {
                    break
                }
                when (id) {
                    0 -> {
                        ImageLoader.ImageBuilder.with(context)
                                .setUrl(list?.get(position)?.images?.get(id))
                                .setTargetView(holder.binding.image1)
                                .setCornerDp(4)
                                .start()
                    }
                    1 -> ImageLoader.ImageBuilder.with(context)
                            .setUrl(list?.get(position)?.images?.get(id))
                            .setTargetView(holder.binding.image2)
                            .setCornerDp(4)
                            .start()
                    else -> ImageLoader.ImageBuilder.with(context)
                            .setUrl(list?.get(position)?.images?.get(id))
                            .setTargetView(holder.binding.image3)
                            .setCornerDp(4)
                            .start()
                }
            }
        }

    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_popular_scene_adapter
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
}
