/*
 * Phone-number login screen: the phone field gets spaces added by BackInputUtil, the send-code
 * button starts a 60-second countdown and asks LoginViewModel for an SMS code, and the login
 * button requests READ_PHONE_STATE before calling LoginViewModel.mobilelogin. The screen finishes
 * when the view model's data LiveData emits. num and run hold the countdown state shared by
 * sendCodeThread and the Runnable it reposts on the button.
 */
package com.seltalia.street.login

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityLoginBinding
import com.seltalia.street.manager.UserManager
import com.seltalia.street.utils.BackInputUtil
import com.seltalia.street.widget.dialog.DialogUtils
import com.permissionx.guolindev.PermissionX
import kotlinx.android.synthetic.main.activity_login.*
import me.goldze.mvvmhabit.utils.AppUtils.dp2Px
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 手机号登录界面
 *
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    /**
     * Seconds left in the resend countdown; sendCodeThread sets it to 60 and each run tick lowers
     * it by one.
     */
    var num = 0
    /**
     * The countdown tick; it reposts itself through this field, so the field must be set before
     * the first postDelayed.
     */
    var run: Runnable? = null

    private val userManager by lazy { UserManager.INSTANCE }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    /**
     * 绑定viewModel
     */
    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        initView()
        initListener()
    }

    private fun initListener() {

        binding.tvSendSms.setOnClickListener {
            var mobile = et_phone.text.toString().trim()
            // Length is measured before spaces are removed, so any spaces in the field count
            // toward the 13-character minimum.
            if (mobile.length < 13) {
                ToastUtils.showLong("请输入手机号")
                return@setOnClickListener
            }
            // The toast and countdown start before the request is sent, whatever its outcome; a
            // failed send is only logged by the view model.
            ToastUtils.showLong("验证码已发送")
            sendCodeThread()
            // Spaces are stripped only from the value sent; the field keeps its formatting.
            mobile = mobile.replace(" ".toRegex(), "")
            viewModel.sendMobileCode(mobile)
        }

        binding.button.setOnClickListener {
            var mobile = et_phone.text.toString().trim()
            if (mobile.length < 13) {
                ToastUtils.showLong("请输入手机号")
                return@setOnClickListener
            }
            val code = et_sms.text.toString().trim()
            if (code.length < 4) {
                ToastUtils.showLong("请输入验证码")
                return@setOnClickListener
            }


            // Login goes ahead only if READ_PHONE_STATE is granted; a successful login then reads
            // device IDs in saveTerminalInfo. On denial a permission dialog is shown and no
            // request is made.
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .request { allGranted, grantedList, deniedList ->
                    run {
                        if (allGranted) {
                            // mobile is the variable captured from the click, so spaces are
                            // stripped inside the callback right before the call.
                            mobile = mobile.replace(" ".toRegex(), "")
                            viewModel.mobilelogin(mobile, code)
                        } else {
                            DialogUtils.showPermissionDialog(this, "设备")
                        }
                    }
                }
        }


        // Both calls register the same listener; onClick finishes the screen for the back icon.
        iv_left_icon.setOnClickListener(this)
        iv_left_icon.setOnClickListener(this)
    }

    private fun initView() {
        tv_title.text = "手机号登录"
        tv_title.setTextColor(Color.WHITE)
        tv_title.textSize = 16f
        iv_left_icon.setImageResource(R.mipmap.ic_arrow_back_white)
        iv_left_icon.setPadding(
            dp2Px(this, 15f),
            dp2Px(this, 15f),
            dp2Px(this, 15f),
            dp2Px(this, 15f)
        )
        iv_left_icon.maxWidth = dp2Px(this, 10f)
        iv_left_icon.maxHeight = dp2Px(this, 17f)
        header_line.visibility = View.GONE
        iv_left_icon.visibility = View.VISIBLE
        // This formatting is why the click handlers check for 13 characters and then strip spaces.
        BackInputUtil.phoneNumAddSpace(et_phone)

    }

    /**
     * 关于UI的自定义事件
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // data is set only on login success, so any emission closes the screen.
        viewModel.data.observe(this, {
            ToastUtils.showLong("登录成功")
            finish()
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.seltalia.freeworld.R.id.iv_left_icon -> this.finish()
        }
    }

    /**
     * 发送验证码倒计时
     */
    fun sendCodeThread() {
        //1.改变还剩时间
        num = 60
        //2.让发送验证码按钮不可点击
        val btn_sendCode = findViewById<TextView>(R.id.tv_send_sms)
        // If the button is not found, no countdown runs and the button stays enabled.
        if (btn_sendCode != null) {
            btn_sendCode.isEnabled = false
            btn_sendCode.text = "（" + num + "）重新获取"
            //线程
            run = Runnable {
                // Trace: the button first shows (60); after 59 ticks it shows (1), and on the 60th
                // tick num reaches 0, re-enabling the button after about 60 seconds.
                num--
                if (num <= 0) {
                    btn_sendCode.isEnabled = true
                    btn_sendCode.text = "重新获取"
                } else {
                    btn_sendCode.text = "（" + num + "）重新获取"
                    btn_sendCode.postDelayed(run, 1000)
                }
            }
            //设置延迟时间
            btn_sendCode.postDelayed(run, 1000)
        }
    }


}
