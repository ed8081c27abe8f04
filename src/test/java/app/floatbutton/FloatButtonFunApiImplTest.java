/*
 * Checks that FloatButtonFunApiImpl's hot resource id is the icon_hot_float_button drawable.
 */
package app.floatbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.yy.dreamer.plugin.bratadex.R;

import game.floatbutton.api.FloatButtonFunApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonFunApiImplTest {

    @Test
    public void hotResourceNumberNamesTheHotFloatButtonDrawable() {
        FloatButtonFunApi api = new FloatButtonFunApiImpl();
        assertEquals(R.drawable.icon_hot_float_button, api.getHotRes());
        Context context = RuntimeEnvironment.getApplication();
        // The id must also load as a real drawable in the Robolectric application, not merely
        // equal the constant.
        assertNotNull(context.getDrawable(api.getHotRes()));
    }
}
