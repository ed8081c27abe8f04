/*
 * A floating widget that shows a chat-room cover, a game cover, or both. In Overlays mode the user
 * can drag it around a system window, and it then tucks itself against a screen edge. The owner
 * supplies the window LayoutParams and a click listener. setGameVisible and setChatRoomVisible
 * choose between the single and double layouts, show or hide the close buttons based on
 * FloatingButtonManager's foreground flag, and schedule an edge snap. Dragging changes the shared
 * LayoutParams in dispatchTouchEvent; a delayed runnable then calls slideAnimation, which animates
 * x and y toward an edge and, in the background, slides the view half out and dims it. Detaching
 * saves the position and cancels pending work.
 */
package com.yy.core.cloudgamequeue;

import app.zennorio.event.BoolStateEvent;
import game.floatbutton.api.FloatButtonFunApi;
import app.zennorio.event.QueueStartEvent;

import launchevent.LaunchActivityEvent;

import locator.ServiceLocator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.image.CircleCompatV2ImageView;
import com.yy.mobile.ui.utils.DensityUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.ScreenUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.util.FormatUtils;
import com.yy.peiwan.util.GlobleActivityManager;
import com.yy.peiwan.util.StatusBarUtil;

import kotlin.Pair;

public class FloatingButtonV2 extends RelativeLayout implements View.OnClickListener {
    /**
     * Overlays sends touches through the custom drag code and pushes position changes to the
     * WindowManager; InApp leaves touches to the default dispatch and never calls
     * updateViewLayout.
     */
    public enum Mode {
        Overlays,
        InApp;
    }

    public static final String TAG = "FloatingButtonV2";

    /**
     * Maximum raw-pixel travel on each axis between down and up for the gesture to count as a tap:
     * 9.9 px on both axes passes, 10 px on either axis fails.
     */
    private static final double TAP_MAX_VALUE = 10D;
    /**
     * Milliseconds after a drag ends, or after a visibility change, before snapToEdgeRunnable
     * runs.
     */
    private static final int SNAP_TO_EDGE_DELAY_TIME = 1000;
    /**
     * Milliseconds after the single chat-room style appears before the cover starts rotating.
     */
    private static final long ROTATE_DELAY_TIME = 500;

    public Mode mode;
    /**
     * Shared with the window the view was added to; drags and snap animations change its x and y
     * in place and hand the same object back to updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;
    private FloatingButtonClickListener clickListener;

    private Context context;
    private RelativeLayout rootLayout;
    private FrameLayout smallDoubleStyle;
    private FrameLayout smallSingleStyle;
    private RelativeLayout chatCoverVertical;
    private RelativeLayout gameCoverVertical;
    private CircleCompatV2ImageView chatRoomCover;
    private ImageView chatRoomCoverHorizontal;
    private RelativeLayout chatRoomDescHorizontal;
    private CircleCompatV2ImageView gameCover;
    private LinearLayout gameDes;
    private TextView gameDesText;
    private TextView chatRoomDesText;
    private TextView channelTitleText;
    private TextView galraTraDesc;
    private RelativeLayout closeLayout;
    private RelativeLayout closeLayoutHorizontal;

    /**
     * True from ACTION_DOWN to ACTION_UP; snapToEdgeRunnable skips the snap while it is set.
     */
    private boolean dragging;
    private boolean gameVisible;
    private boolean chatRoomVisible;
    /**
     * Tracks whether rotateAnimator is running, so repeated start calls do not restart the
     * rotation from zero.
     */
    private boolean chatRoomCoverAnimating;
    /**
     * Record which edge the last slideAnimation chose; the animator listeners read them to pick
     * the translation direction and whether to dim. At most one horizontal flag and one vertical
     * flag is true at a time.
     */
    private boolean snappedLeft;
    private boolean snappedRight;
    private boolean snappedTop;
    private boolean snappedBottom;

    /**
     * Position at ACTION_DOWN, used on ACTION_UP to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    private float rawX;
    private float rawY;
    /**
     * Position of the previous event, so each ACTION_MOVE applies only the step since the last
     * one.
     */
    private float lastRawX;
    private float lastRawY;
    private long lastTapTime = 0L;

    private WindowManager windowManager;
    private ObjectAnimator rotateAnimator;
    private PowerManager powerManager;
    private ValueAnimator xAnimator;
    private ValueAnimator yAnimator;

    private float deltaX;
    private float deltaY;
    private float targetX = 0;
    private float targetY = 0;
    /**
     * Width of the band along each edge, 120 dp converted to pixels; a released button whose
     * centre lies inside it gets snapped.
     */
    private int edgeMargin = DensityUtils.toPx(getContext(), 120F);
    private int animDuration = 500;
    /**
     * Screen metrics are read once when the view is built; landscape handling swaps the roles of
     * width and height through FloatingButtonManager.mIsLandscape instead of reading them again.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(getContext());
    private int screenHeight = ScreenUtils.getScreenHeight(getContext());
    /**
     * Used to skip the horizontal snap when the button's top sits exactly on the status bar line.
     */
    private int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());

    public FloatingButtonV2(Context context) {
        super(context);
        initView(context);
    }

    public FloatingButtonV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatingButtonV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view, binds the child views, and registers this class as the
     * click listener for the cover, description and close views, which onClick tells apart by id.
     * All three constructors call it, so these fields are filled before any other method runs.
     */
    private void initView(Context context) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"initView", context});
        this.context = context;
        // 加载布局
        inflate(context, R.layout.layout_float_button_v2, this);
        // Transparent, so only the child views are drawn.
        setBackgroundColor(Color.TRANSPARENT);
        rootLayout = this;
        smallDoubleStyle = findViewById(R.id.fl_small_double_style);
        smallSingleStyle = findViewById(R.id.ll_small_single_style);
        chatCoverVertical = findViewById(R.id.rl_chat_cover_vertical);
        gameCoverVertical = findViewById(R.id.rl_game_cover_vertical);
        chatRoomCover = findViewById(R.id.iv_chat_room_cover);
        chatRoomCoverHorizontal = findViewById(R.id.iv_chat_room_cover_horizontal);
        chatRoomDescHorizontal = findViewById(R.id.rl_chat_room_desc_horizontal);
        gameCover = findViewById(R.id.iv_game_cover);
        gameDes = findViewById(R.id.ll_game_des);
        gameDesText = findViewById(R.id.tv_game_des);
        chatRoomDesText = findViewById(R.id.tv_chatroom_des);
        channelTitleText = findViewById(R.id.channel_title);
        galraTraDesc = findViewById(R.id.tv_channel_room_desc);
        closeLayout = findViewById(R.id.close_layout);
        closeLayoutHorizontal = findViewById(R.id.close_layout_horizontal);

        chatRoomCover.setOnClickListener(this);
        chatRoomCoverHorizontal.setOnClickListener(this);
        chatRoomDescHorizontal.setOnClickListener(this);
        gameCover.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        closeLayoutHorizontal.setOnClickListener(this);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
    }


    /**
     * Picks an edge from the button's on-screen centre and animates layoutParams toward it. The
     * horizontal mapping is reversed, matching the drag code that subtracts finger movement: a
     * centre within edgeMargin of the left moves to the largest x, and one within edgeMargin of
     * the right moves to x = 0. It reads layoutParams in every branch.
     */
    private void slideAnimation() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"slideAnimation"});
        //执行滑动动画
        int[] location = new int[2];
        this.getLocationOnScreen(location);

        // Example: with location x 100 and width 180, the centre is 100 + 90 = 190; with an
        // edgeMargin of 360 px that falls inside the left band.
        targetX = location[0] + getWidth() / 2;
        targetY = location[1] + getHeight() / 2;


        // Left band applies only when the top is not exactly on the status bar line and the bottom
        // is not exactly at the screen bottom. Continuing the example on a 1080-wide portrait
        // screen, targetX becomes 1080 - 180 = 900.
        if (targetX <= getScopeLeftX() && location[1] != statusBarHeight && location[1] + getHeight() != screenHeight) {
            targetX = FloatingButtonManager.mIsLandscape ? screenHeight - getWidth() : screenWidth - getWidth();
            snappedLeft = true; snappedRight = false;
        } else if (targetX >= getScopeRightX() && location[1] != statusBarHeight && location[1] + getHeight() != screenHeight) {
            targetX = 0;
            snappedLeft = false; snappedRight = true;
        } else {
            // Outside both bands, the x position stays where it is.
            targetX = layoutParams.x ;
            snappedLeft = false; snappedRight = false;
        }

        // The same reversed convention applies vertically. A centre in the top band moves to the
        // largest y, and a centre in the bottom band moves to y = 0. The bottom snap is skipped
        // when the x target is exactly 0 or the left-snap offset, so a button headed for a
        // side edge is not also pushed down.
        if (targetY <= getScopeTopY()) {
            targetY = FloatingButtonManager.mIsLandscape ? screenWidth - getHeight() : screenHeight - getHeight();
            snappedTop = true; snappedBottom = false;
        } else  if (targetY >= getScopeBottomY() && targetX != 0 && targetX != (FloatingButtonManager.mIsLandscape ? screenHeight - getWidth() : screenWidth - getWidth())) {
            targetY = 0;
            snappedTop = false; snappedBottom = true;
        } else {
            targetY = layoutParams.y ;
            snappedTop = false; snappedBottom = false;
        }

        // 停止现有的x轴动画
        if (xAnimator != null && xAnimator.isRunning()) {
            xAnimator.cancel();
        }
        // 创建新的x轴动画
        xAnimator = ValueAnimator.ofInt(layoutParams.x, (int) targetX);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$4", new Object[]{"onAnimationUpdate", animation});
                layoutParams.x = (int) animation.getAnimatedValue();
                updateLayoutParams();
            }
        });
        xAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$5", new Object[]{"onAnimationStart", animation});
                // Only while the app is in the background does a side-snapped button also slide
                // half its width past the edge. This translation is on the view, separate from the
                // window position, and resetAlphaAndTranslation undoes it.
                if (!FloatingButtonManager.mIsForeground) {
                    if (snappedLeft) {
                        ObjectAnimator.ofFloat(FloatingButtonV2.this, "translationX", -getWidth() / 2).setDuration(animDuration).start();
                    }  else if (snappedRight) {
                        ObjectAnimator.ofFloat(FloatingButtonV2.this, "translationX", getWidth() / 2).setDuration(animDuration).start();
                    }
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$5", new Object[]{"onAnimationEnd", animation});
                // 在动画结束时执行一些操作

                if (!FloatingButtonManager.mIsForeground) {
                    if (snappedLeft) {
                        setAlpha(0.5F);
                    } else if (snappedRight) {
                        setAlpha(0.5F);
                    }
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$5", new Object[]{"onAnimationCancel", animation});
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$5", new Object[]{"onAnimationRepeat", animation});
            }
        });
        xAnimator.setInterpolator(new DecelerateInterpolator());
        xAnimator.setDuration(animDuration).start();

        // 停止现有的y轴动画
        if (yAnimator != null && yAnimator.isRunning()) {
            yAnimator.cancel();
        }
        // 创建新的y轴动画
        yAnimator = ValueAnimator.ofInt(layoutParams.y, (int) targetY);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$6", new Object[]{"onAnimationUpdate", animation});
                layoutParams.y = (int) animation.getAnimatedValue();
                updateLayoutParams();
            }
        });
        yAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$7", new Object[]{"onAnimationStart", animation});
                if (!FloatingButtonManager.mIsForeground) {
                    // The vertical half-slide happens only when no side snap was chosen, so the
                    // button is never pushed out on two axes.
                    if (!snappedLeft && !snappedRight) {
                        if (snappedTop) {
                            ObjectAnimator.ofFloat(FloatingButtonV2.this, "translationY", -getHeight() / 2).setDuration(animDuration).start();
                        } else if (snappedBottom) {
                            ObjectAnimator.ofFloat(FloatingButtonV2.this, "translationY", getHeight() / 2).setDuration(animDuration).start();
                        }
                    }
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$7", new Object[]{"onAnimationEnd", animation});
                // 在动画结束时执行一些操作
                if (!FloatingButtonManager.mIsForeground) {
                    // Dims after a top or bottom snap in the background; if a side flag is also
                    // set, both listeners set the same 0.5.
                    if (snappedTop) {
                        setAlpha(0.5F);
                    }
                    else if (snappedBottom) {
                        setAlpha(0.5F);
                    }
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$7", new Object[]{"onAnimationCancel", animation});
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                LogInjectManager.info("Inject_FloatingButtonV2$7", new Object[]{"onAnimationRepeat", animation});
            }
        });
        yAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.setDuration(animDuration).start();
    }


    /**
     * Posted with a delay after drags, visibility changes and resizes, each poster first removing
     * a pending copy; ACTION_UP relies on the preceding DOWN having removed it. The dragging check
     * drops the snap if a new drag is under way when it fires.
     */
    private Runnable snapToEdgeRunnable = new Runnable() {
        @Override
        public void run() {
            LogInjectManager.info("Inject_FloatingButtonV2$1", new Object[]{"run"});
            if (!dragging) {
                slideAnimation();
            }
        }
    };

    /**
     * Posted by setChatRoomVisible when the single chat-room style is shown; removed when the chat
     * room is hidden and on detach.
     */
    private Runnable startRotateRunnable = new Runnable() {
        @Override
        public void run() {
            LogInjectManager.info("Inject_FloatingButtonV2$2", new Object[]{"run"});
            startChatRoomCoverAnimation();
        }
    };


    /**
     * Builds the rotation animator lazily: one full turn of the horizontal cover every 15 s,
     * linear and repeating forever. The flag set by its listener guards the start, so calling this
     * again while it spins does nothing. The pivot is set to the centre just before starting; if
     * the view has not been laid out yet its size is 0 and the pivot lands at the corner.
     */
    private void startChatRoomCoverAnimation() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"startChatRoomCoverAnimation"});
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(chatRoomCoverHorizontal, View.ROTATION, 0f, 360f);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    LogInjectManager.info("Inject_FloatingButtonV2$3", new Object[]{"onAnimationStart", animation});
                    chatRoomCoverAnimating = true;
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    LogInjectManager.info("Inject_FloatingButtonV2$3", new Object[]{"onAnimationEnd", animation});
                    // Android calls onAnimationEnd after a cancel as well, so stopping clears the
                    // flag here as well as in stopChatRoomCoverAnimation.
                    chatRoomCoverAnimating = false;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    LogInjectManager.info("Inject_FloatingButtonV2$3", new Object[]{"onAnimationCancel", animation});
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                    LogInjectManager.info("Inject_FloatingButtonV2$3", new Object[]{"onAnimationRepeat", animation});
                    chatRoomCoverAnimating = true;
                }
            });
            rotateAnimator.setDuration(15000);
        }
        com.yy.mobile.util.log.Logger.info(TAG, "startChatRoomCoverAnimation " + chatRoomCoverAnimating);
        if (!chatRoomCoverAnimating) {
            if(chatRoomCoverHorizontal !=null){
                chatRoomCoverHorizontal.setPivotX(chatRoomCoverHorizontal.getWidth() / 2f);
                chatRoomCoverHorizontal.setPivotY(chatRoomCoverHorizontal.getHeight() / 2f);
            }
            rotateAnimator.start();
        }
    }

    /**
     * Cancels and drops the animator so the next start builds a fresh one, clears the flag
     * directly, and puts the cover back at 0 degrees so it does not stay tilted.
     */
    private void stopChatRoomCoverAnimation() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"stopChatRoomCoverAnimation"});
        Logger.debug(TAG, "stopChatRoomCoverAnimation ");
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        chatRoomCoverAnimating = false;
        if(chatRoomCoverHorizontal!=null) {
            chatRoomCoverHorizontal.setRotation(0f);
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set from its minimum size
     * first; the icon sits left of the text with a 4 dp gap.
     */
    private void updateChatRoomDesc(String desc) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateChatRoomDesc", desc});
        // 添加图标
        chatRoomDesText.setText(desc);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_hot_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        chatRoomDesText.setCompoundDrawables(drawable, null, null, null);
        chatRoomDesText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4f));
    }

    /**
     * Pushes layoutParams to the window only when attached and in Overlays mode;
     * WindowManager.updateViewLayout throws for a view it has not added, and InApp mode skips
     * window updates entirely.
     */
    private void updateLayoutParams() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateLayoutParams"});
        if (isAttachedToWindow()) {
            if (mode == Mode.Overlays) {
                windowManager.updateViewLayout(this, layoutParams);
            }
        }
    }

    /**
     * Bottom band edge: the screen height minus edgeMargin, or the width field minus edgeMargin in
     * landscape, where the two are swapped.
     */
    private float getScopeBottomY() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"getScopeBottomY"});
        return FloatingButtonManager.mIsLandscape ? screenWidth - edgeMargin : screenHeight - edgeMargin;
    }

    /**
     * The left band edge, like the top one, is edgeMargin in both orientations.
     */
    private float getScopeLeftX() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"getScopeLeftX"});
        return FloatingButtonManager.mIsLandscape ? edgeMargin : edgeMargin;
    }

    /**
     * Right band edge: the width minus edgeMargin, or the height field minus edgeMargin in
     * landscape.
     */
    private float getScopeRightX() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"getScopeRightX"});
        return FloatingButtonManager.mIsLandscape ? screenHeight - edgeMargin : screenWidth - edgeMargin;
    }

    private float getScopeTopY() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"getScopeTopY"});
        return FloatingButtonManager.mIsLandscape ? edgeMargin : edgeMargin;
    }

    public boolean isChatRoomVisible() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"isChatRoomVisible"});
        return chatRoomVisible;
    }

    public boolean isGameVisible() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"isGameVisible"});
        return gameVisible;
    }

    /**
     * 恢复透明度与平移状态
     */
    public void resetAlphaAndTranslation() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"resetAlphaAndTranslation"});
        // Undoes what a background snap did: alpha returns to 1 at once, and translation returns
        // to 0 over 50 ms.
        setAlpha(1.0F);
        ObjectAnimator.ofFloat(this, "translationX", 0F).setDuration(50L).start();
        ObjectAnimator.ofFloat(this, "translationY", 0F).setDuration(50L).start();
    }

    /**
     * Clears the background tuck, then runs the snap again after 100 ms so the edge is recomputed
     * for the new size; any pending snap is removed first so only one runs.
     */
    public void resizeView() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"resizeView"});
        resetAlphaAndTranslation();
        FloatingButtonV2.this.removeCallbacks(snapToEdgeRunnable);
        FloatingButtonV2.this.postDelayed(snapToEdgeRunnable, 100);
    }

    /**
     * Stores the last position with FloatingButtonManager: the window x and y in Overlays mode, or
     * the pair from QueueHelper truncated to ints in InApp mode. With mode null, or in InApp mode
     * with no stored pair, nothing is saved.
     */
    public void saveState() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"saveState"});
        // 保存坐标
        if (layoutParams != null && mode == Mode.Overlays) {
            FloatingButtonManager.getInstance().setLastLocation(layoutParams.x, layoutParams.y);
        }
        if (mode == Mode.InApp) {
            Pair<Float, Float> location = QueueHelper.getFloatPosition();
            if (location != null)
                FloatingButtonManager.getInstance().setLastLocation(location.getFirst().intValue(), location.getSecond().intValue());
        }

    }

    /**
     * Loads both chat-room covers from the same url with a circular default, sets the scrolling
     * title, and builds the subtitle. A negative roomId means no count: no hot icon, and only the
     * label with channelId. Otherwise the count is formatted, and the icon comes from
     * FloatButtonFunApi, or is omitted (resource 0) if that service is absent.
     */
    public void updateChatRoomCover(String title, String url, long channelId, long roomId, boolean isFlooding) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateChatRoomCover", title, url, channelId, roomId, isFlooding});
        ImageManager.getInstance().loadImage(url, chatRoomCover, R.drawable.icon_channel_default_circle);
        if (roomId >= 0) {
            updateChatRoomDesc(String.valueOf(roomId));
        }

        ImageManager.getInstance().loadImage(url, chatRoomCoverHorizontal,null,R.drawable.icon_channel_default_circle, true);
        // A marquee scrolls only on a single-line TextView that is selected or focused, which is
        // why these calls surround setEllipsize.
        channelTitleText.setSelected(true);
        channelTitleText.setSingleLine();
        channelTitleText.setFocusable(true);
        channelTitleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        channelTitleText.requestFocus();
        channelTitleText.setText(title);

        // The label is "ID:" when isFlooding is true, otherwise the channel label.
        String overLineTxt = isFlooding ? "ID:" : "频道:";
        if (roomId >= 0) {
            FloatButtonFunApi floatButtonFunApi = ServiceLocator.get(FloatButtonFunApi.class);
            int  hotRes = 0;
            if (floatButtonFunApi != null) {
                hotRes = floatButtonFunApi.getHotRes();
            }
            galraTraDesc.setCompoundDrawablesWithIntrinsicBounds(hotRes, 0, 0 , 0);
            // Example: roomId 1234, channelId 5678 and isFlooding false give formatCount(1234),
            // two spaces, then "频道:5678". The (int) cast wraps roomId values above
            // Integer.MAX_VALUE.
            galraTraDesc.setText(FormatUtils.formatCount((int)roomId) + "  " + overLineTxt + channelId);
        } else {
            galraTraDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0 , 0);
            galraTraDesc.setText(  overLineTxt + channelId );
        }
        galraTraDesc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        galraTraDesc.setSingleLine(true);
        galraTraDesc.setSelected(true);
        galraTraDesc.setFocusable(true);
        galraTraDesc.setFocusableInTouchMode(true);

    }

    public void updateGameCover(String url) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateGameCover", url});
        ImageManager.getInstance().loadImage(url, gameCover, R.drawable.icon_channel_default_circle);
    }

    /**
     * Plain status text: clears any icon left by updateGameIdle and switches to the white
     * background.
     */
    public void updateGameDes(String desc) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateGameDes", desc});
        gameDesText.setText(desc);
        gameDesText.setCompoundDrawables(null, null, null, null);
        gameDes.setBackgroundResource(R.drawable.bg_tv_des_white);
    }

    /**
     * Idle variant: a waiting icon with its bounds set, and the idle background.
     */
    public void updateGameIdle(String desc) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"updateGameIdle", desc});
        gameDesText.setText(desc);
        Drawable drawable = getResources().getDrawable(R.drawable.waiting_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        gameDesText.setCompoundDrawables(drawable, null, null, null);
        gameDesText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4f));
        gameDes.setBackgroundResource(R.drawable.shape_game_idle);
    }

    /**
     * Implements dragging for the overlay. DOWN and MOVE still reach the children through super,
     * so a press can turn into a click; UP is passed on only for a tap, so a drag never clicks a
     * cover.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"dispatchTouchEvent", ev});
        // 没有显示或应用内模式时交给默认处理
        if (!gameVisible && !chatRoomVisible || mode == Mode.InApp) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸开始的位置
                dragging = true;
                if (xAnimator != null) {
                    xAnimator.cancel();
                }
                if (yAnimator != null) {
                    yAnimator.cancel();
                }
                resetAlphaAndTranslation();
                FloatingButtonV2.this.removeCallbacks(snapToEdgeRunnable);
                lastRawX = downRawX = ev.getRawX();
                lastRawY = downRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算移动的距离
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;
                lastRawX = rawX;
                lastRawY = rawY;

                // 更新布局位置
                layoutParams.x -= deltaX;
                layoutParams.y -= deltaY;
                updateLayoutParams();
                break;
            case MotionEvent.ACTION_UP:
                // The drag ends here. A release beyond the tap limit posts the snap for 1 s later
                // and returns true, so the children never see the UP.
                dragging = false;
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                float xDif = Math.abs(rawX - downRawX);
                float yDif = Math.abs(rawY - downRawY);
                // The tap test measures from the down point, not the last move. Returning through
                // super lets the child's click handler fire, and no snap is posted.
                if (xDif < TAP_MAX_VALUE && yDif < TAP_MAX_VALUE) {
                    long currentTime = System.currentTimeMillis();
                    // lastTapTime advances only when more than 2 s have passed since it was last
                    // set.
                    if (currentTime - lastTapTime > 2000) {
                        lastTapTime = currentTime;
                    }
                    // 如果处于点击逻辑状态，不做任何滑动动画
                    return super.dispatchTouchEvent(ev);
                }
                // 在下一轮move事件之前，都属于抬手，抬手1s后执行
                FloatingButtonV2.this.postDelayed(snapToEdgeRunnable, SNAP_TO_EDGE_DELAY_TIME);
                // 直接消费事件
                return true;
            // Other actions, such as cancel, are consumed and not passed to the children.
            default:
                return true;
        }
        // DOWN and MOVE end here, so the children receive them too.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"onAttachedToWindow"});
        super.onAttachedToWindow();
        com.yy.mobile.util.log.Logger.info(TAG, "onAttachedToWindow");
    }

    /**
     * Without a network, any click only posts LaunchActivityEvent for the top activity, or the
     * main activity when none is tracked, and the listener is skipped. Otherwise the view id
     * selects the listener callback; a game-cover click also posts QueueStartEvent even when no
     * listener is set.
     */
    @Override
    public void onClick(View view) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"onClick", view});
        if (!NetworkInfoUtil.isNetworkAvailable(getContext())) {
            Activity topActivity = GlobleActivityManager.INSTANCE.getLifeCallback().getTopActivity();
            if (topActivity == null) {
                topActivity = GlobleActivityManager.INSTANCE.getMainActivity();
            }
            EventBus.getDefault().post(new LaunchActivityEvent(topActivity));
            return;
        }
        if (view.getId() == R.id.close_layout || view.getId() == R.id.close_layout_horizontal) {
            if (null != clickListener) {
                clickListener.clickDelete();
            }
        } else if (view.getId() == R.id.iv_chat_room_cover || view.getId() == R.id.iv_chat_room_cover_horizontal || view.getId() == R.id.rl_chat_room_desc_horizontal) {
            if (null != clickListener) {
                clickListener.clickChatRoomCover();
            }
        } else if (view.getId() == R.id.iv_game_cover) {
            if (null != clickListener) {
                clickListener.clickGameCover();
            }
            EventBus.getDefault().post(new QueueStartEvent());
        }
    }

    /**
     * Saves the position before teardown and removes both runnables so neither fires on a detached
     * view; stopping the rotation also resets the cover angle.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"onDetachedFromWindow"});
        super.onDetachedFromWindow();
        com.yy.mobile.util.log.Logger.info(TAG, "onDetachedFromWindow");
        saveState();
        removeCallbacks(startRotateRunnable);
        removeCallbacks(snapToEdgeRunnable);
        stopChatRoomCoverAnimation();
    }

    /**
     * Shows or hides the chat-room part and lays out around whatever else is visible. When shown
     * with the screen on, it uses the single style and starts rotation after 500 ms if no game is
     * shown and the app is in the foreground; otherwise it uses the double style with the vertical
     * chat cover. With the screen off, the whole view is hidden. A snap is scheduled either way.
     */
    public void setChatRoomVisible(boolean isVisible) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setChatRoomVisible", isVisible});
        Logger.debug(TAG, "setChatRoomVisible isVisible: %s, isAppForeground: %s", isVisible, FloatingButtonManager.mIsForeground);
        chatRoomVisible = isVisible;
        if (isVisible) {
            if (powerManager == null) powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            // Treats the screen as on when no PowerManager is available.
            boolean isScreenOn = powerManager != null ? powerManager.isInteractive() : true;
            if (isScreenOn) {
                if (!isGameVisible() && FloatingButtonManager.mIsForeground) {
                    smallSingleStyle.setVisibility(VISIBLE);
                    smallDoubleStyle.setVisibility(GONE);
                    chatCoverVertical.setVisibility(GONE);
                    removeCallbacks(startRotateRunnable);
                    postDelayed(startRotateRunnable, ROTATE_DELAY_TIME);
                } else {
                    smallSingleStyle.setVisibility(GONE);
                    smallDoubleStyle.setVisibility(VISIBLE);
                    chatCoverVertical.setVisibility(VISIBLE);
                }
                // Close buttons are visible and clickable only in the foreground; in the
                // background they are INVISIBLE, which keeps their layout space.
                if (FloatingButtonManager.mIsForeground) {
                    resetAlphaAndTranslation();
                    closeLayout.setClickable(true);
                    closeLayout.setVisibility(VISIBLE);
                    closeLayoutHorizontal.setClickable(true);
                    closeLayoutHorizontal.setVisibility(VISIBLE);
                } else {
                    closeLayout.setClickable(false);
                    closeLayout.setVisibility(INVISIBLE);
                    closeLayoutHorizontal.setClickable(false);
                    closeLayoutHorizontal.setVisibility(INVISIBLE);
                }
                rootLayout.setVisibility(VISIBLE);
            } else {
                chatCoverVertical.setVisibility(GONE);
                closeLayout.setVisibility(GONE);
                smallSingleStyle.setVisibility(View.GONE);
                rootLayout.setVisibility(GONE);
            }
            FloatingButtonV2.this.removeCallbacks(snapToEdgeRunnable);
            FloatingButtonV2.this.postDelayed(snapToEdgeRunnable, SNAP_TO_EDGE_DELAY_TIME);
        } else {
            chatCoverVertical.setVisibility(GONE);
            smallSingleStyle.setVisibility(View.GONE);
            removeCallbacks(startRotateRunnable);
            stopChatRoomCoverAnimation();
            if (isGameVisible()) {
                smallDoubleStyle.setVisibility(VISIBLE);
                if (FloatingButtonManager.mIsForeground) {
                    closeLayout.setVisibility(VISIBLE);
                } else {
                    closeLayout.setVisibility(GONE);
                }
                rootLayout.setVisibility(VISIBLE);
            } else {
                smallDoubleStyle.setVisibility(View.GONE);
                closeLayout.setVisibility(GONE);
                rootLayout.setVisibility(GONE);
            }
        }
        // Pushes layoutParams to the window after the visibility changes, in Overlays mode and
        // when attached only.
        updateLayoutParams();
    }

    /**
     * Only the vertical close button is affected; closeLayoutHorizontal keeps its state.
     */
    public void setDeleteIconGone(boolean isGone) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setDeleteIconGone", isGone});
        if (isGone) {
            closeLayout.setVisibility(GONE);
        } else {
            closeLayout.setVisibility(VISIBLE);
        }
    }

    public void setFloatingButtonClickListener(FloatingButtonClickListener listener) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setFloatingButtonClickListener", listener});
        clickListener = listener;
    }

    /**
     * Shows or hides the game part. Showing uses the double style, adds the chat cover if the chat
     * room is visible, resets the background tuck in the foreground, schedules a snap and posts
     * BoolStateEvent(true). Hiding falls back to the single chat style or hides everything, and
     * posts BoolStateEvent(false). Unlike setChatRoomVisible, it neither checks the screen state
     * nor starts the cover rotation.
     */
    public void setGameVisible(boolean isVisible) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setGameVisible", isVisible});
        com.yy.mobile.util.log.Logger.info(TAG, "setGameVisible isVisible: %s, isAppForeground: %s", isVisible, FloatingButtonManager.mIsForeground);
        gameVisible = isVisible;
        if (isVisible) {
            smallDoubleStyle.setVisibility(VISIBLE);
            smallSingleStyle.setVisibility(View.GONE);
            gameCoverVertical.setVisibility(VISIBLE);
            gameDes.setVisibility(View.VISIBLE);
            if (isChatRoomVisible()) {
                chatCoverVertical.setVisibility(VISIBLE);
            } else {
                chatCoverVertical.setVisibility(GONE);
            }
            if (FloatingButtonManager.mIsForeground) {
                closeLayout.setVisibility(VISIBLE);
                resetAlphaAndTranslation();
            } else {
                closeLayout.setVisibility(GONE);
            }
            rootLayout.setVisibility(View.VISIBLE);
            FloatingButtonV2.this.removeCallbacks(snapToEdgeRunnable);
            FloatingButtonV2.this.postDelayed(snapToEdgeRunnable, SNAP_TO_EDGE_DELAY_TIME);
            EventBus.getDefault().post(new BoolStateEvent(true));
        } else {
            gameCoverVertical.setVisibility(GONE);
            gameDes.setVisibility(View.GONE);
            if (isChatRoomVisible()) {
                smallDoubleStyle.setVisibility(View.GONE);
                smallSingleStyle.setVisibility(VISIBLE);
                if (FloatingButtonManager.mIsForeground) {
                    closeLayout.setVisibility(VISIBLE);
                } else {
                    closeLayout.setVisibility(GONE);
                }
                rootLayout.setVisibility(View.VISIBLE);
            } else {
                closeLayout.setVisibility(GONE);
                rootLayout.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new BoolStateEvent(false));
        }
        updateLayoutParams();
    }

    /**
     * Only logs; it changes nothing on the view.
     */
    @Deprecated
    public void setWaveStart(Boolean isStart) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setWaveStart", isStart});
    }

    /**
     * Only logs; it changes nothing on the view.
     */
    @Deprecated
    public void setWaveViewVisible(boolean isVisible) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setWaveViewVisible", isVisible});
    }

    /**
     * Must be called before any drag or snap, because slideAnimation reads layoutParams in every
     * mode. The reference is stored, and later drags and snaps modify that same object in place.
     */
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        LogInjectManager.info("Inject_FloatingButtonV2", new Object[]{"setWindowLayoutParams", layoutParams});
        this.layoutParams = layoutParams;
    }
}
