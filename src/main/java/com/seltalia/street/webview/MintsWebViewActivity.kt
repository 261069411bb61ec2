package com.seltalia.street.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jaldanix.base.base.BaseActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityMintsWebViewBinding

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.CommonDialogUtils
import me.goldze.mvvmhabit.utils.KLog

class MintsWebViewActivity : BaseActivity<ActivityMintsWebViewBinding?, MintsWebViewModel?>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mints_web_view
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        // The title may be null when startWebView was called without a name.
        binding!!.ctbTitle.setTitle(intent.getStringExtra("name"))
        // A page is loaded only when the "url" extra is present and non-empty; otherwise the
        // WebView stays blank. The loadUrl call happens before the clients below are attached.
        if (intent.getStringExtra("url") != null) {
            if ("" != intent.getStringExtra("url"))
                binding!!.webview.loadUrl(intent.getStringExtra("url") ?: "");
        }
        binding!!.webview.webViewClient = object : WebViewClient() {
            // Every non-null URL is loaded into this same WebView and the method returns true, so
            // links stay inside the app. A null URL returns false and leaves loading to the
            // WebView's default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                KLog.i("MintsWebViewActivity", url);
                if (url != null) {
                    view?.loadUrl(url)
                    return true
                }
                return false
            }
        }
        binding!!.webview.setDefaultHandler(DefaultHandler())
        binding!!.webview.webChromeClient = WebChromeClient()
        // Returning true consumes the long press, so the WebView's own long-press behaviour does
        // not run.
        binding!!.webview.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                return true
            }
        })

        // Replaces the DefaultHandler set a few lines earlier. Any bridge message with no
        // registered handler is shown as a dialog on the current top activity. Confirming the
        // dialog does nothing, and the handler does not call function back.
        binding!!.webview.setDefaultHandler(object : DefaultHandler() {
            override fun handler(data: String, function: CallBackFunction) {
                val topActivity: Activity = AppManager.getAppManager().currentActivity
                CommonDialogUtils.showMessage(topActivity, content = data, confirmListener = object :
                    OnConfirmListener {
                    override fun onConfirm() {
                    }

                })
            }
        })
    }

    companion object {

        /**
         * 打开网页界面
         *
         * @param name 标题
         * @param url  网页地址
         */
        fun startWebView(name: String? = null, url: String? = null) {
            // Does nothing when AppManager has no current activity.
            val topActivity: Activity? = AppManager.getAppManager().currentActivity
            if (topActivity != null) {
                val intent = Intent(topActivity, MintsWebViewActivity::class.java)
                intent.putExtra("name", name)
                intent.putExtra("url", url)
                topActivity.startActivity(intent)
            }
        }

        /**
         * Values are joined into the query string as given, without URL encoding, and a null value
         * appears as the text "null". For example, u="a" yields an address starting
         * "…streets.html?u=a&gk=".
         */
        fun toGoogleVR(u: String?,gk:String?,base:String?,lat:String?,lng:String?,ut:String?): String? {
            KLog.i(
                "MintsWebViewActivity",
                "file:///android_asset/web/streets.html?u=" + u + "&gk=" + gk + "&base=" + base +
                        "&lat=" + lat + "&lng=" + lng + "&ut=" + ut
            )
            return "file:///android_asset/web/streets.html?u=" + u + "&gk=" + gk + "&base=" + base + "&lat=" + lat +
                    "&lng=" + lng + "&ut=" + ut
        }

        /**
         * 全景
         * @param d  dis
         * @param bk baiduKey
         */
        fun toBaduVR(d: String?,bk:String?): String? {
            KLog.i("MintsWebViewActivity", "file:///android_asset/web/mr.html?d="+d+"&bk="+bk)
            return "file:///android_asset/web/mr.html?d="+d+"&bk="+bk
        }


        /**
         * @param bk baiduKey
         */
        fun toBaduVR(lat:String?,lng:String?,bk: String?): String? {
            KLog.i("MintsWebViewActivity", "file:///android_asset/web/m.html?lat="+lat+"&lng="+lng+"&bk="+bk)
            return "file:///android_asset/web/m.html?lat="+lat+"&lng="+lng+"&bk="+bk
        }
    }

    override fun onDestroy() {
            super.onDestroy()
            // The WebView is first removed from its parent, and its children are cleared, before
            // destroy() is called. The cast requires the parent to be a ViewGroup.
            binding!!.webview.apply {
                destroyDrawingCache()
                (parent as ViewGroup).removeView(this)
                removeAllViews()
                destroy()
            }
    }
}
