/*
 * Extension properties finding views in the fragment's root view on every read.
 */
package kotlinx.android.synthetic.main.fragment_my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.seltalia.street.R

/**
 * requireView throws IllegalStateException before onCreateView returns or after onDestroyView, so
 * these reads work only while the view exists.
 */
val Fragment.srl_my: SmartRefreshLayout get() = requireView().findViewById(R.id.srl_my)
val Fragment.aboutus: View get() = requireView().findViewById(R.id.aboutus)
val Fragment.moresettings: View get() = requireView().findViewById(R.id.moresettings)
val Fragment.item_my_phone: View get() = requireView().findViewById(R.id.item_my_phone)
val Fragment.ic_theme: View get() = requireView().findViewById(R.id.ic_theme)
val Fragment.item_title_id: TextView get() = requireView().findViewById(R.id.item_title_id)
val Fragment.item_title_avatar: ImageView get() = requireView().findViewById(R.id.item_title_avatar)
val Fragment.tv_tips: TextView get() = requireView().findViewById(R.id.tv_tips)
/**
 * Shares the bt_try name with the activity_openvip package but reads from a Fragment, not an
 * Activity.
 */
val Fragment.bt_try: TextView get() = requireView().findViewById(R.id.bt_try)
val Fragment.rty_vip_bg: View get() = requireView().findViewById(R.id.rty_vip_bg)
