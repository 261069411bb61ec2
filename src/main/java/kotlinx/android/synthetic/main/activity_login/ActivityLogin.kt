/*
 * Extension properties that call findViewById on every read, with no caching; a missing id throws
 * NullPointerException and a view of another class throws ClassCastException when read.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.seltalia.street.R
import com.seltalia.street.widget.ClearEditText

val Activity.et_phone: ClearEditText get() = findViewById(R.id.et_phone)
val Activity.et_sms: ClearEditText get() = findViewById(R.id.et_sms)
val Activity.iv_left_icon: ImageView get() = findViewById(R.id.iv_left_icon)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.header_line: View get() = findViewById(R.id.header_line)
