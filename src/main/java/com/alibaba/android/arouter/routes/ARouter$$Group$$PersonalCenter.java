package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity;

import java.util.Map;

/**
 * Route table of the group "PersonalCenter", as ARouter's annotation processor writes it from the
 * @Route annotation of the feedback screen, with the types of its @Autowired extras.
 */
public class ARouter$$Group$$PersonalCenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/PersonalCenter/Feedback", RouteMeta.build(RouteType.ACTIVITY, SuggestActivity.class, "/PersonalCenter/Feedback", "PersonalCenter", new java.util.HashMap<String, Integer>(){{put("extra_app_id", 8); put("bug_report_entry", 0); put("force_jump_page", 8); put("content_prefix", 8); }}, -1, -2147483648));
    }
}
