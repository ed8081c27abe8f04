/*
 * Checks that UrlResolver pulls the hasTitle, progressEnable and title keys out of a page url into
 * a CustomWebParam and hands the rest of the url to the callback passed to resolve.
 */
package com.yy.dreamer.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page url that describes its own screen: the screen keys are read and taken out of the url. */
@RunWith(RobolectricTestRunner.class)
public class UrlResolverTest {
    @Test
    public void screenKeysAreReadAndTheRestOfTheUrlIsKept() {
        String url = "https://portal.example/act?hasTitle=0&id=7&progressEnable=1&title=Act";
        assertTrue(UrlResolver.instance.isResolvable(url));
        // A one-slot array lets the lambda pass the stripped url back out, because a Java lambda
        // can only capture effectively final locals.
        String[] rest = new String[1];
        CustomWebParam param = UrlResolver.instance.resolve(url, u -> {
            rest[0] = u;
            return null;
        });
        assertEquals(Integer.valueOf(0), param.getHasTitle());
        assertEquals(Integer.valueOf(1), param.getProgressEnable());
        assertEquals("Act", param.getTitle());
        assertNull(param.getLoadTimeout());
        // Only id=7 is left once the three screen keys are taken out, and loadTimeout, absent from
        // the url, stays null.
        assertEquals("https://portal.example/act?id=7", rest[0]);

        assertFalse(UrlResolver.instance.isResolvable("https://portal.example/act?id=7"));
        assertFalse(UrlResolver.instance.isResolvable("not a url"));
    }
}
