// Stand-in for the maker's image library (outside code): hands image loading on to Glide.
package com.yy.common.Image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public static ImageManager instance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView view, int placeholder) {
        displayImage(url, view, null, placeholder);
    }

    /** Shows the image at url (a path, file or web address) in view, with placeholder until it loads. */
    public void displayImage(String url, ImageView view, DisplayOptions options, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (options != null && options.width > 0 && options.height > 0) {
            request = request.override(options.width, options.height);
        }
        request.into(view);
    }

    public void displayLocalImage(String path, ImageView view, DisplayOptions options, int placeholder, int error) {
        load(path, view, options.width, options.height, placeholder, error, false, null, false, null, null, null, null);
    }

    public void loadImage(String url, ImageView view, int placeholder) {
        displayImage(url, view, null, placeholder);
    }

    /** Loads url into view at width x height (0 or less for the view's own size), with no placeholder. */
    public void loadImage(String url, ImageView view, int width, int height) {
        load(url, view, width, height, 0, 0, false, null, false, null, null, null, null);
    }

    /** Plays the animated GIF at url in view. */
    public void loadGif(android.content.Context context, String url, ImageView view) {
        Glide.with(context).asGif().load(url).into(view);
    }

    public void loadImage(String url, ImageView view, DisplayOptions options, int placeholder) {
        displayImage(url, view, options, placeholder);
    }

    /** As loadImage, cropped to a circle when circle is set (avatars). */
    public void loadImage(String url, ImageView view, DisplayOptions options, int placeholder, boolean circle) {
        if (!circle) {
            displayImage(url, view, options, placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    /** As loadImage; listener hears the drawable once it shows in view, errorListener a failed load. */
    public void loadImage(String url, ImageView view, DisplayOptions options, int placeholder, boolean circle,
                          com.yy.common.http.base.ResponseListener<Drawable> listener,
                          com.yy.common.http.base.ErrorListener errorListener) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource,
                                        com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                if (listener != null) listener.onResponse(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
                if (errorListener != null) errorListener.onErrorResponse(new Exception("load failed: " + url));
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /** Loads url at the config's size (0 or less for the image's own) for onReady; onError hears a failed load. */
    public void load(android.content.Context context, String url, ImageConfig config,
                     kotlin.jvm.functions.Function1<Drawable, kotlin.Unit> onReady,
                     kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onError) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (config.size.width > 0 && config.size.height > 0) {
            request = request.override(config.size.width, config.size.height);
        }
        request.into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource,
                                        com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                onReady.invoke(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onError.invoke(new Exception("load failed: " + url));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void start(String url, ImageView view, DisplayOptions options, int placeholder, boolean circle) {
        loadImage(url, view, options, placeholder, circle);
    }

    public void display(String url, ImageView view, DisplayOptions options, int placeholder) {
        displayImage(url, view, options, placeholder);
    }

    /**
     * Loads url into view at width x height (0 for the view's size), with the given placeholder and
     * error images and the request headers (null for none); the other arguments are unused here.
     */
    public void load(String url, ImageView view, int width, int height, int placeholder, int error,
                     boolean asGif, Object transform, boolean skipCache, Map<String, String> headers,
                     Object listener, Object signature, Object extra) {
        Object model = url;
        if (url != null && headers != null && !headers.isEmpty()) {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            model = new GlideUrl(url, builder.build());
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(model).placeholder(placeholder).error(error);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(view);
    }

    /**
     * Loads url as a bitmap into view (at width x height, 0 for its own size) and hands the bitmap,
     * or null when it fails, to callback; the other arguments are unused here.
     */
    public void loadBitmap(String url, ImageView view, DisplayOptions options, int width, int height,
                           com.yy.common.http.base.ImageLoadCallback callback, Object errorListener,
                           boolean skipMemory, Object transform, boolean asGif) {
        RequestBuilder<android.graphics.Bitmap> request = Glide.with(view).asBitmap().load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, android.graphics.Bitmap>(view) {
            @Override
            public void onResourceReady(android.graphics.Bitmap bitmap,
                                        com.bumptech.glide.request.transition.Transition<? super android.graphics.Bitmap> transition) {
                view.setImageBitmap(bitmap);
                if (callback != null) callback.onResponse(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) callback.onResponse(null);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }

    /** True when the url's path (query and fragment left aside) names a .gif file. */
    public static boolean isGif(String url) {
        if (url == null) {
            return false;
        }
        String path = url.split("[?#]", 2)[0];
        return path.toLowerCase(java.util.Locale.ROOT).endsWith(".gif");
    }
}
