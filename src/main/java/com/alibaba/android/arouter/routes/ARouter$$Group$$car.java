/*
 * Registers two car insurance step screens in the "car" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.otherIns.activity.car.ActivityCarInsuranceFour;
import com.torbevan.fusepro.otherIns.activity.car.ActivityCarInsuranceOne;

import java.util.Map;

public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key style varies: this key keeps the "Activity" prefix, while the next key,
    // "/car/CarInsuranceOne", drops it, though both class names start with Activity.
    atlas.put("/car/ActivityCarInsuranceFour", RouteMeta.build(RouteType.ACTIVITY, ActivityCarInsuranceFour.class, "/car/activitycarinsurancefour", "car", null, -1, -2147483648));
    atlas.put("/car/CarInsuranceOne", RouteMeta.build(RouteType.ACTIVITY, ActivityCarInsuranceOne.class, "/car/carinsuranceone", "car", null, -1, -2147483648));
  }
}
