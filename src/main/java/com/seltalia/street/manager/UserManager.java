/*
 * Keeps the logged-in user's token, VIP flag, nickname, head image URL, mobile and code id in
 * SPUtils storage behind one shared instance. Strings pass through get and put, which turn null
 * into an empty string, so callers never see null. saveUserInfo fills the values from a UserBean,
 * userIsLogin checks for a token and userLogout blanks them all.
 */
package com.seltalia.street.manager;

import android.text.TextUtils;

import com.seltalia.street.bean.UserBean;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserManager {

    public static final UserManager INSTANCE = new UserManager();

    private static final String TOKEN = "user_token";
    private static final String VIP = "user_vip";
    private static final String WX_NAME = "user_wx_name";
    private static final String WX_HEADER = "user_wx_header";
    private static final String MOBILE = "user_mobile";
    private static final String CODE_ID = "user_code_id";

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private static String get(String key) {
        String value = SPUtils.getInstance().decodeString(key);
        // A null from decodeString is mapped to an empty string, so userIsLogin can rely on
        // isEmpty alone.
        return value == null ? "" : value;
    }

    private static void put(String key, String value) {
        SPUtils.getInstance().encode(key, value == null ? "" : value);
    }

    public String getTokenID() {
        return get(TOKEN);
    }

    public boolean userIsLogin() {
        // After userLogout the token is empty, so this returns false.
        return !TextUtils.isEmpty(getTokenID());
    }

    public boolean getVipFlag() {
        return SPUtils.getInstance().decodeBoolean(VIP);
    }

    public void setVipFlag(boolean vip) {
        SPUtils.getInstance().encode(VIP, vip);
    }

    public String getWxName() {
        return get(WX_NAME);
    }

    public String getWxHeader() {
        return get(WX_HEADER);
    }

    public String getMobile() {
        return get(MOBILE);
    }

    public String getCodeID() {
        return get(CODE_ID);
    }

    /**
     * A bean without a token (user info refresh) keeps the stored one.
     */
    public void saveUserInfo(UserBean bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getToken())) {
            put(TOKEN, bean.getToken());
        }
        // Every other field is overwritten, so a null nickname or mobile in the bean is stored as
        // an empty string.
        setVipFlag(bean.isVip());
        put(WX_NAME, bean.getNickname());
        put(WX_HEADER, bean.getHeadimgurl());
        put(MOBILE, bean.getMobile());
        put(CODE_ID, bean.getCodeId());
    }

    public void userLogout() {
        // The VIP flag is a boolean, so it is reset separately below rather than in this loop.
        for (String key : new String[]{TOKEN, WX_NAME, WX_HEADER, MOBILE, CODE_ID}) {
            put(key, "");
        }
        setVipFlag(false);
    }
}
