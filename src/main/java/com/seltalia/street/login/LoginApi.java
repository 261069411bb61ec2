/*
 * Runs a ShareSDK third-party login and hands the result to a listener on the main thread. Callers
 * set a platform name and a listener, then call login, which clears any still-valid authorization,
 * registers an action listener and asks for the user's info. The SDK callbacks pack their results
 * into Messages for a Handler bound to the main looper, and handleMessage unpacks them there. It
 * either calls onLogin or shows a toast. The toasts use the context saved by login, so login must
 * run before any message arrives.
 */
package com.seltalia.street.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class LoginApi implements Handler.Callback {

    //授权取消
    private static final int MSG_AUTH_CANCEL = 1;
    //授权错误
    private static final int MSG_AUTH_ERROR = 2;
    //授权完成
    private static final int MSG_AUTH_COMPLETE = 3;

    private OnLoginListener loginListener;
    private String platform;
    private Context context;
    private Handler handler;

    public LoginApi() {
        // Binding to the main looper with this as the callback means handleMessage runs on the
        // main thread, whichever thread the SDK calls back on.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void login(Context context) {
        // The context is saved before the null checks, so it is set even when login returns early.
        // Keeping the application context means no Activity is held past the login.
        this.context = context.getApplicationContext();
        // Without a platform name, or when ShareSDK knows no such platform, login just returns and
        // no listener is ever called.
        if (platform == null) {
            return;
        }

        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) {
            return;
        }

        //移除授权状态和本地缓存，下次授权会重新授权
        if (plat.isAuthValid()){
            // Removing the account and its local cache forces a fresh authorization instead of
            // reusing the old one.
            plat.removeAccount(true);
        }

        //SSO授权，传false默认是客户端授权,没有客户端授权或者不支持客户端授权会跳web授权
        plat.SSOSetting(false);
        //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                // Only action code 8 is forwarded; other actions are ignored. The platform name
                // and response map go in a two-element array that handleMessage unpacks in the
                // same order.
                if (action == 8) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_COMPLETE;
                    msg.arg2 = action;
                    msg.obj = new Object[]{plat.getName(), res};
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                if (action == 8) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_ERROR;
                    msg.arg2 = action;
                    msg.obj = t;
                    handler.sendMessage(msg);
                }
                // The stack trace is printed for every error, forwarded or not.
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform plat, int action) {
                if (action == 8) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_CANCEL;
                    msg.arg2 = action;
                    msg.obj = plat;
                    handler.sendMessage(msg);
                }
            }
        });
        //授权并获取用户信息
        plat.showUser(null);
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_COMPLETE:
                // The casts rely on the array layout built in onComplete.
                Object[] objs = (Object[]) msg.obj;
                String plat = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                if (loginListener != null) {
                    loginListener.onLogin(plat, res);
                }
                break;
            case MSG_AUTH_ERROR:
                Throwable t = (Throwable) msg.obj;
                // Errors and cancels never reach loginListener; the user only sees a toast.
                Toast.makeText(context, "请确定安装所需软件，绑定异常", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                break;
            case MSG_AUTH_CANCEL:
                Toast.makeText(context, "取消绑定", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
