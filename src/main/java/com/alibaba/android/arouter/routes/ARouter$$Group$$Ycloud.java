package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.plugin.ycloud.login.FakeLoginFragment;

import java.util.Map;

/**
 * Route table of the group "Ycloud", as ARouter's annotation processor writes it from the @Route
 * annotation of the personal centre's login card.
 */
public class ARouter$$Group$$Ycloud implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Ycloud/FakeLogin", RouteMeta.build(RouteType.FRAGMENT, FakeLoginFragment.class, "/Ycloud/FakeLogin", "Ycloud", null, -1, -2147483648));
    }
}
