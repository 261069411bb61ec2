/*
 * Shows UpdateDialog for a Version only when its upgrades value is non-null and non-empty;
 * otherwise nothing happens.
 */
package com.seltalia.street.utils

import androidx.appcompat.app.AppCompatActivity
import com.seltalia.street.bean.Version
import com.seltalia.street.widget.dialog.UpdateDialog

object UpdateHelper {
    fun processUpdate(activity: AppCompatActivity, version: Version) {
        if (!version.upgrades.isNullOrEmpty()) {
            UpdateDialog.showDialog(activity, version)
        }
    }
}
