/*
 * Shows a login-choice bottom sheet with a WeChat icon and a phone-login row, and both are gated
 * on the agreement checkbox. Two text links open the user agreement and privacy pages in a web
 * view. On the WeChat path the code checks that the client is valid and requests READ_PHONE_STATE.
 * After the grant it registers this object with LoginApi and starts the login. The platform result
 * comes back through onLogin, which copies the fields into a WXInfo, turns it into JSON and passes
 * it to wxLoginListener. For this reason, set the listener before show(), and call onDestroy to
 * unregister from LoginApi.
 */
package com.seltalia.street.widget.dialog

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.R
import com.seltalia.street.bean.WXInfo
import com.seltalia.street.common.Constant
import com.seltalia.street.login.LoginActivity
import com.seltalia.street.login.LoginApi
import com.seltalia.street.login.OnLoginListener
import com.seltalia.street.utils.json.JsonUtil
import com.seltalia.street.webview.MintsWebViewActivity
import com.permissionx.guolindev.PermissionX
import java.util.HashMap
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class WxLoginDialog(internal var context: FragmentActivity) : OnLoginListener {

    internal var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Created on first access, which includes the call in onDestroy.
     */
    val loginApi: LoginApi by lazy { LoginApi() }

    interface WxLoginListener {
        fun loginSuc(wxInfo: String)
    }

    var wxLoginListener: WxLoginListener? = null

    fun init(): WxLoginDialog {
        if (mBottomSheetDialog != null) {
            return this
        }
        mBottomSheetDialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow, null)
        mBottomSheetDialog?.setContentView(view)
        val window: Window? = mBottomSheetDialog?.window
        if (window != null) {
            val bottomSheet = window.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
        val iv_weixin = view.findViewById<ImageView>(R.id.iv_weixin)
        val ly_phone = view.findViewById<LinearLayoutCompat>(R.id.ly_phone)
        val cb_checked = view.findViewById<CheckBox>(R.id.cb_checked)
        val tv_private = view.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_private)
        val tv_regist = view.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_regist)
        tv_regist.setOnClickListener {
            MintsWebViewActivity.startWebView("用户协议", Constant.REGISTER_URL)
        }
        tv_private.setOnClickListener {
            MintsWebViewActivity.startWebView("隐私协议", Constant.PRIVACY_URL)
        }
        iv_weixin.setOnClickListener {
            if (cb_checked.isChecked) {
                val wechat = ShareSDK.getPlatform(Wechat.NAME)
                // When the WeChat client is not valid, the login stops here and the sheet stays
                // open.
                if (!wechat.isClientValid) {
                    ToastUtils.showShort("请先安装微信")
                    return@setOnClickListener
                }
                // The permission request is asynchronous, so the sheet below is dismissed right
                // after the request is made, before the user answers.
                PermissionX.init(context)
                        .permissions(Manifest.permission.READ_PHONE_STATE)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                // This object becomes the login listener only after the permission
                                // is granted, so onLogin can only follow this path.
                                loginApi.setOnLoginListener(this)
                                loginApi.setPlatform(Wechat.NAME)
                                loginApi.login(context)
                            } else {
                                // On any denial, no login starts.
                                DialogUtils.showPermissionDialog(context, "设备")
                            }
                        }
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog?.dismiss()
                }
            } else {
                ToastUtils.showLong("请先同意用户协议与隐私政策")
            }
        }
        // Phone login hands off to LoginActivity and never goes through onLogin or
        // wxLoginListener.
        RxUtils.onMultiClick(ly_phone, View.OnClickListener {
            if (cb_checked.isChecked) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog?.dismiss()
                }
            } else {
                ToastUtils.showLong("请先同意用户协议与隐私政策")
            }
        })
        return this
    }

    fun show() {
        mBottomSheetDialog?.show()
    }

    override fun onLogin(platform: String?, res: HashMap<String, Any>?): Boolean {
        try {
            val wxInfo = WXInfo()
            // Calling toString on a null value gives the text "null", so a missing res or key
            // reaches WXInfo as that string rather than as null.
            wxInfo.unionid = res?.get("unionid").toString()
            wxInfo.openid = res?.get("openid").toString()
            wxInfo.province = res?.get("province").toString()
            wxInfo.city = res?.get("city").toString()
            wxInfo.country = res?.get("country").toString()
            wxInfo.headimgurl = res?.get("headimgurl").toString()
            wxInfo.nickname = res?.get("nickname").toString()
            // sex must parse as an integer. A missing value ("null") or a non-numeric one throws,
            // the catch only logs it, and loginSuc is not called, so the listener hears nothing.
            wxInfo.sex = res?.get("sex").toString().toInt()
            wxLoginListener?.loginSuc(JsonUtil.toJson(wxInfo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns false in every case, including after a caught failure.
        return false
    }

    fun onDestroy() {
        // Unregistering keeps a late login result from reaching this instance after teardown.
        loginApi.setOnLoginListener(null)
        mBottomSheetDialog = null
    }

    fun setListener(listener: WxLoginListener?) {
        // Same effect as assigning wxLoginListener directly; null clears it.
        wxLoginListener = listener
    }
}
