/*
 * Shows one video, from a local path or a URL, full screen, optionally entering with a transition
 * from a first-frame image. onCreate reads the intent extras and finishes at once if both path and
 * URL are empty. When a TransitionHelper is created, the first-frame bitmap is loaded into
 * photoView and reported ready to the helper, which drives the enter animation through the
 * callbacks given to startEnter; after the enter ends, the back button slides in and the video
 * fragment is attached 50 ms later, and the image fades out once the fragment reports it is ready
 * to play. Back and drag-to-exit set transitionCanceled, drop any pending fragment load, remove
 * the fragment and put the image back for the exit animation. Without a helper the fragment loads
 * at once on a black background.
 */
package com.yy.core.ui.choosevideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivavik.fast.transition.TransitionConfig;
import com.mivavik.fast.transition.TransitionHelper;
import com.mivavik.fast.view.FastDragExitLayout;
import com.mivavik.fast.view.rounded.RoundedImageView;
import com.yy.common.Image.ImageManager;
import com.yy.common.http.base.ImageLoadCallback;
import com.yy.core.wellato.PhotoStatisticsEvents;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseActivity;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.ColorUtil;
import com.yy.peiwan.util.StatusBarUtil;
import com.yy.mobile.util.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class VideoPlayActivity extends BaseActivity {

    /**
     * Values for the IS_FROM extra kept in fromSource; a missing extra reads as 0, the same as
     * FROM_RECORD.
     */
    public static final int FROM_RECORD = 0;
    public static final int FROM_PLAY = 1;
    public static final int FROM_YULAN = 2;
    public static final String TAG = "VideoPlayActivity";
    /**
     * Per instance, set from this activity's own intent in onCreate.
     */
    private boolean isFromCommunity;  //是否来自社区(决定是否上报数据埋点)
    /**
     * Passed unchanged to the video fragment; this class never branches on it.
     */
    private int fromSource;

    private String videoPath;   //本地路径
    private String videoUrl;  //网络路径
    private String videoPicUrl;
    private int videoWidth;
    private int videoHeight;
    private int videoBitrate;
    /**
     * Read from the Video_is_Selected extra and handed to the fragment when it is created.
     */
    public boolean isSelected = false;  //是否选中
    private View rootView;
    private FastDragExitLayout dragExitLayout;
    private TransitionHelper transitionHelper;
    private ImageView backView;
    private RoundedImageView photoView;
    private View contentView;

    private VideoPlayFragmentNew videoFragment;
    /**
     * Set to true when either exit path starts and never reset, so a late fade cannot hide the
     * image the exit animation needs.
     */
    private boolean transitionCanceled = false;
    /**
     * Kept as a field so both exit paths can cancel a fade that is still running.
     */
    private ObjectAnimator fadeAnimator = null;

    /**
     * A single shared instance, so removeCallbacks on exit can cancel the delayed load posted by
     * onEnterAnimationEnd.
     */
    private final Runnable loadVideoFragmentRunnable = new Runnable() {
        @Override
        public void run() {
            loadVideoFragment();
        }
    };

    /**
     * Ignores colorId: it always makes the status bar transparent with light mode and returns
     * true.
     */
    @Override
    protected boolean isStatusBarOverridden(int colorId) {
        StatusBarUtil.setStatusBarTransparent(this);
        StatusBarUtil.setLightMode(this);
        return true;
    }

    /**
     * Runs from the fragment's play-ready callback and fades the still image over 250 ms.
     * Canceling an Animator also calls onAnimationEnd, so the listener checks the flag again;
     * after an exit cancel the image stays visible.
     */
    private void animationHideTransitionImageView() {
        if (photoView != null && photoView.getVisibility() == View.VISIBLE && transitionCanceled == false) {
            fadeAnimator = ObjectAnimator.ofFloat(photoView, "alpha", 1f, 0f);
            fadeAnimator.setDuration(250);
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (transitionCanceled == false) {
                        photoView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            fadeAnimator.start();
        }
    }

    /**
     * Runs late through the posted runnable, so it does nothing once the activity is finishing or
     * destroyed.
     */
    private void loadVideoFragment() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        videoFragment = VideoPlayFragmentNew.newInstanceWithSize(videoPath, videoUrl, fromSource, isSelected, isFromCommunity, true, videoWidth, videoHeight, videoBitrate);
        // The fragment calls this when playback is ready, which starts the image fade.
        videoFragment.playReadyCallback = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                animationHideTransitionImageView();
                return null;
            }
        };
        // commitAllowingStateLoss avoids an exception if the delayed load runs after the state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_content, videoFragment).commitAllowingStateLoss();
    }

    /**
     * Called by the helper when the enter animation ends; the fragment is posted 50 ms later
     * rather than added during the animation.
     */
    private void onEnterAnimationEnd() {
        showTitleBarAnimation();
        if (transitionHelper != null) {
            getHandler().postDelayed(loadVideoFragmentRunnable, 50);
        }
    }

    /**
     * Called by the helper when the enter starts; it animates the root background from c_80000000
     * to black, interpolating in ARGB, over the same enter duration.
     */
    private void onEnterAnimationStart() {
        int fromColor = getResources().getColor(R.color.c_80000000);
        int toColor = getResources().getColor(R.color.black);
        ObjectAnimator bgAnimator = ObjectAnimator.ofArgb(rootView, "backgroundColor", fromColor, toColor);
        bgAnimator.setDuration(TransitionConfig.getEnterDuration());
        bgAnimator.start();
    }

    /**
     * Also called from both exit paths. The image is restored to full opacity and the video
     * container is hidden, so the exit shows the still frame. The player is released before
     * removal, and commitNow removes the fragment synchronously before the exit animation starts.
     * Later calls find videoFragment null and only re-show the image.
     */
    private void removeVideoFragment() {
        if (photoView != null) {
            photoView.setAlpha(1f);
            photoView.setVisibility(View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (videoFragment != null) {
            videoFragment.releaseVodPlayer(); //销毁播放器
            getSupportFragmentManager().beginTransaction().remove(videoFragment).commitNowAllowingStateLoss();
            videoFragment = null;
        }
    }

    /**
     * Slides the back button in from one height above its place while fading it in. For example,
     * with a 120 px height, translationY runs from -120 to 0 over 250 ms. It becomes visible at
     * the start because onCreate left it INVISIBLE.
     */
    private void showTitleBarAnimation() {
        float height = backView.getHeight();

        ObjectAnimator backViewAnimator = ObjectAnimator.ofFloat(backView, "translationY", -height, 0f);
        ObjectAnimator backViewFadeAnimator = ObjectAnimator.ofFloat(backView, "alpha", 0f, 1f);

        AnimatorSet livingViewAnimatorSet = new AnimatorSet();
        livingViewAnimatorSet.playTogether(backViewAnimator, backViewFadeAnimator);
        livingViewAnimatorSet.setDuration(250);
        livingViewAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                backView.setVisibility(View.VISIBLE);
            }
        });
        livingViewAnimatorSet.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Intent intent = getIntent();
        // The keys are case-sensitive and must match what the caller puts in the intent.
        videoPath = intent.getStringExtra("Video_path");
        videoUrl = intent.getStringExtra("Video_Url");
        videoPicUrl = intent.getStringExtra("Video_Pic_Url");    //视频首帧图
        fromSource = intent.getIntExtra("IS_FROM", 0);
        // Defaults to true, so the enter and back-click reports fire unless the caller passes
        // false.
        isFromCommunity = intent.getBooleanExtra("IS_FROM_COMMUNITY", true);
        isSelected = intent.getBooleanExtra("Video_is_Selected", false);
        videoWidth = intent.getIntExtra("Video_Width", 0);
        videoHeight = intent.getIntExtra("Video_Height", 0);
        videoBitrate = intent.getIntExtra("Video_Bitrate", 0);
        rootView = findViewById(R.id.activity_video_play);
        dragExitLayout = findViewById(R.id.fast_drag_exit_layout);
        backView = findViewById(R.id.back);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) backView.getLayoutParams();
        // Left margin of 10 dp; the top margin equals the status bar height, because the status
        // bar is transparent and the layout draws under it.
        lp.setMargins(ScreenUtils.dp2px(getContext(), 10.0F), StatusBarUtil.getStatusBarHeight(this), 0, 0);
        backView.setLayoutParams(lp);
        contentView = findViewById(R.id.video_content);
        photoView = findViewById(R.id.iv_act_transition_view);
        LogUtil.i(TAG, "videopath=" + videoPath + " Video_Url" + videoUrl
                + " Video_Pic_Url" + videoPicUrl + ",width=" + videoWidth + ",height=" + videoHeight + ",bitrate=" + videoBitrate);
        //如果路径为空(路径只要有一个是正确的即可)
        if (CheckUtil.isEmpty(videoPath) && CheckUtil.isEmpty(videoUrl)) {
            // Finishes before any listener or helper is set up.
            ToastUtil.show("数据出错");
            finish();
            return;
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回的数据统计
                if (isFromCommunity) {
                    new PhotoStatisticsEvents.ClickReport().report(null);
                }
                // Goes through the override below, which cleans up before the exit animation.
                finishAfterTransition();
            }
        });
        if (isFromCommunity) {
            new PhotoStatisticsEvents.EnterReport().report(null);
        }
        // Factory.create can return null; that case skips the transition and loads the video
        // directly in the else branch.
        transitionHelper = TransitionHelper.Factory.create(this);
        if (transitionHelper != null) {
            // The back button stays hidden until the enter ends, and the image acts as the
            // transition view meanwhile.
            backView.setVisibility(View.INVISIBLE);
            photoView.setVisibility(View.VISIBLE);
            dragExitLayout.setDragListener(this, new FastDragExitLayout.DragCallback() {
                @Override
                public void onDrag(int dx, int dy, float scale) {
                    LogUtil.logFormat(TAG, "onDrag scale = %.2f", scale);
                    //拖动时背景透明度随缩放变化
                    rootView.setBackgroundColor(ColorUtil.parseColor(ColorUtil.toAlphaColor(scale, "000000")));
                }

                @Override
                public void onEnd(boolean isExit) {
                    // A drag released without exiting brings back the button and the solid black
                    // background that onDrag had faded.
                    if (!isExit) {
                        backView.setVisibility(View.VISIBLE);
                        rootView.setBackgroundColor(getResources().getColor(R.color.black));
                    }
                }

                @Override
                public void onStart() {
                    backView.setVisibility(View.GONE);
                }
            }, new Function2<Float, Function0<Unit>, Unit>() {
                // Exit hook called by the drag layout; the Float argument is unused. It cancels
                // the fade and any pending fragment load, then removes the fragment. The
                // continuation that carries on the exit runs 50 ms later, so the restored image is
                // in place before the exit proceeds.
                @Override
                public Unit invoke(Float aFloat, Function0<Unit> aFunction0) {
                    transitionCanceled = true;
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    getHandler().removeCallbacks(loadVideoFragmentRunnable);
                    removeVideoFragment();
                    //延迟执行退出回调
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            aFunction0.invoke();
                        }
                    }, 50);
                    return null;
                }
            }, null);
            //传入交互动画回调，监听动画变化
            transitionHelper.startEnter(TransitionConfig.getEnterDuration(), true, 1000, new Function0<Float>() {
                @Override
                public Float invoke() {
                    // Lets the helper read how far the drag layout is currently scaled.
                    return dragExitLayout.getCurrentScale();
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onEnterAnimationStart();
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onEnterAnimationEnd();
                    return null;
                }
            }, null, null);
            //设置转场的view
            transitionHelper.setTransitionView(TransitionConfig.getExitDuration(), photoView);
            // Loads the first frame into photoView; the callback picks a scale type from its shape
            // and then tells the helper the transition view is ready.
            ImageManager.getInstance().loadBitmap(videoPicUrl, photoView
                    , null, 0, 0, new ImageLoadCallback() {
                        @Override
                        public void onResponse(Object response) {
                            LogUtil.d(TAG, "mPhotoAnimation onResponse");
                            if (transitionHelper != null && response != null) {
                                LogUtil.d(TAG, "mPhotoAnimation onResponse");
                                if (response instanceof Bitmap) {
                                    Bitmap bitmap = (Bitmap) response;
                                    LogUtil.logFormat(TAG, "mPhotoAnimation bitmap height = %d, width = %d", bitmap.getHeight(), bitmap.getWidth());
                                    // Height over width. A 1080×1920 frame gives 1.78 > 1.5, so
                                    // CENTER_CROP; an 800×600 frame gives 0.75, inside 0.66–1.5,
                                    // so FIT_CENTER.
                                    float ratio = ((float) bitmap.getHeight()) / bitmap.getWidth();
                                    LogUtil.logFormat(TAG, "mPhotoAnimation ratio = %.3f", ratio);
                                    //判断高宽比，满足条件的链接按照ImageView.ScaleType.CENTER_CROP缩放，否则按照比例进行缩放
                                    if (ratio > 1.5f || ratio < 0.66f) {
                                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    } else {
                                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    }
                                }
                                // Not reached on a null response, where only an error is logged
                                // and the helper is never told the view is ready.
                                transitionHelper.onTransitionReady();
                            } else {
                                LogUtil.e(TAG, "mPhotoAnimation onResponse null obj");
                            }
                        }
                    }, null, true, null, false);
        } else {
            // Without a helper, the fragment loads at once and the background goes black straight
            // away, with no animation.
            loadVideoFragment();
            rootView.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Stops the helper before the base class handles onStop.
     */
    @Override
    protected void onStop() {
        if (transitionHelper != null) {
            transitionHelper.stop();
        }
        super.onStop();
    }

    /**
     * With a helper, does the same cleanup as the drag exit, hides the back button and hands the
     * current drag scale to restoreScale before the framework exit transition runs. Without one it
     * just finishes.
     */
    @Override
    public void finishAfterTransition() {
        if (transitionHelper != null) {
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            transitionCanceled = true;
            getHandler().removeCallbacks(loadVideoFragmentRunnable);
            if (photoView != null) {
                photoView.setAlpha(1f);
                photoView.setVisibility(View.VISIBLE);
            }
            removeVideoFragment();
            backView.setVisibility(View.GONE);
            transitionHelper.restoreScale(dragExitLayout.getCurrentScale());
            super.finishAfterTransition();
        } else {
            finish();
        }
    }
}
