/*
 * Builds a title bar with a back button, a centred title shown either as text or as an image, and
 * a right-hand area that can hold text, an image or a custom view. Setters for the title text,
 * title image, title colour, bar background and icon theme save their value in fields before
 * touching any view, so onCreateView can reapply calls made before the views existed. The other
 * setters only act on views that already exist. If the host activity implements
 * CommonTitleListener, onAttach picks it up and onCreateView notifies it at the end.
 */
package com.yy.dreamer.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;
import com.yy.peiwan.util.ColorUtil;

public class CommonTitleFragment extends BaseMainFragment{

    private TextView titleText;
    private ImageView titleImage;
    private TextView rightTitleText;
    private ImageView backButton;
    private View.OnClickListener backListener;
    private RelativeLayout titleBarLayout;
    private ViewGroup rightContainer;
    private ImageView rightImage;
    /**
     * A value of -1 means no title image; setTitleText resets it to -1, and onCreateView reapplies
     * it only when it is above 0.
     */
    private int titleImageRes = -1;
    /**
     * setTitleImage sets this to "", so onCreateView will not fall back to text after an image was
     * chosen.
     */
    private String curTitleText;
    /**
     * onCreateView treats 0 as unset, so a colour value of 0 is stored but never reapplied.
     */
    private int titleColor;
    /**
     * null means unset; a non-null value is reapplied by onCreateView.
     */
    private String titleBarBackgroundColor;
    private CommonTitleListener commonTitleListener = null;
    /**
     * Only updated for ids above 0, and only when the right text view exists.
     */
    private int rightTitleId = -1;
    /**
     * -1 means unset; only 0 and 1 change the views.
     */
    private int titleIcTheme = -1;

    public static CommonTitleFragment getInstance() {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"getInstance"});
        return new CommonTitleFragment();
    }

    public String getCurTitleText() {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"getCurTitleText"});
        return curTitleText;
    }

    public CommonTitleListener getCommonTitleListener() {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"getICommonTitleListener"});
        return commonTitleListener;
    }

    public int getRightTitleId() {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"getRightTitleId"});
        return rightTitleId;
    }

    /**
     * curTitleText is kept, so a recreated view shows the stored text again.
     */
    public void hideTitleText() {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"hideTitleText"});
        if (titleText == null) {
            return;
        }
        titleText.setText("");
        titleText.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the views from onCreateView. The filter is cleared first, so re-enabling removes the
     * grey tint left by an earlier disable.
     */
    public void setBackBtnEnableState(boolean shouldEnable) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setBackBtnEnableState", shouldEnable});
        backButton.clearColorFilter();
        if(shouldEnable) {
            backButton.setEnabled(true);
        } else {
            backButton.setEnabled(false);
            backButton.setColorFilter(ColorUtil.getColor(R.color.baseplugin_color_cccccc), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 设置标题栏返回按钮的状态
     * @param state View.VISIBLE, View.GONE。。。
     */
    public void setBackBtnState(int state) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setBackBtnState", state});
        if (backButton != null){
            backButton.setVisibility(state);
        }
    }

    /**
     * 设置返回按钮的监听
     * @param listener listener
     */
    public void setBackListener(View.OnClickListener listener) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setBackListener", listener});
        backListener = listener;
    }

    /**
     * 设置右上角按钮的点击事件
     * @param listener 监听
     */
    public void setRightClickListener(View.OnClickListener listener){
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightClickListener", listener});
        if (rightContainer != null) {
            rightContainer.setOnClickListener(listener);
        }
    }

    /**
     * 设置右上角按钮是否可用，true可用，false 禁用
     * @param enable
     */
    public void setRightEnable(boolean enable){
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightEnable", enable});
        if (rightContainer != null) {
            rightContainer.setEnabled(enable);
        }
    }

    /**
     * A null or empty URL hides the image with GONE. Otherwise the image is shown with a
     * placeholder drawable while it loads.
     */
    public void setRightImage(String imgUrl){
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightImage", imgUrl});
        if (rightImage == null) {
            return;
        }
        if (!CheckUtil.isEmpty(imgUrl)){
            rightImage.setVisibility(View.VISIBLE);
            ImageManager.instance().loadImage(imgUrl, rightImage, null, R.drawable.base_bg_defaut_round_rect);
        } else {
            rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * An id of 0 or below hides the text but leaves the previously stored rightTitleId.
     */
    public void setRightTitleId(int id) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightTitle", id});
        if (rightTitleText == null) {
            return;
        }
        if (id > 0) {
            rightTitleId = id;
            rightTitleText.setVisibility(View.VISIBLE);
            rightTitleText.setText(id);
        } else {
            rightTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * 右上按钮的文案，不传的话，相当于是隐藏
     * @param text 文案
     */
    public void setRightTitle(String text) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightTitle", text});
        if (rightTitleText == null) {
            return;
        }
        if (!CheckUtil.isEmpty(text)){
            rightTitleText.setVisibility(View.VISIBLE);
            rightTitleText.setText(text);
        } else {
            rightTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右上角自定义view，
     * @param v 右边内容自定义View
     */
    public void setRightView(View v) {
        // Replaces every current child of the right container; a null view leaves the container
        // unchanged.
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightView", v});
        if (rightContainer != null && v != null) {
            rightContainer.removeAllViews();
            rightContainer.addView(v);
        }
    }

    /**
     * 设置右上角按钮是否显示
     * @param invisible 为 true 时以 INVISIBLE 隐藏
     */
    public void setRightVisible(boolean invisible){
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setRightVisible", invisible});
        if (rightContainer != null) {
            if (invisible) {
                rightContainer.setVisibility(View.INVISIBLE);
            } else {
                rightContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The colour is stored before the view check, so onCreateView can reapply it; an empty string
     * is stored but never applied.
     */
    public void setTitleBarBackgroundColor(String color) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleBarBackgroundColor", color});
        titleBarBackgroundColor = color;
        if(titleBarLayout == null) {
            return;
        }
        if (!CheckUtil.isEmpty(color) && titleBarLayout != null) {
            titleBarLayout.setBackgroundColor(ColorUtil.parseColor(color));
        }
    }

    /**
     * Needs the views from onCreateView. Theme 1 gives primary-colour text with the black back
     * icon, and theme 2 gives white text with the white icon. Any other value does nothing, and
     * the theme is not stored, so it is not reapplied.
     */
    public void setTitleBarTheme(int theme) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleBarTheme", theme});
        switch (theme) {
            case 1:
                titleText.setTextColor(getContext().getResources().getColor(R.color.zw_textColorPrimary));
                rightTitleText.setTextColor(getContext().getResources().getColor(R.color.zw_textColorPrimary));
                backButton.setImageResource(R.drawable.ico_back_black);
                break;
            case 2:
                titleText.setTextColor(getContext().getResources().getColor(R.color.web_ffffff));
                rightTitleText.setTextColor(getContext().getResources().getColor( R.color.web_ffffff));
                backButton.setImageResource(R.drawable.ico_back_wight);
                break;
        }
    }

    public void setTitleColor(int color) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleColor", color});
        titleColor = color;
        if (titleText == null) {
            return;
        }
        titleText.setTextColor(color);
    }

    /**
     * Theme 1 gives a white back icon on a black bar, and theme 0 gives a black icon on a white
     * bar. Other values are stored but change nothing.
     */
    public void setTitleIcTheme(int theme) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleIcTheme", theme});
        titleIcTheme = theme;
        if (backButton == null) {
            return;
        }
        if (theme == 1) {
            backButton.setImageResource(R.drawable.ico_back_wight);
            if (titleBarLayout == null) {
                return;
            }
            titleBarLayout.setBackgroundColor(Color.BLACK);
        } else if (theme == 0) {
            backButton.setImageResource(R.drawable.ico_back_black);
            if (titleBarLayout == null) {
                return;
            }
            titleBarLayout.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Clearing curTitleText makes the image win when the view is rebuilt. A res of 0 or below
     * hides both the image and the text.
     */
    public void setTitleImage(int res) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleImage", res});
        curTitleText = "";
        titleImageRes = res;
        if (titleText == null || titleImage == null) {
            return;
        }
        titleImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.INVISIBLE);
        if (res > 0) {
            titleImage.setImageResource(titleImageRes);
        } else {
            titleImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resetting titleImageRes makes the text win when the view is rebuilt.
     */
    public void setTitleText(String text) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"setTitleText", text});
        curTitleText = text;
        titleImageRes = -1;
        if (titleText == null || titleImage == null) {
            return;
        }
        titleText.setText(text);
        titleImage.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * The id is looked up in the whole activity, not only this fragment's view, so an attached
     * activity is required. A null or empty badge hides the view with INVISIBLE.
     */
    public void updateMsgStatus(int viewId, String badge) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"updateMsgStatus", viewId, badge});
        LogUtil.info(this, "jdoe, id = " + viewId + ", badge = " + badge);
        TextView textView = getActivity().findViewById(viewId);

        if (textView == null) {
            return;
        }

        if (CheckUtil.isEmpty(badge)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(badge);
        }
    }

    @Override
    public void onAttach(Context context) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"onAttach", context});
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and no creation
        // callback is sent.
        if(context instanceof CommonTitleListener) {
            commonTitleListener = (CommonTitleListener)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_CommonTitleFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
        View view = inflater.inflate(R.layout.tabs_layout_common_title, container, false);

        titleBarLayout = view.findViewById(R.id.title_bar_rl);
        titleText = view.findViewById(R.id.text_title);
        rightImage = view.findViewById(R.id.right_iv);
        rightTitleText = view.findViewById(R.id.right_text_title);
        titleImage = view.findViewById(R.id.image_title);
        backButton = view.findViewById(R.id.back);
        rightContainer = view.findViewById(R.id.right_container);
        // backListener is read at click time, so setBackListener works whether it is called before
        // or after the views exist.
        backButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                LogInjectManager.info("Inject_CommonTitleFragment$1", new Object[]{"onClick", v});
                if(backListener != null) {
                    backListener.onClick(v);
                }
            }
        });

        // The image takes priority over the text. For example, setTitleText("A") followed by
        // setTitleImage(5) leaves curTitleText "" and titleImageRes 5, so the image is shown.
        if (titleImageRes > 0) {
            setTitleImage(titleImageRes);
        } else if(!CheckUtil.isEmpty(curTitleText)) {
            setTitleText(curTitleText);
        }

        if(titleColor != 0) {
            setTitleColor(titleColor);
        }

        if(titleBarBackgroundColor != null) {
            setTitleBarBackgroundColor(titleBarBackgroundColor);
        }

        // This runs after the background colour, so a stored icon theme overrides it. For example,
        // a background of "#FF0000" with titleIcTheme 1 ends up black.
        if (titleIcTheme != -1) {
            setTitleIcTheme(titleIcTheme);
        }
        // Runs last, so the listener sees a fully restored title bar.
        if(commonTitleListener != null) {
            commonTitleListener.onCommonTitleCreateViewed();
        }

        return view;
    }

    /**
     * Inflating with a null root means the layout's root LayoutParams from XML are not applied;
     * the caller supplies them, for example when passing the view to setRightView.
     */
    public static class BtnCreator {
        public static View create(LayoutInflater inflater, int layoutId) {
            LogInjectManager.info("Inject_CommonTitleFragment$BtnCreator", new Object[]{"create", inflater, layoutId});
            return inflater.inflate(layoutId, null);
        }
    }
}
