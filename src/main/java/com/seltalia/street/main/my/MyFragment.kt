/*
 * Builds the account screen, which shows the login state, a VIP tip and the settings rows, and
 * starts the WeChat login dialog. initData sets the status-bar padding, the pull-to-refresh
 * listener, the fixed row content and the click handlers, in that order. On each resume, a
 * logged-in user triggers viewModel.getmyInfo(), and the myInfodata observer then redraws through
 * setUserLoginStatus. A logged-out user gets that redraw at once. setUserLoginStatus takes its
 * name, avatar and VIP flag from the shared UserManager, not from the bean it receives.
 */
package com.seltalia.street.main.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.jaldanix.base.base.BaseFragment
import com.seltalia.street.R
import com.seltalia.street.bean.UserBean
import com.seltalia.street.databinding.FragmentMyBinding
import com.seltalia.street.manager.UserManager
import com.seltalia.street.widget.dialog.WxLoginDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_my.*

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.systembar.StatusBarUtil

class MyFragment : BaseFragment<FragmentMyBinding, MyViewModel>(), OnRefreshListener {
    /**
     * Shared account state. Its login flag decides every branch below, and it also supplies the
     * name, avatar and VIP flag that get displayed.
     */
    private val userManager : UserManager by lazy { UserManager.getInstance() }      // 用户账号信息
    /**
     * Latest profile bean from myInfodata. It is set back to null when a null value arrives.
     */
    private var userConfig : UserBean? = null
    /**
     * Built lazily through requireActivity(), so it must first be used while the fragment is
     * attached.
     */
    private val loginDialog : WxLoginDialog by lazy { WxLoginDialog(requireActivity()).init() }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        // Pads the root layout by the status-bar height, measured on whichever activity AppManager
        // reports as current.
        StatusBarUtil.setHeightAndPadding(AppManager.getAppManager().currentActivity,binding.llMyRoot)
        srl_my.setOnRefreshListener(this)
        initView()
        initListener()
    }


    /**
     * Runs on every return to this screen, so a login or VIP change made elsewhere shows up here.
     * When logged in, the redraw waits for the observer.
     */
    override fun onResume() {
        super.onResume()
        if(userManager.userIsLogin()){
            viewModel.getmyInfo()
        }else{
            setUserLoginStatus()
        }
    }

    private fun initListener() {
        // A tap only opens the login dialog when nobody is logged in. A tap while logged in does
        // nothing.
        RxUtils.onMultiClick(binding.llMyLogin,View.OnClickListener {
            if(!userManager.userIsLogin()){
                loginDialog.show()
            }
        })
        binding.btTry.setOnClickListener {
            startActivity(OpenvipActivity::class.java)
        }
        RxUtils.onMultiClick(aboutus, View.OnClickListener {
            startActivity(AboutusActivity::class.java)
        })
        RxUtils.onMultiClick(moresettings, View.OnClickListener {
            startActivity(MoresettingsActivity::class.java)
        })
        loginDialog.setListener(object : WxLoginDialog.WxLoginListener{
            override fun loginSuc(wxInfo: String) {
                // A hidden instance, for example while another tab is shown, does not send the
                // login request.
                if(!isHidden){
                    viewModel.wechatlogin(wxInfo)
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 获取会员信息
        viewModel.myInfodata.observe(this, Observer<UserBean>{ uBean: UserBean? ->
            srl_my.finishRefresh(true)
            if(uBean == null) {
                userConfig = null
                return@Observer
            }
            userConfig = uBean
            // The redraw reads UserManager, so the values shown come from there rather than from
            // uBean.
            setUserLoginStatus()
        })
    }
    /**
     * 设置登录状态
     */
    private fun setUserLoginStatus() {
        // In the VIP branch, INVISIBLE hides the try button but keeps its space, so the layout
        // does not shift between the two states.
        if(userManager.userIsLogin()){
            item_title_id.text = userManager.getWxName()
            Glide.with(requireContext()).load(userManager.getWxHeader()).into(item_title_avatar)
            if(userManager.getVipFlag()){
                tv_tips.text = "恭喜您，成为全球会员啦~"
                bt_try.visibility = View.INVISIBLE
                rty_vip_bg.setBackgroundResource(R.mipmap.iv_rty_vip_bg)
            }else{
                tv_tips.text = "恭喜你被全球会员卡砸中~"
                bt_try.visibility = View.VISIBLE
                rty_vip_bg.setBackgroundResource(R.mipmap.iv_rty_isvip_bg)
            }
        }else{
            // Logged-out state: a placeholder name, the default avatar, and the same tip and
            // background as a non-VIP user.
            item_title_id.text = "未登录"
            tv_tips.text = "恭喜你被全球会员卡砸中~"
            bt_try.visibility = View.VISIBLE
            item_title_avatar.setImageResource(R.mipmap.ic_my)
            rty_vip_bg.setBackgroundResource(R.mipmap.iv_rty_isvip_bg)
        }

    }

    /**
     * Redraws right away from the current UserManager state while the fetch runs. The observer
     * calls finishRefresh again when data arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getmyInfo()
        setUserLoginStatus()
        srl_my.finishRefresh(true)
    }

    /**
     * The listener is cleared before the dialog is destroyed, so a late login callback cannot
     * reach this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginDialog.setListener(null)
        loginDialog.onDestroy()
    }

    private fun initView() {
        aboutus.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setText("关于我们")
        // Throws if the fragment is detached. The 56×56 bounds are needed because
        // setCompoundDrawables draws a drawable at its set bounds and does not use its intrinsic
        // size.
        var icon = ContextCompat.getDrawable(context!!, R.mipmap.iv_about_us)
        icon?.setBounds(0, 0, 56, 56)
        aboutus.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
        // The about and settings rows show the arrow and hide the right-hand text. The phone row
        // does the reverse and shows only the number text.
        aboutus.findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        aboutus.findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE

        item_my_phone.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setText("人工客服")
        item_my_phone.findViewById<TextView>(R.id.tv_right).setText("400-000-0000")
        item_my_phone.findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        icon = ContextCompat.getDrawable(context!!, R.mipmap.ic_my_phone)
        icon?.setBounds(0, 0, 56, 56)
        item_my_phone.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
        item_my_phone.findViewById<ImageView>(R.id.iv_right).visibility = View.GONE

        moresettings.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setText("更多设置")
        icon = ContextCompat.getDrawable(context!!, R.mipmap.iv_more_settings)
        icon?.setBounds(0, 0, 56, 56)
        moresettings.findViewById<TextView>(com.seltalia.freeworld.R.id.tv_title).setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
        moresettings.findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        moresettings.findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE

        // Fills the eight privilege slots of the theme card. Labels tv_me1–tv_me8 pair by index
        // with icons iv_me1–iv_me8.
        ic_theme.findViewById<TextView>(R.id.tv_theme_name).setText("享8大特权")

        ic_theme.findViewById<TextView>(R.id.tv_me1).setText("无线缩放")
        ic_theme.findViewById<TextView>(R.id.tv_me2).setText("国内外街景")
        ic_theme.findViewById<TextView>(R.id.tv_me3).setText("专属地图")
        ic_theme.findViewById<TextView>(R.id.tv_me4).setText("VR全景")
        ic_theme.findViewById<TextView>(R.id.tv_me5).setText("高清街景")
        ic_theme.findViewById<TextView>(R.id.tv_me6).setText("全球景象")
        ic_theme.findViewById<TextView>(R.id.tv_me7).setText("国内外搜索")
        ic_theme.findViewById<TextView>(R.id.tv_me8).setText("景点推荐")


        ic_theme.findViewById<ImageView>(R.id.iv_decorate1).setImageResource(R.mipmap.icon_me_tiao)
        ic_theme.findViewById<ImageView>(R.id.iv_decorate2).setImageResource(R.mipmap.icon_me_tiao)

        ic_theme.findViewById<ImageView>(R.id.iv_me1).setImageResource(R.mipmap.icon_privilege_my1)
        ic_theme.findViewById<ImageView>(R.id.iv_me2).setImageResource(R.mipmap.icon_privilege_my2)
        ic_theme.findViewById<ImageView>(R.id.iv_me3).setImageResource(R.mipmap.icon_privilege_my4)
        ic_theme.findViewById<ImageView>(R.id.iv_me4).setImageResource(R.mipmap.icon_privilege_my3)
        ic_theme.findViewById<ImageView>(R.id.iv_me5).setImageResource(R.mipmap.icon_privilege_my5)
        ic_theme.findViewById<ImageView>(R.id.iv_me6).setImageResource(R.mipmap.icon_privilege_my6)
        ic_theme.findViewById<ImageView>(R.id.iv_me7).setImageResource(R.mipmap.icon_privilege_my7)
        ic_theme.findViewById<ImageView>(R.id.iv_me8).setImageResource(R.mipmap.icon_privilege_my8)
    }

}
