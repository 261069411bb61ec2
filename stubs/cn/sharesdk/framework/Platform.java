// Stands in for ShareSDK's Platform (plain stand-in for WeChat sign-in): there is no WeChat client
// here, so the client is never valid, nothing is authorised and a user request ends in onError.
package cn.sharesdk.framework;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client not available"));
    }
}
