// Stands in for me.goldze.mvvmhabit.utils.CommonDialogUtils (MVVMHabit fork): a message dialog (Kotlin, as callers use named arguments).
package me.goldze.mvvmhabit.utils

import android.app.Activity
import android.app.AlertDialog
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object CommonDialogUtils {
    fun showMessage(
        activity: Activity?, title: String? = null, content: String? = null, cancelText: String? = null,
        confirmText: String? = null, confirmListener: OnConfirmListener? = null,
        cancelListener: OnCancelListener? = null, isHideCancel: Boolean = false
    ) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setMessage(content).setPositiveButton("确定") { _, _ -> confirmListener?.onConfirm() }
            .setNegativeButton("取消", null).show()
    }
}
