// Stands in for me.goldze.mvvmhabit.utils.CommonDialogUtils (MVVMHabit fork): a message dialog (Kotlin, as callers use named arguments).
package me.goldze.mvvmhabit.utils

import android.app.Activity
import android.app.AlertDialog
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object CommonDialogUtils {
    @JvmStatic
    fun showMessage(
        activity: Activity?, title: String? = null, content: String? = null, cancelText: String? = null,
        confirmText: String? = null, confirmListener: OnConfirmListener? = null,
        cancelListener: OnCancelListener? = null, isHideCancel: Boolean = false
    ) {
        if (activity == null || activity.isFinishing) return
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(content)
            .setPositiveButton(confirmText ?: "确定") { _, _ -> confirmListener?.onConfirm() }
        if (!isHideCancel) builder.setNegativeButton(cancelText ?: "取消") { _, _ -> cancelListener?.onCancel() }
        builder.show()
    }
}
