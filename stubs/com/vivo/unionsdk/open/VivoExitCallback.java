// Stand-in for vivo's union SDK (sign-in, exit): called members only.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
