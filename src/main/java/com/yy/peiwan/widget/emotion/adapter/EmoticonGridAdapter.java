/*
 * Supplies grid cells for a list of emoticons. Each cell reuses or inflates a layout, loads the
 * image of image-type emoticons by URL through ImageManager, and after a successful load sizes the
 * icon to a 44dp square and applies that emoticon's alpha. Tapping an icon reads the emoticon
 * stored in the view's tag and hands it to the SmileyInsertListener supplied at construction.
 * getItem and getView both go through getItemAt's bounds check, so they get null for an
 * out-of-range position rather than an exception.
 */
package com.yy.peiwan.widget.emotion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.common.http.base.ErrorListener;
import com.yy.common.http.base.ResponseListener;
import com.yy.mobile.richtext.EmoticonFilter.RichTextImage;
import com.yy.mobile.ui.utils.DensityUtils;
import com.yy.mobile.ui.widget.emoticons.Emoticon;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.R;

import java.util.List;

public class EmoticonGridAdapter<T extends Emoticon> extends BaseAdapter {


    private Context context;
    private List<T> items;
    /**
     * Pixel side length for each icon, converted once from 44dp in the constructor and applied to
     * both width and height after an image loads.
     */
    private int itemSize;


    private SmileyInsertListener<T> listener;

    public EmoticonGridAdapter(Context context, List<T> items, SmileyInsertListener<T> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.itemSize = DensityUtils.dpToPx(context, 44.0f);
    }


    /**
     * Returns null when the list is null or empty, or the position falls outside [0, size); with
     * five items, position 5 or -1 yields null.
     */
    public T getItemAt(int position) {
        LogInjectManager.info("Inject_EmoticonsGridAdapter", new Object[]{"getItem", position});
        if (items != null && items.size() > 0 && position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        LogInjectManager.info("Inject_EmoticonsGridAdapter", new Object[]{"getCount"});
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        LogInjectManager.info("Inject_EmoticonsGridAdapter", new Object[]{"getItem", position});
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        LogInjectManager.info("Inject_EmoticonsGridAdapter", new Object[]{"getItemId", position});
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogInjectManager.info("Inject_EmoticonsGridAdapter", new Object[]{"getView", position, convertView, parent});

        // A recycled view is reused as is; a new one is inflated only when none is offered,
        // without attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_smilies_grid, null, false);
        }

        final T emoticon = getItemAt(position);
        // Only image emoticons are rendered; other items leave the recycled view untouched
        if (emoticon instanceof RichTextImage) {
            final RichTextImage richTextImage = (RichTextImage) emoticon;

            final ImageView imageView = (ImageView) convertView.findViewById(R.id.item_smiley_grid_icon);

            // Resizing and alpha are applied only in the success callback, so a failed load leaves
            // the view's size and alpha unchanged.
            ImageManager.getInstance().displayImage(richTextImage.url, imageView, null, 0, false, new ResponseListener() {

                public void applyBitmap(Bitmap response) {
                    LogInjectManager.info("Inject_EmoticonsGridAdapter$1", new Object[]{"onResponse", response});
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Layout params can be null for a view not yet laid out; the size is then left
                    // as it was.
                    if (params != null) {
                        params.width = itemSize;
                        params.height = itemSize;
                    }

                    // The drawable is read back from the view here rather than built from the
                    // bitmap, and gets the emoticon's own alpha.
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        drawable.setAlpha(emoticon.getAlphaValue());
                    }
                }

                @Override
                public void onResponse(Object response) {
                    LogInjectManager.info("Inject_EmoticonsGridAdapter$1", new Object[]{"onResponse", response});
                    applyBitmap((Bitmap) response);
                }

            }, new ErrorListener() {

                @Override
                public void onErrorResponse(Exception error) {
                    LogInjectManager.info("Inject_EmoticonsGridAdapter$2", new Object[]{"onErrorResponse", error});
                    // A failed load is only logged, with the emoticon's name and the error.
                    Logger.error("dev-fuck", "onErrorResponse: " + richTextImage.name + ",error=" + error);
                }

            });
            // The click handler reads the emoticon from this tag, so it gets the item bound by the
            // latest getView call for this view.
            imageView.setTag(emoticon);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogInjectManager.info("Inject_EmoticonsGridAdapter$3", new Object[]{"onClick", v});
                    listener.onInsertSmiley((T) v.getTag());
                }
            });
        }


        return convertView;
    }


    public interface SmileyInsertListener<T> {

        void onInsertSmiley(T emoticon);
    }
}
