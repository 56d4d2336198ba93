/*
 * Adds one activity route, "/esign/ActivityESign", to the map handed in by the router. The
 * RouteMeta keeps the lowercased path "/esign/activityesign" and the group "esign".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.esign.ActivityESign;

import java.util.Map;

public class ARouter$$Group$$esign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/esign/ActivityESign", RouteMeta.build(RouteType.ACTIVITY, ActivityESign.class, "/esign/activityesign", "esign", null, -1, Integer.MIN_VALUE));
  }
}
