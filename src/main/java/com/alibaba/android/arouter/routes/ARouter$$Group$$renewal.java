/*
 * Puts three activity routes for the "renewal" group into the map passed to loadInto. Each is
 * stored with a lowercased path, so the key "/renewal/ActivityQuickOrder" gets the path
 * "/renewal/activityquickorder".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.renewal.activity.ActivityChooseCategory;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.renewal.activity.ActivityQuickOrder;

import java.util.Map;

public class ARouter$$Group$$renewal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/renewal/ActivityChooseCategory", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseCategory.class, "/renewal/activitychoosecategory", "renewal", null, -1, Integer.MIN_VALUE));
    atlas.put("/renewal/ActivityChooseRenewalPolicy", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseRenewalPolicy.class, "/renewal/activitychooserenewalpolicy", "renewal", null, -1, Integer.MIN_VALUE));
    // ActivityQuickOrder here and ActivityPropertyQuickOrder in the propertyIns group are
    // different classes under different keys, so the group segment of the key decides which
    // quick-order screen opens.
    atlas.put("/renewal/ActivityQuickOrder", RouteMeta.build(RouteType.ACTIVITY, ActivityQuickOrder.class, "/renewal/activityquickorder", "renewal", null, -1, Integer.MIN_VALUE));
  }
}
