/*
 * Provides one full-width row that hosts a horizontal nested RecyclerView. The row's list is
 * handed to an ItemEnterDestinationAdapter inside a DelegateAdapter, so the items scroll sideways
 * within this single row.
 */
package com.seltalia.street.adapter

import android.content.Context
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.seltalia.street.R
import com.seltalia.street.bean.VreperienceBean
import com.seltalia.street.databinding.EnterDestinationAdapterBinding

/*
 * 功能：输入目的地页面适配器
 */
class EnterDestinationAdapter(
    val context: Context,
    public val bean: List<VreperienceBean.Data>?
) : AbstractVLayoutBaseAdapter<EnterDestinationAdapterBinding, List<VreperienceBean.Data>?>(
    context = context,
    list = bean,
    type = 1
) {
    private var vLayout: VirtualLayoutManager? = null
    private var mAdapter: DelegateAdapter? = null

    override fun onBindViewHolder(holder: BindingViewHolder<EnterDestinationAdapterBinding>, position: Int) {
        // A new layout manager and a new DelegateAdapter are built on every bind, replacing the
        // previous ones held in vLayout and mAdapter.
        vLayout = VirtualLayoutManager(context, VirtualLayoutManager.HORIZONTAL)
        mAdapter = DelegateAdapter(vLayout, false)
        holder.binding.listView.layoutManager = vLayout
        holder.binding.listView.adapter = mAdapter
        // The nested adapter gets the whole list; bean must be non-null by bind time, because the
        // !! throws otherwise.
        mAdapter?.addAdapter(
            ItemEnterDestinationAdapter(
                context = context, isMultipleLayout = true,
                list = bean!!
            )
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.enter_destination_adapter
    }

}
