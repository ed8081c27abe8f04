/*
 * Shows one image URL in a zoomable PhotoView as a single page of the image pager. The "url"
 * argument is read in onCreate. The flag and im-type arguments are read in onCreateView. The view
 * is then posted on the EventBus and filled through ImageManager, by loadImage when
 * MediaUtils.isResUrl accepts the URL and by loadLocalBitmap otherwise. Taps at unzoomed scale and
 * long clicks go to an ImageClickListener, which ImageViewagerAdapter sets right after creating
 * the fragment. photoAnimationCallback and adjustScaleForBitmap change the scale type for extreme
 * aspect ratios and for small bitmaps.
 */
package com.yy.core.ui.imagephoto;

import photoevent.PhotoLoadEvent;

import resheader.ResHeaderProvider;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.yy.common.Image.DisplayOptions;
import com.yy.common.Image.ImageManager;
import com.yy.common.http.base.ResponseCallback;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.richtext.media.MediaUtils;
import com.yy.mobile.ui.widget.photoView.PhotoView;
import com.yy.mobile.ui.widget.photoView.PhotoViewHelper;
import com.yy.mobile.util.ResUrlUtils;
import com.yy.mobile.util.ScreenUtils;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;

import java.util.Map;

import kotlin.Pair;

public class ImageDetailFragment extends BaseMainFragment {
    /**
     * Set in onCreate from the "url" argument and null when there are no arguments; the
     * PhotoLoadEvent and both load paths use it.
     */
    private String imageUrl;
    private PhotoView photoView;
    private PhotoViewHelper photoViewAttacher;
    private ImageClickListener imageClickListener;

    /**
     * Copied from the KEY_IS_IM argument in onCreateView; loadImage treats only the value 1
     * specially, and any other value loads the URL unchanged with no headers.
     */
    private int imType = 0;

    /**
     * Stores the URL under "url", the key onCreate reads back; ImageViewagerAdapter.getItem adds
     * the flag keys to this same Bundle before the fragment is attached.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"newInstance", imageUrl});
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    /**
     * Turned on from KEY_IS_ACT_TRANSITION in onCreateView; while it stays false,
     * photoAnimationCallback ignores every response.
     */
    private boolean isActTransition = false;

    /**
     * 加载本地资源图片
     */
    public void loadLocalBitmap() {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"getLoacalBitmap"});
        // FIT_CENTER is set before display so the whole image is scaled to fit inside the view.
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageManager.getInstance().display(imageUrl, photoView, DisplayOptions.createDefault(), R.drawable.default_live_drawable);
    }

    /**
     * 调用bitmat获取图片宽高
     */
    public void adjustScaleForBitmap(final Bitmap bitmap) {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"initView", bitmap});
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Both sides must be under half the screen. On a 1080x1920 screen a 400x700 bitmap
        // qualifies (400 < 540, 700 < 960), so it is shown at its own size with more zoom room. An
        // 800x700 bitmap fails the width test and nothing changes.
        if (width < screenWidth / 2 && height < screenHeight / 2) {
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            // Both limits rise by the same 2.0, so the gap between medium and maximum zoom is
            // kept.
            photoView.setMaximumScale(photoView.getMaximumScale() + 2.0f);
            photoView.setMediumScale(photoView.getMediumScale() + 2.0f);
        }
    }

    /**
     * Height-to-width bounds for photoAnimationCallback: a ratio above 1.5 or below 0.66 counts as
     * extreme and switches the view to CENTER_CROP.
     */
    private static final float MAX_SCALE_RATIO = 1.5f;
    private static final float MIN_SCALE_RATIO = 0.66f;
    private DisplayOptions imageOptions;

    // Very tall or very wide images are cropped to fill the view during the activity transition
    private final ResponseCallback<Object> photoAnimationCallback = new ResponseCallback<Object>() {
        @Override
        public void onResponse(Object response) {
            LogInjectManager.info("Inject_ImageDetailFragment$3", new Object[]{"onResponse", response});
            // A null response, or a page opened without an activity transition, leaves the scale
            // type as it is.
            if (response == null || !isActTransition) {
                LogUtil.w("ImageDetailFragment", "mPhotoAnimation onResponse null obj");
                return;
            }
            LogUtil.i("ImageDetailFragment", "mPhotoAnimation onResponse");
            if (response instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) response).getBitmap();
                if (bitmap == null) {
                    return;
                }
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation bitmap height = %d, width = %d", bitmap.getHeight(), bitmap.getWidth());
                // A bitmap 600 wide and 1200 high gives 1200 / 600 = 2.0 > 1.5 and is cropped,
                // while 800x1000 gives 1.25 and is left alone. The float cast avoids integer
                // division, which would turn 1.25 into 1.
                float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation ratio = %.3f", ratio);
                if (ratio > MAX_SCALE_RATIO || ratio < MIN_SCALE_RATIO) {
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } else if (response instanceof GifDrawable) {
                GifDrawable drawable = (GifDrawable) response;
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation bitmap height = %d, width = %d", drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
                // Glide's GIF drawable has no single bitmap, so its intrinsic height and width
                // feed the same ratio test.
                float ratio = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation ratio = %.3f", ratio);
                if (ratio > MAX_SCALE_RATIO || ratio < MIN_SCALE_RATIO) {
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } else if (response instanceof pl.droidsonroids.gif.GifDrawable) {
                pl.droidsonroids.gif.GifDrawable drawable = (pl.droidsonroids.gif.GifDrawable) response;
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation bitmap height = %d, width = %d", drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
                // The same test for the other GIF library's drawable; any other response type
                // leaves the scale type untouched.
                float ratio = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
                LogUtil.d("ImageDetailFragment", "mPhotoAnimation ratio = %.3f", ratio);
                if (ratio > MAX_SCALE_RATIO || ratio < MIN_SCALE_RATIO) {
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }
    };

    public void setImageClickListener(ImageClickListener listener) {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"setImageClickListener", listener});
        this.imageClickListener = listener;
    }

    public interface ImageClickListener {
        void onImageClick();

        void onImageLongClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the URL is in place for the event and the load
        // paths there.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
        final View view = inflater.inflate(R.layout.tabs_image_detail_fragment, container, false);
        // ImageViewagerAdapter.getItem writes these flags and the im type into the arguments; a
        // missing key reads as false or 0.
        if (getArguments() != null && getArguments().getBoolean(ImagePagerFragment.KEY_SHARED_ELEMENTS)) {
            LogUtil.i("trace-log", "ImageDetailFragment transparent");
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        if (getArguments() != null && getArguments().getBoolean(ImagePagerFragment.KEY_IS_ACT_TRANSITION)) {
            LogUtil.i("ImageDetailFragment", "KEY_IS_ACT_TRANSITION == true");
            isActTransition = true;
        }

        if (getArguments() != null) {
            imType = getArguments().getInt(ImagePagerFragment.KEY_IS_IM, 0);
        }

        photoView = view.findViewById(R.id.photo_container);
        // The event carries the same PhotoView instance and URL that the load below uses, and it
        // is posted before any loading starts.
        EventBus.getDefault().post(new PhotoLoadEvent(photoView, imageUrl));
        photoView.setOnPhotoTapListener(new PhotoViewHelper.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                LogInjectManager.info("Inject_ImageDetailFragment$1", new Object[]{"onPhotoTap", view, x, y});
                // Taps count as clicks only at a scale of exactly 1, so a tap on a zoomed image
                // never reaches the listener; the float comparison is exact.
                if (photoView.getScale() == 1) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick();
                    }
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogInjectManager.info("Inject_ImageDetailFragment$2", new Object[]{"onLongClick", v});
                if (imageClickListener != null) {
                    imageClickListener.onImageLongClick();
                }
                // Returning false leaves the long click unconsumed by this handler, after the
                // listener has run.
                return false;
            }
        });

        // MediaUtils.isResUrl picks the path: accepted URLs go through loadImage, with headers for
        // im images, and anything else goes through loadLocalBitmap with FIT_CENTER.
        if (MediaUtils.isResUrl(imageUrl)) {
            loadImage();
        } else {
            loadLocalBitmap();
        }

        return view;
    }

    /**
     * 设置imag链接到布局中
     */
    public void loadImage() {

        LogInjectManager.info("Inject_ImageDetailFragment", new Object[]{"loadImage"});
        String url = imageUrl;
        Map<String, String> header = null;

        //为im图片单独设置加载图片所需要header
        if (imType == 1) {
            LogUtil.v("ImageDetailFragment", "loadImage isIm = %s", imType);
            // The pair's first value replaces the URL and its second becomes the request header
            // map; for any other imType the header map stays null.
            Pair<String, Map<String, String>> pair = ResUrlUtils.INSTANCE.tryToConvertResUrl(imageUrl, new ResHeaderProvider());
            LogUtil.v("ImageDetailFragment", "tryToConvertResUrl url = %s, header = %s", pair.getFirst(), pair.getSecond());
            url = pair.getFirst();
            header = pair.getSecond();
        }

        // Both placeholder slots use the same default drawable that loadLocalBitmap uses.
        ImageManager.getInstance().load(url,
                photoView, 0, 0,
                R.drawable.default_live_drawable, R.drawable.default_live_drawable,
                false, null, false, header, null, null, null);
    }
}
