/*
 * Adds one route in the group literally named "activity" to the supplied map, pointing at the
 * identity result screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.ActivityIdentityResult;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under this key, so a later put of the same path
    // would replace this one.
    atlas.put("/activity/ActivityIdentityResult", RouteMeta.build(RouteType.ACTIVITY, ActivityIdentityResult.class, "/activity/activityidentityresult", "activity", null, -1, -2147483648));
  }
}
