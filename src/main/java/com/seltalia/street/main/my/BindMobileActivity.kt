/*
 * Binds a phone number to the logged-in account in two steps. The send-code button checks the
 * number, starts a 60-second countdown and asks the view model for a code. The next button checks
 * both number and code, requests the phone-state permission, and only then asks the view model to
 * bind. The view model reports success through bindmobiledata, which this screen observes. The
 * countdown keeps its Runnable and remaining seconds in fields so the Runnable can post itself
 * again.
 */
package com.seltalia.street.main.my

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.bean.UserBean
import com.seltalia.street.databinding.ActivityBindmobileBinding
import com.seltalia.street.main.MainActivity
import com.seltalia.street.utils.BackInputUtil
import com.seltalia.street.widget.ClearEditText
import com.seltalia.street.widget.dialog.DialogUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.systembar.StatusBarUtil

class BindMobileActivity : BaseActivity<ActivityBindmobileBinding, BindMobileViewModel>(),
    View.OnClickListener {

    private var mobile: String? = null

    override fun getStatusBarHeightView(): View? {
        return null
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bindmobile
    }

    /**
     * getStatusBarHeightView returns null, and the status bar spacing is applied to the logo view
     * directly here.
     */
    override fun initData() {
        super.initData()
        StatusBarUtil.setHeightAndPadding(this, binding.ivApplogo)
        initView()
        initListener()

    }

    private fun initListener() {
        findViewById<View>(R.id.iv_left_icon).setOnClickListener(this)
        findViewById<View>(R.id.tvLoginSendcode).setOnClickListener(this)
        findViewById<View>(R.id.tvLoginNext).setOnClickListener(this)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "绑定手机号"
        findViewById<View>(R.id.iv_left_icon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_left_icon).setImageResource(R.mipmap.ic_arrow_back)

        BackInputUtil.phoneNumAddSpace(findViewById<ClearEditText>(R.id.etLoginMobile))
        if (!TextUtils.isEmpty(mobile)) {
            findViewById<ClearEditText>(R.id.etLoginMobile).setText(mobile)
            findViewById<ClearEditText>(R.id.etLoginMobile).setSelection(mobile?.length ?: 2)   //光标移动到末尾
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.seltalia.freeworld.R.id.iv_left_icon -> {
                finish()
            }

            com.seltalia.freeworld.R.id.tvLoginSendcode -> {
                // The length check runs on the trimmed text before spaces are removed, so spaces
                // count toward the 13 characters. For example, "138 0013 8000" passes and is sent
                // as "13800138000".
                var mobile = findViewById<ClearEditText>(R.id.etLoginMobile).text.toString().trim()
                if (mobile.length < 13) {
                    ToastUtils.showShortSafe("请输入手机号")
                    return
                }
                // The countdown starts before the request is made, so the button stays disabled
                // for the full 60 seconds whatever the request's outcome.
                sendCodeThread()
                mobile = mobile.replace(" ", "")
                viewModel.bindingMobilecode(mobile)
                // 去掉空格
            }

            com.seltalia.freeworld.R.id.tvLoginNext -> {
                // Same 13-character number check as the send-code branch; the code must also have
                // at least 4 characters after trimming.
                var mobile = findViewById<ClearEditText>(R.id.etLoginMobile).text.toString().trim()
                if (mobile.length < 13) {
                    ToastUtils.showShortSafe("请输入手机号")
                    return
                }
                val code = findViewById<ClearEditText>(R.id.etLoginCode).text.toString().trim()
                if (code.length < 4) {
                    ToastUtils.showShortSafe("请输入验证码")
                    return
                }

                mobile = mobile.replace(" ", "")
                // Binding is attempted only when READ_PHONE_STATE is granted; on denial a
                // permission dialog is shown and nothing is sent.
                PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE)
                    .request(object : RequestCallback {
                        override fun onResult(
                            allGranted: Boolean,
                            grantedList: List<String>,
                            deniedList: List<String>
                        ) {
                            if (allGranted) {
                                viewModel.bindingMobile(mobile, code)
                            } else {
                                DialogUtils.showPermissionDialog(
                                    this@BindMobileActivity,
                                    "设备"
                                )
                            }

                        }

                    })

            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Each emitted UserBean is taken as a successful bind: a toast is shown and MainActivity
        // is opened through startActivityThenKill.
        viewModel.bindmobiledata.observe(this, object : Observer<UserBean> {
            override fun onChanged(it: UserBean) {
                ToastUtils.showLong("手机号绑定成功");
                startActivityThenKill(MainActivity::class.java)
            }
        })
        viewModel.data.observe(this, Observer { })
    }

    var run: Runnable? = null
    var num = 0
    /**
     * Disables the send-code button and counts down from 60 once per second. The Runnable
     * decrements num; while num is above zero it updates the label and posts itself again, and at
     * zero it re-enables the button and shows the plain retry text. For example, the label reads
     * （60） at once and （59） after one second, and the button returns after 60 seconds.
     */
    fun sendCodeThread() {
        num = 60
        findViewById<TextView>(R.id.tvLoginSendcode)?.let {
            it.isEnabled = false
            it.text = "（" + num + "）" + "重新获取"
            // 倒计时结束前不能重新获取验证码
            run = Runnable {
                num--
                if (num > 0) {
                    it.text = "（" + num + "）" + "重新获取"
                    it.postDelayed(run, 1000)
                } else {
                    it.isEnabled = true
                    it.text = "重新获取"
                }
            }
            it.postDelayed(run, 1000)
        }

    }
}
