/*
 * Builds a bottom-anchored action-sheet dialog from an optional message, a list of ButtonItem rows
 * and an optional cancel button. Each constructor inflates one layout, wires the cancel button,
 * sizes the window, and in landscape lets an optional extension adjust the window. It then fills
 * the content container with the message and the items, with dividers between them. Each row and
 * the cancel button run their own listener and then dismiss the dialog.
 */
package com.yy.mobile.ui.dialog;

import extension.CommonPopupDialogExtend;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.log.LogUtil;
import com.yy.android.sniper.api.darts.DartsApi;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 通用ActionSheet样式弹窗，可用于明示、暗示用户操作
 */
public class CommonPopupDialog extends Dialog implements View.OnClickListener {
    /**
     * Base for the view ids of item rows: each row gets this plus the container's child count at
     * insertion, so dividers also use up ids. If the container starts empty and there is no
     * message, the rows get base+0 and base+2.
     */
    private static final int BUTTON_ITEM_ID = 135798642;

    /**
     * Returned by getId; the constructors that take no id set it to 0.
     */
    private int mId;

    private ViewGroup mRootView;

    private TextView mCancelBtn;

    protected ViewGroup mContentView;

    private TextView mMessageTv;

    /**
     * Created on the constructing thread, so its looper is that thread's looper; it is used only
     * to compare loopers when logging cancel clicks.
     */
    private Handler mHandler = new Handler();

    /**
     * 是否是横屏
     */
    private boolean isLandScape() {
        // Returns false rather than throwing when the context or its resources are null.
        return getContext() != null && getContext().getResources() != null
                && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 构造一个通用Action Sheet弹窗
     *
     * @param context Context
     * @param message 提示信息
     * @param items   菜单按钮条目
     * @param button  取消按钮
     */
    public CommonPopupDialog(Context context, String message, List<ButtonItem> items, ButtonItem button) {
        // Delegates with an id of 0.
        this(0, context, message, items, button);
    }

    public CommonPopupDialog(Context context, String message, List<ButtonItem> items, String closeitem) {
        super(context, R.style.Dialog_Fullscreen_v2);
        this.mId = 0;
        mRootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog_newstyle, null);
        mContentView = ((ViewGroup)mRootView.findViewById(R.id.content_prl));
        mMessageTv = (TextView) mRootView.findViewById(R.id.message_tv);

        mCancelBtn = (TextView) mRootView.findViewById(R.id.cancel);
        // Wraps the plain text in a ButtonItem with no listener, so tapping cancel only logs and
        // dismisses.
        ButtonItem bottomButton = new ButtonItem(closeitem, null);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomButton != null) {
                    if (bottomButton.mClickListener != null) {
                        bottomButton.mClickListener.onClick();
                    }
                }
                // Logs "yes" if the click runs on the looper the dialog was built on.
                LogUtil.info("CommonPopupDialog",Looper.myLooper()==mHandler.getLooper()?"yes":"not");
                dismiss();
            }
        });

        setContentView(mRootView, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // WRAP_CONTENT height plus bottom gravity keeps the sheet only as tall as its content and
        // pinned to the screen bottom.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.Animation_Dialog);

        // Only in landscape, and only if an extension is registered, may the window be adjusted
        // further; otherwise it is left as configured above.
        if (isLandScape()) {
            CommonPopupDialogExtend commonPopupDialogExtend = DartsApi.getDartsNullable(CommonPopupDialogExtend.class);
            if (commonPopupDialogExtend != null) {
                commonPopupDialogExtend.commonPopupDialogExtend(win);
            }
        }

        //add content
        if (items != null && items.size() > 0) {
            // The message is shown only when there is at least one item; with a null or empty
            // list, both the message and the content container stay as the layout defines them.
            if (message != null && !message.isEmpty()) {
                setMessage(message);
            }
            mContentView.setVisibility(View.VISIBLE);

            for (int i = 0; i < items.size(); i++) {
                // Puts a divider before every item except the first when no message is shown. With
                // a message and two items the order is divider, item, divider, item; without one
                // it is item, divider, item.
                if (!(i == 0 && (message == null || message.isEmpty()))) {
                    addDivider();
                }
                addItem(items.get(i));
            }
        }
        if (bottomButton != null) {
            // Cancel becomes visible only for non-empty text; otherwise it keeps its visibility
            // from the layout.
            if (bottomButton.mText != null && !bottomButton.mText.isEmpty()) {
                mCancelBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setText(bottomButton.mText);
            }
        }

    }

    public CommonPopupDialog(int id, Context context, String message, List<ButtonItem> items, ButtonItem button) {
        super(context, R.style.Dialog_Fullscreen_v2);
        this.mId = id;
        mRootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog_newstyle, null);
        mContentView = ((ViewGroup)mRootView.findViewById(R.id.content_prl));
        mMessageTv = (TextView) mRootView.findViewById(R.id.message_tv);

        mCancelBtn = (TextView) mRootView.findViewById(R.id.cancel);
        // Final copy so the click listener can capture it.
        final ButtonItem bottomButton = button;
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomButton != null) {
                    if (bottomButton.mClickListener != null) {
                        bottomButton.mClickListener.onClick();
                    }
                }
                LogUtil.info("CommonPopupDialog",Looper.myLooper()==mHandler.getLooper()?"yes":"not");
                dismiss();
            }
        });

        setContentView(mRootView, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.Animation_Dialog);
        if (isLandScape()) {
            CommonPopupDialogExtend commonPopupDialogExtend = DartsApi.getDartsNullable(CommonPopupDialogExtend.class);
            if (commonPopupDialogExtend != null) {
                commonPopupDialogExtend.commonPopupDialogExtend(win);
            }
        }

        //add content
        if (items != null && items.size() > 0) {
            if (message != null && !message.isEmpty()) {
                setMessage(message);
            }
            mContentView.setVisibility(View.VISIBLE);

            for (int i = 0; i < items.size(); i++) {
                if (!(i == 0 && (message == null || message.isEmpty()))) {
                    addDivider();
                }
                addItem(items.get(i));
            }
        }
        // Same visibility rule as the text-only constructor, here applied to the caller's button.
        if (button != null) {
            if (button.mText != null && !button.mText.isEmpty()) {
                mCancelBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setText(button.mText);
            }
        }

    }

    public void setMessage(String message) {
        mMessageTv.setVisibility(View.VISIBLE);
        mMessageTv.setText(message);
    }

    public void addDivider() {
        // Inflated against the container so its layout params fit, but not attached; it is then
        // appended after all existing children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_item_divider, mContentView, false);
        view.setVisibility(View.VISIBLE);
        mContentView.addView(view, mContentView.getChildCount());
    }

    /**
     * 添加菜单item
     */
    public void addItem(final ButtonItem buttonItem) {
        if (buttonItem == null) {
            return;
        }
        // The root view of resourceID must be a TextView, because it is cast here.
        View view = LayoutInflater.from(getContext()).inflate(buttonItem.resourceID, mContentView, false);
        ((TextView)view).setText(buttonItem.mText);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonItem.mClickListener != null) {
                    buttonItem.mClickListener.onClick();
                }
                // Dismisses after the item's listener runs, whether or not a listener is set.
                dismiss();
            }
        });
        view.setId(BUTTON_ITEM_ID + mContentView.getChildCount());
        mContentView.addView(view, mContentView.getChildCount());
    }

    /**
     * Not registered on any view in this class; rows and cancel use their own listeners.
     */
    @Override
    public void onClick(View v) {

    }

    public int getId() {
        return mId;
    }

    /**
     * Gives callers the message view so they can restyle it after construction.
     */
    public TextView getMessageTv() {
        return mMessageTv;
    }
}
