/*
 * Registers the single "health" route. Its key does not repeat the class name:
 * "/health/healthPolicyDetail" leads to ActivityHealthInsDetail, and the RouteMeta stores the path
 * as "/health/healthpolicydetail".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail;

import java.util.Map;

public class ARouter$$Group$$health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/health/healthPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityHealthInsDetail.class, "/health/healthpolicydetail", "health", null, -1, Integer.MIN_VALUE));
  }
}
