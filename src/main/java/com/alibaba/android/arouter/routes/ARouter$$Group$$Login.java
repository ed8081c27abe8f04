package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.login.service.LoginDialogService;
import com.yy.mobile.login.service.LoginPageOptService;

import java.util.Map;

/**
 * Route table of the group "Login", as ARouter's annotation processor writes it from the @Route
 * annotations of the ycloud login services.
 */
public class ARouter$$Group$$Login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Login/dialog", RouteMeta.build(RouteType.PROVIDER, LoginDialogService.class, "/Login/dialog", "Login", null, -1, -2147483648));
        atlas.put("/Login/Main", RouteMeta.build(RouteType.PROVIDER, LoginPageOptService.class, "/Login/Main", "Login", null, -1, -2147483648));
    }
}
