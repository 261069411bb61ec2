/*
 * Shows a static about screen. initData fills the shared title bar with a black title and a back
 * arrow, then writes the app name and version into the version text. Clicks on the back arrow and
 * on the two agreement texts all go through one onClick. Back closes the screen, and each
 * agreement text opens the in-app web view with its own title and URL constant.
 */
package com.seltalia.street.main.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.common.Constant
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.databinding.ActivityAboutusBinding
import com.seltalia.street.webview.MintsWebViewActivity

class AboutusActivity : BaseActivity<ActivityAboutusBinding, AboutusViewModel>(),
    View.OnClickListener {

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_aboutus
    }

    /**
     * Hands the version text view to the base class as the view it uses for status bar height.
     */
    override fun getStatusBarHeightView(): View {
        return binding.tvAboutasVersion
    }

    override fun initData() {
        super.initData()
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<View>(R.id.iv_left_icon).setOnClickListener(this)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        findViewById<TextView>(R.id.tv_title).setTextColor(Color.BLACK)
        findViewById<ImageView>(R.id.iv_left_icon).setImageResource(R.mipmap.ic_arrow_back)
        findViewById<View>(R.id.iv_left_icon).visibility = View.VISIBLE
        // Shows the app's name, " v" and the version name, e.g. versionName "1.2.0" ends the
        // text with " v1.2.0".
        findViewById<TextView>(R.id.tvAboutasVersion).text =
            getString(R.string.app_name) + " v" + DeviceInfo.getInstance().versionName
        findViewById<TextView>(R.id.tvAboutasService).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAboutasPolicy).setOnClickListener(this)

        // The long-click listener returns false, so a long press on the app icon is not consumed
        // and no long-press action runs here.
        findViewById<ImageView>(R.id.iv_app).setOnLongClickListener { false }
    }

    /**
     * Matches the clicked view by id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.seltalia.freeworld.R.id.iv_left_icon -> {
                finish()
            }

            com.seltalia.freeworld.R.id.tvAboutasService -> {
                MintsWebViewActivity.startWebView("用户协议", Constant.REGISTER_URL)
            }

            com.seltalia.freeworld.R.id.tvAboutasPolicy -> {
                MintsWebViewActivity.startWebView("隐私协议", Constant.PRIVACY_URL)
            }
        }
    }

}
