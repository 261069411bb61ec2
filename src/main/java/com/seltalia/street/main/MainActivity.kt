/*
 * Runs the app's main screen. initData builds a fragment pager and a bottom navigation bar whose
 * selections switch pages. It also loads an image into the photo view, requests location
 * permissions and asks the view model to check for an upgrade. Back presses are handled in
 * onKeyDown with a two-second window: the first press shows an exit prompt and records its time,
 * and a second press inside the window finishes every activity through AppManager.
 */
package com.seltalia.street.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.jaldanix.base.base.BaseActivity
import com.jaldanix.base.utils.ImageLoader
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityMainBinding
import com.seltalia.street.manager.oaid.OaidManager
import com.permissionx.guolindev.PermissionX
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.ToastUtils

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun initVariableId(): Int = 4

    override fun getStatusBarHeightView(): View? = null

    override fun initData() {
        super.initData()
        OaidManager.init()
        // initMain may start on page 3 for logged-in VIP users, while the bottom bar below only
        // ever selects pages 0 to 2.
        binding.mainViewpager.initMain(this)
        // Each menu id maps to a fixed page index, and false switches pages without a smooth
        // scroll. Ids not listed leave the page unchanged, though the bar still marks the item
        // selected.
        binding.mainBottom.init {
            when (it) {
                R.id.menu_home -> {
                    binding.mainViewpager.setCurrentItem(0, false)
                }
                R.id.menu_square -> {
                    binding.mainViewpager.setCurrentItem(1, false)
                }
                R.id.menu_my -> {
                    binding.mainViewpager.setCurrentItem(2, false)
                }
            }
        }

        ImageLoader.ImageBuilder.with(this)
            .setDrawable(R.mipmap.ic_earth_map)
            .setTargetView(binding.ivTakephoto)
            .start()

        // The three ids are passed in menu order, because interceptLongClick pairs each id with
        // the menu child at the same position.
        binding.mainBottom.interceptLongClick(R.id.menu_home, R.id.menu_square, R.id.menu_my)
        // Permission results are ignored by the empty callback. Background location is only asked
        // for on Android Q and later, where that permission exists.
        PermissionX.init(this)
            .permissions(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ""
                } else {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                },
                Manifest.permission.ACCESS_FINE_LOCATION
            ).request { _, _, _ -> }
        viewModel.checkUpgrade()
    }

    /**
     * Time in milliseconds of the last back press that showed the prompt. Starting at 0 makes the
     * first press always show it.
     */
    var oldTime: Long = 0
    /**
     * Back is consumed, so the default handling never just finishes this activity; other keys
     * (volume and the like) go on to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val newTime = System.currentTimeMillis()
            // Example: a press at 10,000 ms stores 10,000. A press at 11,500 differs by 1,500,
            // which is under 2000, so all activities finish. A press at 12,500 instead shows the
            // prompt again and restarts the window.
            if (newTime - oldTime < 2000) {
                AppManager.getAppManager().finishAllActivity()
            } else {
                ToastUtils.showLong("再次点击退出${getString(R.string.app_name)}")
                oldTime = newTime
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
