/*
 * Starts AppActivity through Robolectric and drives NativeUtils the way the game's JS would, then
 * checks the results through what Android records: log entries, started intents, dialogs and
 * toasts. Ad requests go to the ad stubs, which post their callbacks to the main looper, so tests
 * call idle before checking. Scripts for JS are written under the log tag "JS" and ad events under
 * "adv", so most assertions compare those logs in order.
 */
package com.tallalia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Starts AppActivity as Android does and calls NativeUtils as the game's JS does. */
@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Static fields outlive a single test, so they are reset before the activity is built; the
        // share tests rely on imgPath starting empty.
        NativeUtils.me = null;
        NativeUtils.imgPath = "";
        // setup drives the activity through onCreate, which initialises NativeUtils, DataAnaly and
        // AdUtils, in that order.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the ad callbacks posted during startup, such as the result of the banner request
        // that the first test checks.
        idle();
    }

    /**
     * Runs what is queued on the main looper, including tasks posted while it runs, which is where
     * BaseAd puts every ad callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was logged under the tag, since the last clear. */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startPutsBannerOverContentAndRequestsIt() {
        // The banner's view is expected as the first child of a RelativeLayout, which is itself
        // the first child of the content view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout container = (RelativeLayout) content.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertTrue(logs("adv").contains("onAdReady"));
    }

    @Test
    public void showBannerRequestsAnotherBanner() {
        ShadowLog.clear();
        NativeUtils.showBanner();
        idle();
        // The banner stub fires onAdReady and then onAdShow in one posted task, so a single idle
        // logs both in that order.
        assertEquals(List.of("onAdReady", "onAdShow"), logs("adv"));
    }

    @Test
    public void bannerFailureLogsCodeAndMessage() {
        ShadowLog.clear();
        // Calls the listener directly, with no ad behind it, to check only the log format.
        new BannerActivity().onAdFailed(3, "no fill");
        assertEquals(List.of("onAdFailed:code=3, msg:no fill"), logs("adv"));
    }

    @Test
    public void interstitialIsShownOnceReady() {
        ShadowLog.clear();
        NativeUtils.showCPAds();
        idle();
        // Both entries after one idle mean that the show, requested in response to onAdReady, also
        // ran, because idle keeps going until nothing new is posted.
        assertEquals(List.of("onAdReady", "onAdShow"), logs("adv"));
    }

    private AlertDialog loadRewardVideo() {
        ShadowLog.clear();
        NativeUtils.showSPAds();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("视频播放完成可以获取奖励", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void playingRewardVideoSendsAdSuccess() {
        // Playing runs start, complete, reward and close in one task; JS is expected to hear only
        // adSuccess, even though the close follows the reward.
        loadRewardVideo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("cc.nativeUtils.adSuccess()"), logs("JS"));
    }

    @Test
    public void closingRewardVideoBeforeRewardSendsAdFail() {
        ShadowLog.clear();
        // A close with no reward before it, here at 3 seconds, counts as a failure.
        new RewardVideoActivity().onVideoPlayClose(3);
        assertEquals(List.of("cc.nativeUtils.adFail()"), logs("JS"));
    }

    @Test
    public void cancellingRewardVideoClosesDialogAndSendsAdFail() {
        AlertDialog dialog = loadRewardVideo();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cc.nativeUtils.adFail()"), logs("JS"));
    }

    @Test
    public void failedRewardVideoLoadSendsAdFail() {
        ShadowLog.clear();
        new RewardVideoActivity().onAdFailed(40100, "no fill");
        assertEquals(List.of("cc.nativeUtils.adFail()"), logs("JS"));
    }

    @Test
    public void hasAds() {
        assertEquals(1, NativeUtils.hasAds());
    }

    @Test
    public void emitToJsSendsUrlEncodedDetail() {
        NativeUtils.emitToJs("a b'c");
        // The detail is form-encoded, so "a b'c" becomes "a+b%27c": the space turns into '+', and
        // the quote can't end the JS string literal.
        assertEquals(List.of("cc.nativeUtils.emitTojs('jsAPI_AD_LOADED','a+b%27c')"), logs("JS"));
    }

    @Test
    public void emitToJavaStoresOnlyImgpath() {
        NativeUtils.emitToJava("other", "/sdcard/a.png");
        assertEquals("", NativeUtils.imgPath);
        NativeUtils.emitToJava("imgpath", "/sdcard/b.png");
        assertEquals("/sdcard/b.png", NativeUtils.imgPath);
    }

    @Test
    public void pingLunOpensStoreOrToastsWithoutOne() {
        NativeUtils.pingLun();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.tallalia.game"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // From here on, startActivity throws for an intent that no activity resolves, so the
        // second call has to show the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        NativeUtils.pingLun();
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
    }

    private Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the share intent as EXTRA_INTENT of an ACTION_CHOOSER intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void shareSendsTextAndReadableImage() throws Exception {
        File image = new File(activity.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {1, 2, 3});
        }
        NativeUtils.showShare("come play", image.getPath());
        Intent shared = sharedIntent();
        assertEquals("come play", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", shared.getType());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // Reading the three bytes back through the content resolver proves that the content
            // URI from ShareProvider.uriFor leads back to the file.
            assertEquals(3, in.readAllBytes().length);
        }
        assertEquals(List.of("cc.nativeUtils.onShareSuccess()"), logs("JS"));
    }

    @Test
    public void shareWithEmptyPathTakesStoredImageElseTextAlone() {
        NativeUtils.showShare("come play", "");
        // Nothing is stored yet, because start cleared imgPath, so the text goes alone.
        assertEquals("text/plain", sharedIntent().getType());

        NativeUtils.emitToJava("imgpath", "/data/stored.png");
        NativeUtils.showShare("come play", "");
        Uri stream = sharedIntent().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // uriFor keeps the stored path as the URI's path.
        assertEquals("/data/stored.png", stream.getPath());
    }

    @Test
    public void jumpLeisureSubjectAsksGameCenter() {
        NativeUtils.jumpLeisureSubject();
        assertEquals(1, logs("GameCenterSDK").size());
    }

    @Test
    public void onExitFinishesActivity() {
        NativeUtils.onExit();
        // No idle is needed here: Activity.runOnUiThread runs its task at once when it is called
        // on the UI thread, as this test is.
        assertTrue(activity.isFinishing());
    }
}
