/*
 * Fills the supplied map with six routes for the carstep group, each pointing a mixed-case key at
 * an activity class from the carstep package. Every entry shares the group "carstep", a null
 * parameter map, priority -1 and the same extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.activity.ActivityChooseBrand;
import com.torbevan.fusepro.carstep.activity.ActivityChooseRisk;
import com.torbevan.fusepro.carstep.activity.ActivityOCRResult;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;

import java.util.Map;

public class ARouter$$Group$$carstep implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats its class name exactly, including "ActivityCarPolivyDetail", so a lookup
    // must use the same spelling and letter case.
    atlas.put("/carstep/ActivityCarPolivyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityCarPolivyDetail.class, "/carstep/activitycarpolivydetail", "carstep", null, -1, -2147483648));
    atlas.put("/carstep/ActivityCarStepOne", RouteMeta.build(RouteType.ACTIVITY, ActivityCarStepOne.class, "/carstep/activitycarstepone", "carstep", null, -1, -2147483648));
    atlas.put("/carstep/ActivityChooseBrand", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseBrand.class, "/carstep/activitychoosebrand", "carstep", null, -1, -2147483648));
    atlas.put("/carstep/ActivityChooseRisk", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseRisk.class, "/carstep/activitychooserisk", "carstep", null, -1, -2147483648));
    // ActivityOCRResult becomes "/carstep/activityocrresult" in the stored path; only the key
    // keeps the capital letters.
    atlas.put("/carstep/ActivityOCRResult", RouteMeta.build(RouteType.ACTIVITY, ActivityOCRResult.class, "/carstep/activityocrresult", "carstep", null, -1, -2147483648));
    atlas.put("/carstep/ActivityTrackingInfo", RouteMeta.build(RouteType.ACTIVITY, ActivityTrackingInfo.class, "/carstep/activitytrackinginfo", "carstep", null, -1, -2147483648));
  }
}
