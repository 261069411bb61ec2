/*
 * Tests the VIP purchase screen OpenvipActivity against Backend.server: the three plans, the
 * payment channel switch, the dialog shown on back, and a purchase that makes the user VIP only
 * after the payment is marked paid. pay sets a static paid field on RxPay and a paid field on the
 * server. The @After hook sets both back to false, so one test's payment does not carry into the
 * next. open builds the screen and waits for its view model's back-VIP and payment data and for
 * the third plan tile. A tile counts as selected by the drawable resource its background was
 * created from.
 */
package com.seltalia.street

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cuieney.sdk.rxpay.RxPay
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.main.my.OpenvipViewModel
import com.seltalia.street.manager.UserManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.widget.dialog.BackVipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipJobTest {
    @After
    fun unpay() {
        pay(false)
    }

    private fun pay(paid: Boolean) {
        ReflectionHelpers.setStaticField(RxPay::class.java, "paid", paid)
        // The server's field is written while holding the server object's monitor.
        synchronized(Backend.server) { ReflectionHelpers.setField(Backend.server, "paid", paid) }
    }

    private fun open(): Pair<OpenvipActivity, OpenvipViewModel> {
        Backend.server
        val a = Robolectric.buildActivity(OpenvipActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[OpenvipViewModel::class.java]
        // The screen counts as ready once both LiveData values are set and the third tile's view
        // holder exists.
        waitUntil(15000) { vm.isbackvipdata.value != null && vm.paymentdata.value != null && tile(a, 2) != null }
        return a to vm
    }

    /**
     * findViewHolderForAdapterPosition gives null until that position is laid out, so callers
     * either wait or use !!.
     */
    private fun tile(a: OpenvipActivity, i: Int) = a.findViewById<RecyclerView>(R.id.listview).findViewHolderForAdapterPosition(i)?.itemView

    private fun hits(path: String) = Backend.server.requestedPaths().count { it == path }

    /**
     * createdFromResId is the resource a drawable was loaded from. An ImageView is judged by its
     * drawable, and any other view by its background.
     */
    private fun resOf(v: View) = shadowOf(if (v is ImageView) v.drawable else v.background).createdFromResId

    /**
     * Returns the indices 0 to 2 whose bg view uses the selected shape; each check expects exactly
     * one.
     */
    private fun selected(a: OpenvipActivity) = (0..2).filter { resOf(tile(a, it)!!.findViewById(R.id.bg)) == R.drawable.shape_bg_payment_down }

    @Test
    fun plansChannelsRetentionAndLoginSheet() {
        val (a, _) = open()
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), (0..2).map { tile(a, it)!!.findViewById<TextView>(R.id.tv_days).text.toString() })
        // The middle plan, at position 1, is selected when the screen opens.
        assertEquals(listOf(1), selected(a))
        tile(a, 0)!!.performClick()
        waitUntil { selected(a) == listOf(0) }
        // After the clock moves one second, clicking the selected tile again leaves it selected
        // rather than clearing it.
        shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(1))
        tile(a, 0)!!.performClick()
        waitUntil { true }
        assertEquals(listOf(0), selected(a))
        // The first channel is marked by default, and clicking the second moves the mark to it.
        assertEquals("微信支付", a.findViewById<TextView>(R.id.tv_ly_payfirst).text)
        assertEquals("支付宝支付", a.findViewById<TextView>(R.id.tv_ly_paysecond).text)
        assertEquals(R.mipmap.pay_select, resOf(a.findViewById(R.id.iv_payfirst)))
        a.findViewById<View>(R.id.ly_paysecond).performClick()
        assertEquals(R.mipmap.pay_select, resOf(a.findViewById(R.id.iv_paysecond)))
        assertEquals(R.mipmap.pay_unselect, resOf(a.findViewById(R.id.iv_payfirst)))
        // The try button opens a bottom sheet here and sends no getVipPayParams request, since
        // that path's count is unchanged.
        val pays = hits("api/getVipPayParams")
        a.findViewById<View>(R.id.bt_try).performClick()
        assertTrue(ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing })
        assertEquals(pays, hits("api/getVipPayParams"))
        // A volume key is not consumed. Back shows BackVipDialog instead of finishing, and the
        // dialog's close button finishes the screen.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        val d = ShadowDialog.getLatestDialog() as BackVipDialog
        assertFalse(a.isFinishing)
        d.findViewById<View>(R.id.tv_close).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun payMakesVipOnlyWhenPaid() {
        val server = Backend.server
        loginByPhone("13900000219")
        val (a, vm) = open()
        val queries = hits("api/queryVipOrder")
        // The first try, before the payment is marked paid, fetches pay params but leaves the
        // screen open and the user not VIP.
        a.findViewById<View>(R.id.bt_try).performClick()
        waitUntil { vm.vippayParams.value != null }
        val first = vm.vippayParams.value
        assertFalse(a.isFinishing)
        assertFalse(UserManager.INSTANCE.vipFlag)
        // After pay(true), a second try must deliver a new params object and isPaySuc true, send
        // exactly one more queryVipOrder, and finish the screen.
        pay(true)
        a.findViewById<View>(R.id.bt_try).performClick()
        waitUntil { vm.vippayParams.value !== first && vm.isPaySuc.value == true }
        assertEquals(queries + 1, hits("api/queryVipOrder"))
        assertTrue(a.isFinishing)
        // User info fetched from the server now reports VIP.
        @Suppress("UNCHECKED_CAST")
        assertTrue((awaitResponse(ApiModel.getuserInfo(null)) as BaseResponse<UserBean>).result.isVip)
        // When reopened for a VIP user, the screen finishes on back and shows no BackVipDialog.
        val (b, _) = open()
        b.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(b.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog() is BackVipDialog)
    }
}
