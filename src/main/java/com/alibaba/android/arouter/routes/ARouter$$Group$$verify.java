/*
 * Registers one activity route, "/verify/ActivityVerify", in the map passed to loadInto, pointing
 * to ActivityVerify with group "verify", the lowercased path "/verify/activityverify", no
 * parameter-type map and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.verify.ActivityVerify;

import java.util.Map;

public class ARouter$$Group$$verify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/verify/ActivityVerify", RouteMeta.build(RouteType.ACTIVITY, ActivityVerify.class, "/verify/activityverify", "verify", null, -1, Integer.MIN_VALUE));
  }
}
