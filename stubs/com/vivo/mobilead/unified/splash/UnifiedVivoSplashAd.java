// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A loaded splash is a solid orange placeholder with a word on it and a skip button. */
public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, AdParams params, UnifiedVivoSplashAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which fetches the splash over the network and answers later, this stub
     * answers within the call with a locally built view.
     */
    public void loadAd() {
        VivoAdError error = params.checkPositionId();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(230, 81, 0));
        TextView word = new TextView(activity);
        word.setText("开屏广告");
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button skip = new Button(activity);
        skip.setText("跳过");
        skip.setOnClickListener(v -> listener.onAdSkip());
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        listener.onAdReady(view);
    }
}
