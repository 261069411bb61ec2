/*
 * Shows the guide screen: initData pads lyLinear for the status bar and wires the bt_enter button
 * to this activity, whose onClick opens MainActivity through startActivityThenKill.
 */
package com.seltalia.street.splash

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityGuideBinding
import com.seltalia.street.main.MainActivity
import me.goldze.mvvmhabit.utils.systembar.StatusBarUtil

class GuideActivity: BaseActivity<ActivityGuideBinding,GuideBindingViewModel>(),View.OnClickListener {
    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_guide

    override fun initVariableId(): Int{
        return 4
    }

    /**
     * Returning null gives the base class no view for the status-bar height; initData pads
     * lyLinear instead.
     */
    override fun getStatusBarHeightView(): View? {
        return null
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setHeightAndPadding(this, binding.lyLinear)
        initView()
        initListener()
    }

    private fun initListener() {
        // The listener is the activity itself, so clicks on bt_enter reach onClick below.
        findViewById<Button>(R.id.bt_enter).setOnClickListener(this)
    }

    private fun initView() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.seltalia.freeworld.R.id.bt_enter ->{
                startActivityThenKill(MainActivity::class.java)
            }
            else ->{

            }
        }
    }
}
