/*
 * Registers a single route, "/sign/stepOne", that opens ActivityCheckInfo; the key names a step
 * rather than the class, and the stored path is "/sign/stepone" with group "sign".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.esign.ActivityCheckInfo;

import java.util.Map;

public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sign/stepOne", RouteMeta.build(RouteType.ACTIVITY, ActivityCheckInfo.class, "/sign/stepone", "sign", null, -1, Integer.MIN_VALUE));
  }
}
