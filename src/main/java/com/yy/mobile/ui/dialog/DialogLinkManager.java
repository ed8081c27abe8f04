/*
 * Creates, shows and tears down the dialogs of one host Context, and keeps exactly one current
 * dialog in mDialog. Most show methods follow the same steps. They call checkActivityValid,
 * dismiss mDialog if it is showing, build a new dialog (usually from the shared mBuilder), show
 * it, then load a layout into its window and attach click listeners. Those listeners close mDialog
 * and then notify a listener passed in by the caller. The Context is held weakly, and every path
 * re-reads it. dismissDialog, hideProgressDialog, isDialogShowing and getShowingDialogId act on
 * whichever dialog was shown last. The nested interfaces are the caller callbacks. NormalDialog
 * ties a DialogContent's start and stop to the dialog's show and dismiss.
 */
package com.yy.mobile.ui.dialog;

import textlink.TextLinkHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogContent;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelListener;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkListener;
import com.yy.mobile.ui.utils.dialog.LifecycleDialog;
import com.yy.mobile.ui.widget.dialog.InputDialogView;
import com.yy.mobile.util.KeyboardUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.melvetec.BindChannelReason;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * If the manager is built with a null Context, mContext, mBuilder and mDialog all stay null.
 * checkActivityValid then fails, so the show methods log and return before they touch mDialog.
 */
public class DialogLinkManager {
    private static final String TAG = "DialogLinkManager";

    /**
     * A builder bound to the constructor's Context. Most show methods call create() on it every
     * time, so each dialog is a fresh AlertDialog on the same Context and no window is reused.
     */
    public AlertDialog.Builder mBuilder;
    /**
     * The current dialog; each show method replaces it. The click listeners read this field at
     * click time rather than holding their own dialog, so they act on whatever mDialog holds when
     * the click happens.
     */
    public Dialog mDialog;

    /**
     * Held weakly so the manager does not keep the Context reachable by itself. Every use goes
     * through get() or getContext, so a cleared referent has to be handled wherever it is read.
     */
    public WeakReference<Context> mContext;

    /**
     * Set only when the constructor receives a null Context. It holds the stack trace of that
     * constructor call, so the error log shows which caller passed null.
     */
    private String mStackTraceString;


    /**
     * Creating mDialog here gives the show methods a non-null dialog to test with isShowing() on
     * their first call. They dismiss it if it is showing and then overwrite it.
     */
    public DialogLinkManager(Context activity) {
        //activity is null
        if (activity == null) {
            mStackTraceString = Log.getStackTraceString(new Throwable());
            LogUtil.e(TAG, mStackTraceString);
            return;
        }
        mContext = new WeakReference<>(activity);
        mBuilder = new AlertDialog.Builder(activity);
        mDialog = mBuilder.create();
    }


    /**
     * Adds FLAG_NOT_FOCUSABLE to the window. showImmersiveDialog sets it before show() and removes
     * it with clearFocusNotAle only after hideNavigationBar has run.
     */
    public static void focusNotAle(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides the navigation bar once. It then registers a visibility listener that reapplies a
     * fuller set of hide flags each time the system UI visibility changes, so the bars are hidden
     * again after they reappear.
     */
    public static void hideNavigationBar(Window window) {
        View decorView = window.getDecorView();
        //设置系统UI元素的可见性
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener((visibility) -> {
            //添加flag来维持隐藏状态
            int uiOptions;
            // IMMERSIVE_STICKY exists only from KitKat onward. Older releases get LOW_PROFILE in
            // its place; all other flags are the same in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            window.getDecorView().setSystemUiVisibility(uiOptions);
        });
    }

    /**
     * The gate every show method calls first. It returns true only if all of these hold: the weak
     * Context is set, mDialog (when not null) has a window, and an Activity Context is neither
     * finishing nor destroyed. A non-Activity Context passes the last two checks. The first check
     * that fails is logged as a warning.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        boolean bRet = false;
        Context context = getContext(mContext);
        String tag = null;
        if (mContext == null || context == null) {
            tag = "Fragment " + this + " not attached to Activity";
        } else if (mDialog != null && mDialog.getWindow() == null) {
            tag = "window null";
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {
            tag = "activity is finishing";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (context instanceof Activity) && ((Activity) context).isDestroyed()) {
            tag = "activity is isDestroyed";
        } else {
            bRet = true;
        }

        if (tag != null) {
            LogUtil.w(TAG, tag);
        }
        return bRet;
    }

    /**
     * Dismisses only when the weak Context is still set, mDialog has a window, and an Activity
     * Context is not finishing. In every other case it returns silently, so calling it during
     * teardown has no effect.
     */
    public void dismissDialog() {
        if (mContext == null || mContext.get() == null || mDialog == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        if (mContext.get() instanceof Activity) {
            Activity activity = (Activity) mContext.get();
            // The referent is fetched again here with a second get(), so null is checked once more
            // in case it was cleared after the instanceof test.
            if (activity == null || activity.isFinishing()) {
                return;
            }
        }
        mDialog.dismiss();
    }

    /**
     * Hides the soft keyboard for the view focused in the dialog, then delegates to dismissDialog,
     * which repeats its own checks. With a non-Activity Context neither the keyboard hide nor the
     * dismiss happens.
     */
    public void dismissDialogHideIME(){
        if (mContext == null || mContext.get() == null || mDialog == null) {
            return;
        }
        if (mDialog.getWindow() == null) {
            return;
        }
        if(mContext.get() instanceof Activity){
            KeyboardUtil.hideKeyboard((Activity) mContext.get(),mDialog.getCurrentFocus());
            dismissDialog();
        }
    }

    /**
     * Unwraps a weak reference safely: it returns null when the reference itself is null or its
     * referent has been cleared, and the referent otherwise.
     */
    public Context getContext(WeakReference<Context> objWeak) {
        Context context = null;
        if (objWeak != null && objWeak.get() != null) {
            context = objWeak.get();
        }
        return context;
    }

    /**
     * Reports an id only for a showing CommonPopupDialog. Any other dialog type, or a popup that
     * is not showing, gives 0, so callers cannot tell those cases apart from a popup whose id is
     * 0.
     */
    public int getShowingDialogId() {
        if (mDialog.isShowing() && mDialog instanceof CommonPopupDialog) {
            return ((CommonPopupDialog) mDialog).getId();
        }
        return 0;
    }

    /**
     * Unlike dismissDialog, this does not look at the Context or the Activity state. It only needs
     * mDialog to exist and be showing.
     */
    public void hideProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Id-tagged popup: the id is passed to CommonPopupDialog so that getShowingDialogId can report
     * it while the popup shows. Returns false without showing anything when checkActivityValid
     * fails, and true once show() has been called.
     */
    public boolean showCommonPopupDialog(int id, String message, List<ButtonItem> itemArray, ButtonItem clickListener, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showCommonPopupDialog ActivityInvalid....");
            return false;
        }

        // Closes the previous dialog first so that only one dialog from this manager is on screen.
        // The old instance is then dropped when mDialog is reassigned below.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // mContext.get() is read directly because checkActivityValid has just confirmed that the
        // referent was non-null.
        mDialog = new CommonPopupDialog(id, mContext.get(), message, itemArray, clickListener);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
        return true;
    }

    /**
     * Same flow as the id-tagged overload, but the CommonPopupDialog constructor gets no id
     * argument.
     */
    public boolean showCommonPopupDialog(String message, List<ButtonItem> itemArray, ButtonItem clickListener, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showCommonPopupDialog ActivityInvalid.");
            return false;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext.get(), message, itemArray, clickListener);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
        return true;
    }

    /**
     * 提示title和buttonItem的兼容处理
     * @param message
     * @param itemArray
     * @param cancelable
     * @param canceledOnTouchOutside
     */
    public boolean showCommonPopupDialog(String message, List<ButtonItem> itemArray, String title, boolean cancelable, boolean canceledOnTouchOutside) {
        // The title overload that the String-title and item-only overloads below all delegate to.
        // Unlike the listener overloads, it reads the Context again after dismissing and returns
        // false if the reference has been cleared, instead of relying only on the earlier check.
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showCommonPopupDialog ActivityInvalid..");
            return false;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Context context = getContext(mContext);
        if(mContext != null && context != null){
            mDialog = new CommonPopupDialog(mContext.get(), message, itemArray, title);
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mDialog.show();
            return true;
        }else{
            return false;
        }
    }

    public boolean showCommonPopupDialog(String message, List<ButtonItem> itemArray, boolean cancelable, boolean canceledOnTouchOutside) {
        // Delegates with an empty title string, so the title overload is chosen by the String
        // third argument.
        return showCommonPopupDialog(message, itemArray, "", cancelable, canceledOnTouchOutside);
    }

    public boolean showCommonPopupDialog(ButtonItem clickListener, boolean cancelable, boolean canceledOnTouchOutside) {
        // The third argument's type selects the overload: a ButtonItem here routes to the
        // click-listener form, with a null message and a null item list.
        return showCommonPopupDialog((String) null, null, clickListener, cancelable, canceledOnTouchOutside);
    }

    public boolean showCommonPopupDialog(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        // The caller's message becomes the title argument of the title overload; the popup's
        // message parameter itself is null.
        return showCommonPopupDialog((String) null, null, message, cancelable, canceledOnTouchOutside);
    }

    /**
     * 展示通用的popupdialog
     *
     * @param itemArray    按钮文本内容列表
     * @param clickListener 点击事件回调
     * @param cancelable
     * @param canceledOnTouchOutside
     * @return
     */
    public boolean showCommonPopupDialog(List<ButtonItem> itemArray, ButtonItem clickListener, boolean cancelable, boolean canceledOnTouchOutside) {
        // No message text; the items and the click callback pass straight through to the listener
        // overload.
        return showCommonPopupDialog((String) null, itemArray, clickListener, cancelable, canceledOnTouchOutside);
    }

    public boolean showCommonPopupDialog(List<ButtonItem> itemArray, String title, boolean cancelable, boolean canceledOnTouchOutside) {
        // Items plus a title, with a null message.
        return showCommonPopupDialog((String) null, itemArray, title, cancelable, canceledOnTouchOutside);
    }

    /**
     * 提示title和buttonItem的兼容处理
     * @param itemArray
     * @param cancelable
     * @param canceledOnTouchOutside
     * @return
     */
    public boolean showCommonPopupDialog(List<ButtonItem> itemArray, boolean cancelable, boolean canceledOnTouchOutside) {
        // Items only; the title is the empty string and the message is null.
        return showCommonPopupDialog((String) null, itemArray, "", cancelable, canceledOnTouchOutside);
    }

    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean coToD, OkListener okListener) {
        // The plain-text entry point of the single-button chain. It passes link as false, and the
        // chain ends in the descGravity variant with no description listener, centred description
        // text and tipCancel set to true.
        showTitleAndMessageOkDialog(title, desc, okInfo, isCancelable, coToD, okListener, false);
    }

    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean coToD, OkListener okListener, boolean link) {
        // Adds a null TipTextListener, which makes the call resolve to the overload that takes a
        // description listener.
        showTitleAndMessageOkDialog(title, desc, okInfo, isCancelable, coToD, okListener, null, link);
    }

    /**
     * NO close  right close icon.
     *
     * @param title         title
     * @param desc          desc
     * @param okInfo        okInfo
     * @param isCancelable  if set the dialog to be cancelable or not
     * @param isClickToDis  if click other place dismiss the dialog
     * @param tipCancel     if click on desc cancels the dialog
     * @param okListener    the listener of ok click
     * @param tipTextListener the listener of desc click
     * @param link            if show as link
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean isClickToDis, boolean tipCancel, OkListener okListener, TipTextListener tipTextListener, boolean link) {
        // Fixes the description's gravity to Gravity.CENTER before calling the full variant.
        showTitleAndMessageOkDialog(title, desc, Gravity.CENTER, okInfo, isCancelable, isClickToDis, tipCancel, okListener, tipTextListener, link);
    }

    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean isClickToDis, OkListener okListener, TipTextListener tipTextListener, boolean link) {
        // tipCancel defaults to true here, so tapping the description cancels the dialog before
        // the tip listener runs.
        showTitleAndMessageOkDialog(title, desc, okInfo, isCancelable, isClickToDis, true, okListener, tipTextListener, link);
    }

    /**
     * NO close  right close icon.
     *
     * @param title         title
     * @param desc          desc
     * @param descGravity   desc tv gravity
     * @param okInfo        okInfo
     * @param isCancelable  if set the dialog to be cancelable or not
     * @param isClickToDis  if click other place dismiss the dialog
     * @param tipCancel     if click on desc cancels the dialog
     * @param okListener    the listener of ok click
     * @param tipTextListener the listener of desc click
     * @param link            if show as link
     */
    public void showTitleAndMessageOkDialog(final CharSequence title, final CharSequence desc, int descGravity, final CharSequence okInfo,
                                            final boolean isCancelable, final boolean isClickToDis, final boolean tipCancel,
                                            final OkListener okListener, TipTextListener tipTextListener, final boolean link) {
        // The full single-button title-and-description dialog. isCancelable controls the back key
        // and isClickToDis controls touches outside the dialog. Both clickable views close the
        // dialog with cancel() rather than dismiss().
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkDialog ActivityInvalid..");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Each call takes a new AlertDialog from the shared builder rather than reusing the
        // dismissed one.
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isClickToDis);
        // The order matters. show() comes first, then window.setContentView replaces the alert's
        // content with this layout, and only then can findViewById locate the custom views.
        mDialog.show();
        Window window = mDialog.getWindow();
        // The views used below must exist in this layout: findViewById returns null for a missing
        // id, and the next call on that view would throw.
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);

        // Clearing the decor view background leaves only the layout's own drawables visible behind
        // the content.
        window.getDecorView().setBackgroundResource(R.color.transparent);

        // The title view's id comes from the constraintlayout library's R class, not from this
        // module's R.
        TextView tvMessage = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        final TextView tvOkInfo = window.findViewById(R.id.tv_ok_info);
        // In link mode only String values are rendered, parsed as HTML. For example, "<b>Hi</b>"
        // becomes bold "Hi". A Spanned or any other CharSequence is skipped here, so the layout's
        // default text stays.
        if(link){
            if (!TextUtils.isEmpty(title) && title instanceof String) {
                tvMessage.setText(Html.fromHtml((String) title));
            }
            if (!TextUtils.isEmpty(desc) && desc instanceof String) {
                tvOkInfo.setText(Html.fromHtml((String) desc));
                tvOkInfo.setGravity(descGravity);
            }

            // LinkMovementMethod is set on the title view only. Both views are then passed to
            // TextLinkHelper.setupLinks.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            TextLinkHelper.setupLinks(tvMessage);
            TextLinkHelper.setupLinks(tvOkInfo);
        }else {
            // In plain mode any non-empty CharSequence is used as it is. TextUtils.isEmpty treats
            // null as empty, so a null title or description keeps the layout's text.
            if (!TextUtils.isEmpty(title)) {
                tvMessage.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                tvOkInfo.setText(desc);
                tvOkInfo.setGravity(descGravity);
            }
        }


        // The description view always receives a click listener. With tipCancel it cancels mDialog
        // first and then notifies tipTextListener; without tipCancel the dialog stays open.
        tvOkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipCancel) {
                    mDialog.cancel();
                }
                if (null != tipTextListener) {
                    tipTextListener.onClick();
                }
            }
        });

        TextView tvOkButton = window.findViewById(R.id.bt_ok_info);
        // An empty or null okInfo keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(okInfo)) {
            tvOkButton.setText(okInfo);
        }
        tvOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before onOk runs, so onOk runs after this dialog has
                // closed.
                mDialog.cancel();
                if (null != okListener) {
                    okListener.onOk();
                }
            }
        });
    }

    /**
     * @param titleCenter   if the title is centered
     * @param descCenter    if the desc is centered
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, CharSequence okInfo,
                                            boolean isCancelable, boolean isClickToDis, final OkListener okListener,
                                            final TipTextListener tipTextListener, boolean link,
                                            boolean titleCenter, boolean descCenter) {
        // Like the full variant, but two flags set the alignment of title and description
        // independently: either CENTER, or LEFT combined with CENTER_VERTICAL. A tap on the
        // description always cancels the dialog, and the decor background is left as the builder
        // made it.
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showTitleAndMessageOkDialog ActivityInvalid..");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isClickToDis);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);

        TextView tvMessage = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (titleCenter) {
            tvMessage.setGravity(Gravity.CENTER);
        } else {
            tvMessage.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        final TextView tvOkInfo = window.findViewById(R.id.tv_ok_info);
        if (descCenter) {
            tvOkInfo.setGravity(Gravity.CENTER);
        } else {
            tvOkInfo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // Link mode follows the same rules as the full variant: HTML parsing applies only to
        // String inputs, and LinkMovementMethod goes on the title view only.
        if (link) {
            if (!TextUtils.isEmpty(title) && title instanceof String) {
                tvMessage.setText(Html.fromHtml((String) title));
            }
            if (!TextUtils.isEmpty(desc) && desc instanceof String) {
                tvOkInfo.setText(Html.fromHtml((String) desc));
            }

            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            TextLinkHelper.setupLinks(tvMessage);
            TextLinkHelper.setupLinks(tvOkInfo);
        } else {
            if (!TextUtils.isEmpty(title)) {
                tvMessage.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                tvOkInfo.setText(desc);
            }
        }

        tvOkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no tipCancel flag in this variant, so a description tap always closes
                // the dialog before the listener runs.
                mDialog.cancel();
                if (null != tipTextListener) {
                    tipTextListener.onClick();
                }
            }
        });

        TextView tvOkButton = window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            tvOkButton.setText(okInfo);
        }
        tvOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (null != okListener) {
                    okListener.onOk();
                }
            }
        });
    }

    /**
     * A display-only dialog with no callback: its button only cancels the dialog. It uses the
     * content-text layout, whose title and description ids match the other layouts.
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, boolean isCancelable, boolean isClickToDis) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkDialog ActivityInvalid..");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Window features must be requested before the window gets its content, which is why this
        // runs before show().
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isClickToDis);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_content_text_dialog);
        // This variant clears the window's background drawable; the others clear the decor view's
        // background resource instead.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvMessage = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        TextView tvOkInfo = window.findViewById(R.id.tv_ok_info);
        if (!TextUtils.isEmpty(title)) {
            tvMessage.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            tvOkInfo.setText(desc);
        }
        ((TextView) window.findViewById(R.id.bt_ok_info)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }

    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence desc, boolean isCancelable, boolean coToD, OkListener okListener) {
        // Passes an empty okInfo, so the button keeps its layout text.
        showTitleAndMessageOkDialog(title, desc, "", isCancelable, coToD, okListener);
    }

    /**
     * Builds a dialog with a title, a tappable message, an OK button and a tv_exit control, all
     * routed to OkExitDialogListener. With a null dialogListener the OK and exit controls do
     * nothing at all, not even close the dialog; the message tap never closes it.
     */
    public void showOkDisDialog(CharSequence title, CharSequence simpleMessage, CharSequence okInfo, boolean isCancelable,
                                boolean coToD, OkExitDialogListener dialogListener){
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkDisDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(coToD);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_dis_link_dialog);

        window.setBackgroundDrawableResource(R.color.transparent);

        TextView messageTextView = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        // The title is set without an emptiness check, so a null title clears the layout's text.
        messageTextView.setText(title);

        TextView tvSimpleMessage = window.findViewById(R.id.tv_ok_info);
        if (!TextUtils.isEmpty(simpleMessage)) {
            tvSimpleMessage.setText(simpleMessage);
        }
        tvSimpleMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    dialogListener.onMessageClick();
                }
            }
        });

        TextView btOkButton = window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            btOkButton.setText(okInfo);
        }
        Context context = getContext(mContext);
        // Button text longer than four characters gets a smaller size. It is 16sp on screens wider
        // than 480px, or when the Context is gone, and 14sp at 480px or narrower. For example,
        // "Continue" (8 chars) gets 16sp at 720px width and 14sp at 480px, while "OK" keeps the
        // layout size. okInfo must be non-null here because its length is read.
        if(okInfo.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    // Dismisses before the callback, so onOk runs with the dialog already closed.
                    mDialog.dismiss();
                    dialogListener.onOk();
                }
            }
        });
        // The tv_exit control is looked up and wired inline, without a local variable; the layout
        // must contain that id.
        window.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onExit();
                }
            }
        });

    }

    /**
     * Like showOkDisDialog, with an added cancel button that calls onCancel. The title keeps the
     * layout text when empty, while the message is set even when null. cancel must be non-null
     * because its length is read.
     */
    public void showOkCancelDisDialog(CharSequence title, CharSequence simpleMessage, CharSequence cancel, CharSequence okInfo, boolean isCancelable,
                                      boolean coToD, OkExitDialogListener dialogListener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkCancelDisDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(coToD);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_dis_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        TextView messageTextView = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (!TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
        }

        TextView tvSimpleMessage = window.findViewById(R.id.tv_ok_info);
        tvSimpleMessage.setText(simpleMessage);
        tvSimpleMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    dialogListener.onMessageClick();
                }
            }
        });

        TextView btOkButton = window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            btOkButton.setText(okInfo);
        }
        Context context = getContext(mContext);
        if(okInfo.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onOk();
                }
            }
        });

        window.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onExit();
                }
            }
        });


        // The cancel button's text is set without an emptiness check and then sized by the same
        // four-character rule as OK.
        TextView btCancelButton = window.findViewById(R.id.bt_cancel);
        btCancelButton.setText(cancel);
        if(cancel.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onCancel();
                }
            }
        });
    }

    public void showMelveTecChooseCidDialog(final Map<Uint32,String> map, OkCancelWithLongDialogListener l, View.OnClickListener close){
        // Map-only form: it passes a null reason list, so the rows are built from the map's
        // entries.
        showMelveTecChooseCidDialog(map, null,  l,  close);
    }

    /**
     * A picker with up to three radio rows that cannot be closed by the back key or by touching
     * outside. Rows come from bindChannelReasonList when it is non-null, and from the map
     * otherwise. A reason of "0" gives an enabled, selectable row; any other reason gives a grey
     * row that cannot be clicked. OK stays unclickable until a row is checked; it then passes the
     * chosen id to l.onOk and closes the dialog.
     */
    public void showMelveTecChooseCidDialog(final Map<Uint32,String> map, ArrayList<BindChannelReason> bindChannelReasonList, OkCancelWithLongDialogListener l, View.OnClickListener close) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showMelveTecChooseCidDialog ActivityInvalid....");
            return;
        }

        // This single flag decides both how the rows are filled below and where the OK click reads
        // the id from.
        boolean sortRadioButton = bindChannelReasonList != null;

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_mobile_choose_channel_dialog);
        final RadioGroup radioGroup 	= window.findViewById(R.id.rg_choose_channel);
        final RadioButton radioButton1 	= window.findViewById(R.id.rb_channel1);
        final RadioButton radioButton2 	= window.findViewById(R.id.rb_channel2);
        final RadioButton radioButton3 	= window.findViewById(R.id.rb_channel3);
        // The two colours are read once from the dialog's resources and captured by the listeners
        // and the row-filling code.
        final int radioBtnEnableColor = mDialog.getContext().getResources().getColor(R.color.channel_enabled);
        final int radioBtnUnEnableColor = mDialog.getContext().getResources().getColor(R.color.channel_disabled);

        final TextView btOk 		= window.findViewById(R.id.bt_ok_info);
        final TextView btCancel 	= window.findViewById(R.id.bt_cancel);
        ImageView ivClose 		= window.findViewById(R.id.textview_choose_close);
        final View divide2 		= window.findViewById(R.id.view_2);
        final View divide3 		= window.findViewById(R.id.view_3);

        // The first check gives OK its enabled colour and makes it clickable. If cancel is hidden
        // (three rows shown), the content divider is removed and OK takes the rounded-bottom
        // background. Otherwise the divider gets a 140dp width and OK takes the paired background.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btOk.setTextColor(radioBtnEnableColor);
                if (btCancel.getVisibility() == View.GONE || btCancel.getVisibility() == View.INVISIBLE) {
                    window.findViewById(R.id.ok_cancle_content_divider).setVisibility(View.GONE);
                    btOk.setBackgroundResource(R.drawable.selector_mobile_choose_channel_ok_bottom_corner);
                }else{
                    // dip2px converts 140dp to pixels: at density 2.0 that is 140*2+0.5, truncated
                    // to 280px.
                    window.findViewById(R.id.ok_cancle_content_divider).getLayoutParams().width = dip2px(window.getContext(), 140);
                    btOk.setBackgroundResource(R.drawable.selector_mobile_choose_channel_ok);
                }
                btOk.setClickable(true);
            }
        });

        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 when the checked id matches none of the three rows, and 0 is then what
                // l.onOk receives.
                Long cid = 0L;
                try {
                    // Map mode parses the row's own text as a long. List mode reads channelId from
                    // the list entry at the same position: index 0, 1 or 2 for the first, second
                    // or third row.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel1) {
                        if (!sortRadioButton) {
                            cid = Long.parseLong(radioButton1.getText().toString());
                        } else {
                            BindChannelReason bindChannel = bindChannelReasonList.get(0);
                            cid = bindChannel.channelId;
                        }
                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel2) {
                        if (!sortRadioButton) {
                            cid = Long.parseLong(radioButton2.getText().toString());
                        } else {
                            BindChannelReason bindChannel = bindChannelReasonList.get(1);
                            cid = bindChannel.channelId;
                        }

                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel3) {
                        if (!sortRadioButton) {
                            cid = Long.parseLong(radioButton3.getText().toString());
                        } else {
                            BindChannelReason bindChannel = bindChannelReasonList.get(2);
                            cid = bindChannel.channelId;
                        }
                    }
                    l.onOk(cid);
                } catch (Throwable e) {
                    LogUtil.e(TAG,"showMelveTecChooseCidDialog", e, new Object[0]);
                }
                mDialog.dismiss();
            }
        });
        // Starts unclickable; only the checked-change listener above makes OK clickable.
        btOk.setClickable(false);
        // Cancel, like OK, notifies l before dismissing. The close icon below does the reverse: it
        // dismisses first and then calls the optional close listener.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onCancel();
                mDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (close != null) {
                    close.onClick(v);
                }
            }
        });

        // size counts the rows filled so far: 0, 1 and 2 select the first, second and third radio
        // button.
        int size = 0;
        if (sortRadioButton) {
            for (BindChannelReason bindChannel : bindChannelReasonList) {
                // Null list entries are skipped without using up a row position.
                if (bindChannel == null) {
                    continue;
                }
                // A reason equal to "0" gives an enabled 16sp row showing bindChannel.cid with the
                // selector drawable. A null reason falls to the else branch.
                if (bindChannel.reason != null && bindChannel.reason.equals("0")) {
                    switch (size) {
                        case 0:
                            radioButton1.setTextColor(radioBtnEnableColor);
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setText(String.valueOf(bindChannel.cid));
                            radioButton1.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            break;
                        case 1:
                            radioButton2.setTextColor(radioBtnEnableColor);
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setText( String.valueOf(bindChannel.cid));
                            radioButton2.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            // Showing the second or third row also reveals the divider above it.
                            divide2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextColor(radioBtnEnableColor);
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setText( String.valueOf(bindChannel.cid));
                            radioButton3.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            divide3.setVisibility(View.VISIBLE);
                            // A third row hides the cancel button and its divider, which leaves OK
                            // alone. The checked-change listener later reads cancel's visibility
                            // to pick OK's background.
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Any other reason gives a grey 12sp row whose text is the reason itself. The
                    // row has no radio drawable and setClickable(false).
                    switch (size) {
                        case 0:
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton1.setText(bindChannel.reason);
                            radioButton1.setTextColor(radioBtnUnEnableColor);
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setButtonDrawable(null);
                            radioButton1.setClickable(false);
                            break;
                        case 1:
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton2.setText( bindChannel.reason);
                            radioButton2.setTextColor(radioBtnUnEnableColor);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setButtonDrawable(null);
                            radioButton2.setClickable(false);
                            divide2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton3.setText( bindChannel.reason);
                            radioButton3.setTextColor(radioBtnUnEnableColor);
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setButtonDrawable(null);
                            radioButton3.setClickable(false);
                            divide3.setVisibility(View.VISIBLE);
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                }
                size++;
                // List mode stops after three filled rows, and any further entries are ignored.
                if (size >= 3) break;
            }
        } else {
            // Map mode has no early stop. size keeps growing past 2, but the switch has no case
            // for those values, so entries after the third change nothing. Rows follow the map's
            // iteration order.
            for (Map.Entry<Uint32, String> entry : map.entrySet()) {
                if (LogUtil.isDebug()) {
                    LogUtil.d(TAG, "onGetAnchorChAuth key= " + entry.getKey() + " and value= " + entry.getValue());
                }
                // equals is called on the value, so every map value must be non-null.
                if (entry.getValue().equals("0")) {
                    switch (size) {
                        case 0:
                            radioButton1.setTextColor(radioBtnEnableColor);
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setText(entry.getKey().toString());
                            radioButton1.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            break;
                        case 1:
                            radioButton2.setTextColor(radioBtnEnableColor);
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setText(entry.getKey().toString());
                            radioButton2.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            divide2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextColor(radioBtnEnableColor);
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setText(entry.getKey().toString());
                            radioButton3.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            divide3.setVisibility(View.VISIBLE);
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                } else {
                    switch (size) {
                        case 0:
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            // A grey map row shows two lines: the key's toString, a newline, and
                            // then the value.
                            radioButton1.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton1.setTextColor(radioBtnUnEnableColor);
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setButtonDrawable(null);
                            radioButton1.setClickable(false);
                            break;
                        case 1:
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton2.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton2.setTextColor(radioBtnUnEnableColor);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setButtonDrawable(null);
                            radioButton2.setClickable(false);
                            divide2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton3.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton3.setTextColor(radioBtnUnEnableColor);
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setButtonDrawable(null);
                            radioButton3.setClickable(false);
                            divide3.setVisibility(View.VISIBLE);
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                }
                size++;
            }
        }

    }

    /**
     * Converts dp to px with rounding. For example, 140dp at density 1.5 is 210+0.5=210.5,
     * truncated to 210. A null Context returns the dp value unchanged, as if the density were 1.
     */
    private int dip2px(Context context, float dpVal){
        if(context == null){
            return  (int) dpVal;
        }
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Variant without a message: tv_ok_info is hidden, leaving the title, OK, cancel and the exit
     * control. okInfo and cancel must be non-null because their lengths are read.
     */
    public void showOkCancelDisDialog(CharSequence title,
                                      CharSequence cancel,
                                      CharSequence okInfo,
                                      boolean isCancelable,
                                      boolean coToD,
                                      OkExitDialogListener dialogListener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkCancelDisDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(coToD);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_dis_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        TextView messageTextView = window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (!TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
        }

        ((TextView) window.findViewById(R.id.tv_ok_info)).setVisibility(View.GONE);

        TextView btOkButton = window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            btOkButton.setText(okInfo);
        }
        Context context = getContext(mContext);
        if(okInfo.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onOk();
                }
            }
        });

        window.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onExit();
                }
            }
        });

        TextView btCancelButton = window.findViewById(R.id.bt_cancel);
        btCancelButton.setText(cancel);
        if(cancel.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogListener != null) {
                    mDialog.dismiss();
                    dialogListener.onCancel();
                }
            }
        });
    }

    public void showContentOkDialog(CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean coToD,
                                    final OkListener okListener) {
        // Plain text with no tip listener, with hasTtile true so the text is centred.
        showContentOkDialog(desc, okInfo, isCancelable, coToD, okListener, null, false, true);
    }

    public void showContentOkDialog(CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean coToD,
                                    final OkListener okListener, boolean link) {
        // Same defaults as the overload above, with the caller choosing link rendering.
        showContentOkDialog(desc, okInfo, isCancelable, coToD, okListener, null, link, true);
    }

    public void showContentOkDialog(CharSequence desc, boolean isCancelable, boolean coToD,
                                    final OkListener okListener) {
        // An empty okInfo keeps the layout's default button label.
        showContentOkDialog(desc, "", isCancelable, coToD, okListener, null, false, true);
    }

    public void showContentOkDialog(CharSequence desc, CharSequence okInfo, boolean isCancelable, boolean coToD,
                                    final OkListener okListener, final TipTextListener tipTextListener,
                                    boolean link, boolean hasTtile) {
        // A single-text dialog with one button. Here isCancelable controls the back key and coToD
        // controls touches outside. The text can carry links and can optionally forward taps to
        // tipTextListener after cancelling the dialog.
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_content_text_link_dialog);

        final TextView tvMessage = window.findViewById(R.id.tv_ok_info);
        // The movement method is installed in both modes, so spans already in a plain CharSequence
        // can react to taps as well.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured background from showing on a tapped link.
        tvMessage.setHighlightColor(Color.TRANSPARENT);
        if (link) {
            if (!TextUtils.isEmpty(desc) && desc instanceof String) {
                tvMessage.setText(Html.fromHtml((String) desc));
            }
            TextLinkHelper.setupLinks(tvMessage);
        } else {
            if (!TextUtils.isEmpty(desc)) {
                tvMessage.setText(desc);
            }
        }
        //是否有标题？决定弹框内容的对齐方式
        tvMessage.setGravity(hasTtile ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // setMovementMethod makes the TextView clickable, and this line switches that off again.
        // Without a tipTextListener, taps on the text body therefore do nothing;
        // setOnClickListener below makes the view clickable again when a listener is given.
        tvMessage.setClickable(false);
        if (null != tipTextListener) {
            tvMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels before notifying, as the OK button does.
                    mDialog.cancel();
                    tipTextListener.onClick();
                }
            });
        }

        TextView knowButton = (TextView) window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            knowButton.setText(okInfo);
        }
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (null != okListener) {
                    okListener.onOk();
                }
            }
        });
    }

    /**
     * @param content  主文本内容
     * @param okInfo   副文本内容
     * @param okListener
     */
    @SuppressLint("ResourceType")
    public void showOkTopTips(String content, String okInfo, boolean isCancelable,
                              boolean animationEnable, final OkListener okListener) {
        // A tip dialog pinned to the top that spans the full display width. isCancelable controls
        // both the back key and touches outside. If getWindow() returns null, the dialog is shown
        // but gets no layout or listeners.
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkTopTips ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (null != window) {
            int animStyleResId = 0;
            // Only when animationEnable is true is the fixed id passed as the window animation
            // style; otherwise 0 is passed.
            if (animationEnable) {
                animStyleResId = 2130772080;
            }
            window.setWindowAnimations(animStyleResId);
            WindowManager.LayoutParams wl = window.getAttributes();
            // For the two manufacturers that isOppoOrVivo matches, gravity keeps its default
            // instead of TOP.
            if (!isOppoOrVivo()) {
                wl.gravity = Gravity.TOP;
            }
            // getDefaultDisplay().getWidth() gives the display width in pixels, so the window is
            // as wide as the screen.
            wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(wl);
            // The content is set after the attributes but still after show(), as in the other
            // methods.
            window.setContentView(R.layout.layout_ok_tip_top_dialog2);
            final TextView title = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.title);
            if (!TextUtils.isEmpty(content)) {
                title.setText(content);
            }
            final TextView okMessage = (TextView) window.findViewById(R.id.ok_tip_message);
            TextView knowButton = (TextView) window.findViewById(R.id.bt_ok_info);
            if (!TextUtils.isEmpty(okInfo)) {
                // okInfo fills the secondary message view, not the button; the button always keeps
                // its layout text here.
                okMessage.setText(okInfo);
            }
            knowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (null != okListener) {
                        okListener.onOk();
                    }
                }
            });
        }
    }

    private boolean isOppoOrVivo() {
        // The manufacturer is lowercased so that "OPPO" and "oppo" compare equal.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return "oppo".equals(manufacturer) || "vivo".equals(manufacturer);
    }


    /**
     * A message with a "no more notice" checkbox. OK passes the checkbox state to onOk(boolean),
     * and cancel calls onCancel. Both buttons notify first and then close through dismissDialog,
     * which skips the dismiss when the Context is gone or the Activity is finishing.
     */
    public void showNoMoreNoticeOkDialog(CharSequence message, CharSequence okInfo,
                                         final boolean isCancelable, final boolean coToD, final NoMoreNoticeOkDialogListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showNoMoreNoticeOkDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancle_no_more_notice);

        final TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.message);
        // The message is set without an emptiness check, so a null message clears the layout's
        // text.
        messageTextView.setText(message);
        final CheckBox checkBox = (CheckBox) window.findViewById(R.id.cb_no_more_notice);

        // okInfo goes to tv_ok_info, a text view separate from the bt_ok_info button wired below.
        TextView tvOkInfo = (TextView) window.findViewById(R.id.tv_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            tvOkInfo.setText(okInfo);
        }
        window.findViewById(R.id.bt_ok_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onOk(checkBox.isChecked());
                }
                dismissDialog();
            }
        });
        window.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onCancel();
                }
                dismissDialog();
            }
        });
    }

    /**
     * A two-text OK/cancel dialog in which cancelEnable controls both the back key and touches
     * outside. message, okInfo, okText and cancelText are all set directly, so null values clear
     * the layout's text.
     */
    public void showOkCancelFollowDialog(CharSequence message, CharSequence okInfo,
                                         CharSequence okText, CharSequence cancelText,
                                         boolean cancelEnable, boolean isCancelTopAlignment,
                                         final OkCancelListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkCancelFollowDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelEnable);
        mDialog.setCanceledOnTouchOutside(cancelEnable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id
                .message);
        messageTextView.setText(message);

        ((TextView) window.findViewById(R.id.tv_ok_info)).setText(okInfo);

        final TextView tvOk = (TextView) window.findViewById(R.id.bt_ok_info);
        tvOk.setText(okText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then call the listener, which may be null.
                mDialog.dismiss();
                if (null != listener) {
                    listener.onOk();
                }
            }
        });

        final TextView tvOkCancel = (TextView) window.findViewById(R.id.bt_cancel);
        tvOkCancel.setText(cancelText);
        tvOkCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });

        // isCancelTopAlignment hides OK and gives cancel the stand-alone background. Otherwise
        // both buttons show with their paired backgrounds.
        if (isCancelTopAlignment) {
            tvOk.setVisibility(View.GONE);
            tvOkCancel.setVisibility(View.VISIBLE);
            tvOkCancel.setBackgroundResource(R.drawable.cancel_alone_bg);
        } else {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setBackgroundResource(R.drawable.ok_pair_bg);
            tvOkCancel.setVisibility(View.VISIBLE);
            tvOkCancel.setBackgroundResource(R.drawable.cancel_pair_bg);
        }
    }

    /**
     * A top-anchored OK/cancel dialog built as a plain Dialog. Its theme depends on orientation:
     * fullscreen_dialog in landscape and top_dialog otherwise. In landscape, dimension resources
     * also set the window height, the text margins, the button widths and the top margin of the
     * button row.
     */
    public void showOkCancelTwoTextDialogFromTop(CharSequence title, CharSequence okInfo,
                                                 CharSequence okText, CharSequence cancelText,
                                                 boolean cancelEnable, final OkCancelListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showOkCancelTwoTextDialogFromTop ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        Context context = getContext(mContext);
        if (context != null) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mDialog = new Dialog(context, R.style.fullscreen_dialog);
            } else {
                mDialog = new Dialog(context, R.style.top_dialog);
            }
        }

        mDialog.setCancelable(cancelEnable);
        mDialog.setCanceledOnTouchOutside(cancelEnable);
        mDialog.show();

        Window window = mDialog.getWindow();

        // The slide animation is set before the attributes and content are applied, on the
        // already-shown window.
        window.setWindowAnimations(R.style.DialogAnimationTop);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        // MATCH_PARENT makes the window fill the screen width; the height is overridden only in
        // landscape.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            wl.height = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_height);
        }
        window.setAttributes(wl);

        window.setContentView(R.layout.layout_ok_cancel_double_text2_link_dialog);

        LinearLayout linearLayout =  (LinearLayout) window.findViewById(R.id.live_btn_layout);

        TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.message);
        // The title view is made visible only when a title is given. With no title it keeps the
        // visibility set in the layout, and the landscape margin is not applied.
        if (!TextUtils.isEmpty(title)) {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(title);
            if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
                messageParams.topMargin =  context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_text1_top_height);
                messageTextView.setLayoutParams(messageParams);
            }
        }

        TextView textView = (TextView) window.findViewById(R.id.tv_ok_info);
        if (!TextUtils.isEmpty(okInfo)) {
            // When there is no title, the okInfo text takes the top margin instead, using the
            // landscape or portrait dimension. With a null Context the margin is left unchanged.
            if (TextUtils.isEmpty(title)) {
                LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    infoParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_text2_top_height);
                } else if (context != null){
                    infoParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_top_height);
                }
                textView.setLayoutParams(infoParams);
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(okInfo);
        }

        final TextView okTv = (TextView) window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okText)) {
            okTv.setText(okText);
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != listener) {
                    listener.onOk();
                }
            }
        });

        final TextView cancelTv = (TextView) window.findViewById(R.id.bt_cancel);

        // In landscape both buttons lose their weight and get a fixed width, and the row is
        // centred horizontally. Weight 0 makes the fixed width the final size inside the
        // LinearLayout instead of a base that gets stretched.
        if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams btnLinearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            LinearLayout.LayoutParams  okBtnParams = (LinearLayout.LayoutParams) okTv.getLayoutParams();
            LinearLayout.LayoutParams  cancelBtnParams = (LinearLayout.LayoutParams) cancelTv.getLayoutParams();
            okBtnParams.weight = 0;
            okBtnParams.width = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_btn_width);
            cancelBtnParams.width = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_btn_width);
            cancelBtnParams.weight = 0;
            okTv.setLayoutParams(okBtnParams);
            cancelTv.setLayoutParams(cancelBtnParams);
            btnLinearParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_btn_top_height);
            linearLayout.setLayoutParams(btnLinearParams);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * An OK/cancel dialog with a choice of title alignment and optional link handling in the
     * message. Both buttons dismiss first and then notify the listener, which may be null. title,
     * message, okText and cancelText are set directly; okText and cancelText must be non-null
     * because their lengths are read.
     */
    public void showTitleMessageClickableOkCancelDialog(CharSequence title, boolean titleCenter, CharSequence message,
                                                        boolean messageClickable, CharSequence okText, CharSequence cancelText,
                                                        boolean coToD, boolean isCancelable, final OkCancelListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.message);
        messageTextView.setGravity(titleCenter ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        messageTextView.setText(title);

        TextView tvOkInfo = (TextView) window.findViewById(R.id.tv_ok_info);
        tvOkInfo.setText(message);
        // This only installs LinkMovementMethod; the message must already contain clickable spans
        // for taps on it to do anything.
        if (messageClickable) {
            tvOkInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }

        Context context = getContext(mContext);
        TextView btOkButton = (TextView) window.findViewById(R.id.bt_ok_info);
        btOkButton.setText(okText);
        // Same size rule as the other dialogs. For example, okText "Confirm" (7 chars) on a
        // 480px-wide screen gets 14sp, and on a 1080px screen gets 16sp.
        if(okText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != listener) {
                    listener.onOk();
                }
            }
        });

        TextView btCancelButton = (TextView) window.findViewById(R.id.bt_cancel);
        btCancelButton.setText(cancelText);
        if(cancelText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
    }

    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, CharSequence okText,
                                               CharSequence cancelText, boolean coToD, boolean isCancelable,
                                               OkCancelListener listener) {
        // A centred title, a message that is not clickable, and the given button texts.
        showTitleMessageClickableOkCancelDialog(title, true, message, false, okText, cancelText, coToD, isCancelable, listener);
    }

    /**
     * Uses the same layout as the clickable variant, but empty title, message and button texts
     * keep the layout defaults. With a null listener neither button does anything, not even close
     * the dialog.
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, boolean messageClickable,
                                               CharSequence okText, CharSequence cancelText, boolean coToD,
                                               boolean isCancelable, final OkCancelListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        Context context = getContext(mContext);
        TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (!TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
        }

        TextView tvOkInfo = (TextView) window.findViewById(R.id.tv_ok_info);
        if (!TextUtils.isEmpty(message)) {
            tvOkInfo.setText(message);
        }
        if (messageClickable) {
            tvOkInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView btOkButton = (TextView) window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okText)) {
            btOkButton.setText(okText);
        }
        // okText passed the isEmpty check above, but its length is read here, so it must be
        // non-null. The same holds for cancelText below.
        if(okText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        TextView btCancelButton = (TextView) window.findViewById(R.id.bt_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btCancelButton.setText(cancelText);
        }
        if(cancelText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * The flag here aligns the message view rather than the title. Button handling matches the
     * previous overload: nothing happens on a click when listener is null.
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, boolean messageCenter, CharSequence message,
                                               CharSequence okText, CharSequence cancelText, boolean coToD,
                                               boolean isCancelable, final OkCancelListener listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showTitleMessageOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        window.getDecorView().setBackgroundResource(R.color.transparent);

        TextView messageTextView = (TextView) window.findViewById(androidx.constraintlayout.widget.R.id.message);
        if (!TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
        }

        TextView tvOkInfo = (TextView) window.findViewById(R.id.tv_ok_info);
        tvOkInfo.setGravity(messageCenter ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        if (!TextUtils.isEmpty(message)) {
            tvOkInfo.setText(message);
        }

        TextView btOkButton = (TextView) window.findViewById(R.id.bt_ok_info);
        if (!TextUtils.isEmpty(okText)) {
            btOkButton.setText(okText);
        }
        Context context = getContext(mContext);
        if(okText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btOkButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        TextView btCancelButton = (TextView) window.findViewById(R.id.bt_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btCancelButton.setText(cancelText);
        }
        if(cancelText.length()>4) {
            if(mContext == null || context == null||context.getResources().getDisplayMetrics().widthPixels>480) {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }else {
                btCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        btCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Adopts a dialog built by the caller as mDialog and makes it cancelable by both the back key
     * and touches outside. It attaches dismissListener and shows it, so later dismissDialog and
     * isDialogShowing calls act on it.
     */
    public void showReportDialog(Dialog dialog, DialogInterface.OnDismissListener dismissListener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showReportDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = dialog;
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(dismissListener);
        mDialog.show();
    }

    /**
     * A themed number-entry dialog. Confirm is reported from the DONE key and from the OK button,
     * and cancel from taps on the root view and from a back or outside cancel. Neither confirm
     * path closes the dialog.
     */
    public void showSimpleNumberInputDialog(String hint, boolean isCancelable, boolean coToD,
                                            final int maxLength,
                                            final InputDialogView.InputCallback listener) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showSimpleNumberInputDialog ActivityInvalid....");
            return;
        }
        Context context = getContext(mContext);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The Context is read again after dismissing. If it has been cleared, the method returns
        // here with the old dialog dismissed and nothing new shown.
        if(mContext == null || context == null)
            return;
        mDialog = new Dialog(context, R.style.input_number_dialog);
        // Dialog样式设置
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(coToD);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_link_input_number);
        int ori = context.getResources().getConfiguration().orientation;     //获取屏幕方向
        if(Configuration.ORIENTATION_LANDSCAPE == ori) {
            // In landscape the input window is made fullscreen as well.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);      //全屏
        }
        // 允许输入法与窗口交互
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 弹出输入键盘并处于最上层
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.findViewById(R.id.input_number_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.cancel();
                }
            }
        });
        final EditText etInput = (EditText) window.findViewById(R.id.et_input_number);
        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        }
        etInput.requestFocus();
        // maxLength caps the number of characters typed through a LengthFilter; for example, 6
        // stops input at six digits. setFilters replaces any filters the layout defined.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        etInput.setFilters(filters);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the DONE action confirms. Returning false lets the editor go on with its
                // default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (null != listener) {
                        String numberStr = etInput.getText().toString();
                        listener.confirm(numberStr);
                    }
                }
                return false;
            }
        });
        // The keyboard request is posted 100ms later instead of running now. When it runs, it
        // casts the weak referent to Activity, so this dialog requires an Activity Context.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard((Activity)mContext.get(), etInput);
            }
        }, 100);
        window.findViewById(R.id.bt_ok_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    String numberStr = etInput.getText().toString();
                    listener.confirm(numberStr);
                }
            }
        });
        // Registered after show(). A cancel from the back key or from a touch outside, when
        // allowed, also calls listener.cancel().
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(null != listener) {
                    listener.cancel();
                }
            }
        });
    }

    /**
     * Callback for the radio picker. onOk receives the chosen id, or 0 when no row matched;
     * onCancel runs when the cancel button is pressed.
     */
    public interface OkCancelWithLongDialogListener {
        public void onCancel();

        public void onOk(Long channelId);
    }

    /**
     * onOk receives whether the checkbox was ticked when OK was pressed.
     */
    public interface NoMoreNoticeOkDialogListener {
        public void onCancel();

        public void onOk(boolean cancheck);
    }

    /**
     * The callback for showOkDisDialog and both showOkCancelDisDialog overloads. OK, cancel and
     * the exit control each close the dialog and then report; a message tap only reports.
     */
    public interface OkExitDialogListener {
        public void onCancel();

        public void onOk();

        public void onExit();

        public void onMessageClick();

    }

    /**
     * An adapter with empty bodies for all four callbacks, so a subclass overrides only the ones
     * it handles.
     */
    public abstract static class SampleOkExitDialogListener implements OkExitDialogListener{

        /**
         * 取消
         */
        @Override
        public void onCancel() {

        }

        /**
         * 退出
         */
        @Override
        public void onExit() {

        }

        /**
         * 文本消息
         */
        @Override
        public void onMessageClick() {

        }

        /**
         * 确定
         */
        @Override
        public void onOk() {

        }
    }

    /**
     * Called when the description or content text is tapped, after the dialog has been cancelled
     * in the variants that cancel.
     */
    public interface TipTextListener {
        public void onClick();
    }

    /**
     * An AlertDialog that carries a DialogContent. When the content is a LifecycleDialog, show()
     * starts it after the window is up and dismiss() stops it. dismiss() stops the content every
     * time, but closes the window only when its Context resolves to an Activity that is not
     * finishing.
     */
    public static class NormalDialog extends AlertDialog {
        private final DialogContent baseDialog;

        NormalDialog(Context context, DialogContent baseDialog) {
            super(context);
            this.baseDialog = baseDialog;
        }

        private boolean isValidActivity(final Activity activity) {
            // Returns true for any Activity that is not finishing; a finishing Activity gives
            // false whatever isDestroyed reports.
            if (!activity.isFinishing()) {
                return true;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity.isDestroyed();
            }
            return false;
        }

        /**
         * Activity is tested first because every Activity is also a ContextWrapper. Other wrappers
         * are unwrapped once, and plain Contexts and null fail.
         */
        private boolean isValidContext(final Context context) {
            if (context == null) {
                return false;
            }
            if (context instanceof Activity) {
                return isValidActivity((Activity)context);
            } else if (context instanceof ContextWrapper) {
                return isValidContextWrapper((ContextWrapper)context);
            } else {
                return false;
            }
        }

        private boolean isValidContextWrapper(final ContextWrapper contextWrapper) {
            final Context baseContext = contextWrapper.getBaseContext();
            // Only one level of wrapping is removed, so a wrapper around another wrapper fails
            // even when an Activity sits further down.
            if (baseContext == null || !(baseContext instanceof Activity)) {
                return false;
            }
            return isValidActivity((Activity)baseContext);
        }

        @Override
        public void dismiss() {

            // The content is stopped even when the window dismissal below is skipped.
            if (this.baseDialog instanceof LifecycleDialog) {
                LifecycleDialog lifecycleDialog = (LifecycleDialog) this.baseDialog;
                lifecycleDialog.stop();
            }

            if (isValidContext(getContext())) {
                super.dismiss();
            }
        }

        public DialogContent getBaseDialog() {
            return baseDialog;
        }

        @Override
        public void show() {
            // start() runs after super.show(), so the content starts with its window already
            // showing.
            super.show();
            if (this.baseDialog instanceof LifecycleDialog) {
                LifecycleDialog lifecycleDialog = (LifecycleDialog) this.baseDialog;
                lifecycleDialog.start();
            }
        }
    }


    /**
     * Wraps the content in a NormalDialog, shows it, and only then calls init with the dialog, so
     * init works on a window that already exists.
     */
    public void showDialog(final DialogContent baseDialog) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new NormalDialog(mContext.get(),baseDialog);
        mDialog.show();
        baseDialog.init(mDialog);
    }

    public void showImmersiveDialog(final DialogContent baseDialog) {
        if (!checkActivityValid()) {
            LogUtil.i(TAG, "showDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Unlike showDialog, the window is made non-focusable before show(). The navigation bar is
        // hidden after show(), focusability is restored, and only then does init receive the
        // dialog.
        NormalDialog dialog = new NormalDialog(mContext.get(),baseDialog);
        focusNotAle(dialog.getWindow());
        mDialog = dialog;
        mDialog.show();
        hideNavigationBar(mDialog.getWindow());
        clearFocusNotAle(mDialog.getWindow());
        baseDialog.init(mDialog);
    }
}
