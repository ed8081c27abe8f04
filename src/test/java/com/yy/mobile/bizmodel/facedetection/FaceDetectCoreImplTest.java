/*
 * Builds a zip of five small model files in memory, serves it once from MockWebServer and makes
 * the server the app's HTTP base through the yy.http.base system property. FaceDetectCoreImpl.init
 * reports back through a callback, so the test spins the main looper until paths arrive. It then
 * checks the requested path and that the callback got the canonical path of each file under
 * files/venus_model/venus_face278_data in MODELS order. It also checks that the model reads as
 * available afterwards and that the downloaded zip is gone.
 */
package com.yy.mobile.bizmodel.facedetection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.yy.common.util.AppContextProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The face models are downloaded as one zip, unpacked under files/venus_model and handed on. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectCoreImplTest {
    /**
     * Entry names inside the zip. Each file's content is its own name, and the expected callback
     * order follows this array.
     */
    private static final String[] MODELS = {"face_0_1.0.1.vnmodel", "face_1_1.0.8.vnmodel", "face_2_1.0.8.vnmodel",
            "face_3_1.0.8.vnmodel", "face_4_1.0.8.vnmodel"};
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests in the same JVM do not aim requests at this stopped server.
        System.clearProperty("yy.http.base");
        server.shutdown();
    }

    @Test
    public void modelsAreDownloadedUnzippedAndReported() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String model : MODELS) {
                out.putNextEntry(new ZipEntry("venus_face278_data/" + model));
                out.write(model.getBytes());
                out.closeEntry();
            }
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
        server.start();
        System.setProperty("yy.http.base", server.url("/").toString());

        FaceDetectCoreImpl core = new FaceDetectCoreImpl();
        // Before init the model must read as unavailable.
        assertFalse(core.faceModelAvailable());
        AtomicReference<String[]> paths = new AtomicReference<>();
        core.init(result -> {
            paths.set(result);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // Polls for up to 10 seconds, idling the main looper each round so anything posted to it
        // can run; on a timeout, paths stays null and the array assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (paths.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // takeRequest gives the first recorded request, which must ask for the zip by this fixed
        // name under the base URL.
        assertEquals("/venus_face278_data.zip", server.takeRequest().getPath());
        File dir = new File(AppContextProvider.getInstance().getAppContext().getFilesDir(), "venus_model/venus_face278_data");
        String[] expected = new String[MODELS.length];
        for (int i = 0; i < MODELS.length; i++) {
            expected[i] = new File(dir, MODELS[i]).getCanonicalPath();
        }
        assertArrayEquals(expected, paths.get());
        assertTrue(core.faceModelAvailable());
        // The zip must be deleted from venus_model once it is unpacked.
        assertFalse(new File(dir.getParentFile(), "venus_face278_data.zip").exists());
    }
}
