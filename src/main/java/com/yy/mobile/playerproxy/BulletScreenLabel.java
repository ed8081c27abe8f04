/*
 * Renders one bullet-screen message into a bitmap. White name and text paints are sized from sp
 * values, and the measured text plus any emoticons set the bitmap width at a fixed 28dp height.
 * The prefix and message are then drawn left to right. The result lands in the base class's bitmap
 * and width fields.
 */
package com.yy.mobile.playerproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.ui.basicgunview.newgunpower.GunPowerBase;
import com.yy.mobile.util.DimensionUtils;

class BulletScreenLabel extends GunPowerBase {

    public BulletScreenLabel(String text,  int rectangle, int height, long time) {
        super(text, rectangle, height, time);
    }

    public BulletScreenLabel(String text, long time) {
        super(text, time);
    }

    /**
     * Passed as the color argument to both drawRichText calls, while both paints themselves are
     * set to white.
     */
    public int textColor = Color.BLACK;


    @Override
    public void render(Context context) {
        TextPaint namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setTextSize(DimensionUtils.spToPx(AppContextProvider.getInstance().getContext(), nameTextSize));
        namePaint.setColor(Color.WHITE);
        namePaint.setTextAlign(Paint.Align.LEFT);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DimensionUtils.spToPx(AppContextProvider.getInstance().getContext(), textSize));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#99000000"));
        //计算文字高度,这里注意用绝对值,字体(相对于中心线)向上绘制所以要把字体起始点大于0
        float textHeight = (int) (-textPaint.ascent() + 7.5f);
        if (layoutMode == LabelStyle.NORMAL.getValue()) {
            textHeight = (int) (-textPaint.ascent() + 0.5f);
        }

        //计算每个元素长短,首先要计算长文字 间隔
        int textLeft = (int) (textPaint.measureText(TextUtils.isEmpty(prefix) ? text : prefix + ": " + this.text) + 0.5f);
        int textBottom = (int) (textHeight + textPaint.descent() + 4.5f);
        int horizontalPadding = DimensionUtils.dpToPx(AppContextProvider.getInstance().getContext(), 8);
        int padding = DimensionUtils.dpToPx(AppContextProvider.getInstance().getContext(), 8);
        int height = DimensionUtils.dpToPx(AppContextProvider.getInstance().getContext(), 28);
        float fl = EmoticonFilter.measureRichText(AppContextProvider.getInstance().getContext(), prefix + ": " + this.text, 0, textHeight, textLeft, textBottom, textPaint, 2);
        int width;
        //计算背景大小
        if (this.text != null && EmoticonFilter.containsEmoticon(this.text, AppContextProvider.getInstance().getContext())) {
            width = (int) (horizontalPadding + fl + padding + textLeft);
        } else {
            width = (int) (padding + textLeft + horizontalPadding);
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.width = width;
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);


        // Shifting the canvas by the left padding lets both draw calls use x from 0; the saved
        // count is restored at the end.
        int save = canvas.save();
        canvas.translate(horizontalPadding, 0);

        // The prefix field is rewritten here to its displayed form, or to an empty string when
        // there is no prefix, so lastX below is 0 and the message starts at the left.
        prefix = !TextUtils.isEmpty(prefix) ? prefix + " : " : "";
        //绘制名字
        EmoticonFilter.drawRichText(AppContextProvider.getInstance().getContext(), canvas, prefix, 0, textHeight, (int) fl, textBottom, namePaint, textColor, 1);
        //绘制弹幕文字
        int lastX = (int) (0 + namePaint.measureText(prefix));
        EmoticonFilter.drawRichText(AppContextProvider.getInstance().getContext(), canvas, this.text, lastX, textHeight, (int) fl, textBottom, textPaint, textColor, 1);

        canvas.restoreToCount(save);
    }
}
