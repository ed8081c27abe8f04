/*
 * Parses the mock configurations from the app's asset and checks the single entry it holds,
 * including its response min type and the class name used to cast the mock data. It then feeds the
 * parsed list to a ConfigureListHolderImpl.
 */
package app.network.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MockConfigureTest {

    @Test
    public void mockConfiguresFromTheAssetReachTheHolder() {
        List<MockConfigure> configures = MockConfigureXmlUtil.Companion.parseMockConfigures();
        assertEquals(1, configures.size());
        MockConfigure mock = configures.get(0);
        assertEquals(6188, mock.getMax());
        assertEquals(280, mock.getMin());
        assertEquals("281", mock.getRspMin());
        assertEquals("com.yy.core.metab.bean.SignInfoBean", mock.getCastType());

        ConfigureListHolder holder = new ConfigureListHolderImpl();
        holder.addConfigureList(configures);
        // Adding the holder's own list back to it is expected to leave the holder empty, which the
        // next assertion checks.
        holder.addConfigureList(holder.getConfigureList());
        assertEquals(0, holder.getConfigureList().size());
    }
}
