/*
 * Lists featured VR destinations and supports pull-to-refresh. initData sets up the vlayout list,
 * registers the refresh listener and starts the first request. Every later refresh calls the same
 * view model method. Results arrive through the vreperienceBean LiveData. Its observer ends the
 * refresh, creates the destination adapter when the first data arrives and afterwards replaces
 * that adapter's list. A null value only ends the refresh, marked as failed.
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
import com.seltalia.street.adapter.ItemEnterDestinationAdapter
import com.seltalia.street.bean.VreperienceBean
import com.seltalia.street.databinding.FragmentFeaturedExperienceBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

 class FeaturedExperienceFragment : BaseFragment<FragmentFeaturedExperienceBinding, FeaturedExperienceViewModel>() {
    private var mAdapter: DelegateAdapter? = null
    private var vLayout: VirtualLayoutManager? = null
    private var itemEnterDestinationAdapter: ItemEnterDestinationAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_featured_experience

    override fun initVariableId(): Int = 4

    override fun initData() {
        super.initData()
        // With no context available, initData returns here, so the list, the listener and the
        // first request are all left unset.
        vLayout = VirtualLayoutManager(context ?: return)
        mAdapter = DelegateAdapter(vLayout, false)
        binding.listView.layoutManager = vLayout
        binding.listView.adapter = mAdapter

        // Pulling to refresh sends exactly the same request as the first load and replaces the
        // whole list.
        binding.srlMy.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getChooseExperienceHeadData()
            }

        })

        // The first load is started directly, not through the refresh layout, and its result goes
        // through the same observer.
        viewModel.getChooseExperienceHeadData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.vreperienceBean.observe(this, object : Observer<VreperienceBean?> {
            override fun onChanged(bean: VreperienceBean?) {
                // A failed request posts null: the refresh ends and the list stays as it was.
                binding.srlMy.finishRefresh(bean != null)
                if (bean == null) return
                // Created once, so the DelegateAdapter holds a single destination section however
                // many times data is refreshed.
                if (itemEnterDestinationAdapter == null) {
                    itemEnterDestinationAdapter =
                        ItemEnterDestinationAdapter(context!!, false, bean.data)
                    mAdapter?.addAdapter(itemEnterDestinationAdapter)
                }
                // Set even right after creation, so both the first result and later ones go
                // through one path.
                itemEnterDestinationAdapter?.list = bean.data!!
                mAdapter?.notifyDataSetChanged()
            }

        })
    }
}
