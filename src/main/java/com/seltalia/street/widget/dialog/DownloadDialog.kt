/*
 * Builds its layout in code and follows UpdateServices.progress; every value redraws the bar and
 * label and makes the dialog cancelable only when negative.
 */
package com.seltalia.street.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jaldanix.base.base.BaseDialogFragment
import com.seltalia.street.services.UpdateServices

/**
 * Progress of a forced update's download. It cannot be closed unless the download fails.
 */
class DownloadDialog : BaseDialogFragment() {
    companion object {
        fun newInstance() = DownloadDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val text = TextView(requireContext()).apply { text = "正在下载..." }
        val bar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal)
        // Tied to viewLifecycleOwner so the observer goes away with the view; the last posted
        // value arrives at once.
        UpdateServices.progress.observe(viewLifecycleOwner) {
            // The bar's default max is 100, so the percentage maps straight on; -1 is clamped to
            // 0.
            bar.progress = it
            text.text = if (it < 0) "下载失败" else "正在下载 $it%"
            isCancelable = it < 0
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(text)
            addView(bar)
        }
    }
}
