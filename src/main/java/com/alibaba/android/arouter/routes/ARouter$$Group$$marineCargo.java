/*
 * Registers five routes under "/marineCargo/" keys: four activities and one fragment. Group and
 * path are recorded in lower case as "marinecargo". Lookups use the camel-case keys, so
 * "/marineCargo/CargoStepOneFragment" is a key in the map but "/marinecargo/cargosteponefragment"
 * is not.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail;
import com.torbevan.fusepro.marineCargo.activity.CargoProDetailActivity;
import com.torbevan.fusepro.marineCargo.activity.CargoStepActivity;
import com.torbevan.fusepro.marineCargo.activity.SeeProductInfoActivity;
import com.torbevan.fusepro.marineCargo.fragment.CargoStepOneFragment;

import java.util.Map;

public class ARouter$$Group$$marineCargo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/marineCargo/ActivityMarineCargoPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityMarineCargoPolicyDetail.class, "/marinecargo/activitymarinecargopolicydetail", "marinecargo", null, -1, Integer.MIN_VALUE));
    atlas.put("/marineCargo/CargoProDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CargoProDetailActivity.class, "/marinecargo/cargoprodetailactivity", "marinecargo", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT entry in this group. With that type, the router hands back a
    // fragment instance for the caller to attach instead of starting an activity.
    atlas.put("/marineCargo/CargoStepOneFragment", RouteMeta.build(RouteType.FRAGMENT, CargoStepOneFragment.class, "/marinecargo/cargosteponefragment", "marinecargo", null, -1, Integer.MIN_VALUE));
    atlas.put("/marineCargo/SeeProductInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SeeProductInfoActivity.class, "/marinecargo/seeproductinfoactivity", "marinecargo", null, -1, Integer.MIN_VALUE));
    // The key repeats the group name rather than naming the class: "/marineCargo/marineCargo"
    // opens CargoStepActivity.
    atlas.put("/marineCargo/marineCargo", RouteMeta.build(RouteType.ACTIVITY, CargoStepActivity.class, "/marinecargo/marinecargo", "marinecargo", null, -1, Integer.MIN_VALUE));
  }
}
