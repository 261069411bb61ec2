/*
 * Shows the activity_panoramic layout with a plain BaseViewModel bound under variable id 4. It
 * also carries a listener class that logs a non-zero permission state from the panorama SDK.
 */
package com.seltalia.street.main.vr

import android.os.Bundle
import com.baidu.lbsapi.MKGeneralListener
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityPanoramicBinding
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog

class PanoramicActivity : BaseActivity<ActivityPanoramicBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_panoramic

    /**
     * Returns 4, the same variable id that VRFragment uses for its view model.
     */
    override fun initVariableId(): Int = 4

    /**
     * Handed to BMapManager.init; a non-zero state is a failed key check of the panorama SDK.
     */
    class MyGeneralListener : MKGeneralListener {
        override fun onGetPermissionState(iError: Int) {
            if (iError != 0) KLog.e("BMapManager", "授权错误: $iError")
        }
    }
}
