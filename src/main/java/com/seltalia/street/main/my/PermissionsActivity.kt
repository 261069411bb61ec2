/*
 * Shows a permission consent screen with three switches for location, storage and phone state.
 * Each switch listener writes the toggled state back into the switch, and onClick reads those
 * states when Next is pressed. From them it builds the list of runtime permissions, requests them
 * through PermissionX, and opens MainActivity whatever the user answers. At that point it also
 * records in MMKV that this screen has been passed. The two text links open the user agreement or
 * privacy policy in a web view, but only while the network is connected.
 */
package com.seltalia.street.main.my

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.jaldanix.base.base.BaseActivity
import com.github.iielse.switchbutton.SwitchView
import com.seltalia.street.AppApplication
import com.seltalia.street.R
import com.seltalia.street.common.Constant
import com.seltalia.street.databinding.ActivityPermissionsBinding
import com.seltalia.street.main.MainActivity
import com.seltalia.street.utils.NetUtils
import com.seltalia.street.utils.nodoubleclick.AntiShake
import com.seltalia.street.webview.MintsWebViewActivity
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV

/**
 * The activity is its own click listener, so one onClick handles all four clickable views.
 */
class PermissionsActivity : BaseActivity<ActivityPermissionsBinding, PermissionsViewModel>(),
    View.OnClickListener {
    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_permissions
    }

    /**
     * The view setup runs after the base class's initData, with switch listeners attached before
     * the button listeners.
     */
    override fun initData() {
        super.initData()
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<Button>(R.id.btnPermissionsDont).setOnClickListener(this)
        findViewById<Button>(R.id.btnPermissionsNext).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_private).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_regist).setOnClickListener(this)

    }

    /**
     * Each listener sets isOpened itself, so the switch state read later in onClick matches what
     * the user last toggled.
     */
    private fun initView() {
        findViewById<SwitchView>(R.id.svPosition).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svPosition)?.isOpened = true
            }

            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svPosition)?.isOpened = false
            }
        })
        findViewById<SwitchView>(R.id.svStrong).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svStrong)?.isOpened = true
            }

            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svStrong)?.isOpened = false
            }
        })
        findViewById<SwitchView>(R.id.svReadmsg).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svReadmsg)?.isOpened = true
            }

            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.svReadmsg)?.isOpened = false
            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Declining requests nothing and does not leave the screen; it only shows a toast
            // asking for consent.
            com.seltalia.freeworld.R.id.btnPermissionsDont -> {
                me.goldze.mvvmhabit.utils.ToastUtils.showLong("请您同意授权,否则将无法使用APP功能")
            }
            com.seltalia.freeworld.R.id.btnPermissionsNext -> {
                // When AntiShake.check reports a repeated click, that click is dropped, so quick
                // double taps do not start a second request.
                if (AntiShake.check(v?.id)) {
                    return
                }
                ToastUtils.showLong("努力加载中...")

                // Each of the four slots holds either a permission or an empty string, and the
                // filter drops the empty ones. Background location is added only when the position
                // switch is on and the device runs Android Q or later. For example, with only
                // svStrong on, the request is just WRITE_EXTERNAL_STORAGE. The callback ignores
                // its results and always moves on to MainActivity.
                PermissionX.init(this)
                    .permissions(listOf(
                        // 1.【后台定位权限】
                        if (findViewById<SwitchView>(R.id.svPosition).isOpened && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION else "",

                        // 2.【定位权限】
                        if (findViewById<SwitchView>(R.id.svPosition).isOpened)
                            Manifest.permission.ACCESS_FINE_LOCATION else "",

                        // 3.【读写外部权限】
                        if (findViewById<SwitchView>(R.id.svStrong).isOpened)
                            Manifest.permission.WRITE_EXTERNAL_STORAGE else "",
                            // 4.【监控手机状态】
                        if (findViewById<SwitchView>(R.id.svReadmsg).isOpened)
                            Manifest.permission.READ_PHONE_STATE else ""

                    ).filter { it.isNotEmpty() })
                    .request { allGranted, grantedList, deniedList ->
                        startActivityThenKill(MainActivity::class.java)
                    }

                // The flag is written as soon as the request has been started, not in the
                // callback, so it is stored even before the user has answered the permission
                // dialog.
                val mmkv = MMKV.mmkvWithID(Constant.FIRST_OPEN_PERMISSIONS)
                mmkv.encode(Constant.FIRST_OPEN_PERMISSIONS, true)
            }

            // Without a connection the page would not load, so the method shows a toast and
            // returns before opening the web view.
            com.seltalia.freeworld.R.id.tv_regist -> {
                if (!NetUtils.isNetworkConnected(AppApplication.getContext())) {
                    ToastUtils.showShort("网络异常,请检测网络")
                    return
                }
                MintsWebViewActivity.startWebView("用户协议", Constant.REGISTER_URL)
            }
            // Same network check as the user agreement link, but this one opens the privacy policy
            // page.
            com.seltalia.freeworld.R.id.tv_private -> {
                if (!NetUtils.isNetworkConnected(AppApplication.getContext())) {
                    ToastUtils.showShort("网络异常,请检测网络")
                    return
                }
                MintsWebViewActivity.startWebView("隐私协议", Constant.PRIVACY_URL)
            }
        }
    }
}
