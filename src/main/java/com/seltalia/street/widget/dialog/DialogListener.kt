package com.seltalia.street.widget.dialog

import android.app.Dialog
import android.view.View

/**
 * Click listener of a dialog's views. Either override onClick(v), or onClick(dialog, v) to also
 * get the dialog that setDialog handed over.
 */
abstract class DialogListener : View.OnClickListener {
    private var dialog: Dialog? = null

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        onClick(dialog, v)
    }

    open fun onClick(dialog: Dialog?, v: View?) {}
}
