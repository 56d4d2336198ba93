/*
 * Registers one route in the group named "fragment", but the entry is of type ACTIVITY.
 * "/fragment/ActivityPaymentList" therefore starts ActivityPaymentList as an activity rather than
 * returning a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fragment/ActivityPaymentList", RouteMeta.build(RouteType.ACTIVITY, ActivityPaymentList.class, "/fragment/activitypaymentlist", "fragment", null, -1, Integer.MIN_VALUE));
  }
}
