package rest.nav;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.mobile.ui.utils.rest.base.ISeldaTixCore;
import com.yy.mobile.ui.utils.rest.base.IRestApiEx;
import com.yy.mobile.ui.utils.router.PluginRouteFactory;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.rest.handler.SeldaTixHandler;

import java.util.List;

/**
 * Registered as the ISeldaTixCore implementation. Every call goes to the single SeldaTixHandler
 * instance, which the constructor also installs as the router's nav handler.
 */
@DartsRegister(dependent = ISeldaTixCore.class)
public class SeldaTixCoreImpl extends AbstractBaseCore implements ISeldaTixCore {

    private static final String TAG = "ISeldaTixCoreImpl";
    private final Object lock = new Object();

    public SeldaTixCoreImpl() {
        // Constructing this core is what wires SeldaTixHandler into PluginRouteFactory, so
        // navigation routing depends on this object being created.
        PluginRouteFactory.INSTANCE.setNavHandler(SeldaTixHandler.getInstance());
    }

    @Override
    public void addMatchList(List<IRestApiEx> uriStrList) {
        SeldaTixHandler.getInstance().handleRestApiExList(uriStrList);
    }

    @Override
    public void addMatched(IRestApiEx uriStr) {
        SeldaTixHandler.getInstance().handleRestApi(uriStr);
    }
}
