/*
 * Reads the bundled mock configuration asset with an XmlPullParser and turns it into a list of
 * MockConfigure objects. The one public entry point opens the asset from the application context
 * and walks the parse events in order. A tagee start tag starts a new list, and each mock start
 * tag starts a new entry. Child tags fill that entry's fields, and the entry is appended to the
 * list when its mock tag closes. Any exception is logged and gives a null result.
 */
package app.network.config

import android.util.Xml

import com.yy.common.util.AppContextProvider
import com.yy.mobile.util.log.Logger

import java.io.InputStream

import org.xmlpull.v1.XmlPullParser

class MockConfigureXmlUtil {
    companion object {
        private const val TAG = "XmlParseUtil"

        private fun openMockConfigure(): InputStream {
            val assetManager = AppContextProvider.getInstance().context.resources.assets
            // The asset name is used exactly as written, and open throws if the asset is absent;
            // parseMockConfigures catches that throw.
            return assetManager.open("mock_configue.xml")
        }

        // Parses the bundled mock configures; returns null on any failure
        fun parseMockConfigures(): MutableList<MockConfigure>? {
            var input: InputStream? = null
            try {
                val parse = Xml.newPullParser()
                input = openMockConfigure()
                parse.setInput(input, "utf-8")
                var eventType = parse.eventType
                var res : MutableList<MockConfigure>? = null
                var config: MockConfigure? = null
                while (XmlPullParser.END_DOCUMENT != eventType) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            when {
                                "tagee" == parse.name -> {
                                    // Each tagee start tag begins a fresh list, which discards any
                                    // entries gathered before it.
                                    res = ArrayList()
                                }

                                "mock" == parse.name -> {
                                    // Field tags that come before any mock tag are ignored because
                                    // config is still null.
                                    config = MockConfigure()
                                }

                                "max" == parse.name -> {
                                    val max = parse.nextText()
                                    // A non-numeric value such as "ten" makes toInt throw, and the
                                    // whole parse then returns null.
                                    config?.max = max.toInt()
                                }

                                "min" == parse.name -> {
                                    val min = parse.nextText()
                                    config?.min = min.toInt()
                                }

                                "rspMin" == parse.name -> {
                                    config?.rspMin = parse.nextText()
                                }

                                "mark" == parse.name -> {
                                    config?.mark = parse.nextText()
                                }

                                "castType" == parse.name -> {
                                    config?.castType = parse.nextText()
                                }
                            }
                        }

                        XmlPullParser.END_TAG -> {
                            // An entry is added only once a list exists, so mock entries that
                            // close before the tagee tag are dropped.
                            if ("mock" == parse.name && config != null && res != null) {
                                res.add(config)
                            }
                        }
                    }
                    // Calling nextText inside a field branch already moves the parser past that
                    // tag's text, and next continues from that point.
                    eventType = parse.next()
                }
                // Returns null, not an empty list, when the document has no tagee tag.
                return res
            } catch (e: Throwable) {
                Logger.error(TAG, "pull2Xml error msg $e")
                return null
            } finally {
                // Any failure while closing is swallowed, so it cannot replace the value already
                // returned.
                runCatching { input?.close() }
            }
        }
    }
}
