package core;

import com.yy.core.sensitivewords.SensitiveWordsInfo;

import io.reactivex.Observable;

/**
 * Checks text against the downloaded sensitive word lists, or asks the server.
 */
public interface SensitiveWordsCore {
    boolean containSensitiveWord(String content);

    boolean containHighSensitiveWord(String content);

    boolean containFinanceSensitiveWord(String content);

    Observable<SensitiveWordsInfo> containSensitiveWordFromZWServer(String content);

    Observable<SensitiveWordsInfo> containSensitiveWordFromZWServerHttp(String content);
}
