/*
 * Runs the launch sequence. After the root-task and signature checks, a first launch shows a
 * consent dialog, and once consent is given or already stored, the splash ad loads into fl_splash.
 * Each ad outcome handled here that ends the splash (load failure, load timeout, skip or dismiss)
 * calls goToMainActivity, which opens MainActivity or PermissionsActivity depending on a stored
 * flag. isClickAgree records consent and mForceGoMain is set in onStop, so coming back to this
 * screen after leaving it also moves on. Flags are read and written through MMKV.
 */
package com.seltalia.street.splash

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.TTNetworkRequestInfo
import com.bytedance.msdk.api.splash.TTSplashAd
import com.bytedance.msdk.api.splash.TTSplashAdListener
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.ad.CsjGroMoreManager
import com.seltalia.street.common.Constant
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.databinding.ActivitySplashBinding
import com.seltalia.street.main.MainActivity
import com.seltalia.street.main.my.PermissionsActivity
import com.seltalia.street.webview.MintsWebViewActivity
import com.seltalia.street.widget.dialog.DialogListener
import com.seltalia.street.widget.dialog.PowerDialog
import com.tencent.mmkv.MMKV

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    private var powerDialog: PowerDialog? = null

    /**
     * Timeout value passed to loadAd together with the load callback.
     */
    private val AD_TIME_OUT = 4000
    private var mForceGoMain = false  //判断是否强制跳转到主页面
    private var isClickAgree = false

    private var mTTSplashAd: TTSplashAd? = null
    private var splashContainer: FrameLayout?=null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun initVariableId(): Int{
        return 4
    }

    override fun getStatusBarHeightView(): View {
        return binding.viewSplash
    }

    override fun initData() {
        super.initData()
        // When this activity is not the root of its task it finishes at once, and none of the
        // checks, the dialog or the ad run.
        if (!isTaskRoot) {
            finish()
            return
        }
        checkAppSign()
    }

    override fun onResume() {
        // Resuming after onStop, with consent given, moves straight on instead of leaving the user
        // on the splash screen.
        if (isClickAgree && mForceGoMain) {
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mForceGoMain = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad through its own destroy call and clears the reference.
        if (mTTSplashAd != null) {
            mTTSplashAd!!.destroy()
        }
        mTTSplashAd = null
    }

    private fun checkAppSign() {
        val deviceInfo = DeviceInfo.getInstance()
        // A false signInfo ends the activity without showing the dialog or the ad.
        if (!deviceInfo.signInfo) {
            finish()
        } else {
            showPowerDialog()
        }
    }

    private fun loadSplashAd() {
        // The listener is attached before loadAd so that skip and dismiss reach goToMainActivity.
        // On load success the ad is shown in splashContainer, which callers look up before calling
        // this method.
        mTTSplashAd = TTSplashAd(this, CsjGroMoreManager.AD_UNIT_SPLASH_ID)
        if (mTTSplashAd != null) {
            mTTSplashAd!!.setTTAdSplashListener(mSplashAdListener)
        }
        val adSlot = AdSlot.Builder()
            .setImageAdSize(1080, 1920).build()
        val networkRequestInfo: TTNetworkRequestInfo =
            PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", CsjGroMoreManager.AD_CSJ_SPLASH_ID)
        if (mTTSplashAd != null) {
            mTTSplashAd!!.loadAd(adSlot, networkRequestInfo, object : TTSplashAdLoadCallback {
                override fun onSplashAdLoadFail(adError: AdError) {
                    goToMainActivity()
                }

                override fun onSplashAdLoadSuccess() {
                    if (mTTSplashAd != null) {
                        mTTSplashAd!!.showAd(splashContainer)
                    }
                }

                override fun onAdLoadTimeout() {
                    goToMainActivity()
                }
            }, AD_TIME_OUT)
        }
    }

    var mSplashAdListener: TTSplashAdListener = object : TTSplashAdListener {
        override fun onAdClicked() {
        }

        override fun onAdShow() {
        }

        override fun onAdSkip() {
            goToMainActivity()
        }

        override fun onAdDismiss() {
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        // FIRST_OPEN_PERMISSIONS defaults to false, so every call goes to PermissionsActivity
        // until true has been stored under that key.
        if (MMKV.mmkvWithID(Constant.FIRST_OPEN_PERMISSIONS).decodeBool(Constant.FIRST_OPEN_PERMISSIONS, false)){
            startActivityThenKill(MainActivity::class.java)
        }else
        {
            startActivityThenKill(PermissionsActivity::class.java)
        }
    }

    private fun showPowerDialog() {
        // LOAN_PERMISSION_FLAG defaults to true, so the dialog appears on first launch. Agreeing
        // stores false, and later launches go straight to the ad. Any exception while finding the
        // container or loading the ad falls back to goToMainActivity.
        if (MMKV.mmkvWithID(Constant.LOAN_PERMISSION_FLAG).decodeBool(Constant.LOAN_PERMISSION_FLAG,true)){
            powerDialog()
        }else{
            isClickAgree = true
            try {
                splashContainer = findViewById(R.id.fl_splash)
                loadSplashAd()
            }catch (e:Exception){
                goToMainActivity()
            }
        }
    }

    private fun powerDialog() {
        powerDialog = PowerDialog(this, object : DialogListener() {
            override fun onClick(v: View) {
                when (v.id) {
                    // Declining only shows a toast; the dialog stays open and the flow does not
                    // continue.
                    R.id.btn_dialogper_back -> {
                        if (powerDialog != null && powerDialog!!.isShowing) {
                            ToastUtils.showLong("请您同意授权,否则将无法使用APP功能")
                        }
                    }
                    // Agreeing dismisses the dialog, starts the ad, records consent and stores it,
                    // so the dialog is skipped on the next launch.
                    R.id.btn_dialogper_next -> if (powerDialog != null && powerDialog!!.isShowing) {
                        powerDialog!!.dismiss()
                        try {
                            splashContainer = findViewById(R.id.fl_splash)
                            loadSplashAd()
                        }catch (e:Exception){
                            goToMainActivity()
                        }
                        isClickAgree = true
                        MMKV.mmkvWithID(Constant.LOAN_PERMISSION_FLAG).encode(Constant.LOAN_PERMISSION_FLAG,false)
                    }
                    // The two links open the agreement and privacy pages in the web view, and the
                    // dialog stays open.
                    R.id.tv_dialogper_agreement -> MintsWebViewActivity.startWebView("用户协议", Constant.REGISTER_URL)
                    R.id.tv_dialogper_policy -> MintsWebViewActivity.startWebView("隐私协议", Constant.PRIVACY_URL)
                }
            }
        })
        powerDialog!!.show()
    }
}
