/*
 * Turns a received barrage message into display form, changing the message in place. parse trims
 * the content, then either builds a styled spannable or wraps the plain text. The styled path goes
 * through the shared RichTextBuilder, using the feature list set in the constructor and the
 * emotion filter added in initModel. Last, parse resolves an icon URL from the message extras.
 * initModel must run before parse so the builder has a context and its filter; release drops the
 * builder state, the features and the context.
 */
package com.yy.mobile.barrage;

import message.BarrageMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.yy.common.util.AppContextProvider;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.richtext.ParsedMessage;
import com.yy.mobile.richtext.RichTextBuilder;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.RichTextUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class BarrageBaseParser implements BarrageParser {
    private static final String TAG = "BarrageBaseParser";

    protected Context context;

    private RichTextBuilder richTextBuilder = new RichTextBuilder();
    /**
     * A copy-on-write list, so clearing it in release does not disturb an iteration already under
     * way over it.
     */
    private List<RichTextManager.Feature> features = new CopyOnWriteArrayList<>();

    public BarrageBaseParser() {
        features.add(RichTextManager.Feature.CHANNELAIRTICKET);
        features.add(RichTextManager.Feature.EMOTICON);
        features.add(RichTextManager.Feature.GROUPTICKET);
        features.add(RichTextManager.Feature.NOBLEEMOTION);
        features.add(RichTextManager.Feature.NOBLEGIFEMOTION);
    }

    private static final int ICON_FIELD_INDEX = 8;

    /**
     * Tries the keys iconUrl_100*100, iconUrl_100x100 and iconUrl in turn and takes the first
     * non-empty one. If all are empty it formats the barrage_icon_url string resource with
     * iconIndex, which optInt reads as 0 when absent. Any exception is logged, and the URL stays
     * at the last value reached, which is empty if the JSON itself fails to parse.
     */
    private BarrageMessage parseIcon(BarrageMessage barrageMsg) {
        String barrageUrl = "";
        try {
            if (barrageMsg.getExtras() != null) {
                if (barrageMsg.getExtras().get(ICON_FIELD_INDEX) != null) {
                    // The extras entry holds raw bytes, decoded here with the platform default
                    // charset before JSON parsing.
                    String extrasStr = new String((byte[]) barrageMsg.getExtras().get(ICON_FIELD_INDEX));
                    if (!StringUtils2.isEmpty(extrasStr)) {
                        barrageUrl = new JSONObject(extrasStr).optString("iconUrl_100*100");
                        if (StringUtils2.isEmpty(barrageUrl)) {
                            barrageUrl = new JSONObject(extrasStr).optString("iconUrl_100x100");
                        }
                        if (StringUtils2.isEmpty(barrageUrl)) {
                            barrageUrl = new JSONObject(extrasStr).optString("iconUrl");
                        }
                        if (StringUtils2.isEmpty(barrageUrl)) {
                            int iconIndex = new JSONObject(extrasStr).optInt("iconIndex");
                            barrageUrl = AppContextProvider.getInstance().getContext().getString(R.string.barrage_icon_url, iconIndex);
                        }
                        Logger.i(TAG, "barrageUrl:%s", barrageUrl);
                    }
                }
            }
        } catch (Throwable e) {
            Logger.e(TAG, "parseIcon null");
        }
        barrageMsg.setIconUrl(barrageUrl);
        return barrageMsg;
    }

    /**
     * Builds from the content returned by RichTextUtils.parse, not from the raw text; if parse
     * returns null, the message keeps whatever spannable it already had.
     */
    private BarrageMessage parseMessage(BarrageMessage barrageMsg) {
        if (RichTextUtils.containsRichText(barrageMsg.getContent().trim())) {
            ParsedMessage parsedMessage = RichTextUtils.parse(barrageMsg.getContent());
            if (parsedMessage != null) {
                String barrageMsgStr = parsedMessage.content;
                Logger.i(TAG, "barrageMsg:%s", barrageMsgStr);
                barrageMsg.setSpannable(richTextBuilder.build(context, barrageMsgStr, features));
            }
        }
        return barrageMsg;
    }

    public void release() {
        Logger.v(TAG, "deInitModel");
        richTextBuilder.release();
        features.clear();
        context = null;
    }

    public void initModel(Context context) {
        Logger.v(TAG, "initModel");
        this.context = context;
        richTextBuilder.clear();
        richTextBuilder.addFilter(new BarrageEmotionFilter());
    }

    @Override
    public boolean parse(@NotNull BarrageMessage barrageMsg) {
        Logger.v(TAG, "parse");
        // The content is trimmed once and stored back, so both the rich-text check and the plain
        // fallback see the trimmed text.
        barrageMsg.setContent(barrageMsg.getContent().trim());
        if (RichTextUtils.containsRichText(barrageMsg.getContent())) {
            barrageMsg = parseMessage(barrageMsg);
        } else {
            barrageMsg.setSpannable(new SpannableStringBuilder(barrageMsg.getContent()));
        }
        barrageMsg = parseIcon(barrageMsg);
        return true;
    }
}
