/*
 * Draws a round avatar with an optional frame image around it and an optional name label. initView
 * reads a size and an optional default image from XML. It sizes the avatar to that size and the
 * frame to 1.3 times it, and derives the name's text size and bottom padding from the same size.
 * The show methods load images through ImageManager: three wrappers call showAvatarFull with a
 * placeholder of -1, and showAvatarFromLocal loads a drawable resource instead of a URL. Hidden
 * parts use INVISIBLE, so they keep their space in the layout.
 */
package com.yy.peiwan.widget;

import resources.Resources2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.utils.DensityUtils;

@Deprecated
public class AvatarView extends LinearLayout {
    public static final String TAG = "AvatarView";

    /**
     * Fallback avatar size in pixels (36 dp), used when the size attribute is absent.
     */
    private int defaultSize;
    private TextView nameText;
    private RecycleImageView logoImage;
    private RecycleImageView frameImage;

    /**
     * Chains to the two-argument constructor; no constructor takes a style attribute.
     */
    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"initView", context, attrs});
        View view = LayoutInflater.from(context).inflate(R.layout.layout_avatar, this);
        frameImage = view.findViewById(R.id.frame_iv);
        logoImage = view.findViewById(R.id.logo_iv);
        nameText = view.findViewById(R.id.name_tv);

        frameImage.setDetachResetDrawableFlag(false);
        logoImage.setDetachResetDrawableFlag(false);
        defaultSize = DensityUtils.dp2px(context, 36);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.AvatarView);
        // Index 1 holds the size in pixels and index 0 an optional drawable id, with -1 meaning
        // none was given.
        float sizeVal = typedArray.getDimension(1, defaultSize);
        int res = typedArray.getResourceId(0, -1);
        int textSize;
        //头像框相对头像的比例为1.3f
        float logoSize = 1.3f * sizeVal;
        //名字大小
        textSize = DensityUtils.px2dp(getContext(), sizeVal) / 9;
        // Both textSize above and this padding divide the size converted back to dp, using integer
        // division: a value of 36 gives textSize 36 / 9 = 4 and padding 36 / 12 = 3.
        int bottomPadding = DensityUtils.px2dp(getContext(), sizeVal) / 12;
        // Floor for the name text; sizes under 36 would otherwise give 3 or less.
        if (textSize <= 4) {
            textSize = 4;
        }
        // The casts require the logo and frame to sit directly in a RelativeLayout in
        // layout_avatar; the existing params are reused, so their positioning rules are kept.
        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) logoImage.getLayoutParams();
        logoLayoutParams.width = logoLayoutParams.height = (int) sizeVal;
        logoImage.setLayoutParams(logoLayoutParams);

        RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        // The frame is 1.3 times the avatar, truncated to int: a 108 px avatar gets a 140 px
        // frame.
        frameLayoutParams.width = frameLayoutParams.height = (int) logoSize;
        frameImage.setLayoutParams(frameLayoutParams);

        if (res != -1) {
            logoImage.setImageResource(res);
        }
        // Left padding is a fixed 6 dp; bottomPadding is a dp count, converted to pixels here.
        nameText.setPadding(DensityUtils.dp2px(context, 6), 0, 0, DensityUtils.dp2px(context, bottomPadding));
        // The one-argument setTextSize treats the value as sp.
        nameText.setTextSize(textSize);

        // Recycled only after all attribute reads, since the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * 只显示头像，不显示头像框与昵称
     *
     * @param logoUrl
     */
    public void showAvatar(String logoUrl) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"showAvatar", logoUrl});
        showAvatarFull(null, null, logoUrl, -1);
    }

    /**
     * 只显示头像框与头像，不显示昵称
     *
     * @param frameUrl
     * @param logoUrl
     */
    public void showAvatarWithName(String frameUrl, String logoUrl) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"showAvatar", frameUrl, logoUrl});
        showAvatarFull(frameUrl, null, logoUrl, -1);
    }

    /**
     * 显示头像、头像框、昵称
     *
     * @param frameUrl
     * @param name
     * @param logoUrl
     */
    public void showAvatarWithNameAndLogo(String frameUrl, String name, String logoUrl) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"showAvatar", frameUrl, name, logoUrl});
        showAvatarFull(frameUrl, name, logoUrl, -1);
    }

    public void showAvatarFull(String frameUrl, String name, String logoUrl, int placeHolder) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"showAvatar", frameUrl, name, logoUrl, placeHolder});
        // An empty or null frame URL hides the frame with INVISIBLE; otherwise the frame loads
        // with the default avatar background shape as its placeholder.
        if (!TextUtils.isEmpty(frameUrl)) {
            frameImage.setVisibility(View.VISIBLE);
            ImageManager.getInstance().loadImage(frameUrl, frameImage,
                    null, R.drawable.shape_avatar_default_bg, false);
        } else {
            frameImage.setVisibility(View.INVISIBLE);
        }

        // The name follows the same rule, and INVISIBLE keeps its space so the layout does not
        // shift.
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setVisibility(View.INVISIBLE);
        }

        // Only positive resource ids are used as placeholders; the -1 passed by the wrappers
        // selects default_avatar instead.
        if (placeHolder > 0) {
            ImageManager.getInstance().loadImage(logoUrl, logoImage, null, placeHolder, false);
        } else {
            ImageManager.getInstance().loadImage(logoUrl, logoImage, null, R.drawable.default_avatar, false);
        }
    }

    public void showAvatarFromLocal(int logoRes) {
        LogInjectManager.info("Inject_AvatarView", new Object[]{"showAvatarFromLocal", logoRes});
        // Unlike showAvatarFull, this also forces the logo visible, and it passes the same
        // resource as its own placeholder.
        frameImage.setVisibility(View.INVISIBLE);
        logoImage.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.INVISIBLE);
        ImageManager.getInstance().loadResourceImage(logoRes, logoImage,
                null, logoRes, false, null, null);
    }


}
