/*
 * Lets the user pick one image and previews it in a fixed-size tile. It starts as an "add" tile
 * and, once a picked file arrives, switches to the image plus a remove button. The constructor
 * inflates the layout and sizes the tiles from XML attributes, while onAttachedToWindow and
 * onDetachedFromWindow bind and unbind the event proxy, so onTakeImageFile only runs while the
 * view is attached. Clicking the add tile asks the activity router to open photo taking, clicking
 * the image opens a full display, and the remove button returns to the add state; getImagePath
 * exposes the chosen path.
 */
package com.yy.peiwan.widget;

import resources.Resources2;

import event.TakeImageFileEvent;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.Image.ImageManager;
import com.yy.common.http.base.ResponseListener;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.utils.DensityUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

/**
 * 从选择组件，选择图片，然后展示图片
 *
 */

public class ImagePhotoPreview extends FrameLayout implements View.OnClickListener, EventCompat {

    public static final String TAG = "ImagePhotoPreview";

    View addLayout;
    ImageView displayImage;
    ImageView removeButton;
    /**
     * Fallback used by onClick when the clicked view's context is not an Activity; it is set only
     * through setActivity.
     */
    Activity activity;
    /**
     * Path of the image currently shown; it is null until onTakeImageFile runs and is reset to
     * null by the remove button.
     */
    String imagePath;

    /**
     * It is passed to getDimension as the default, so it is taken as 60 pixels with no density
     * scaling.
     */
    private static final int DEFAULT_SIZE = 60; // default size of addLayout and displayImage
    private float itemWidth;
    private float itemHeight;
    /**
     * Created on the first bind and kept after detach, so the same proxy is rebound on every later
     * attach.
     */
    private EventBinder eventBinder;

    public ImagePhotoPreview(Context context) {
        this(context, null);
    }

    public ImagePhotoPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePhotoPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_image_photo_preview, this);
        addLayout = findViewById(R.id.ll_add);
        displayImage = findViewById(R.id.iv_display);
        removeButton = findViewById(R.id.iv_remove);
        // Initial state: only the add tile is visible, and the image and remove button appear
        // later.
        addLayout.setVisibility(VISIBLE);
        displayImage.setVisibility(GONE);
        removeButton.setVisibility(GONE);
        addLayout.setOnClickListener(this);
        displayImage.setOnClickListener(this);
        removeButton.setOnClickListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.IMAGE_PHOTO_PREVIEW);
        // Index 1 of the styleable array supplies the width and index 0 the height.
        itemWidth = typedArray.getDimension(1, DEFAULT_SIZE);
        itemHeight = typedArray.getDimension(0, DEFAULT_SIZE);

        addLayout.getLayoutParams().width = (int) itemWidth;
        addLayout.getLayoutParams().height = (int) itemHeight;
        displayImage.getLayoutParams().width = (int) itemWidth;
        displayImage.getLayoutParams().height = (int) itemHeight;
        FrameLayout.LayoutParams layoutParams = (LayoutParams) removeButton.getLayoutParams();
        // Puts the remove button near the tile's far edge by pulling it 8dp back from the tile
        // size; for example, a 180px tile at density 3 gives 180 - 24 = 156px.
        layoutParams.leftMargin = (int) itemHeight - DensityUtils.dpToPx(context, 8.0F);

        // Recycled only after both dimensions are read, since a TypedArray must not be used after
        // recycle.
        typedArray.recycle();
    }

    @BusEvent(scheduler = 2)
    public void onTakeImageFile(TakeImageFileEvent imagePath) {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onTakeImageFile", imagePath});
        this.imagePath = imagePath.getImagePath();
        addLayout.setVisibility(GONE);
        displayImage.setVisibility(VISIBLE);
        ImageManager.instance().loadImage(this.imagePath, displayImage, null, 0, false, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                LogInjectManager.info("Inject_ImagePhotoPreview$1", new Object[]{"onResponse", response});
                // Only a Bitmap response reveals the remove button, and the log compares the tile
                // size with the decoded bitmap size.
                if (response instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) response;
                    ViewGroup.LayoutParams layoutParams = displayImage.getLayoutParams();
                    Logger.info(TAG, "onResponse w:%d,h:%d--bW:%d,bh:%d", layoutParams.width, layoutParams.height, bitmap.getWidth(), bitmap.getHeight());
                    removeButton.setVisibility(VISIBLE);
                }
            }
        }, null);
    }

    public String getImagePath() {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"getImagePath"});
        return imagePath;
    }

    @Override
    protected void onAttachedToWindow() {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onAttachedToWindow"});
        super.onAttachedToWindow();
        onEventBind();
    }

    @Override
    public void onClick(View v) {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onClick", v});
        // Prefers the clicked view's own Activity; otherwise it uses the value from setActivity,
        // which is null when setActivity was never called.
        Activity activity = v.getContext() instanceof Activity ? (Activity) v.getContext() :
                this.activity;
        if (v == addLayout) {
            Navigation.ActivityRouter router = (Navigation.ActivityRouter) Core.ServiceLocator.getService(Navigation.ActivityRouter.class);
            // If the router service is not available, the click does nothing.
            if (router != null) {
                router.takePhoto(activity, 2010, 3, 2, 1);
            }
        } else if (v == displayImage) {
            // Ignores taps while no path is set, so the display screen is never opened with an
            // empty path.
            if (!StringUtils2.isEmpty(imagePath)) {
                Navigation.ActivityRouter router = (Navigation.ActivityRouter) Core.ServiceLocator.getService(Navigation.ActivityRouter.class);
                if (router != null) {
                    router.toPhotoDisplay(activity, imagePath);
                }
            }
        } else if (v == removeButton) {
            // Restores the constructor's initial state and drops the bitmap from the ImageView.
            imagePath = null;
            addLayout.setVisibility(VISIBLE);
            displayImage.setVisibility(GONE);
            displayImage.setImageBitmap(null);
            removeButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onDetachedFromWindow"});
        super.onDetachedFromWindow();
        // Unbinding here stops event delivery while the view is off screen, and the next attach
        // binds again.
        onEventUnBind();
    }

    @Override
    public void onEventBind() {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onEventBind"});
        if (eventBinder == null) {
            eventBinder = new ImagePhotoPreviewEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"onEventUnBind"});
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Needed when the view is inflated with a context that is not an Activity, because onClick
     * then has no other Activity to pass to the router.
     */
    public void setActivity(Activity activity) {
        LogInjectManager.info("Inject_ImagePhotoPreview", new Object[]{"setActivity", activity});
        this.activity = activity;
    }
}
