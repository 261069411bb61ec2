/*
 * Gathers one-call helpers that build dialogs from a given Context. They cover the back-VIP
 * dialog, the upgrade dialog (returned without being shown), a system alert about a missing
 * permission, and the benefits dialog.
 */
package com.seltalia.street.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.seltalia.street.bean.Places
import com.seltalia.street.main.home.HomeViewModel
import java.lang.ref.WeakReference

object DialogUtils {

    fun showbackvipDialog(ctx: Context, dialogListener: DialogListener) {
        val weakReference = WeakReference(ctx)
        val backVipDialog = BackVipDialog(weakReference.get()!!, dialogListener)
        backVipDialog.show()
        // The listener receives the dialog only after show() has returned.
        dialogListener.setDialog(backVipDialog)
    }

    /**
     * A null ctx makes get() return null, so the !! throws a NullPointerException.
     */
    fun showupgradevipDialog(ctx: Context?): UpgradeVipDialog {
        val weakReference = WeakReference(ctx)
        return UpgradeVipDialog(weakReference.get()!!)
    }

    fun showPermissionDialog(ctx: Context, msg: String) {
        val weakReference = WeakReference(ctx)
        val builder = AlertDialog.Builder(weakReference.get())
        builder.setTitle("提示")
        builder.setMessage("当前应用缺少 ${msg}授权\n\n请点击 设置-权限-打开所需权限")
        builder.setNegativeButton(
            "取消",
            DialogInterface.OnClickListener { dialog, which ->
            })
        builder.setPositiveButton(
            "确定",
            DialogInterface.OnClickListener { dialog, which ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI opens this app's page in the system app settings. If the
                // context has been collected by click time, both ?. calls yield nothing and no
                // screen opens.
                intent.data = Uri.parse("package:" + weakReference.get()?.packageName)
                weakReference.get()?.startActivity(intent)
            })

        // Back and outside touches do not close the alert; only its two buttons do.
        builder.setCancelable(false)
        builder.show()
    }

    fun showbennfitsDialog(ctx: Context, viewModel: HomeViewModel, places: MutableList<Places>?) {
        val weakReference = WeakReference(ctx)
        val dialog = ShowBenfitDialog(weakReference.get()!!, viewModel, places)
        dialog.show()

    }

}
