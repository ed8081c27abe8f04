/*
 * A draggable overlay shown through WindowManager, holding a chat-room cover with a wave
 * animation, a game cover with a status text and a close control, all inside a ShadowLayout. The
 * owner must add the view to the window manager and pass its LayoutParams with
 * setWindowLayoutParams first, because dragging, the edge animation and both visibility setters
 * push those params to the window. dispatchTouchEvent moves the window by each finger step, treats
 * tiny movements as taps and, after a real drag, animates x to 13dp. setGameVisible and
 * setChatRoomVisible keep the close control and shadow in line with whichever section shows and
 * FloatingButtonManager.mIsForeground. Clicks are passed to a FloatingButtonClickListener.
 */
package com.yy.core.cloudgamequeue;

import app.zennorio.event.BoolStateEvent;

import navigation.LaunchActivityEvent;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zennorio.event.QueueStartEvent;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.image.RoundConerImageView;
import com.yy.mobile.ui.utils.DensityUtils;
import com.yy.mobile.util.BaseNetworkUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.util.DimenUtils;
import com.yy.peiwan.util.GlobleActivityManager;
import com.yy.peiwan.widget.ShadowLayout;
import com.yy.peiwan.widget.WaveView;

import java.lang.reflect.Field;

@Deprecated
public class FloatingButton extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = "FloatingButton";

    private Context context;

    private ShadowLayout shadowLayout;

    private RelativeLayout chatRoomLayout;
    private WaveView waveView;
    private ImageView chatRoomCover;
    private RoundConerImageView gameCover;
    private LinearLayout gameDesLayout;
    private TextView gameDesText;
    private RelativeLayout closeLayout;


    private FloatingButtonClickListener clickListener;

    private WindowManager windowManager;   //悬浮窗管理器
    private PowerManager powerManager;
    /**
     * The caller's window params, held by reference: drags and the animation change x and y on
     * this object and then apply them through updateLayoutParams.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Set by setGameVisible and setChatRoomVisible; while both are false, touches go straight to
     * normal dispatch and the window cannot be dragged.
     */
    private boolean gameVisible;
    private boolean chatRoomVisible;

    private int statusBarHeight; //状态栏高度

    /**
     * Finger position from the previous event; each MOVE subtracts it from the new position to get
     * that step's delta.
     */
    private float lastRawX;
    private float lastRawY;

    /**
     * True from DOWN until UP; delayedMoveRunnable checks it so the edge animation never starts
     * while a finger is down.
     */
    private boolean dragging;
    /**
     * Screen position at DOWN, compared with the UP position to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;

    private float rawX;
    private float rawY;
    /**
     * Main-thread handler used to post delayedMoveRunnable; all of its callbacks are removed on
     * detach.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The current edge animation, kept so that a new touch, a new animation or detaching can
     * cancel it.
     */
    private ValueAnimator animator;

    private float deltaX;
    private float deltaY;


    /**
     * Time of the last tap that passed the 2000 ms check; it starts at 0, so the first tap always
     * passes.
     */
    private long lastClickTime = 0L;


    /**
     * Inflates layout_float_button into this view, routes clicks on both covers and the close
     * control to onClick and fetches the window and power services. layoutParams stays null until
     * setWindowLayoutParams is called.
     */
    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_float_button, this);
        shadowLayout = findViewById(R.id.sl);
        chatRoomLayout = findViewById(R.id.rl_chat_room);
        waveView = findViewById(R.id.waveView);
        chatRoomCover = findViewById(R.id.iv_chat_room_cover);
        gameCover = findViewById(R.id.iv_game_cover);
        gameDesLayout = findViewById(R.id.ll_game_des);
        gameDesText = findViewById(R.id.tv_game_des);
        closeLayout = findViewById(R.id.close_layout);

        chatRoomCover.setOnClickListener(this);
        gameCover.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
    }


    //靠边动画
    private void moveToRightAnimation() {
        // Animates layoutParams.x from its current value to 13dp over 500 ms, applying it on every
        // frame; for example x=400 at density 3 moves to 39px. A running animator is cancelled
        // first so that two animations never write x at once.
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"moveToRightAnimation"});
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(layoutParams.x, DimenUtils.dp2px(13));
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        LogInjectManager.info("Inject_FloatingButton$2", new Object[]{"onAnimationUpdate",animation});
                        layoutParams.x = (int) animation.getAnimatedValue();
                        updateLayoutParams();
                    }
                }
        );
        animator.setDuration(500).start();
    }

    /**
     * updateViewLayout only works for a view already added to this WindowManager, and it needs
     * layoutParams to have been set.
     */
    private void updateLayoutParams() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"updateLayoutParams"});
        windowManager.updateViewLayout(this, layoutParams);
    }


    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels. The result is cached in statusBarHeight, with 0 meaning not yet read, so if
     * reflection throws the method returns 0 and tries again on the next call.
     */
    private int getStatusBarHeight() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"getStatusBarHeight"});
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (int) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public boolean isChatRoomVisible() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"isChatRoomVisible"});
        return chatRoomVisible;
    }

    public boolean isGameVisible() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"isGameVisible"});
        return gameVisible;
    }

    /**
     * Loads the cover, with the default circle drawable as the fallback image, then refreshes the
     * shadow so it matches the new content; updateGameCover does the same for the game cover.
     */
    public void updateChatRoomCover(String cover) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"updateChatRoomCover",cover});
        ImageManager.getInstance().loadImage(cover, chatRoomCover, R.drawable.icon_channel_default_circle);
        shadowLayout.refreshShadow();
    }

    public void updateGameCover(String cover) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"updateGameCover",cover});
        ImageManager.getInstance().loadImage(cover, gameCover, R.drawable.icon_channel_default_circle);
        shadowLayout.refreshShadow();
    }

    /**
     * The plain-text state: it clears the trailing icon that updateGameIdle may have set and
     * restores the normal background, so the two methods can be called in any order.
     */
    public void updateGameDes(String txt) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"updateGameDes",txt});
        gameDesText.setText(txt);
        gameDesText.setCompoundDrawables(null, null, null, null);
        gameDesLayout.setBackgroundResource(R.drawable.bg_tv_des);
        shadowLayout.refreshShadow();
    }

    /**
     * The idle state: the text shows with the idle icon on its right, 4dp apart, over the idle
     * background.
     */
    public void updateGameIdle(String txt) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"updateGameIdle",txt});
        gameDesText.setText(txt);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_game_idle);
        // setCompoundDrawables draws a drawable using its own bounds, so they are set here to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        gameDesText.setCompoundDrawables(null, null, drawable, null);
        gameDesText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4.0F));
        gameDesLayout.setBackgroundResource(R.drawable.shape_game_idle);
        shadowLayout.refreshShadow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"dispatchTouchEvent",event});
        // With neither section visible the view acts as a plain layout and the window never moves.
        if (!gameVisible && !chatRoomVisible) {
            return super.dispatchTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Cancelling here keeps a running edge animation from overwriting x while the user
                // holds the button.
                dragging = true;
                if (animator != null) {
                    animator.cancel();
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = downRawX;
                lastRawY = downRawY;

            }
            break;
            case MotionEvent.ACTION_MOVE: {
                rawX = event.getRawX();
                rawY = event.getRawY();

                // The delta is measured from the last event, not from DOWN, because layoutParams
                // is moved step by step.
                deltaX = rawX - lastRawX;
                deltaY = rawY - lastRawY;

                lastRawX = rawX;
                lastRawY = rawY;

                // The offsets move opposite to the finger, and the compound assignment truncates
                // the result to int: x=200 with deltaX=30.7 becomes 169.
                layoutParams.x -= deltaX;
                layoutParams.y -= deltaY;

                updateLayoutParams();
            }
            break;
            case MotionEvent.ACTION_UP: {
                dragging = false;

                rawX = event.getRawX();
                rawY = event.getRawY();

                float dx = Math.abs(rawX - downRawX);
                float dy = Math.abs(rawY - downRawY);

                // A movement under 10px on both axes counts as a tap, and the UP is passed to the
                // children so their onClick fires. lastClickTime is only refreshed when more than
                // 2000 ms have passed since the last recorded tap; in both branches the event is
                // still dispatched.
                if (dx < 10 && dy < 10) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if ((currentTimeMillis - lastClickTime) > 2000) {
                        lastClickTime = currentTimeMillis;
                    } else {
                        return super.dispatchTouchEvent(event);
                    }
                    return super.dispatchTouchEvent(event);
                }

                // After a real drag the UP is consumed, so no child click fires. The snap is
                // posted to the main handler instead of run inline, and the runnable re-checks
                // dragging before it starts.
                handler.postDelayed(delayedMoveRunnable, 0);
                return true;
            }
            // Any other action is consumed here and never reaches the children.
            default:
                return true;
        }
        // DOWN and MOVE break out of the switch to here, so the children still see the full
        // gesture.
        return super.dispatchTouchEvent(event);
    }

    Runnable delayedMoveRunnable = new Runnable() {
        @Override
        public void run() {
            LogInjectManager.info("Inject_FloatingButton$1", new Object[]{"run"});
            // Skips the snap if a new DOWN has set dragging again before this runs.
            if (!dragging) moveToRightAnimation();
        }
    };

    @Override
    protected void onAttachedToWindow() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"onAttachedToWindow"});
        super.onAttachedToWindow();
        Logger.info(TAG, "onAttachedToWindow");
    }

    @Override
    public void onClick(View view) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"onClick",view});
        // Without a network, every click only posts LaunchActivityEvent for the current activity,
        // falling back to the main activity, and the listener is not called.
        if(!BaseNetworkUtils.networkAvailable){
            Activity basePauseActivity = GlobleActivityManager.INSTANCE.getLifeCallback().getCurrentActivity();
            if(basePauseActivity == null) basePauseActivity = GlobleActivityManager.INSTANCE.getMainActivity();
            final Activity activity = basePauseActivity;
            EventBus.getDefault().post(new LaunchActivityEvent(activity));
            return;
        }
        if (view.getId() == R.id.close_layout) {
            if (clickListener != null) clickListener.clickDelete();
        } else if (view.getId() == R.id.iv_chat_room_cover) {
            if (clickListener != null) clickListener.clickChatRoomCover();
        } else if (view.getId() == R.id.iv_game_cover) {
            if (clickListener != null) clickListener.clickGameCover();
            // QueueStartEvent is posted on a game-cover click even when no listener is set.
            EventBus.getDefault().post(new QueueStartEvent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"onDetachedFromWindow"});
        super.onDetachedFromWindow();
        Logger.info(TAG, "onDetachedFromWindow");
        // Removes any pending delayedMoveRunnable and stops the animator, so neither updates the
        // window after the view is detached.
        handler.removeCallbacksAndMessages(null);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public void setChatRoomVisible(boolean visible) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setChatRoomVisible",new Boolean(visible)});
        Logger.verbose(TAG, "setChatRoomVisible isVisible: %s, isAppForeground: %s", visible, FloatingButtonManager.mIsForeground);

        chatRoomVisible = visible;
        // Showing the chat room also checks the screen: if powerManager is still unavailable, the
        // screen is treated as interactive.
        if (visible) {
            if (powerManager == null) {
                powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            }
            boolean screenIsInteractive = powerManager != null ? powerManager.isInteractive() : true;//灭屏不显示

            // With the screen off the whole button is hidden, even though chatRoomVisible is
            // recorded as true.
            if (!screenIsInteractive) {
                chatRoomLayout.setVisibility(GONE);
                closeLayout.setVisibility(GONE);
                shadowLayout.setVisibility(GONE);
            } else {
                chatRoomLayout.setVisibility(VISIBLE);
                // The close control shows only while FloatingButtonManager reports the app as in
                // the foreground.
                if (!FloatingButtonManager.mIsForeground) {
                    closeLayout.setVisibility(GONE);
                } else {
                    closeLayout.setVisibility(VISIBLE);
                }
                shadowLayout.setVisibility(VISIBLE);
            }
            shadowLayout.refreshShadow();
        } else {
            chatRoomLayout.setVisibility(GONE);
            // When the chat room is hidden, the game cover's visibility decides whether the shadow
            // and close control stay. INVISIBLE matches neither branch and leaves them unchanged.
            if (gameCover.getVisibility() == VISIBLE) {
                if (!FloatingButtonManager.mIsForeground) {
                    closeLayout.setVisibility(GONE);
                } else {
                    closeLayout.setVisibility(VISIBLE);
                }
                shadowLayout.setVisibility(VISIBLE);
                shadowLayout.refreshShadow();
            } else if (gameCover.getVisibility() == GONE) {
                closeLayout.setVisibility(GONE);
                shadowLayout.setVisibility(GONE);
                shadowLayout.refreshShadow();
            }
        }
        // Reapplies the window params so the window follows the new content; this needs
        // layoutParams set and the view added.
        updateLayoutParams();
    }

    public void setDeleteIconGone(boolean gone) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setDeleteIconGone",new Boolean(gone)});
        // Only the close control changes here, and the next visibility setter can show it again.
        if (gone) {
            closeLayout.setVisibility(GONE);
        } else {
            closeLayout.setVisibility(VISIBLE);
        }
        shadowLayout.refreshShadow();
    }

    public void setFloatingButtonClickListener(FloatingButtonClickListener clickListener) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setFloatingButtonClickListener",clickListener});
        this.clickListener = clickListener;
    }


    public void setGameVisible(boolean visible) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setGameVisible",new Boolean(visible)});
        Logger.debug(TAG, "setGameVisible isVisible: %s, isAppForeground: %s", visible, FloatingButtonManager.mIsForeground);
        gameVisible = visible;
        if (visible) {
            gameCover.setVisibility(VISIBLE);
            gameDesLayout.setVisibility(VISIBLE);
            if (FloatingButtonManager.mIsForeground) {
                closeLayout.setVisibility(VISIBLE);
            } else {
                closeLayout.setVisibility(GONE);
            }
            shadowLayout.setVisibility(VISIBLE);
            shadowLayout.refreshShadow();

            // The new game state is announced on the EventBus as a BoolStateEvent, true here and
            // false in the hiding branch.
            EventBus.getDefault().post(new BoolStateEvent(true));
        } else {
            gameCover.setVisibility(GONE);
            gameDesLayout.setVisibility(GONE);
            // Mirrors setChatRoomVisible: the chat room's visibility decides whether the shadow
            // and close control remain, and INVISIBLE leaves them unchanged.
            if (chatRoomLayout.getVisibility() == VISIBLE) {
                if (FloatingButtonManager.mIsForeground) {
                    closeLayout.setVisibility(VISIBLE);
                } else {
                    closeLayout.setVisibility(GONE);
                }
                shadowLayout.setVisibility(VISIBLE);
                shadowLayout.refreshShadow();
            } else if (chatRoomLayout.getVisibility() == GONE) {
                closeLayout.setVisibility(GONE);
                shadowLayout.setVisibility(GONE);
                shadowLayout.refreshShadow();
            }
            EventBus.getDefault().post(new BoolStateEvent(false));
        }

        updateLayoutParams();
    }

    public void setWaveStart(Boolean waveStart) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setWaveStart",waveStart});
        Logger.info(TAG, "setWaveStart waveStart:" + waveStart);
        // The Boolean is passed through unchanged, including null.
        waveView.setWaveStart(waveStart);
    }

    public void setWaveViewVisible(boolean visible) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setWaveViewVisible",new Boolean(visible)});
        if (visible) {
            waveView.setVisibility(VISIBLE);
        } else {
            waveView.setVisibility(GONE);
        }
    }

    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        LogInjectManager.info("Inject_FloatingButton", new Object[]{"setWindowLayoutParams",layoutParams});
        // Stores the caller's object, not a copy, so later drags and animations change it
        // directly.
        this.layoutParams = layoutParams;
    }
}
