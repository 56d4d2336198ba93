/*
 * Adds one route for the car endorsement detail screen to the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarEndorsementDetail;

import java.util.Map;

public class ARouter$$Group$$carEndorsement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the camel case "carEndorsement", but the group stored in RouteMeta is
    // "carendorsement", and the stored path is lowercase too.
    atlas.put("/carEndorsement/ActivityCarEndorsementDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityCarEndorsementDetail.class, "/carendorsement/activitycarendorsementdetail", "carendorsement", null, -1, -2147483648));
  }
}
