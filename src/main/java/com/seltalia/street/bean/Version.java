/*
 * Serializable holder for an upgrade check: a force-upgrade flag plus an ordered list of upgrade
 * entries, each carrying an id, version text, message, link and two integer fields. Instances are
 * filled and read only through plain getters and setters, with no validation or derived values.
 */
package com.seltalia.street.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class Version implements Serializable {
    /**
     * Fixed so a Version serialized by one build still deserializes after the class is recompiled.
     */
    private static final long serialVersionUID = -7241422035310338721L;


    private boolean forceUpgrade;

    /**
     * LinkedList keeps the received order; the field stays null until setUpgrades is called.
     */
    private LinkedList<UpgradesBean> upgrades;

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public LinkedList<UpgradesBean> getUpgrades() {
        return upgrades;
    }

    public void setUpgrades(LinkedList<UpgradesBean> upgrades) {
        this.upgrades = upgrades;
    }

    /**
     * Not static, so each entry can only be created through an enclosing Version instance.
     */
    public class UpgradesBean implements Serializable {
        private String updateid;
        private String version;
        private String updatemsg;
        private String url;
        private int forceflag;
        private int updatenum;

        public String getUpdateid() {
            return updateid;
        }

        public void setUpdateid(String updateid) {
            this.updateid = updateid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdatemsg() {
            return updatemsg;
        }

        public void setUpdatemsg(String updatemsg) {
            this.updatemsg = updatemsg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getForceflag() {
            return forceflag;
        }

        public void setForceflag(int forceflag) {
            this.forceflag = forceflag;
        }

        public int getUpdatenum() {
            return updatenum;
        }

        public void setUpdatenum(int updatenum) {
            this.updatenum = updatenum;
        }
    }
}
