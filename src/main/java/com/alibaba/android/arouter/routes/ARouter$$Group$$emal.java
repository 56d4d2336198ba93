/*
 * Registers a single activity route under the group spelled "emal". It maps
 * "/emal/ChangeEmailStepTwoActivity" to its activity class, and the RouteMeta stores the
 * lowercased path, no parameter types, priority -1 and the default extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.ChangeEmailStepTwoActivity;

import java.util.Map;

public class ARouter$$Group$$emal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/emal/ChangeEmailStepTwoActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailStepTwoActivity.class, "/emal/changeemailsteptwoactivity", "emal", null, -1, Integer.MIN_VALUE));
  }
}
