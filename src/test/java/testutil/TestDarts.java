package testutil;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;

import java.util.Map;

/** Serves a test's services as the program's only Darts table, as the host's table would. */
public final class TestDarts {
    private TestDarts() {
    }

    public static void serve(Map<Class, Darts> map) {
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            @Override
            public String getDartsFactoryName() {
                return "test";
            }

            @Override
            public Map<Class, Darts> getDartsMap() {
                return map;
            }
        }});
    }
}
