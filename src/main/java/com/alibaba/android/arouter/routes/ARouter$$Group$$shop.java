/*
 * Adds two activity routes under "/shop/" to the map passed to loadInto, both for classes in the
 * microShop package. Each is stored with group "shop" and its key lowercased as the RouteMeta
 * path, such as "/shop/statisticalchartactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.microShop.activity.MicroShopCaseActivity;
import com.torbevan.fusepro.microShop.activity.StatisticalChartActivity;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/MicroShopCaseActivity", RouteMeta.build(RouteType.ACTIVITY, MicroShopCaseActivity.class, "/shop/microshopcaseactivity", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/StatisticalChartActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticalChartActivity.class, "/shop/statisticalchartactivity", "shop", null, -1, Integer.MIN_VALUE));
  }
}
