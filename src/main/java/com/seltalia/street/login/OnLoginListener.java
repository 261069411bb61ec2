package com.seltalia.street.login;

import java.util.HashMap;

/**
 * Gets the user data of a completed platform authorization from LoginApi.
 */
public interface OnLoginListener {
    boolean onLogin(String platform, HashMap<String, Object> res);
}
