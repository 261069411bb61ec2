/*
 * Shows the free-zone places grid and supports pull-to-refresh. initData sets up the vlayout list,
 * starts an automatic refresh and registers a listener that calls vrPlaces. Results arrive on
 * vrmapBean. The observer ends the refresh, creates a GridMapAdapter from bean.internal when the
 * first result arrives and later replaces its list.
 */
package com.seltalia.street.main.vr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jaldanix.base.base.BaseFragment
import com.seltalia.street.R
import com.seltalia.street.adapter.GridMapAdapter
import com.seltalia.street.bean.VrmapBean
import com.seltalia.street.databinding.FragmentFreeZoneBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class FreeZoneFragment : BaseFragment<FragmentFreeZoneBinding, FreeZoneViewModel>() {
    private var mAdapter: DelegateAdapter? = null
    private var vLayout: VirtualLayoutManager? = null
    private var gridMapAdapter: GridMapAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_free_zone

    override fun initVariableId(): Int = 4

    override fun initData() {
        super.initData()
        // With no context available, initData returns here, before the list and the auto refresh
        // are set up.
        vLayout = VirtualLayoutManager(context ?: return)
        mAdapter = DelegateAdapter(vLayout, false)
        binding.listView.layoutManager = vLayout
        binding.listView.adapter = mAdapter
        // Nothing in this class calls vrPlaces directly. The first load depends on this auto
        // refresh reaching the listener registered below.
        binding.srlMy.autoRefresh()
        binding.srlMy.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.vrPlaces()
            }

        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.vrmapBean.observe(this, object : Observer<VrmapBean> {
            override fun onChanged(bean: VrmapBean) {
                // Every value ends the refresh as a success. The observer takes a non-null
                // VrmapBean and has no failure branch.
                binding.srlMy.finishRefresh(true)
                // Created once, so later results only swap the list and the DelegateAdapter keeps
                // a single grid section.
                if (gridMapAdapter == null) {
                    gridMapAdapter =
                        GridMapAdapter(context, bean.internal)
                    mAdapter?.addAdapter(gridMapAdapter)
                }
                gridMapAdapter?.list = bean.internal
                mAdapter?.notifyDataSetChanged()
            }

        })
    }
}
