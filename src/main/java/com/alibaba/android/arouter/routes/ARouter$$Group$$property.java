/*
 * Registers three activity routes for the "property" group in the map given to loadInto.
 * Mixed-case keys such as "/property/PropertyInsuranceOne" map to RouteMeta entries whose path is
 * "/property/propertyinsuranceone".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.otherIns.activity.property.ActivityPropertyInsuranceOne;
import com.torbevan.fusepro.otherIns.activity.property.ActivityPropertyInsuranceThree;
import com.torbevan.fusepro.otherIns.activity.property.ActivityPropertyInsuranceTwo;

import java.util.Map;

/**
 * The destination classes come from the otherIns.activity.property package, not from a package
 * named after this group, so the group name tells where the key lives, not where the class lives.
 */
public class ARouter$$Group$$property implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/property/PropertyInsuranceOne", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyInsuranceOne.class, "/property/propertyinsuranceone", "property", null, -1, Integer.MIN_VALUE));
    atlas.put("/property/PropertyInsuranceThree", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyInsuranceThree.class, "/property/propertyinsurancethree", "property", null, -1, Integer.MIN_VALUE));
    atlas.put("/property/PropertyInsuranceTwo", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyInsuranceTwo.class, "/property/propertyinsurancetwo", "property", null, -1, Integer.MIN_VALUE));
  }
}
