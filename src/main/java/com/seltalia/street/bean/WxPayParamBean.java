/*
 * Read-only payment parameter response: a long tid and a nested group of string fields. Only
 * getters exist, so values are filled straight into the fields during Gson deserialization.
 */
package com.seltalia.street.bean;

import com.google.gson.annotations.SerializedName;

public class WxPayParamBean {
    private long tid;
    private ParamsBean params;

    public long getTid() {
        return tid;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String prepayid;
        private String noncestr;
        /**
         * The JSON key is "package", a Java keyword, so the field needs a different name.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String sign;
        private String timestamp;
        private String params;

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getParams() {
            return params;
        }
    }
}
