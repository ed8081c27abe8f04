/*
 * Loads the emoticon catalogue used by the barrage emotion filter and caches its PNG images. The
 * lazily created singleton starts a background task that reads a config file name from preferences
 * and resolves it inside the app config directory. That task parses the XML and fills the emotion
 * list and the shortcut-to-GIF map, and its downloads fill the bitmap cache. The emotion filter
 * reads the list and bitmaps through getEmotions and getBitmap, and stores images it downloads
 * itself with putBitmap. All three collections are synchronized wrappers because the loader task
 * writes them while other callers read them.
 */
package com.yy.mobile.barrage;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BarrageEmotionParser {
    private static final String TAG = "BarrageEmotionParser";

    /** 存放表情信息列表*/
    private List<ChatEmotion> emotions;

    /** Shorcut -> GifUrl 的映射表*/
    private Map<String, String> shortcutToGifUrl;

    /**
     * Set while loadConfig runs, so a second call arriving meanwhile returns at once instead of
     * clearing and refilling the lists.
     */
    private volatile boolean parsing = false;

    private static BarrageEmotionParser instance;

    /**
     * Bitmap cache keyed by PNG URL and shared with BarrageEmotionFilter; nothing here removes
     * entries.
     */
    private Map<String, Bitmap> pngBitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());

    private BarrageEmotionParser() {
        emotions = Collections.synchronizedList(new ArrayList<ChatEmotion>());
        shortcutToGifUrl = Collections.synchronizedMap(new HashMap<String, String>());
        // Loading runs on the task executor, so the constructor, and thus getInstance, returns
        // before any file is read. Until loading finishes, getEmotions returns null. Nothing is
        // loaded when the preference is empty.
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String configFileName = PreferenceHelper.getPrefs().get("chatEmotionProps");
                if (!TextUtils.isEmpty(configFileName)) {
                    loadConfig(configFileName);
                }
            }
        }, 0L);
    }

    /**
     * Keeps only the last path segment and places it in the config directory, so "dir/emo.xml"
     * becomes the config directory path plus "/emo.xml".
     */
    private String getConfigFilePath(String filePath) {
        int slashPosition = filePath.lastIndexOf(File.separatorChar);
        if (slashPosition != -1) {
            filePath = filePath.substring(slashPosition + 1);
        }
        String filePathD = AppContextProvider.getInstance().getConfigDir().getAbsolutePath() + File.separator + filePath;
        if (Logger.isDebug()) {
            Logger.d(TAG, "[getChatEmotionConfigFilePath], filePath = " + filePathD);
        }
        return filePathD;
    }

    /**
     * 获得BarrageEmotionParser实例
     */
    public synchronized static BarrageEmotionParser getInstance() {
        if (instance == null) {
            instance = new BarrageEmotionParser();
        }
        return instance;
    }

    /**
     * 解析表情配置
     */
    private void parseChatEmotions(Element configElement) {
        // getElementsByTagName returns faces elements at any depth under the root, not only direct
        // children.
        NodeList chatEmotionsNodeList = configElement.getElementsByTagName("faces");
        if (chatEmotionsNodeList == null || chatEmotionsNodeList.getLength() <= 0) {
            return;
        }
        for (int i = 0; i < chatEmotionsNodeList.getLength(); i++) {
            Element infoElement = (Element) chatEmotionsNodeList.item(i);
            NodeList emoNodeList = infoElement.getChildNodes();
            for (int j = 0; j < emoNodeList.getLength(); j++) {
                org.w3c.dom.Node signNode = emoNodeList.item(j);
                if (signNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) {
                    continue;
                }
                Element chatEmotionElement = (Element) emoNodeList.item(j);
                // Entry tags are matched ignoring case, but the field tags below are matched
                // exactly. Unknown fields are skipped, and absent ones leave the emotion's value
                // null.
                if (chatEmotionElement.getNodeName().equalsIgnoreCase("face")) {
                    final ChatEmotion emotion = new ChatEmotion();
                    NodeList signListChild = chatEmotionElement.getChildNodes();
                    for (int k = 0; k < signListChild.getLength(); k++) {
                        org.w3c.dom.Node emotionChildSignNode = signListChild.item(k);
                        if (emotionChildSignNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) {
                            continue;
                        }
                        Element emotionElement = (Element) signListChild.item(k);
                        if (emotionElement.getNodeName().equals("id")) {
                            // An element with no child node makes getFirstChild return null and
                            // this call throw. loadConfig catches that, so the load stops with the
                            // emotions added so far.
                            String text = emotionElement.getFirstChild().getNodeValue();
                            emotion.setId(text);
                            if (Logger.isDebug()) {
                                Logger.d(TAG, "[parse],id = " + text);
                            }
                        }else if (emotionElement.getNodeName().equals("name")) {
                            String text = emotionElement.getFirstChild().getNodeValue();
                            emotion.setName(text);
                            if (Logger.isDebug()) {
                                Logger.d(TAG, "[parse]," + "name =" + text);
                            }
                        }else if (emotionElement.getNodeName().equals("shortcut")) {
                            String text = emotionElement.getFirstChild().getNodeValue();
                            emotion.setShortcut(text);
                            if (Logger.isDebug()) {
                                Logger.d(TAG, "[parse]," + "shortcut = " + text);
                            }
                        }else if (emotionElement.getNodeName().equals("url_png_mob")) {
                            String text = emotionElement.getFirstChild().getNodeValue();
                            emotion.setUrlPngMob(text);
                            if (Logger.isDebug()) {
                                Logger.d(TAG, "[parse]," + "url_png_mob = " + text);
                            }
                        }else if (emotionElement.getNodeName().equals("url_gif_mob")) {
                            String text = emotionElement.getFirstChild().getNodeValue();
                            emotion.setUrlGifMob(text);
                            if (Logger.isDebug()) {
                                Logger.d(TAG, "[parse]," + "url_gif_mob = " + text);
                            }
                        }
                    }
                    // Every face is added even if some fields were missing. A repeated shortcut
                    // keeps both list entries, but the map holds only the later GIF URL.
                    emotions.add(emotion);
                    shortcutToGifUrl.put(emotion.getShortcut(), emotion.getUrlGifMob());

                    // Preloads each PNG once per URL. The callback stores it under the emotion's
                    // URL so the filter can later find it with getBitmap.
                    if (pngBitmaps.get(emotion.getUrlPngMob()) == null) {
                        ImageLoader.loadBitmap(AppContextProvider.getInstance().getContext(), emotion.getUrlPngMob(), new ImageLoader.Callback() {
                            @Override
                            public void onLoadFailed(Exception e) {
                                Logger.v(TAG, "NOBLE EMOTION DOWNLOAD ERROR!");
                            }

                            @Override
                            public void onResourceReady(Bitmap bitmap) {
                                pngBitmaps.put(emotion.getUrlPngMob(), bitmap);
                            }
                        });
                    }
                }
            }
            if (Logger.isDebug()) {
                Logger.d(TAG, "[parse]***chatEmotions size=***" + emotions.size() + emotions);
            }
        }
    }

    /**
     * 加载配置
     */
    private void loadConfig(String fileName) {
        if (parsing) {
            return;
        }
        parsing = true;
        fileName = getConfigFilePath(fileName);
        // Both collections are emptied before parsing, so readers see an empty or partly filled
        // list until parsing ends; the bitmap cache is kept.
        shortcutToGifUrl.clear();
        emotions.clear();
        Logger.v(TAG, "parseChatEmotionConfig....fileName...." + fileName);
        File sourceFile;
        try {
            sourceFile = new File(fileName);
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities; parsers without these features still parse as before
            try {
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
            // Any failure to read or parse the file is logged and leaves the collections only as
            // far as they were filled. The finally block always clears the flag, so a later call
            // can retry.
            Document document = builder.parse(sourceFile);
            Element configElement = document.getDocumentElement();
            parseChatEmotions(configElement);
        } catch (Exception e) {
            Logger.e(TAG, "parseChatEmotionConfig error=" + e);
        }finally {
            parsing = false;
        }
    }

    /**
     * 取得表情列表
     */
    public List<ChatEmotion> getEmotions() {
        // Returns null rather than an empty list when nothing is loaded, so callers must check for
        // null. The live synchronized list is returned, not a copy.
        if (emotions != null && emotions.size() > 0) {
            return emotions;
        } else {
            return null;
        }
    }

    public Bitmap getBitmap(String url) {
        return pngBitmaps.get(url);
    }

    public void putBitmap(String url, Bitmap bitmap) {
        pngBitmaps.put(url, bitmap);
    }

}
