/*
 * Adds two activity routes keyed under "/propertyIns/" to the caller's map; each RouteMeta holds a
 * lowercased copy of its key and the group "propertyins".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyQuickOrder;

import java.util.Map;

public class ARouter$$Group$$propertyIns implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys start with "propertyIns", a different first segment from the "property" group, so
    // entries here never replace the three property insurance routes.
    atlas.put("/propertyIns/ActivityPropertyFilter", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyFilter.class, "/propertyins/activitypropertyfilter", "propertyins", null, -1, Integer.MIN_VALUE));
    atlas.put("/propertyIns/ActivityPropertyQuickOrder", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyQuickOrder.class, "/propertyins/activitypropertyquickorder", "propertyins", null, -1, Integer.MIN_VALUE));
  }
}
