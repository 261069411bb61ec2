/*
 * Shows a centered XPopup prompt for a self-update, with text taken from the first entry of
 * version.upgrades. Tapping download requests storage read and write permission. On Android O and
 * later it then also checks the permission to install unknown apps. After that it starts
 * UpdateServices with the download URL and version. version.isForceUpgrade controls the strict
 * path: back is blocked, the "not now" button is hidden, refusing storage permission finishes
 * every activity that AppManager tracks, and a DownloadDialog is shown while the download runs.
 */
package com.seltalia.street.widget.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.seltalia.street.R
import com.seltalia.street.bean.Version
import com.seltalia.street.services.UpdateServices
import com.permissionx.guolindev.PermissionX
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 软件自更新弹窗
 */
class UpdateDialog(val activity: FragmentActivity, val version: Version) : CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, version: Version) : UpdateDialog{
            // show() returns the popup that asCustom received, so the cast to UpdateDialog holds.
            return XPopup.Builder(activity)
                .setPopupCallback(object : SimpleCallback() {
                    // In force mode this returns true, which consumes the back press; together
                    // with dismissOnBackPressed(false), this keeps the popup open.
                    override fun onBackPressed(): Boolean {
                        //点击返回按钮，如果是强制更新，不关闭弹窗
                        return version.isForceUpgrade
                    }
                })
                .dismissOnBackPressed(!version.isForceUpgrade)
                .dismissOnTouchOutside(false)
                .asCustom(UpdateDialog(activity,version))
                .show() as UpdateDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_update_dialog
    }

    /**
     * The views exist only after super.onCreate inflates getImplLayoutId, so the setup steps must
     * come after it.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    private fun initView(){
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0. If the list is
        // null or empty, the layout's default text and button visibility stay unchanged.
        if (version.upgrades!=null && version.upgrades?.size?:0>0){
            version.upgrades?.get(0)?.let {
                val updatecontent= findViewById<TextView>(R.id.tv_update_content)
                updatecontent.text = it.updatemsg
                val title = findViewById<TextView>(R.id.tv_title)
                // For example, an upgrade version of 2.1 makes the title "V2.1诚邀更新".
                title.text = "V${it.version}诚邀更新"
                if (version.isForceUpgrade){
                    //强制更新 取消按钮隐藏
                    val notNow= findViewById<TextView>(R.id.stv_download_next)
                    notNow.visibility = View.GONE
                }else{
                    val notNow= findViewById<TextView>(R.id.stv_download_next)
                    notNow.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initClick(){
        //取消，关闭弹窗
        findViewById<TextView>(R.id.stv_download_next).setOnClickListener {
            dismiss()
        }
        //更新，确定下载更新
        RxUtils.onMultiClick(findViewById<SuperTextView>(R.id.stv_download_now),{
            permissionStorage()
        })
    }

    private fun permissionStorage(){
        // The request succeeds only if both storage permissions are granted.
        PermissionX.init(activity)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted){
                    //同意了权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // canRequestPackageInstalls exists only from API 26, which is why the SDK
                        // check wraps it.
                        val haveInstallPermission = activity.packageManager.canRequestPackageInstalls()
                        if (haveInstallPermission) {
                            //有安装未知来源应用权限
                            startDownload()
                        } else {
                            //没有安装未知来源应用权限
                            permissionInstall()
                        }
                    }else{
                        startDownload()
                    }
                }else{
                    //不同意权限 如果是强制更新，关闭app，如果不是强制更新，关闭弹窗
                    if (version.isForceUpgrade){
                        // In force mode a refusal finishes the activities that AppManager tracks;
                        // the toast below is shown in both cases.
                        AppManager.getAppManager().finishAllActivity()
                    }else{
                        dismiss()
                    }
                    ToastUtils.showLong("请前往系统设置里允许读写权限")
                }
            }
    }

    private fun permissionInstall(){
        // If the permission is not granted, the system's unknown-sources settings screen for this
        // package opens and no download starts. The popup stays open, so the user can tap download
        // again after returning.
        PermissionX.init(activity).permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES).request { allGranted, _, _ ->
            if (allGranted){
                startDownload()
            }else{
                val packageURI = Uri.parse("package:${activity.packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                activity.startActivity(intent)
            }
        }
    }

    private fun startDownload(){
        // Returns without doing anything, and leaves the popup open, when there is no upgrade
        // entry or its url is empty.
        if (version.upgrades!=null && version.upgrades?.size?:0>0){
            val upgrade = version.upgrades?.get(0)
            if (TextUtils.isEmpty(upgrade?.url)){
                return
            }
            val intent = Intent(activity,UpdateServices::class.java)
            intent.putExtra("url",upgrade?.url)
            // The versionCode extra carries the same version value that is shown in the title.
            intent.putExtra("versionCode",upgrade?.version)
            if (version.isForceUpgrade){
                //强制更新显示窗口
                intent.putExtra("isForcedUpdate",true)
                // The isForcedUpdate extra and the DownloadDialog are added only in force mode;
                // otherwise the download runs without a progress dialog from this class.
                val downloadDialog = DownloadDialog.newInstance()
                downloadDialog.show(activity.supportFragmentManager,"")
            }
            // On Android O and later a started service must be a foreground service, so
            // UpdateServices has to call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent)
            }else{
                activity.startService(intent)
            }
            // The popup closes only after the service has been started; the early return above
            // skips this line.
            dismiss()
        }
    }
}
