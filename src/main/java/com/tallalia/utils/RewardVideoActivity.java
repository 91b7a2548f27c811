/*
 * Drives one SDK rewarded video and reports the outcome to JavaScript. init creates the ad with
 * this object as listener, and loadVideo requests it with a 3-second fetch timeout. When the SDK
 * calls onAdSuccess, a non-cancelable dialog offers to play the video, and playVideo shows it only
 * if isReady is true. onReward sets mRewarded and sends adSuccess. A failed load, a play error, a
 * cancel, or a close while mRewarded is still false each send adFail. printStatusMsg logs each
 * step under the "adv" tag.
 */
package com.tallalia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.opos.mobad.api.ad.RewardVideoAd;
import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

public class RewardVideoActivity implements IRewardVideoAdListener {
    private static final String TAG = "adv";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS ="视频播放完成可以获取奖励";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS ="应用安装完成可以获取奖励";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS ="应用安装完成点击打开可以获取奖励";
    private static final String REWARD_TOAST_TEXT ="恭喜成功获取奖励";

    private RewardVideoAd mRewardVideoAd; // 激励视频实例
    private TextView mStatusTv; // 状态信息

    private String mRewardTips;

    /**
     * Cleared before each play and set by onReward, so onVideoPlayClose can tell an earned reward
     * from an early exit.
     */
    private boolean mRewarded; // 本次播放是否已发放奖励

    private Activity act = null;

    /**
     * Empty, and nothing calls it.
     */
    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onDestroy() {
        destroyVideo();
    }



    /**
     * 初始化页面
     */
    private void initView() {
        mStatusTv.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Must run before loadVideo, playVideo or destroyVideo, because all three use mRewardVideoAd.
     */
    public void init(Activity a){
        act = a;
        // adid 广告位id; IRewardVideoAdListener 视频广告监听对象
        mRewardVideoAd = new RewardVideoAd(act, "YOUR_REWARD_VIDEO_POS_ID", this);
        printStatusMsg("初始化视频广告.");
    }

    /**
     * 加载视频广告
     */
    public void loadVideo() {
        //fetchTimeout 拉取超时时间，单位毫秒。
        //设置拉取3秒超时。
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        // 开始请求视频广告
        mRewardVideoAd.loadAd(rewardVideoAdParams);
        // The result of the request arrives later, in onAdSuccess or one of the onAdFailed
        // callbacks.
        printStatusMsg("请求加载视频广告.");
    }


    public void playVideo() {
        // 当isReady()方法返回true时表示已缓存好视频素材，可以展示。
        if (mRewardVideoAd.isReady()) {
            // Reset just before showing, so a reward from an earlier play cannot suppress adFail
            // when this play closes.
            mRewarded = false;
            mRewardVideoAd.showAd();
            printStatusMsg("播放视频广告.");
        }
    }

    /**
     * 释放视频广告资源
     */
    private void destroyVideo() {
        // Reached through onDestroy when AdUtils replaces this instance with a new one.
        mRewardVideoAd.destroyAd();
        printStatusMsg("释放视频广告资源.");
    }

    /**
     * 打印每一步的状态
     */
    private void printStatusMsg(String txt) {
        // Log.d throws on a null message, so null text is skipped.
        if (txt != null) {
            Log.d(TAG, txt);
        }
    }

    @Override
    public void onAdSuccess() {
        // Scene 1 means play complete, 2 means install complete, and 3 means launch after install;
        // any other value leaves mRewardTips unchanged, which is null for the first ad.
        switch (mRewardVideoAd.getRewardScene()) {
            case 1:
                mRewardTips = REWARD_SCENE_PLAY_COMPLETE_TIPS;
                break;
            case 2:
                mRewardTips = REWARD_SCENE_INSTALL_COMPLETE_TIPS;
                break;
            case 3:
                mRewardTips = REWARD_SCENE_LAUNCH_APP_TIPS;
                break;
            default:
                break;
        }
        // 广告请求成功弹窗提示
        AlertDialog alertDialog = new AlertDialog.Builder(act).setCancelable(false).
                setTitle("获取奖励提示").setMessage(mRewardTips).setPositiveButton("播放", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The play button starts the cached video; the outcome then arrives through
                // onReward and onVideoPlayClose.
                playVideo();
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NativeUtils.adFail();
            }
        })
                .create();
        // The dialog cannot be dismissed by back-press, so one of its two buttons decides. Cancel
        // closes it and reports adFail.
        alertDialog.show();
        printStatusMsg("请求视频广告成功.");
    }

    @Override
    public void onAdFailed(String errMsg) {
        printStatusMsg("请求视频广告失败,msg:" + errMsg);
        NativeUtils.adFail();
    }

    @Override
    public void onAdFailed(int errCode, String errMsg) {
        printStatusMsg("请求视频广告失败. code:" + errCode + ",msg:" + errMsg);
        // Both failure overloads send adFail, so JavaScript hears about a failed request whichever
        // overload the SDK calls.
        NativeUtils.adFail();
    }

    @Override
    public void onAdClick(long position) {
        printStatusMsg("视频广告被点击，当前播放进度 = " + position + " 秒");
    }

    @Override
    public void onVideoPlayStart() {
        printStatusMsg("视频开始播放.");
    }

    @Override
    public void onVideoPlayComplete() {
        printStatusMsg("视频广告播放完成.");
    }

    @Override
    public void onVideoPlayError(String errMsg) {
        printStatusMsg("视频播放错误，错误信息=" + errMsg);
        // A playback error sends adFail at once instead of waiting for the close callback.
        NativeUtils.adFail();
    }

    /**
     * Sends adFail when the video closes before onReward has sent adSuccess.
     */
    @Override
    public void onVideoPlayClose(long position) {
        printStatusMsg("视频广告被关闭，当前播放进度 = " + position + " 秒");
        if (!mRewarded) {
            NativeUtils.adFail();
        }
    }

    @Override
    public void onLandingPageOpen() {
        printStatusMsg("视频广告落地页打开.");
    }

    @Override
    public void onLandingPageClose() {
        printStatusMsg("视频广告落地页关闭.");
    }

    @Override
    public void onReward(Object... arg) {
        printStatusMsg("给用户发放奖励.");
        // Set before adSuccess so that the later onVideoPlayClose skips adFail; for example, a
        // reward followed by a close sends only adSuccess.
        mRewarded = true;
        NativeUtils.adSuccess();
    }
}
