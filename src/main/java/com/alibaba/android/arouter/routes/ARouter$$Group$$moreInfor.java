/*
 * Registers three activity routes under "/moreInfor/" keys whose last segments do not follow the
 * class names. Group and path are stored in lower case as "moreinfor".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.MoreInforFirstStepActivity;
import com.torbevan.fusepro.common.activity.MoreInforSecondStepActivity;
import com.torbevan.fusepro.common.activity.SubmitSuccessfullyActivity;

import java.util.Map;

public class ARouter$$Group$$moreInfor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/moreInfor/MoreInforActivity" opens MoreInforSecondStepActivity, while
    // MoreInforFirstStepActivity is reached through "/moreInfor/first" two lines below.
    atlas.put("/moreInfor/MoreInforActivity", RouteMeta.build(RouteType.ACTIVITY, MoreInforSecondStepActivity.class, "/moreinfor/moreinforactivity", "moreinfor", null, -1, Integer.MIN_VALUE));
    atlas.put("/moreInfor/SubmitSuccess", RouteMeta.build(RouteType.ACTIVITY, SubmitSuccessfullyActivity.class, "/moreinfor/submitsuccess", "moreinfor", null, -1, Integer.MIN_VALUE));
    atlas.put("/moreInfor/first", RouteMeta.build(RouteType.ACTIVITY, MoreInforFirstStepActivity.class, "/moreinfor/first", "moreinfor", null, -1, Integer.MIN_VALUE));
  }
}
