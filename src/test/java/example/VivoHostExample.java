/*
 * A runnable walk-through rather than a check: it plays one session in a Host, in the order a game
 * would, and prints each result instead of asserting it. It requests permissions, sets up the
 * channel and then the ads, and opens and closes the banner. It closes an interstitial and a
 * reward video, skips the splash, then cancels and confirms exit.
 */
package example;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orange.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the plug-in in a host game and calls every job once, printing what each answers and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoHostExample {
    @Test
    public void run() {
        Host host = new Host(Activity.class);
        host.channel.requestPermissions(host.activity);
        System.out.println("permissions requested, code " + shadowOf(host.activity).getLastRequestedPermission().requestCode);
        host.channel.initChannelSDK(host.activity, host);
        System.out.println("channel init: " + host.events + ", " + ShadowToast.getTextOfLatestToast());
        host.adManager.initAdSDK(host.activity, host);
        // The channel setup added index 0, so index 1 is the ad setup result.
        System.out.println("ad init: " + host.events.get(1) + ", interstitial ready " + host.adManager.isInterstitialReady()
                + ", reward video ready " + host.adManager.isRewardVideoReady());

        host.adManager.openBanner();
        ViewGroup banner = host.activity.findViewById(R.id.banner_container);
        // The banner's ad view is the container's first child, and the cast treats it as a
        // TextView.
        System.out.println("banner shows: " + ((TextView) banner.getChildAt(0)).getText());
        host.adManager.closeBanner();
        System.out.println("banner closed, shown " + banner.isShown());

        host.adManager.openInterstitial(host);
        System.out.println("interstitial shows: " + Host.press(BUTTON_POSITIVE));
        host.adManager.openRewadVideo(host);
        System.out.println("reward video shows: " + Host.press(BUTTON_POSITIVE));
        // Starting at index 2 skips the two setup results, leaving for example onClose, onReward,
        // onClose.
        System.out.println("ad callbacks: " + host.events.subList(2, host.events.size()));

        // The first child of the splash content is the ad view, and its child 1 is clicked as the
        // skip button.
        ViewGroup splash = (ViewGroup) host.openSplash().getChildAt(0);
        splash.getChildAt(1).performClick();
        System.out.println("splash shows: " + ((TextView) splash.getChildAt(0)).getText()
                + ", skipped, finished " + ((Activity) splash.getContext()).isFinishing());

        host.channel.exitGame(host.activity);
        // Cancel comes first, so this line prints false. The confirm runs last because the process
        // then stays marked as killed.
        System.out.println("exit shows: " + Host.press(BUTTON_NEGATIVE) + " cancelled, killed " + ShadowProcess.wasKilled(Process.myPid()));
        host.channel.exitGame(host.activity);
        Host.press(BUTTON_POSITIVE);
        System.out.println("exit confirmed, killed " + ShadowProcess.wasKilled(Process.myPid()));
    }
}
