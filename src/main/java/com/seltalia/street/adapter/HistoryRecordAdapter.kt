/*
 * A vlayout section that loads the saved history for the current type. It reloads when the type
 * changes and writes each addition straight back to storage. Its single row hosts a horizontal
 * RecyclerView, which gets a new item adapter with one HistoryRecordItemVHM per entry on every
 * bind.
 */
package com.seltalia.street.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.gson.Gson
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.jaldanix.base.recycler_view.VHMAdapter
import com.seltalia.street.R
import com.seltalia.street.bean.HistoryBean
import com.seltalia.street.databinding.ItemHistoryRecordAdapterBinding
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.main.home.SearchMapViewModel
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * Search history of the selected tab (type 0 domestic, 1 abroad), newest first, stored as JSON
 * under SearchMapActivity.HISTORY_NAME + type. One row holding a horizontal list, none when empty.
 */
class HistoryRecordAdapter(val activity: SearchMapActivity, val viewModel: SearchMapViewModel) :
    AbstractVLayoutBaseAdapter<ItemHistoryRecordAdapterBinding, List<HistoryBean>>(activity, null, 1) {
    private var type = 0
    /**
     * Loads with type 0, because type is initialized on the line before.
     */
    private var list = load()

    private fun load(): MutableList<HistoryBean> =
        SPUtils.getInstance().decodeString(SearchMapActivity.HISTORY_NAME + type)
            ?.let { Gson().fromJson(it, Array<HistoryBean>::class.java)?.toMutableList() } ?: ArrayList()

    fun setType(type: Int) {
        this.type = type
        // Reloads from storage for the new type instead of reusing the old list.
        list = load()
        notifyDataSetChanged()
    }

    fun addHistoryData(bean: HistoryBean) {
        // remove uses data class equality, so an entry with the same name and coordinates moves to
        // the front instead of appearing twice; for example, [A, B, C] plus B gives [B, A, C].
        list.remove(bean)
        list.add(0, bean)
        // Saved under the current type's key, so each type keeps its own history.
        SPUtils.getInstance().encode(SearchMapActivity.HISTORY_NAME + type, Gson().toJson(list))
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun getLayoutId(viewType: Int) = R.layout.item_history_record_adapter

    override fun getItemCount() = if (list.isEmpty()) 0 else 1

    override fun onBindViewHolder(holder: BindingViewHolder<ItemHistoryRecordAdapterBinding>, position: Int) {
        val root = holder.binding.root as ViewGroup
        // A first child that is a RecyclerView is reused. If there is none, or it is another kind
        // of view, a new horizontal one is appended.
        val recycler = root.getChildAt(0) as? RecyclerView ?: RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            root.addView(it)
        }
        // A new adapter is built on every bind, so the row always matches the current list.
        recycler.adapter = VHMAdapter<HistoryRecordItemVHM>().apply {
            list.forEach { add(HistoryRecordItemVHM(activity, viewModel, it)) }
        }
    }
}
