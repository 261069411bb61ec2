/*
 * Extension properties for the openvip layout's views; each read calls findViewById again and
 * nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_openvip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.seltalia.street.R
import com.seltalia.street.widget.DataPageView

/**
 * Same names as in the activity_login package, so the two cannot both be imported under these
 * names into one file.
 */
val Activity.iv_left_icon: ImageView get() = findViewById(R.id.iv_left_icon)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.header_line: View get() = findViewById(R.id.header_line)
val Activity.bt_try: TextView get() = findViewById(R.id.bt_try)
/**
 * Typed as DataPageView, so the layout's view at this id must be one, or the read throws
 * ClassCastException.
 */
val Activity.cfp_data_viewpager: DataPageView get() = findViewById(R.id.cfp_data_viewpager)
val Activity.privilege: View get() = findViewById(R.id.privilege)
val Activity.imageView: ImageView get() = findViewById(R.id.imageView)
val Activity.imageView2: ImageView get() = findViewById(R.id.imageView2)
/**
 * A missing id makes the read throw NullPointerException, since findViewById's null reaches a
 * non-null type.
 */
val Activity.ly_payfirst: LinearLayout get() = findViewById(R.id.ly_payfirst)
val Activity.iv_ly_payfirst: ImageView get() = findViewById(R.id.iv_ly_payfirst)
val Activity.tv_ly_payfirst: TextView get() = findViewById(R.id.tv_ly_payfirst)
val Activity.iv_payfirst: ImageView get() = findViewById(R.id.iv_payfirst)
val Activity.ly_paysecond: LinearLayout get() = findViewById(R.id.ly_paysecond)
val Activity.iv_ly_paysecond: ImageView get() = findViewById(R.id.iv_ly_paysecond)
val Activity.tv_ly_paysecond: TextView get() = findViewById(R.id.tv_ly_paysecond)
val Activity.iv_paysecond: ImageView get() = findViewById(R.id.iv_paysecond)
