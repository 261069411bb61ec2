/*
 * Sells a VIP membership: a carousel of privilege pages, a grid of VIP products and up to two
 * payment-method rows, with payment started through RxPay as WeChat or Alipay. initData asks the
 * view model for the back-press popup flag, the VIP products and the payment methods for
 * "android", and the LiveData observers in initViewObservable build the product grid and fill the
 * payment rows. Every buy action goes through payVip behind a login check; if the user is not
 * logged in, the WeChat login dialog opens and a successful login (isloginSuc) calls payVip again.
 * The vippayParams result is sent to wxPay or alipay depending on currentPayType, so the row the
 * user checked decides both the request and how its answer is handled.
 */
package com.seltalia.street.main.my

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cuieney.sdk.rxpay.RxPay
import com.jaldanix.base.base.BaseActivity
import com.seltalia.street.R
import com.seltalia.street.adapter.GridPaymentAdapter
import com.seltalia.street.bean.PaymentBean
import com.seltalia.street.bean.VipBean
import com.seltalia.street.bean.WxPayParamBean
import com.seltalia.street.databinding.ActivityOpenvipBinding
import com.seltalia.street.manager.UserManager
import com.seltalia.street.widget.dialog.DialogListener
import com.seltalia.street.widget.dialog.DialogUtils
import com.seltalia.street.widget.dialog.WxLoginDialog
import kotlinx.android.synthetic.main.activity_openvip.*
import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class OpenvipActivity:BaseActivity<ActivityOpenvipBinding,OpenvipViewModel>(),View.OnClickListener{

    private val userManager by lazy { UserManager.INSTANCE }
    private var mAdapter : DelegateAdapter? = null
    /**
     * Filled from vipdata; payVip does nothing while it is null or empty, so no purchase can start
     * before the products have loaded.
     */
    private var vipList: MutableList<VipBean.ListBean>? = null
    private var vLayout: VirtualLayoutManager? = null
    //支付方式
    private var currentPayType: String = ""
    /**
     * Created when vipdata arrives; its pid is the product id sent to getVipPayParams, so it must
     * exist before payVip can do anything.
     */
    private var gridPaymentAdapter: GridPaymentAdapter? = null
    override fun initVariableId()=4

    override fun initContentView(savedInstanceState: Bundle?)=R.layout.activity_openvip

    override fun getStatusBarHeightView()=binding.viewBg

    override fun initData() {
        super.initData()
        viewModel.isbackVipDialogTip();
        viewModel.getVipProductsByType();
        viewModel.getpaymentwey("android");
        // initView creates mAdapter, which the vipdata observer later adds the product grid to.
        initView();
        initListener();
    }
    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared before the dialog is destroyed, so the dialog no longer holds
        // this activity's login callback.
        loginDialog.setListener(null)
        loginDialog.onDestroy()
    }
    private fun initListener() {
        iv_left_icon.setOnClickListener(this)
        bt_try.setOnClickListener(this)
        ly_payfirst.setOnClickListener(this)
        ly_paysecond.setOnClickListener(this)
        // A successful WeChat login only hands the info to wechatlogin; the purchase resumes when
        // isloginSuc emits true.
        loginDialog.setListener(object : WxLoginDialog.WxLoginListener {
            override fun loginSuc(wxInfo: String) {
                viewModel.wechatlogin(wxInfo);
            }
        });
    }

    /**
     * Created lazily on first access, which is normally initListener attaching its listener.
     */
    private val loginDialog by lazy {
        WxLoginDialog(this).init()
    }


    private fun initView(){
        var list= mutableListOf<View>()
        var view1=layoutInflater.inflate(R.layout.view_data_page1,null)
        var view2=layoutInflater.inflate(R.layout.view_data_page2,null)
        var view3=layoutInflater.inflate(R.layout.view_data_page3,null)
        var view4=layoutInflater.inflate(R.layout.view_data_page4,null)
        var view5=layoutInflater.inflate(R.layout.view_data_page5,null)
        var view6=layoutInflater.inflate(R.layout.view_data_page6,null)
        var view7=layoutInflater.inflate(R.layout.view_data_page7,null)
        var view8=layoutInflater.inflate(R.layout.view_data_page8,null)
        // Pages are added out of numeric order (1,2,3,4,6,7,5,8), so page5 is the seventh page
        // shown and page6 the fifth.
        list.add(view1)
        list.add(view2)
        list.add(view3)
        list.add(view4)
        list.add(view6)
        list.add(view7)
        list.add(view5)
        list.add(view8)
        cfp_data_viewpager.setViewList(list)

        tv_title.text ="成为会员"
        tv_title.setTextColor(Color.WHITE)
        iv_left_icon.setImageResource(R.mipmap.ic_arrow_back_white)
        iv_left_icon.setPadding(AppUtils.dp2Px(this, 15f), AppUtils.dp2Px(this, 15f),
            AppUtils.dp2Px(this, 15f), AppUtils.dp2Px(this, 15f))

        iv_left_icon.visibility=View.VISIBLE
        header_line.visibility = View.GONE
        // privilege is an included layout; its eight label and icon slots are filled here, and the
        // icons are deliberately not in numeric order (slot 1 shows icon_privilege5, slot 5 shows
        // icon_privilege1).
        privilege.findViewById<TextView>(R.id.tv_theme_name).text = "享8大特权"
        privilege.findViewById<TextView>(R.id.tv_me1).text = "无限缩放"
        privilege.findViewById<TextView>(R.id.tv_me2).text = "国内外街景"
        privilege.findViewById<TextView>(R.id.tv_me3).text = "专属地图"
        privilege.findViewById<TextView>(R.id.tv_me4).text = "VR全景"
        privilege.findViewById<TextView>(R.id.tv_me5).text = "高清街景"
        privilege.findViewById<TextView>(R.id.tv_me6).text = "全球景象"
        privilege.findViewById<TextView>(R.id.tv_me7).text = "国内外搜索"
        privilege.findViewById<TextView>(R.id.tv_me8).text = "景点推荐"

        // The two decorations mirror each other: each is 100x50 dp with 50 dp of padding on the
        // side facing the title, so tiao2 sits to the left and tiao1 to the right.
        privilege.findViewById<ImageView>(R.id.iv_decorate1).setImageResource(R.mipmap.icon_privilege_tiao2)
        privilege.findViewById<ImageView>(R.id.iv_decorate1).layoutParams.width= AppUtils.dp2Px(this, 100f)
        privilege.findViewById<ImageView>(R.id.iv_decorate1).layoutParams.height= AppUtils.dp2Px(this, 50f)
        privilege.findViewById<ImageView>(R.id.iv_decorate1).setPadding(0,0, AppUtils.dp2Px(this, 50f),0)
        privilege.findViewById<ImageView>(R.id.iv_decorate2).setImageResource(R.mipmap.icon_privilege_tiao1)
        privilege.findViewById<ImageView>(R.id.iv_decorate2).layoutParams.width= AppUtils.dp2Px(this, 100f)
        privilege.findViewById<ImageView>(R.id.iv_decorate2).layoutParams.height= AppUtils.dp2Px(this, 50f)
        privilege.findViewById<ImageView>(R.id.iv_decorate2).setPadding(AppUtils.dp2Px(this, 50f),0,0,0)


        privilege.findViewById<ImageView>(R.id.iv_me1).setImageResource(R.mipmap.icon_privilege5)
        privilege.findViewById<ImageView>(R.id.iv_me2).setImageResource(R.mipmap.icon_privilege2)
        privilege.findViewById<ImageView>(R.id.iv_me3).setImageResource(R.mipmap.icon_privilege3)
        privilege.findViewById<ImageView>(R.id.iv_me4).setImageResource(R.mipmap.icon_privilege4)
        privilege.findViewById<ImageView>(R.id.iv_me5).setImageResource(R.mipmap.icon_privilege1)
        privilege.findViewById<ImageView>(R.id.iv_me6).setImageResource(R.mipmap.icon_privilege6)
        privilege.findViewById<ImageView>(R.id.iv_me7).setImageResource(R.mipmap.icon_privilege7)
        privilege.findViewById<ImageView>(R.id.iv_me8).setImageResource(R.mipmap.icon_privilege8)


        imageView.setImageResource(R.mipmap.icon_privilege_tiao2)
        imageView.layoutParams.width= AppUtils.dp2Px(this, 80f)
        imageView.setPadding(0,0, AppUtils.dp2Px(this, 20f),0)

        imageView2.setImageResource(R.mipmap.icon_privilege_tiao1)
        imageView2.layoutParams.width= AppUtils.dp2Px(this, 80f)
        imageView2.setPadding(AppUtils.dp2Px(this, 20f),0,0,0)



        // The delegate adapter starts empty; the product grid is its only child and is added once
        // vipdata is observed.
        vLayout = VirtualLayoutManager(this)
        //代理一
        mAdapter =DelegateAdapter(
            vLayout!!, false)

        binding.listview.setAdapter(mAdapter)
        binding.listview.setLayoutManager(vLayout)

    }


    /**
     * Uses the same login gate as bt_try: logged-in users buy at once, others get the login
     * dialog.
     */
    fun pageOnClick(view: View) {

        if (UserManager.INSTANCE.userIsLogin()) {
            payVip()
        } else {
            loginDialog.show()
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.vipdata.observe(this@OpenvipActivity, Observer {
            vipList = it.list as MutableList<VipBean.ListBean>?
            var isActivityType=true;
            // Preselects the first product whose activityType is not 0. For example, activityTypes
            // [0,2,1] select index 1. If every product has type 0, the first product is selected
            // instead.
            for (i in it?.list!!){
                if (i.activityType==0){
                    continue
                }
                i?.isSelect=true
                isActivityType=false
                break;
            }
            if (isActivityType){
                it?.list?.get(0)?.isSelect=true;
            }
            gridPaymentAdapter=GridPaymentAdapter(this@OpenvipActivity,it.list)
            mAdapter?.addAdapter(gridPaymentAdapter)
        })

        viewModel.vippayParams.observe(this@OpenvipActivity, Observer<WxPayParamBean> {
            // A missing params object means that method is unavailable, so a "under maintenance"
            // toast is shown instead of starting payment.
            if (TextUtils.equals(currentPayType,"WEIXIN")){
                if (it?.params==null){
                    ToastUtils.showShort("微信支付维护中")
                }else{
                    wxPay(it)
                }

            }
            else{
                if (it?.params==null){
                    ToastUtils.showShort("支付宝支付维护中")
                }else{
                    alipay(it)
                }
            }
        })

        // Set by the view model; a true value closes the screen.
        viewModel.isPaySuc.observe(this@OpenvipActivity, Observer {
            if (it){
                finish()
            }
        })
        // Each recognised method fills ly_payfirst while it is GONE, then ly_paysecond. For
        // example, ["ALIPAY","WEIXIN"] gives Alipay first and WeChat second. Unknown strings are
        // skipped, and a third recognised entry would overwrite the second row.
        viewModel.paymentdata.observe(this,Observer<PaymentBean> {
            it.list?.let {payTypes->
                if (payTypes.isEmpty()){
                    return@Observer
                }
                for (payment in payTypes){
                    if (payment.length>0&& payment=="WEIXIN"){
                       if (ly_payfirst.visibility==View.GONE){
                           iv_ly_payfirst.setImageResource(R.mipmap.icon_pay_wx)
                           tv_ly_payfirst.text="微信支付"
                           ly_payfirst.visibility=View.VISIBLE
                       } else{
                           iv_ly_paysecond.setImageResource(R.mipmap.icon_pay_wx)
                           tv_ly_paysecond.text="微信支付"
                           ly_paysecond.visibility=View.VISIBLE
                       }
                    }
                    if(payment=="ALIPAY"){
                        if (ly_payfirst.visibility==View.GONE){
                            iv_ly_payfirst.setImageResource(R.mipmap.icon_pay_zfb)
                            tv_ly_payfirst.text="支付宝支付"
                            ly_payfirst.visibility=View.VISIBLE
                        } else{
                            iv_ly_paysecond.setImageResource(R.mipmap.icon_pay_zfb)
                            tv_ly_paysecond.text="支付宝支付"
                            ly_paysecond.visibility=View.VISIBLE
                        }
                    }
                    // Runs after every entry, so the first row always ends up checked and
                    // currentPayType comes from its label.
                    setOnChecked(1,tv_ly_payfirst.text)

                }

            }
        })
        // A successful login continues straight into payVip, so the user does not have to tap buy
        // again.
        viewModel.isloginSuc.observe(this, Observer {
            if (it) {
               payVip()
            } else {
                ToastUtils.showLong("登录失败")
            }
        })
    }

    /**
     * The back key is always consumed. When the server flag isPopup is 1, a retention dialog is
     * shown instead of closing; otherwise the screen finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.isbackvipdata.value?.isPopup==1){
                backvipDialog()
            }else{
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // The title-bar back arrow follows the same isPopup rule as the hardware back key.
            com.seltalia.freeworld.R.id.iv_left_icon -> {
                if (viewModel.isbackvipdata.value?.isPopup==1){
                    backvipDialog()
                }else{
                    finish()
                }
            }
            // Checking a row sets currentPayType from that row's label text, not from the original
            // payment code.
            com.seltalia.freeworld.R.id.ly_payfirst->{
                setOnChecked(1,tv_ly_payfirst.text)
            }
            com.seltalia.freeworld.R.id.ly_paysecond->{
                setOnChecked(2,tv_ly_paysecond.text)
            }
            com.seltalia.freeworld.R.id.bt_try->{
                if (UserManager.INSTANCE.userIsLogin()){
                    payVip()
                }else{
                    loginDialog.show()
                }

            }
        }
    }

    /**
     * Maps a row label back to a payment code. "微信支付" gives WEIXIN, and any other non-null label
     * (e.g. "支付宝支付") gives ALIPAY. A null label leaves currentPayType unchanged.
     */
    private fun setpayweyflag(textflag:CharSequence?){
        textflag?.let {
            if (textflag=="微信支付"){
                currentPayType="WEIXIN"
            }else{
                currentPayType="ALIPAY"
            }
        }
    }
    private fun payVip() {
        // Guards against running before vipdata has built the list and adapter.
        if (vipList == null || vipList!!.size <= 0 || gridPaymentAdapter==null) {
            return
        }
        // The product id comes from the grid adapter's current selection; the response arrives
        // later through vippayParams.
        val isWx = TextUtils.equals("WEIXIN", currentPayType)
        if (!isWx) {
            viewModel.getVipPayParams("ALIPAY", gridPaymentAdapter?.pid)

        } else {
            viewModel.getVipPayParams("WEIXIN", gridPaymentAdapter?.pid)
        }
    }
    private fun backvipDialog() {
        // The dialog is dismissed before the tapped view is handled. tv_payment buys behind the
        // login gate, and tv_close leaves the screen.
        DialogUtils.showbackvipDialog(this@OpenvipActivity, object : DialogListener() {
            override fun onClick(dialog: Dialog?, v: View?) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                when (v?.id) {

                    R.id.tv_payment->{
                        if (UserManager.INSTANCE.userIsLogin()){
                            payVip()
                        }else{
                            loginDialog.show()
                        }

                    }
                    R.id.tv_close->{
                        finish()
                    }

                }
            }
        })
    }


    /**
     * Only flags 1 and 2 change the check icons; any other value still updates currentPayType from
     * the label.
     */
    private fun setOnChecked(paymentflag: Int?,textflag:CharSequence?) {
       setpayweyflag(textflag)
        when (paymentflag) {

            1->{
            iv_payfirst.setImageResource(R.mipmap.pay_select)
            iv_paysecond.setImageResource(R.mipmap.pay_unselect)
        }
            2->{
                iv_payfirst.setImageResource(R.mipmap.pay_unselect)
                iv_paysecond.setImageResource(R.mipmap.pay_select)
            }

        }


    }

    fun wxPay(payParamBean: WxPayParamBean){
        val payParams = payParamBean.params
        // RxPay expects the WeChat parameters as one JSON string; each field of params is written
        // as a quoted string under the key names shown.
        val json = "{" +
                "\"prepayId\":\"" + payParams.prepayid + "\"," +
                "\"nonceStr\":\"" + payParams.noncestr + "\"," +
                "\"packageValue\":\"" + payParams.packageX + "\"," +
                "\"partnerId\":\"" + payParams.partnerid + "\"," +
                "\"sign\":\"" + payParams.sign + "\"," +
                "\"timeStamp\":\"" + payParams.timestamp + "\"" +
                "}"
        // On success the VIP flag is set locally, the order is confirmed with queryVipOrder using
        // tid, and the screen closes. A false result does nothing, and errors are only printed.
        RxPay(this@OpenvipActivity).requestWXpay(json).subscribe({ isPaySuccess ->
            if(isPaySuccess){
                UserManager.INSTANCE.setVipFlag(true)
                viewModel.queryVipOrder(payParamBean.tid)
                com.blankj.utilcode.util.ToastUtils.showLong("支付成功")
                finish()
            }

        }, { throwable -> throwable.printStackTrace() })
    }

    fun alipay(payParamBean: WxPayParamBean){
        // Alipay takes the ready-made order string in params.params; success is handled the same
        // way as in wxPay.
        RxPay(this@OpenvipActivity).requestAlipay(payParamBean.params.params).subscribe({ isPaySuccess ->
            if(isPaySuccess){
                UserManager.INSTANCE.setVipFlag(true)
                viewModel.queryVipOrder(payParamBean.tid)
                com.blankj.utilcode.util.ToastUtils.showLong("支付成功")
                finish()
            }

        }, { throwable -> throwable.printStackTrace() })
    }





}
