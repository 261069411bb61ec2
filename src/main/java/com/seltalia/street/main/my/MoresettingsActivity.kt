/*
 * Shows a settings list built from reused row layouts, each with a title, icon, right text and
 * right arrow that initView fills in. The logged-in state is read once in initView and decides
 * whether the logout button and the user ID row appear. onResume re-reads the stored mobile each
 * time the screen returns, so the phone row shows either the bound number or a bind prompt. Clicks
 * on the back arrow, the logout button and the agreement rows go through the shared onClick, while
 * the bind prompt has its own listener.
 */
package com.seltalia.street.main.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.common.Constant
import com.seltalia.street.databinding.ActivityMoresettingsBinding
import com.seltalia.street.manager.UserManager
import com.seltalia.street.webview.MintsWebViewActivity
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class MoresettingsActivity : BaseActivity<ActivityMoresettingsBinding, MoresettingsViewModel>(),
    View.OnClickListener {

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_moresettings
    }

    override fun getStatusBarHeightView(): View {
        return binding.elView
    }

    override fun initData() {
        super.initData()
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<View>(R.id.iv_left_icon).setOnClickListener(this)
        findViewById<View>(R.id.item_userAgree).setOnClickListener(this)
        findViewById<View>(R.id.item_privacyAgree).setOnClickListener(this)
        findViewById<Button>(R.id.btn_switch).setOnClickListener(this)
    }

    /**
     * Runs on every return to this screen, for example after BindMobileActivity, so a newly bound
     * number replaces the bind prompt.
     */
    override fun onResume() {
        super.onResume()
        if (getUserManager().mobile.isNotEmpty()) {
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).text = getUserManager().mobile
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).setTextColor(Color.BLACK)
        } else {
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).setTextColor(Color.BLACK)
            findViewById<View>(R.id.item_phone).findViewById<TextView>(R.id.tv_right).text = "去绑定"
            findViewById<View>(R.id.item_phone).setOnClickListener(this)
            // The login check happens when the row is clicked, not when the listener is set.
            // Logged-in users go to the bind screen; otherwise a toast asks the user to log in
            // first.
            RxUtils.onMultiClick(findViewById<View>(R.id.item_phone), object : View.OnClickListener {
                override fun onClick(it: View) {
                 if (getUserManager().userIsLogin()){
                     startActivity(BindMobileActivity::class.java)
                 }else{
                     ToastUtils.showLong("请先使用微信登录")
                 }
                }

            })
        }
    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "更多设置"
        findViewById<TextView>(R.id.tv_title).setTextColor(Color.BLACK)
        findViewById<ImageView>(R.id.iv_left_icon).setImageResource(R.mipmap.ic_arrow_back)
        findViewById<View>(R.id.iv_left_icon).visibility = View.VISIBLE
        findViewById<View>(R.id.item_phone).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).text ="绑定手机号"
        // setCompoundDrawables draws each drawable within its own bounds, so each icon gets 56×56
        // pixel bounds first; a drawable with no bounds set draws nothing. A missing drawable is
        // passed as null and leaves the title without an icon.
        val phone = ContextCompat.getDrawable(this, R.mipmap.icon_settings_tel)
        if (phone != null) {
            phone.setBounds(0, 0, 56, 56)
        }
        findViewById<View>(R.id.item_phone).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(phone, null, null, null)
        findViewById<View>(R.id.item_phone).findViewById<ImageView>(R.id.iv_right).visibility = View.GONE

        findViewById<View>(R.id.item_userAgree).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).text ="注册协议"
        val userAgree = ContextCompat.getDrawable(this, R.mipmap.icon_settings_user)
        if (userAgree != null) {
            userAgree.setBounds(0, 0, 56, 56)
        }
        findViewById<View>(R.id.item_userAgree).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(userAgree, null, null, null)
        findViewById<View>(R.id.item_userAgree).findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        findViewById<View>(R.id.item_userAgree).findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<View>(R.id.item_privacyAgree).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).text ="隐私协议"
        val privacyAgree = ContextCompat.getDrawable(this, R.mipmap.icon_settings_privacy)
        if (privacyAgree != null) {
            privacyAgree.setBounds(0, 0, 56, 56)
        }
        findViewById<View>(R.id.item_privacyAgree).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(privacyAgree, null, null, null)
        findViewById<View>(R.id.item_privacyAgree).findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        findViewById<View>(R.id.item_privacyAgree).findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE

        // The logout button and the user ID row with its divider line are shown only when logged
        // in. This runs once from initData, so onResume does not change them.
        if (getUserManager().userIsLogin()) {
            findViewById<Button>(R.id.btn_switch).visibility = View.VISIBLE
            findViewById<View>(R.id.item_invitedCode).visibility = View.VISIBLE
            findViewById<View>(R.id.item_invitedCode_line).visibility = View.VISIBLE
            findViewById<View>(R.id.item_invitedCode).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).text ="用户ID"
            val invitedCode = resources.getDrawable(R.mipmap.icon_settings_invite)
            invitedCode.setBounds(0, 0, 56, 56)
            findViewById<View>(R.id.item_invitedCode).findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(invitedCode, null, null, null)
            findViewById<View>(R.id.item_invitedCode).findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
            findViewById<View>(R.id.item_invitedCode).findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
            // The user ID text is the prefix 街景- followed by the code id; for example, a code id
            // of 1024 shows 街景-1024.
            findViewById<View>(R.id.item_invitedCode).findViewById<TextView>(R.id.tv_right).text ="街景-"+UserManager.INSTANCE.getCodeID()
        } else {
            findViewById<Button>(R.id.btn_switch).visibility = View.GONE
            findViewById<View>(R.id.item_invitedCode).visibility = View.GONE
            findViewById<View>(R.id.item_invitedCode_line).visibility = View.GONE
        }
    }


    /**
     * A null view, or an id outside these four, does nothing; the phone row's clicks are not
     * matched here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.seltalia.freeworld.R.id.iv_left_icon -> finish()

            // Logout and closing happen together; the log line still runs after finish is called,
            // since finish does not end this method.
            com.seltalia.freeworld.R.id.btn_switch -> {
                UserManager.INSTANCE.userLogout()
                finish()
                KLog.e("setOnClick", "btn_switch has been clicked.")
            }

            com.seltalia.freeworld.R.id.item_userAgree -> {
                MintsWebViewActivity.startWebView("用户协议", Constant.REGISTER_URL)
            }

            com.seltalia.freeworld.R.id.item_privacyAgree -> {
                MintsWebViewActivity.startWebView("隐私协议", Constant.PRIVACY_URL)
            }
        }
    }


    private fun getUserManager(): UserManager {
        return userManagerDelegate
    }

    /**
     * Resolved on first use through getUserManager and then kept, so every caller in this class
     * gets the same UserManager.INSTANCE.
     */
    private val userManagerDelegate: UserManager by lazy { UserManager.INSTANCE }

}
