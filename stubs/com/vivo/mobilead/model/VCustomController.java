// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.model;

/** What the ad SDK may read of the device: all of it by default, with no location or IMEI given. */
public abstract class VCustomController {
    public boolean isCanUseLocation() { return true; }

    public VLocation getLocation() { return null; }

    public boolean isCanUsePhoneState() { return true; }

    public String getImei() { return null; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }

    public boolean isCanPersonalRecommend() { return true; }

    public boolean isCanUseImsi() { return true; }

    public boolean isCanUseApplist() { return true; }
}
