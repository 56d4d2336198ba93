/*
 * Adds three activity routes under the "ownerStaff" path prefix to the caller's map. Each is keyed
 * by its mixed-case path and stored with a lowercased path and the group "ownerstaff".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.ownerStaff.activity.ActivityStaffPerformance;
import com.torbevan.fusepro.ownerStaff.activity.ActivityStaffPerformanceSearch;
import com.torbevan.fusepro.ownerStaff.activity.StaffPolicyActivity;

import java.util.Map;

public class ARouter$$Group$$ownerStaff implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ownerStaff/ActivityStaffPerformance", RouteMeta.build(RouteType.ACTIVITY, ActivityStaffPerformance.class, "/ownerstaff/activitystaffperformance", "ownerstaff", null, -1, Integer.MIN_VALUE));
    // Map keys are matched with String.equals, so "/ownerStaff/ActivityStaffPerformanceSearch" and
    // the shorter "/ownerStaff/ActivityStaffPerformance" are separate entries. Neither overwrites
    // the other, and looking up one of them never returns the other.
    atlas.put("/ownerStaff/ActivityStaffPerformanceSearch", RouteMeta.build(RouteType.ACTIVITY, ActivityStaffPerformanceSearch.class, "/ownerstaff/activitystaffperformancesearch", "ownerstaff", null, -1, Integer.MIN_VALUE));
    atlas.put("/ownerStaff/StaffPolicyActivity", RouteMeta.build(RouteType.ACTIVITY, StaffPolicyActivity.class, "/ownerstaff/staffpolicyactivity", "ownerstaff", null, -1, Integer.MIN_VALUE));
  }
}
