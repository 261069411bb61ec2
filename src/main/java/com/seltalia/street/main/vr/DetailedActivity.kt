/*
 * Shows the detail screen for one area. onResume reads the "area" string extra from the launching
 * intent and asks the view model for that area's data. initViewObservable renders the result as a
 * grid, a description and a name label. initView attaches a VirtualLayoutManager and a
 * DelegateAdapter to the list. The observer adds the grid sub-adapter the first time data arrives
 * and later only replaces its list.
 */
package com.seltalia.street.main.vr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.adapter.GridVrMapAdapter
import com.seltalia.street.bean.DetailedBean
import com.seltalia.street.databinding.ActivityDetailedBinding

class DetailedActivity : BaseActivity<ActivityDetailedBinding, DetailedViewModel>(), View.OnClickListener {

    /**
     * Built from the first DetailedBean and then kept, so later results change its list instead of
     * adding more sections.
     */
    private var gridVrMapAdapter: GridVrMapAdapter? = null

    private var mAdapter: DelegateAdapter? = null
    private var vLayout: VirtualLayoutManager? = null
    private var myintent: Intent? = null
    override fun initVariableId()= 4

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_detailed

    override fun initData() {
        super.initData()
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {
        vLayout = VirtualLayoutManager(this)
        mAdapter = DelegateAdapter(vLayout, false)
        binding.listview.layoutManager = vLayout
        binding.listview.adapter = mAdapter
    }

    override fun onClick(v: View?) {

    }

    /**
     * Runs on every resume, so coming back to this screen requests data for the same area again.
     */
    override fun onResume() {
        super.onResume()
        // Kept in a field because the observer reads the same extra later to fill in the name
        // label.
        myintent = intent
        viewModel.getChooseExperienceData(myintent?.getStringExtra("area"))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.detailbean.observe(this, object :Observer<DetailedBean>{
            override fun onChanged(bean: DetailedBean) {
                // DelegateAdapter keeps every sub-adapter added to it, so this check keeps the
                // grid down to a single section.
                if (gridVrMapAdapter==null){
                    gridVrMapAdapter = GridVrMapAdapter(this@DetailedActivity,bean.list,viewModel)
                    mAdapter?.addAdapter(gridVrMapAdapter)
                }
                gridVrMapAdapter?.list = bean.list
                // Refreshes the outer adapter, which also covers the grid section whose list was
                // just replaced.
                mAdapter?.notifyDataSetChanged()
                binding.tvIntroduce.text=bean.desc
                // The title comes from the intent extra, not from the response, because
                // DetailedBean supplies only the list and the description used here.
                binding.tvName.text=myintent?.getStringExtra("area")
            }

        })
    }
}
