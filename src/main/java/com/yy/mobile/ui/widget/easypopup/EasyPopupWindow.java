/*
 * Extends PopupWindow with a popup that is set up by a builder, can dim the host activity, places
 * itself around an anchor view by numbered gravities, and can dismiss itself after a countdown.
 * PopupBuilder writes options into fields, and build() applies them through applyConfig. showPopup
 * then measures the content, turns the gravities into x/y offsets with calculateX and calculateY,
 * and shows the popup either as a drop-down or at window coordinates. A one-shot global layout
 * listener records the real content size after layout and, for drop-down shows, repositions the
 * popup with it. dismiss undoes a show by stopping the timer, fading the activity back to full
 * opacity and removing the layout listener.
 */
package com.yy.mobile.ui.widget.easypopup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yy.mobile.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class EasyPopupWindow extends PopupWindow {
    private static final String TAG = "EasyPopupWindow";
    private View contentView;
    private Context context;
    /**
     * -1 means no style is applied, so PopupWindow keeps its default animation.
     */
    private int animationStyle = -1;
    /**
     * 0 or less disables the auto-dismiss timer.
     */
    private int autoDismissSeconds = 0;
    /**
     * Target alpha for the host activity window while the popup shows; 1 or more skips dimming.
     */
    private float dimAmount = 1.0f;
    /**
     * When false, outside taps are swallowed, and focus is forced on so that the back key can
     * still close the popup.
     */
    private boolean outsideTouchable = true;
    private boolean focusable = false;
    private boolean touchable = true;
    /**
     * Disposed when the popup is shown again, on dismiss and on activity destroy.
     */
    private Disposable timerDisposable;
    /**
     * These start as the setSize values and feed setWidth and setHeight in applyConfig. After the
     * first layout, the layout listener replaces them with the real size, and the touch
     * interceptor then uses them as the content bounds.
     */
    private int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * True after showAtLocation, which tells the layout listener not to reposition.
     */
    private boolean atLocation = true;
    private int verticalGravity = 2; // below the anchor
    private int horizontalGravity = 1; // to the left of the anchor
    /**
     * The anchor and offsets of the last show, which the layout listener reads after layout.
     */
    private View anchorView;
    private int offsetX;
    private int offsetY;

    public EasyPopupWindow(Context context) {
        this(context, null);
    }

    public EasyPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Fades the activity window alpha from 1 down to dimAmount over 360 ms. For example, dimAmount
     * 0.5 darkens the activity to half opacity behind the popup.
     */
    private void dimBackground() {
        ValueAnimator animator;
        if (dimAmount < 1) {
            animator = ValueAnimator.ofFloat(1f, dimAmount);
        } else {
            return;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //更新透明度
                float alpha = (float) animation.getAnimatedValue();
                setWindowAlpha(alpha);
            }
        });
        animator.setDuration(360);
        animator.start();
    }

    private void applyOutsideTouchable(boolean outsideTouchable) {
        // Without a background drawable, PopupWindow does not dismiss on outside touches, so the
        // back key listener and the interceptor below take over.
        if (!outsideTouchable) {
            setOutsideTouchable(false);
            setBackgroundDrawable(null);
            getContentView().setFocusable(true);
            getContentView().setFocusableInTouchMode(true);
            getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
            setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Coordinates are relative to the content view. With contentWidth 300, a down
                    // event at x 320 counts as outside and is consumed, so PopupWindow's own
                    // outside handling never sees it.
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    //如果点击外部则不会消失
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= contentWidth || y < 0 || y >= contentHeight)) {
                        return true;
                    }
                    //外部有点击的话就不消失
                    return event.getAction() == MotionEvent.ACTION_OUTSIDE;
                }
            });
        } else {
            setOutsideTouchable(true);//设置弹窗外可触摸关闭
            // A background is set together with outside touchability so that PopupWindow dismisses
            // on outside taps.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Moves an already-showing popup with the same gravity math as showPopup, using the given
     * size; the reassigned offsets are local, so the stored fields keep the caller's values.
     */
    private void updatePosition(int width, int height, @NonNull View view, final int verticalGravity, final int horizontalGravity, int offsetX, int offsetY) {
        offsetX = calculateX(view, horizontalGravity, width, offsetX);
        offsetY = calculateY(view, verticalGravity, height, offsetY);
        update(view, offsetX, offsetY, width, height);
    }

    /**
     * The listener removes itself after its first call, so each show has to register it again.
     */
    private void observeLayout(View contentView) {
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Only a FragmentActivity gets the destroy observer; a plain Activity gets no automatic
     * cleanup.
     */
    private void bindLifecycle(Activity activity) {
        Logger.info(TAG, "bindLifecycle");
        if (activity == null) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            fragmentActivity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private void onDestory() {
                    Logger.info(TAG, "bindLifecycle onDestory");
                    dismiss();
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    timerDisposable = null;
                }
            });
        }
    }

    /**
     * The incoming x refers to the anchor's left edge. For an anchor 200 wide and a popup 80 wide:
     * case 0 adds 60 to center it, case 1 subtracts 80, case 2 adds 200, and case 4 adds 120 to
     * line up the right edges. Any other value, 3 included, leaves x unchanged, so the left edges
     * line up.
     */
    private int calculateX(View anchor, int horizontalGravity, int width, int x) {
        switch (horizontalGravity) {
            case 0:
                // centered horizontally on the anchor
                x += (anchor.getWidth() / 2) - (width / 2);
                break;

            case 1:
                // to the left of the anchor
                x -= width;
                break;

            case 2:
                // to the right of the anchor
                x += anchor.getWidth();
                break;

            case 4:
                // right edge aligned with the anchor's right edge
                x -= (width - anchor.getWidth());
                break;
        }
        return x;
    }

    /**
     * The incoming y refers to the anchor's bottom edge. For an anchor 100 high and a popup 40
     * high: case 0 subtracts 70, so the popup spans -70 to -30 around the anchor's center at -50;
     * case 1 subtracts 140, just above the anchor; case 3 subtracts 100; case 4 subtracts 40. Any
     * other value, including the default 2, leaves the popup below the anchor.
     */
    private int calculateY(View anchor, int verticalGravity, int height, int y) {
        switch (verticalGravity) {
            case 0: // centered vertically on the anchor
                y -= (anchor.getHeight() / 2) + (height / 2);
                break;

            case 1: // above the anchor
                y -= height + anchor.getHeight();
                break;

            case 3: // top aligned with the anchor's top
                y -= anchor.getHeight();
                break;

            case 4: // bottom aligned with the anchor's bottom
                y -= height;
                break;
        }
        return y;
    }

    /**
     * Reverses dimBackground from dimAmount back to 1 over the same 360 ms; nothing happens when
     * no dimming was configured.
     */
    private void undimBackground() {
        ValueAnimator animator;
        if (dimAmount < 1.0f) {
            animator = ValueAnimator.ofFloat(dimAmount, 1f);
        } else {
            return;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //更新透明度
                float alpha = (float) animation.getAnimatedValue();
                setWindowAlpha(alpha);
            }
        });
        animator.setDuration(360);
        animator.start();
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup, and does nothing when the
     * context is not an Activity.
     */
    private void setWindowAlpha(float alpha) {
        if (this.context != null) {
            if (this.context instanceof Activity) {
                Activity activity = (Activity) this.context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = alpha;
                window.setAttributes(lp);
            }
        }
    }

    private void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * WRAP_CONTENT lets the content take its natural size; any other value is measured as an exact
     * size.
     */
    private static int getMeasureMode(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ?
                View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
    }

    /**
     * The interval emits 0 at once and then one value each second; take(time + 1) ends it at the
     * emission for second time. For example, time 3 gives emissions at 0, 1, 2 and 3 seconds and a
     * dismiss at about 3 seconds. doOnComplete comes after observeOn, so dismiss runs on the main
     * thread.
     */
    private void scheduleAutoDismiss(final int time) {
        disposeTimer();
        if (time > 0) {
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(time + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            dismiss();
                        }
                    }).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            Logger.debug(TAG, "aLong:%s time:%s", aLong, time);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger.error(TAG, throwable);
                        }
                    });//启动计时器
        }
    }

    private static int toMeasureSpec(int size) {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), getMeasureMode(size));
    }

    private void removeLayoutListener() {
        if (getContentView() != null) {
            // The listener-removal method was renamed in API 16, so older releases use the
            // deprecated name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // This is the laid-out size, which can differ from the measured size that showPopup
            // used for placement.
            contentWidth = getContentView().getWidth();
            contentHeight = getContentView().getHeight();
            // Only drop-down shows are corrected here; a showAtLocation position was already fixed
            // by its caller.
            if (!atLocation) {
                updatePosition(contentWidth, contentHeight, anchorView, verticalGravity, horizontalGravity, offsetX, offsetY);
            }
            // Removing the listener after the first pass keeps later layouts from moving the
            // popup.
            removeLayoutListener();
        }
    };

    /**
     * Defaults to a clipped drop-down.
     */
    public void showPopup(@NonNull View parent, int verticalGravity, int horizontalGravity, int offsetX, int offsetY) {
        showPopup(parent, verticalGravity, horizontalGravity, offsetX, offsetY, true);
    }

    /**
     * Shows the popup placed relative to the anchor view by the given gravities and offsets.
     *
     * @param parent            the anchor view
     * @param verticalGravity   vertical placement relative to the anchor
     * @param horizontalGravity horizontal placement relative to the anchor
     * @param offsetX           x offset
     * @param offsetY           y offset
     * @param clippingEnabled   true to show as a drop-down, false to show at the computed window location
     */
    public void showPopup(@NonNull View parent, final int verticalGravity, final int horizontalGravity, int offsetX, int offsetY, boolean clippingEnabled) {
        // The fields are stored before showing because the layout listener reads them after the
        // popup is laid out.
        atLocation = false;
        anchorView = parent;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.verticalGravity = verticalGravity;
        this.horizontalGravity = horizontalGravity;
        dimBackground();

        View contentView = getContentView();

        // Registered before showing so that the first layout of the shown popup is caught.
        observeLayout(contentView);

        setClippingEnabled(clippingEnabled);

        // Gives a provisional size before any layout, so the gravity math has something to work
        // with; the layout listener corrects it for drop-downs.
        contentView.measure(toMeasureSpec(getWidth()), toMeasureSpec(getHeight()));

        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        //get screen pos
        if (!clippingEnabled) {
            // Converts the offsets into window coordinates of the anchor's bottom-left corner, the
            // same point a drop-down measures from. For example, an anchor at (40, 500) that is
            // 100 high with zero offsets gives (40, 600).
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            offsetX += location[0];
            offsetY += (location[1] + parent.getHeight());
        }

        offsetY = calculateY(parent, verticalGravity, height, offsetY);
        offsetX = calculateX(parent, horizontalGravity, width, offsetX);
        if (clippingEnabled) {
            // With NO_GRAVITY, the offsets are taken from the anchor's bottom-left corner.
            PopupWindowCompat.showAsDropDown(this, parent, offsetX, offsetY, Gravity.NO_GRAVITY);
        } else {
            // This goes through the overridden showAtLocation, which sets atLocation and stores
            // the final coordinates.
            showAtLocation(parent, Gravity.NO_GRAVITY, offsetX, offsetY);
        }

        // Any earlier countdown is cancelled and restarted with each show.
        scheduleAutoDismiss(autoDismissSeconds);
    }

    public void showAtAnchor(@NonNull View anchor, int vertGravity, int horizGravity, boolean fitToScreen) {
        // fitToScreen is passed as clippingEnabled: true gives a drop-down, and false places the
        // popup at computed window coordinates.
        showPopup(anchor, vertGravity, horizGravity, 0, 0, fitToScreen);
    }

    /**
     * Called by build. The outside-touch, focus, touch, animation and content options take effect
     * only here, so setting them later has no effect.
     */
    public void applyConfig() {
        setContentView(contentView);
        setHeight(contentHeight);
        setWidth(contentWidth);
        applyOutsideTouchable(outsideTouchable);
        // Focus is forced when outside taps are blocked, because a PopupWindow receives key
        // events, such as the back key handled in applyOutsideTouchable, only when it is
        // focusable.
        setFocusable(focusable || !outsideTouchable);
        setTouchable(touchable);
        if (animationStyle != -1) {
            setAnimationStyle(animationStyle);
        }
        if (this.context instanceof Activity) {
            bindLifecycle((Activity) this.context);
        }
    }

    /**
     * Displays the popup as a drop-down relative to the anchor.
     *
     * @param anchor   - The view that the dropdown should be relative to
     * @param vertPos  - The vertical placement relative to the anchor
     * @param horizPos - The horizontal placement relative to the anchor
     */
    public void showDropDown(@NonNull View anchor, int vertPos, int horizPos) {
        showAtAnchor(anchor, vertPos, horizPos, true);
    }

    @Override
    public void dismiss() {
        // After the window closes, the countdown is stopped, the activity alpha is restored and
        // the layout listener is dropped, so a later show starts from a clean state.
        super.dismiss();
        disposeTimer();
        undimBackground();
        removeLayoutListener();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Direct callers are also marked as located shows, so the layout listener only records
        // their size and does not move the popup.
        atLocation = true;
        anchorView = parent;
        offsetX = x;
        offsetY = y;
        observeLayout(getContentView());
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The only path that sets contentView. dimAmount and autoDismissSeconds are read at show time,
     * so later changes apply to the next show; the other options are read once by build.
     */
    public static class PopupBuilder {
        private EasyPopupWindow popupWindow;

        private PopupBuilder(Activity activity, View contentView) {
            popupWindow = new EasyPopupWindow(activity);
            // The constructor already receives the activity; the assignment also keeps it in the
            // field that setWindowAlpha and applyConfig check.
            popupWindow.context = activity;
            popupWindow.contentView = contentView;
        }

        public static PopupBuilder create(Activity context, View contentView) {
            return new PopupBuilder(context, contentView);
        }

        public EasyPopupWindow build() {
            popupWindow.applyConfig();
            return popupWindow;
        }

        /**
         * Values below 1 dim the activity while the popup shows.
         */
        public PopupBuilder setDimAmount(float dimAmount) {
            popupWindow.dimAmount = dimAmount;
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            popupWindow.animationStyle = animationStyle;
            return this;
        }

        /**
         * 0 or less means the popup never closes on its own.
         */
        public PopupBuilder setAutoDismissSeconds(int seconds) {
            popupWindow.autoDismissSeconds = seconds;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            popupWindow.focusable = focusable;
            return this;
        }

        /**
         * false swallows outside taps and makes the popup focusable.
         */
        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            popupWindow.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Sizes in pixels or WRAP_CONTENT; these also serve as hit bounds until the first layout
         * replaces them.
         */
        public PopupBuilder setSize(int contentWidth, int contentHeight) {
            popupWindow.contentWidth = contentWidth;
            popupWindow.contentHeight = contentHeight;
            return this;
        }

        public PopupBuilder setTouchable(boolean touchable) {
            popupWindow.touchable = touchable;
            return this;
        }
    }
}
