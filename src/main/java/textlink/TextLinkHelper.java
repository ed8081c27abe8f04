package textlink;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Makes the links of a TextView's text (for example those Html.fromHtml produced) respond to taps.
 */
public final class TextLinkHelper {
    private TextLinkHelper() {
    }

    public static void setupLinks(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
