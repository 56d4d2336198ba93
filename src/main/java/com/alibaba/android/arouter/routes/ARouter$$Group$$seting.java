/*
 * Registers one activity route, "/seting/fuseId", in the caller's map, pointing at
 * SetFuseIdActivity with group "seting" and the lowercased path "/seting/fuseid". The key's second
 * segment is not the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.SetFuseIdActivity;

import java.util.Map;

public class ARouter$$Group$$seting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/seting/fuseId", RouteMeta.build(RouteType.ACTIVITY, SetFuseIdActivity.class, "/seting/fuseid", "seting", null, -1, Integer.MIN_VALUE));
  }
}
