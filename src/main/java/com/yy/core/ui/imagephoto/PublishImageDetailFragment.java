/*
 * Shows one image in a zoomable PhotoView and passes taps and long presses to an optional
 * ImageClickListener. The url comes in the arguments Bundle under "url", set by newInstance and
 * read in onCreate. onCreateView wires the touch listeners and then calls loadMedia, which routes
 * to loadLocalBitmap, loadGif or loadImage. updateImage swaps the url and reruns the same routing,
 * so photoView must already exist. initView changes the scaling when a decoded Bitmap is small
 * compared with the screen.
 */
package com.yy.core.ui.imagephoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yy.common.Image.ImageManager;
import com.yy.common.Image.DisplayOptions;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.richtext.media.MediaUtils;
import com.yy.mobile.ui.widget.photoView.PhotoView;
import com.yy.mobile.ui.widget.photoView.PhotoViewHelper;
import com.yy.mobile.util.ScreenUtils;
import com.yy.peiwan.baseui.BaseMainFragment;

public class PublishImageDetailFragment extends BaseMainFragment {
    /**
     * Source of the image: read from the arguments in onCreate and replaced by updateImage. It can
     * be a network url or a local path.
     */
    private String imageUrl;
    private PhotoView photoView;

    private DisplayOptions imageOptions;
    private PhotoViewHelper photoHelper;

    /**
     * Optional: each touch callback checks it for null, so touches do nothing until
     * setImageClickListener is called.
     */
    private ImageClickListener imageClickListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"onCreate", savedInstanceState});
            super.onCreate(savedInstanceState);
        // With no arguments the url stays null, but newInstance always sets them.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
            View view = inflater.inflate(R.layout.tabs_image_detail_fragment, container, false);

            photoView = view.findViewById(R.id.photo_container);

            photoView.setOnPhotoTapListener(new PhotoViewHelper.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    LogInjectManager.info("Inject_PublishImageDetailFragment$1", new Object[]{"onPhotoTap", view, x, y});
                        if (imageClickListener != null) {
                        imageClickListener.onImageClick();
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    LogInjectManager.info("Inject_PublishImageDetailFragment$2", new Object[]{"onLongClick", view});
                        if (imageClickListener != null) {
                        imageClickListener.onImageLongClick();
                    }
                    // Returning false marks the long press as not consumed by this listener.
                    return false;
                }
            });
            // Loading starts only after photoView is assigned, because every loader draws into it.
            loadMedia();
            return view;
        }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"setImageClickListener", imageClickListener});
            this.imageClickListener = imageClickListener;
        }

    /**
     * Reloads straight into the existing photoView, so it must be called after onCreateView. The
     * arguments Bundle still holds the old url, and onCreate reads that old url again if the
     * fragment is recreated.
     */
    public void updateImage(String imageUrl) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"updateImage", imageUrl});
            this.imageUrl = imageUrl;
            loadMedia();
        }

    public interface ImageClickListener {
        void onImageClick();
        void onImageLongClick();
    }

    public static PublishImageDetailFragment newInstance(String imageUrl) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"newInstance", imageUrl});
            final PublishImageDetailFragment f = new PublishImageDetailFragment();
            Bundle args = new Bundle();
            args.putString("url", imageUrl);
            f.setArguments(args);
            return f;
        }

    private void loadMedia() {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"load"});
            if (!MediaUtils.isNetworkUrl(imageUrl)) {
           loadLocalBitmap();
        } else {
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.toLowerCase().contains(".gif")) {
                loadGif();
            } else {
                loadImage();
            }
        }
    }

    public void loadGif() {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"getGifBitmap"});
            // Glide decodes the url as an animated gif and shows the default drawable both while
            // loading and on failure. DiskCacheStrategy.RESOURCE writes the decoded result to the
            // disk cache.
            Glide.with(getActivity())
                .asGif()
                .apply(RequestOptions.placeholderOf(R.drawable.default_live_drawable)
                        .error(R.drawable.default_live_drawable)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(imageUrl)
                .into(photoView);
    }

    public void loadLocalBitmap() {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"getLoacalBitmap"});
            // imageUrl must be non-null here because toLowerCase is called on it directly. Local
            // gifs use the same Glide request as network gifs.
            if (imageUrl.toLowerCase().contains(".gif")) {
            Glide.with(getActivity())
                    .asGif()
                    .apply(RequestOptions.placeholderOf(R.drawable.default_live_drawable)
                            .error(R.drawable.default_live_drawable)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .load(imageUrl)
                    .into(photoView);
        } else {
            // Other local files go through ImageManager, with the default drawable passed for both
            // drawable arguments.
            ImageManager.getInstance().displayLocalImage(imageUrl, photoView, DisplayOptions.getLocalImageOptions(),
                    R.drawable.default_live_drawable, R.drawable.default_live_drawable);
        }
    }

    public void loadImage() {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"loadImage"});
            // Network images that are not gifs load through ImageManager, with the default
            // drawable.
            ImageManager.getInstance().displayImage(imageUrl, photoView,
                DisplayOptions.getImageOptions(), R.drawable.default_live_drawable);
    }

    public void initView(Bitmap bitmap) {
        LogInjectManager.info("Inject_PublishImageDetailFragment", new Object[]{"initView", bitmap});
            // Both bitmap dimensions must be under half the screen's. On a 1080x1920 screen a
            // 400x800 bitmap qualifies (400<540, 800<960). A 600x300 bitmap does not, so it keeps
            // its current scale type and zoom limits.
            int width = ScreenUtils.getScreenWidth(getActivity());
            int height = ScreenUtils.getScreenHeight(getActivity());

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            // Small images are shown unscaled and may be zoomed further
            if (bitmapWidth < width/2 && bitmapHeight < height/2) {
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            // Maximum is raised before medium, each by 2. If medium was at or below maximum, it
            // stays so after every step.
            photoView.setMaximumScale(photoView.getMaximumScale() + 2f);
            photoView.setMediumScale(photoView.getMediumScale() + 2f);
        }
    }
}
