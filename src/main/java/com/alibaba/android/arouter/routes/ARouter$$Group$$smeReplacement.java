/*
 * Adds one activity route, "/smeReplacement/ActivitySMESP1", to the caller's map. Its RouteMeta
 * lowercases both the path, "/smereplacement/activitysmesp1", and the group, "smereplacement",
 * while the key keeps its capitals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMESP1;

import java.util.Map;

public class ARouter$$Group$$smeReplacement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smeReplacement/ActivitySMESP1", RouteMeta.build(RouteType.ACTIVITY, ActivitySMESP1.class, "/smereplacement/activitysmesp1", "smereplacement", null, -1, Integer.MIN_VALUE));
  }
}
