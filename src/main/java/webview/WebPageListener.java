/*
 * Callbacks for a web page's life cycle, back action, local web data, height changes and building
 * an animation.
 */
package webview;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

public interface WebPageListener {

    void onViewCreated(View view);
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onReceivedTitle(WebView view, String title);
    void onPageFinished(WebView view, String url);
    void onReceivedError(WebView view, int errorCode,
                                                String description, String failingUrl);
    /**
     * Returns void, so unlike WebViewClient's boolean version it cannot cancel loading through a
     * result.
     */
    void shouldOverrideUrlLoading(WebView view, String url);

    void handleBackAction();

    void onActWebData(String localWebData);

    void changeHeight(int height);

    Animation createAnim(int height, boolean enter,int moveHeight);
}
