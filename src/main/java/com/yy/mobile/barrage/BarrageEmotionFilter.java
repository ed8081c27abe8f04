/*
 * Turns emoticon shortcuts in a spannable into inline images. Each match of a hash followed by two
 * digits is looked up, ignoring case, among the emotions loaded by BarrageEmotionParser. If a PNG
 * bitmap for it is cached, it becomes a vertical image span over the match. If not, a download
 * starts that only fills the shared cache, so that text stays plain and later builds pick the
 * image up.
 */
package com.yy.mobile.barrage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.richtext.SpannableFilter;
import com.yy.peiwan.widget.imagespan.VerticalImageSpan;
import com.yy.mobile.util.log.Logger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BarrageEmotionFilter extends SpannableFilter {
    private static final String TAG = "BarrageEmotionFilter";
    /**
     * Matches exactly two digits after the hash, so in "#123" only "#12" is replaced.
     */
    private Pattern emoticonPattern = Pattern.compile("#\\d{2}");

    private ChatEmotion findEmotion(List<ChatEmotion> emotions, String shortcut) {
        if (emotions != null && emotions.size() > 0 && shortcut != null) {
            // Iterating a synchronized list needs the list's own lock held, or a concurrent reload
            // could change it mid-loop.
            synchronized (emotions) {
                for (ChatEmotion emotion : emotions) {
                    if (shortcut.equalsIgnoreCase(emotion.getShortcut())) {
                        return emotion;
                    }
                }
            }
        }
        return null;
    }

    public void applyEmotions(Spannable spannable) {

        Matcher matcher = emoticonPattern.matcher(spannable);
        // May be null while no emotions are loaded; findEmotion then returns null and nothing is
        // replaced.
        List<ChatEmotion> emotions = BarrageEmotionParser.getInstance().getEmotions();
        while (matcher.find()) {
            ChatEmotion emotion = findEmotion(emotions, matcher.group());
            if (emotion != null) {
                final String uri = emotion.getUrlPngMob();
                if (Logger.isDebug()) {
                    Logger.d(TAG, "uri = "  + uri + " matcher.group() = " + matcher.group());
                }
                Bitmap bitmap = BarrageEmotionParser.getInstance().getBitmap(uri);
                BitmapDrawable drawable = bitmap == null ? null : new BitmapDrawable(bitmap);
                if (drawable != null) {
                    // Scales the image to three times its intrinsic size with a 5-pixel left
                    // inset; for example, a 20x20 bitmap gets bounds 5,0,60,60.
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth() * 3, drawable.getIntrinsicHeight() * 3);
                    spannable.setSpan(new VerticalImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    if (Logger.isDebug()) {
                        Logger.d(TAG, " download  uri = "  + uri + " matcher.group() = " + matcher.group());
                    }
                    // The download result goes only into the cache under the same URI; the
                    // spannable being built here is not updated.
                    ImageLoader.loadBitmap(AppContextProvider.getInstance().getContext(), emotion.getUrlPngMob(), new ImageLoader.Callback() {
                        @Override
                        public void onLoadFailed(Exception e) {
                            Logger.v(TAG, "NOBLE EMOTION DOWNLOAD ERROR!");
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap) {
                            BarrageEmotionParser.getInstance().putBitmap(uri, bitmap);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int color) {
        parseSpannable(context, spannable, color, null);
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int color, Object richTextManager) {
        applyEmotions(spannable);
    }
}
