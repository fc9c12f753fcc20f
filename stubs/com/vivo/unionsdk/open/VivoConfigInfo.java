// Stand-in for vivo's union SDK (sign-in, exit): called members only.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
