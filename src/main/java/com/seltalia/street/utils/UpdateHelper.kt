package com.seltalia.street.utils

import androidx.appcompat.app.AppCompatActivity
import com.seltalia.street.bean.Version
import com.seltalia.street.widget.dialog.UpdateDialog

object UpdateHelper {
    /**
     * Shows UpdateDialog when the version offers an upgrade.
     */
    fun processUpdate(activity: AppCompatActivity, version: Version) {
        if (!version.upgrades.isNullOrEmpty()) {
            UpdateDialog.showDialog(activity, version)
        }
    }
}
