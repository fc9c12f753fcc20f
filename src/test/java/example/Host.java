/*
 * Test helper that plays the host game. It builds a real Robolectric Activity and makes it the
 * shared OrangeTools Activity. It owns one channel and one ad manager, and it answers their setup
 * and ad callbacks by adding one text line each to events. openSplash and press reach into what
 * the plug-in puts on screen.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.orange.base.OrangeAdCallback;
import com.orange.base.OrangeInitCallback;
import com.orange.base.OrangeTools;
import com.orange.vivo.OrangeAdManager;
import com.orange.vivo.OrangeChannel;
import com.orange.vivo.OrangeSplash;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host game's part: its Activity, the plug-in's two classes, and a log of every callback they answer.
 */
public class Host implements OrangeAdCallback, OrangeInitCallback {
    public final List<String> events = new ArrayList<>();
    public final Activity activity;
    public final OrangeChannel channel = new OrangeChannel();
    public final OrangeAdManager adManager = new OrangeAdManager();

    public Host(Class<? extends Activity> activityClass) {
        activity = Robolectric.buildActivity(activityClass).setup().get();
        // Every class that reads OrangeTools.mActivity now sees this Activity, so building another
        // Host replaces it for all of them.
        OrangeTools.mActivity = activity;
    }

    /** Opens the splash, starts the Activity it asks for and returns the view that holds its ad. */
    public ViewGroup openSplash() {
        adManager.openSplash();
        // Robolectric records a started Activity without launching it. The Intent is taken from
        // the shadow and built here, which is what runs OrangeSplash.onCreate.
        OrangeSplash splash = Robolectric.buildActivity(OrangeSplash.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Child 0 of the content view is the FrameLayout that OrangeSplash set as its content.
        return (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Presses a button of the dialog on top and returns the dialog's message. */
    public static String press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // AlertDialog dispatches button clicks through the main looper, so idling it makes the
        // click listener and the plug-in's callbacks finish before the message is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    @Override
    public void reuslt(boolean success, String msg) {
        // For example, reuslt(true, "广告初始化成功") adds "true 广告初始化成功".
        events.add(success + " " + msg);
    }

    @Override
    public void onError(String msg) {
        events.add("onError " + msg);
    }

    @Override
    public void onReward() {
        events.add("onReward");
    }

    @Override
    public void onClose() {
        events.add("onClose");
    }
}
