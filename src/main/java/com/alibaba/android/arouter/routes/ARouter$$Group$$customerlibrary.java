/*
 * Fills the router's route map with the thirteen activity routes of the "customerlibrary" group,
 * all pointing at classes in one activity package. loadInto only writes into the map it is given:
 * it reads nothing, returns nothing and keeps no state, so the caller owns the map and decides
 * when the group is loaded. Each entry pairs a mixed-case request path with a RouteMeta whose
 * stored path is the same string in lower case and whose group is "customerlibrary".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quataro.customerlibrary.activity.ActivityAddCustomer;
import com.quataro.customerlibrary.activity.ActivityAddPolicyReminder;
import com.quataro.customerlibrary.activity.ActivityBirthRemind;
import com.quataro.customerlibrary.activity.ActivityCamera;
import com.quataro.customerlibrary.activity.ActivityCardList;
import com.quataro.customerlibrary.activity.ActivityCardOcr;
import com.quataro.customerlibrary.activity.ActivityContacts;
import com.quataro.customerlibrary.activity.ActivityCustomerInfo;
import com.quataro.customerlibrary.activity.ActivityCustomerManagement;
import com.quataro.customerlibrary.activity.ActivityEditTag;
import com.quataro.customerlibrary.activity.ActivityPolicyReminder;
import com.quataro.customerlibrary.activity.ActivityRemindList;
import com.quataro.customerlibrary.activity.ActivitySearch;

import java.util.Map;

public class ARouter$$Group$$customerlibrary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY marks each target as something to be started as an activity rather than
    // handed back as a fragment or provider, and every entry in this group uses that type. The
    // trailing null, -1 and Integer.MIN_VALUE mean no declared parameter types, priority -1 and
    // the default extra value.
    atlas.put("/customerlibrary/ActivityAddCustomer", RouteMeta.build(RouteType.ACTIVITY, ActivityAddCustomer.class, "/customerlibrary/activityaddcustomer", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityAddPolicyReminder", RouteMeta.build(RouteType.ACTIVITY, ActivityAddPolicyReminder.class, "/customerlibrary/activityaddpolicyreminder", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityBirthRemind", RouteMeta.build(RouteType.ACTIVITY, ActivityBirthRemind.class, "/customerlibrary/activitybirthremind", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityCamera", RouteMeta.build(RouteType.ACTIVITY, ActivityCamera.class, "/customerlibrary/activitycamera", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityCardList", RouteMeta.build(RouteType.ACTIVITY, ActivityCardList.class, "/customerlibrary/activitycardlist", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityCardOcr", RouteMeta.build(RouteType.ACTIVITY, ActivityCardOcr.class, "/customerlibrary/activitycardocr", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityContacts", RouteMeta.build(RouteType.ACTIVITY, ActivityContacts.class, "/customerlibrary/activitycontacts", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityCustomerInfo", RouteMeta.build(RouteType.ACTIVITY, ActivityCustomerInfo.class, "/customerlibrary/activitycustomerinfo", "customerlibrary", null, -1, Integer.MIN_VALUE));
    // Key and stored path differ only in case: "/customerlibrary/ActivityCustomerManagement" is
    // stored as "/customerlibrary/activitycustomermanagement". Code reading the path back from the
    // RouteMeta therefore sees the lowercase form.
    atlas.put("/customerlibrary/ActivityCustomerManagement", RouteMeta.build(RouteType.ACTIVITY, ActivityCustomerManagement.class, "/customerlibrary/activitycustomermanagement", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityEditTag", RouteMeta.build(RouteType.ACTIVITY, ActivityEditTag.class, "/customerlibrary/activityedittag", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityPolicyReminder", RouteMeta.build(RouteType.ACTIVITY, ActivityPolicyReminder.class, "/customerlibrary/activitypolicyreminder", "customerlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/customerlibrary/ActivityRemindList", RouteMeta.build(RouteType.ACTIVITY, ActivityRemindList.class, "/customerlibrary/activityremindlist", "customerlibrary", null, -1, Integer.MIN_VALUE));
    // A second put with an existing key would silently replace the earlier RouteMeta, so a new
    // route here needs a path not already used in this group.
    atlas.put("/customerlibrary/ActivitySearch", RouteMeta.build(RouteType.ACTIVITY, ActivitySearch.class, "/customerlibrary/activitysearch", "customerlibrary", null, -1, Integer.MIN_VALUE));
  }
}
