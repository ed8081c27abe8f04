/*
 * Keeps two sets of sensitive-word rules, a plain word list and a structured finance list, and
 * answers whether a text contains any of them. Five seconds after construction on an io thread, or
 * on a connectivity event that reports a usable network, it fetches a JSON index naming one
 * download URL per list; an empty or failed index falls back to URLs saved in the key-value store
 * or to built-in defaults. The plain list arrives as a zip whose entries are joined,
 * Base64-decoded and split on CRLF, while the finance list arrives as XML whose keyword elements
 * become FinanceSensitiveWord rules. With saveLocalEnabled set, downloaded lists are written to
 * the key-value store and read back on every check; otherwise they replace the in-memory lists.
 * Server-side checks are passed to two API interfaces that return observables.
 */
package com.yy.core.sensitivewords;

import urls.ActivityUrls;

import core.SensitiveWordsCore;

import event.ConnectivityChangeEvent;

import android.util.Base64;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.http.ApiProvider;
import com.yy.common.util.AppContextProvider;
import com.yy.core.yyp.smart.SmartFlyper;
import com.yy.dreamer.mmkv.CommonKVStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.dreamer.baseapi.common.BaseApiProvider;
import com.yy.mobile.util.FileUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.FileIOUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 * Each construction, whether through this registration or through InstanceHolder, schedules its
 * own delayed index fetch and binds itself to the event bus.
 */
@DartsRegister(dependent = SensitiveWordsCore.class, lazyLoad = false)
public class SensitiveWordsCoreImpl implements SensitiveWordsCore, EventCompat {

    private static final String TAG = "SensitiveWordsCoreImpl";
    /**
     * Wait before the constructor's first fetch attempt: 5000 ms, or five seconds.
     */
    private static final long QUERY_DELAY_MILLIS = 5000;

    /**
     * URL of the JSON index whose highKWord and financeKWord fields give the two list URLs; the
     * domain is read once, when the instance is built.
     */
    private String sensitiveWordsUrl = "http://" + BaseApiProvider.getInstance().peiwanBS2Domain() + "/sensitiveWords.json";
    /**
     * Last resort for the plain list, used when neither the index nor the store supplies a URL.
     */
    private String backupHighWordsUrl = "http://" + BaseApiProvider.getInstance().peiwanBS2Domain() + "/HighKWordlist_bakup.txt";


    /**
     * Store keys for the last non-empty list URLs taken from the index, so a later failed index
     * fetch can reuse them.
     */
    private static final String PREF_HIGH_KWORD_URL_KEY = "PREF_HIGH_KWORD_LIST_URL";
    private static final String PREF_FINANCE_KWORD_URL_KEY = "PREF_FINANCE_KWORD_LIST_URL";

    /**
     * Store keys for the downloaded list contents: raw CRLF text for the plain list and JSON for
     * the finance rules.
     */
    private static final String KEY_CACHE_HIGH_KWORD_LIST = "KEY_CACHE_HIGH_KWORD_LIST";
    private static final String KEY_CACHE_FINANCE_KWORD_LIST = "KEY_CACHE_FINANCE_KWORD_LIST";


    /**
     * One finance rule built from a keyword XML element. A combination rule needs every flagged
     * pattern and every keyword to be present, and a match rule needs any one of them. Instances
     * are serialized to JSON for the store, so these field names also form the cached format.
     */
    public class FinanceSensitiveWord {
        boolean isCombinationType = false;
        boolean isMatchType = false;
        boolean containNumeric = false;
        boolean containEmail = false;
        boolean containPhoneNumber = false;
        List<String> keywords = new ArrayList<>();

        @Override
        public String toString() {
            return "FinanceSensitiveWord{" +
                    "isCombinationType=" + isCombinationType +
                    ", isMatchType=" + isMatchType +
                    ", containNumeric=" + containNumeric +
                    ", containEmail=" + containEmail +
                    ", containPhoneNumber=" + containPhoneNumber +
                    ", keywords=" + keywords +
                    '}';
        }
    }

    /**
     * Used with find(), so a hit anywhere in the text counts; the phone pattern needs a 1, one or
     * more digits from 3 to 8, then nine digits, so "13800138000" matches with "3" as the middle
     * part.
     */
    private Pattern numericPattern = Pattern.compile("[0-9]+");
    private Pattern emailPattern = Pattern.compile("[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+.[a-zA-Z0-9_-]");
    private Pattern phoneNumberPattern = Pattern.compile("[1][3-8]+\\d{9}");

    // 财经关键字的获取链接
    private static final String DEFAULT_FINANCE_KWORD_URL = "http://" + BaseApiProvider.getInstance().yyStaticDomain() + "/order/mobile/gen/schedule/FinanceKWordlist";

    //是否在使用本地关键字
    private boolean saveLocalEnabled = true;
    /**
     * Set by whichever trigger fires first, the delayed task or the connectivity handler, and
     * never cleared, so later triggers do not fetch the index again.
     */
    private boolean queryStarted;

    // 高级关键字列表
    private List<String> highWordList = new CopyOnWriteArrayList<>();
    // 财经关键字列表
    private List<FinanceSensitiveWord> financeWordList = new CopyOnWriteArrayList<>();

    /**
     * The holder class is initialized on the first call, which runs the constructor and so starts
     * the fetch timer and the event binding.
     */
    public static SensitiveWordsCore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Construction must stay cheap: the index fetch runs later on the io scheduler, not here.
     */
    public SensitiveWordsCoreImpl() {
        // query sensitive words after a delay
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // Network state is read when the task runs, not at construction; with no network
                // then, only a later connectivity event can start the query.
                if (NetworkInfoUtil.isNetworkAvailable(AppContextProvider.getInstance().getContext()) && !queryStarted) {
                    queryStarted = true;
                    querySensitiveWords();
                }
            }
        }, QUERY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        // Binding after scheduling means both paths may race to start the query; the queryStarted
        // flag lets only the first one proceed.
        onEventBind();
    }

    /**
     * 设置接口签名
     *
     * @param content content
     * @return 签名
     */
    private String getCheckSensitiveWordsSign(String content) {
        // MD5 of the content, then the current uid in decimal, then a fixed suffix; for content
        // "hi" and uid 42 the hashed string is "hi42mms".
        return FileUtils.md5(content + String.valueOf(LoginUtil.getCurrentUid()) + "mms");
    }

    /**
     * Used when the index cannot be read: both lists are fetched from the stored URLs or, if none
     * were saved, from the defaults, as two independent downloads.
     */
    private void onGetSensitiveWordFailed() {
        Logger.info(TAG, "onGetSensitiveWordFailed");

        queryHighSensitiveWords(CommonKVStore.getInstance().getKV().getString(PREF_HIGH_KWORD_URL_KEY, backupHighWordsUrl));
        queryFinanceSensitiveWords(CommonKVStore.getInstance().getKV().getString(PREF_FINANCE_KWORD_URL_KEY, DEFAULT_FINANCE_KWORD_URL));
    }

    /**
     * INSTANCE is created when this class is first initialized, so the constructor runs once per
     * class load.
     */
    public static class InstanceHolder {
        public static SensitiveWordsCore INSTANCE = new SensitiveWordsCoreImpl();
    }

    /*---解析平台返回的敏感词库地址---*/
    private void parseSensitiveWord(String result) {
        Logger.info(TAG, "parseSensitiveWord");

        // A null or empty body, which includes a failed read, goes straight to the fallback URLs.
        if (result == null || result.length() == 0) {
            onGetSensitiveWordFailed();
            return;
        }
        try {
            // optString returns an empty string for a missing key, so a missing field takes the
            // same stored-or-default path as an empty one.
            JSONObject object = new JSONObject(result);
            String highWordUrl = object.optString("highKWord");
            String financeWordUrl = object.optString("financeKWord");
            if (StringUtils2.isEmpty(highWordUrl)) {
                // if the url is empty, use the cached or backup url
                highWordUrl = CommonKVStore.getInstance().getKV().getString(PREF_HIGH_KWORD_URL_KEY, backupHighWordsUrl);
            } else {
                // Only non-empty URLs are saved, so a stored URL is never replaced by a blank one.
                CommonKVStore.getInstance().getKV().putString(PREF_HIGH_KWORD_URL_KEY, highWordUrl);
            }

            if (StringUtils2.isEmpty(financeWordUrl)) {
                // if the url is empty, use the cached or default url
                financeWordUrl = CommonKVStore.getInstance().getKV().getString(PREF_FINANCE_KWORD_URL_KEY, DEFAULT_FINANCE_KWORD_URL);
            } else {
                CommonKVStore.getInstance().getKV().putString(PREF_FINANCE_KWORD_URL_KEY, financeWordUrl);
            }

            // The two downloads run independently; a failure in either is only logged and does not
            // affect the other.
            queryHighSensitiveWords(highWordUrl);
            queryFinanceSensitiveWords(financeWordUrl);
        } catch (Throwable e) {
            // Malformed JSON lands here, and the fallback still starts both list downloads.
            Logger.error(TAG, "parseSensitiveWord error!" + e);
            onGetSensitiveWordFailed();
        }
    }

    /*---查询财经敏感词---*/
    private void queryFinanceSensitiveWords(final String url) {
        // The download and the XML parsing both run on io threads; the result either replaces the
        // cached JSON or the in-memory finance list.
        Logger.info(TAG, "queryFinanceSensitiveWords url:" + url);
        ApiProvider.getInstance()
                .create(ApiProvider.DownloadApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) {
                        // If the read fails the mapper returns null, which RxJava 2 turns into an
                        // error, so the failure ends in the error consumer below instead of in
                        // accept.
                        String result = null;
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            Logger.errorWithThrowable(TAG, "queryFinanceSensitiveWords IOException", e);
                        }
                        return result;
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        Logger.debug(TAG, "queryFinanceSensitiveWords, onResponse.length:" + StringUtils2.safeLength(result));

                        // An empty body leaves the previous cache or list untouched.
                        if (StringUtils2.isEmpty(result)) {
                            return;
                        }
                        try {
                            // Debuggable builds also write the raw XML to a text file under the
                            // app root directory.
                            if (AppContextProvider.getInstance().isDebuggable()) {
                                String filePath = AppContextProvider.getInstance().getRootDir().getAbsolutePath()
                                        + "/financeKWordList.txt";
                                FileIOUtils.writeStringToFile(result, filePath);
                                Logger.info(TAG, "queryFinanceSensitiveWords, save file:" + filePath);
                            }
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            // 不解析外部实体
                            try {
                                // Turns off resolution of external general and parameter entities;
                                // a parser that rejects either feature throws, and parsing goes on
                                // with its defaults.
                                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                            } catch (ParserConfigurationException e) {
                                // the parser does not support these features
                            }
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            // The string is turned back into bytes with the platform default
                            // charset before parsing.
                            Document document = builder.parse(new ByteArrayInputStream(result.getBytes()));
                            Element root = document.getDocumentElement();
                            // 得到结点root下的所有名字为“keyword”的结点
                            NodeList keywords_list = root.getElementsByTagName("keyword");
                            if (keywords_list == null) {
                                return;
                            }
                            // Rules are collected into a new list, so the live data changes only
                            // after the whole document has parsed; any exception leaves the
                            // previous rules in place.
                            List<FinanceSensitiveWord> words = new CopyOnWriteArrayList<>();
                            // 循环读取keyword节点中的信息
                            for (int i = 0; i < keywords_list.getLength(); i++) {
                                // 取某一个keyword节点的所有子节点
                                NodeList text_list = keywords_list.item(i).getChildNodes();
                                FinanceSensitiveWord word = new FinanceSensitiveWord();
                                // A type of "combination" sets the all-of flag and "match" sets
                                // the any-of flag; any other value leaves both false, and
                                // containFinanceSensitiveWord then never matches that rule.
                                if (keywords_list.item(i).getAttributes().getNamedItem("type").getNodeValue()
                                        .equals("combination")) {
                                    word.isCombinationType = true;
                                } else if (keywords_list.item(i).getAttributes().getNamedItem("type").getNodeValue()
                                        .equals("match")) {
                                    word.isMatchType = true;
                                }

                                // 循环判断类型并把节点的数据放到word中
                                for (int j = 0; j < text_list.getLength(); j++) {
                                    // 按顺序读取keyword的子节点并处理
                                    Node childeNode = text_list.item(j);
                                    // Children are handled by element name: text elements add
                                    // their content as keywords and the three marker elements set
                                    // flags; whitespace nodes and unknown names are ignored. For
                                    // example, a combination keyword holding a text "stock" and a
                                    // numeric marker gives keywords ["stock"] with containNumeric
                                    // true.
                                    if (childeNode.getNodeName().equals("text")) {
                                        word.keywords.add(childeNode.getTextContent());
                                    } else if (childeNode.getNodeName().equals("numeric")) {
                                        word.containNumeric = true;
                                    } else if (childeNode.getNodeName().equals("email")) {
                                        word.containEmail = true;
                                    } else if (childeNode.getNodeName().equals("mobile_phone_number")) {
                                        word.containPhoneNumber = true;
                                    }
                                }
                                // Rules keep the order of the document, which is the order in
                                // which checks try them.
                                words.add(word);
                            }
                            Logger.info(TAG, "queryFinanceSensitiveWords, words.length:" + words.size());
                            // In store mode only the cache is updated and financeWordList is left
                            // as it was; otherwise the list is cleared and refilled, two separate
                            // steps on a copy-on-write list.
                            if (saveLocalEnabled) {
                                CommonKVStore.getInstance().getKV().putString(KEY_CACHE_FINANCE_KWORD_LIST,
                                        JsonParser.toJson(words));
                            } else {
                                financeWordList.clear();
                                financeWordList.addAll(words);
                            }
                        } catch (Throwable e) {
                            // Catches XML, IO and serialization errors alike; nothing already
                            // stored is changed.
                            Logger.errorWithThrowable(TAG, "queryFinanceSensitiveWords, onResponse error! ", e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or HTTP errors are only logged; list downloads have no fallback
                        // of their own.
                        Logger.errorWithThrowable(TAG, "queryFinanceSensitiveWords throwable", throwable);
                    }
                });
    }

    /*---查询高级敏感词---*/
    private void queryHighSensitiveWords(final String url) {
        // Unpacks, decodes and stores the plain list on io threads, in the same two modes as the
        // finance list.
        Logger.info(TAG, "queryHighSensitiveWords url->" + url);

        ApiProvider.getInstance()
                .create(ApiProvider.DownloadApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) {
                        // Stays "" on any read or decode failure, and accept then handles that
                        // empty string like any other result.
                        String wordsString = "";
                        ZipInputStream zipInputStream = null;
                        try {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            // Reads the whole response as a zip, appending every non-directory
                            // entry in order, so a multi-entry archive is decoded as one joined
                            // payload.
                            zipInputStream = new ZipInputStream(responseBody.byteStream());
                            ZipEntry ze;
                            while ((ze = zipInputStream.getNextEntry()) != null) {
                                if (!ze.isDirectory()) {
                                    byte[] buffer = new byte[1024];
                                    int count;
                                    while ((count = zipInputStream.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, count);
                                    }
                                }
                                zipInputStream.closeEntry();
                            }
                            // Closed here on success and again in finally, which covers the
                            // exception path; a second close does nothing.
                            zipInputStream.close();
                            byte[] bytes = null;

                            try {
                                // Malformed Base64 throws IllegalArgumentException, which is
                                // logged and leaves bytes null, so "" is returned.
                                bytes = Base64.decode(outputStream.toByteArray(), Base64.DEFAULT);
                            } catch (Exception e) {
                                Logger.warn(TAG, "base64 decode Exception" + e);
                            }
                            if (bytes != null) {
                                // Decoded with the charset named "unicode"; an unsupported name
                                // would raise UnsupportedEncodingException, an IOException caught
                                // below.
                                wordsString = new String(bytes, "unicode");
                            }
                        } catch (IOException e) {
                            Logger.warn(TAG, "queryHighSensitiveWords IOException " + e);
                            e.printStackTrace();
                        } finally {
                            if (zipInputStream != null) {
                                try {
                                    zipInputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            // The response body is released on every path, success or failure.
                            responseBody.close();
                        }

                        return wordsString;
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        try {
                            String[] words;
                            if (saveLocalEnabled) {
                                CommonKVStore.getInstance().getKV().putString(KEY_CACHE_HIGH_KWORD_LIST, result);
                                Logger.info(TAG, "queryHighSensitiveWords, isSaveLocalEnable=true");
                            } else {
                                highWordList.clear();
                                // Split on CRLF only: "a\r\nb" gives ["a", "b"], a line ending in
                                // a bare LF stays joined to the next, and trailing empty strings
                                // are dropped.
                                words = result.split("\r\n");
                                highWordList.addAll(Arrays.asList(words));
                                Logger.info(TAG, "queryHighSensitiveWords, words.length:" + words.length);
                            }
                        } catch (Exception e) {
                            // Errors while storing or splitting are logged and the previous data
                            // stays.
                            Logger.errorFormat(TAG, "queryHighSensitiveWords onResponse error! ", e.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithThrowable(TAG, "queryHighSensitiveWords throwable", throwable);
                    }
                });
    }

    /*---查询敏感词---*/
    private void querySensitiveWords() {
        // Only the small index is read here; parsing happens on the main thread, and the two list
        // downloads it starts subscribe on io themselves.
        Logger.info(TAG, "querySensitiveWords");
        ApiProvider.getInstance()
                .create(ApiProvider.DownloadApi.class)
                .download(sensitiveWordsUrl)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) {
                        String result = null;
                        try {
                            // A null here also becomes an RxJava error, so a failed read reaches
                            // the fallback below.
                            result = responseBody.string();
                        } catch (IOException e) {
                            Logger.errorWithThrowable(TAG, "querySensitiveWords IOException", e);
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        parseSensitiveWord(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error, from the network or from a null body, switches to the stored
                        // or default list URLs.
                        onGetSensitiveWordFailed();
                    }
                });
    }

    /**
     * 检测网络状态改变。如果当前网络可用则查询敏感词
     */
    @BusEvent(scheduler = 3)
    public void onConnectivityChange(ConnectivityChangeEvent event) {
        // Every state other than NetworkUnavailable counts as usable; the handler stays bound, and
        // once queryStarted is set later events do nothing.
        if (event.getState() != NetworkUtils.ConnectivityState.NetworkUnavailable) {
            Logger.info(TAG, "network is " + event.getState().name()
                    + ", remove listener and query");
            if (!queryStarted) {
                queryStarted = true;
                querySensitiveWords();
            }
        }
    }

    /**
     * Synchronized, so finance checks on this instance run one at a time; in store mode each call
     * reads and parses the cached JSON again.
     */
    @Override
    public synchronized boolean containFinanceSensitiveWord(String content) {
        if (StringUtils2.isEmpty(content)) {
            return false;
        }
        List<FinanceSensitiveWord> tmpList;
        if (saveLocalEnabled) {
            // With no cache yet the empty string is parsed; a null result or an exception leaves
            // an empty list, so the method returns false.
            String words = CommonKVStore.getInstance().getKV().getString(KEY_CACHE_FINANCE_KWORD_LIST, "");

            try {
                tmpList = JsonParser.parseJsonList(words, FinanceSensitiveWord.class);
                if (tmpList == null) tmpList = new CopyOnWriteArrayList<>(); // no list cached yet
            } catch (Exception e) {
                tmpList = new CopyOnWriteArrayList<>();
                Logger.warn(TAG, "containFinanceSensitiveWord parse exception=" + e);
            }
        } else {
            tmpList = financeWordList;
        }
        // Rules are tried in stored order, and the first rule that hits returns true.
        for (FinanceSensitiveWord finance : tmpList) {
            // Example: a combination rule with containNumeric and keywords ["buy", "stock"] hits
            // "buy stock 100", skips "buy stock" because no digits are found, and misses "buy
            // 100". A rule with flags but no keywords hits once every flagged pattern is found,
            // and a rule with neither never hits.
            if (finance.isCombinationType) {
                if (finance.containNumeric && !numericPattern.matcher(content).find()) {
                    continue;
                }
                if (finance.containEmail && !emailPattern.matcher(content).find()) {
                    continue;
                }
                if (finance.containPhoneNumber && !phoneNumberPattern.matcher(content).find()) {
                    continue;
                }
                if (finance.keywords.size() > 0) {
                    boolean contain = true;
                    for (String keyword : finance.keywords) {
                        if (!content.contains(keyword)) {
                            contain = false;
                            break;
                        }
                    }
                    if (contain) {
                        return true;
                    }
                } else if (finance.containNumeric || finance.containEmail || finance.containPhoneNumber) {
                    return true;
                }
            } else if (finance.isMatchType) {
                if (finance.containNumeric && numericPattern.matcher(content).find()) {
                    return true;
                }
                if (finance.containEmail && emailPattern.matcher(content).find()) {
                    return true;
                }
                if (finance.containPhoneNumber && phoneNumberPattern.matcher(content).find()) {
                    return true;
                }

                for (String keyword : finance.keywords) {
                    if (content.contains(keyword)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Not synchronized; in store mode the cached text is read and split on every call, and an
     * empty cache splits into one empty string.
     */
    @Override
    public boolean containHighSensitiveWord(String content) {
        if (StringUtils2.isEmpty(content)) {
            return false;
        }
        if (saveLocalEnabled) {
            String result = CommonKVStore.getInstance().getKV().getString(KEY_CACHE_HIGH_KWORD_LIST, "");
            String[] words = result.split("\r\n");
            List<String> sentenceList = new ArrayList<String>();
            sentenceList.addAll(Arrays.asList(words));
            return containsAnyWord(sentenceList, content);
        }
        return containsAnyWord(highWordList, content);
    }

    /**
     * A word found anywhere in the content counts; an empty word (as an empty list splits into)
     * matches nothing.
     */
    private static boolean containsAnyWord(List<String> words, String content) {
        // A linear scan, so the cost grows with the number of words times the length of the
        // content.
        for (String word : words) {
            if (!StringUtils2.isEmpty(word) && content.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both checks always run before the results are combined, so the finance check and its lock
     * are used even when a plain word already matched.
     */
    public boolean containSensitiveWord(String content) {
        Logger.debug(TAG, "onGetText containSensitiveWord check start");
        boolean contain = containHighSensitiveWord(content);
        boolean containFinance = containFinanceSensitiveWord(content);
        Logger.debug(TAG, "onGetText containSensitiveWord check end");
        return contain || containFinance;
    }

    @Override
    public Observable<SensitiveWordsInfo> containSensitiveWordFromZWServer(
            String str) {
        // No scheduler is set here, so the caller chooses where the call runs.
        return SmartFlyper.getDefault()
                .create(SensitiveWordsSmartApi.class)
                .containSensitiveWordFromZWServer(str);
    }

    /**
     * 使用http方式来进行检测敏感词
     */
    @Override
    public Observable<SensitiveWordsInfo> containSensitiveWordFromZWServerHttp(String content) {
        // Sends the content with its signature; the request runs on io, and the caller chooses
        // where results are observed.
        return ApiProvider.getInstance()
                .create(SensitiveWordsHttpApi.class)
                .checkSensitiveWords(ActivityUrls.CHECK_SENSITIVE_WORDS_URL, content, getCheckSensitiveWordsSign(content))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onEventBind() {
        // The proxy is created once and reused, and bindEvent is called on each invocation.
        if (eventBinder == null) {
            eventBinder = new SensitiveWordsEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // Does nothing if binding never happened; the binder is kept, so a later onEventBind
        // reuses it.
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Null until the constructor calls onEventBind, since this field has no initializer.
     */
    private EventBinder eventBinder;
}
