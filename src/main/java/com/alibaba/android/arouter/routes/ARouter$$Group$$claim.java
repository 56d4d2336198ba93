/*
 * Fills the supplied map with nine claim screens in the "claim" group, from creating and listing
 * claims to feedback, evaluation and results. Each key is "/claim/" plus the class's simple name,
 * and each RouteMeta stores the lowercase form of that key. The entries do not depend on one
 * another, so their order inside loadInto does not affect lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.claim.ActivityClaimAcceptance;
import com.torbevan.fusepro.claim.ActivityClaimEvaluate;
import com.torbevan.fusepro.claim.ActivityClaimFeedback;
import com.torbevan.fusepro.claim.ActivityClaimList;
import com.torbevan.fusepro.claim.ActivityClaimReceived;
import com.torbevan.fusepro.claim.ActivityClaimReportDetails;
import com.torbevan.fusepro.claim.ActivityClaimResubmit;
import com.torbevan.fusepro.claim.ActivityClaimResult;
import com.torbevan.fusepro.claim.ActivityCreateClaim;

import java.util.Map;

public class ARouter$$Group$$claim implements IRouteGroup {
  /**
   * loadInto only adds entries; if the map already holds one of these keys, put replaces that
   * entry with the new RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, "/claim/ActivityClaimAcceptance" maps to ActivityClaimAcceptance with path
    // "/claim/activityclaimacceptance", group "claim", no declared parameter types, priority -1
    // and extra -2147483648.
    atlas.put("/claim/ActivityClaimAcceptance", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimAcceptance.class, "/claim/activityclaimacceptance", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimEvaluate", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimEvaluate.class, "/claim/activityclaimevaluate", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimFeedback", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimFeedback.class, "/claim/activityclaimfeedback", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimList", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimList.class, "/claim/activityclaimlist", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimReceived", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimReceived.class, "/claim/activityclaimreceived", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimReportDetails", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimReportDetails.class, "/claim/activityclaimreportdetails", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimResubmit", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimResubmit.class, "/claim/activityclaimresubmit", "claim", null, -1, -2147483648));
    atlas.put("/claim/ActivityClaimResult", RouteMeta.build(RouteType.ACTIVITY, ActivityClaimResult.class, "/claim/activityclaimresult", "claim", null, -1, -2147483648));
    // ActivityCreateClaim comes last because the keys are in alphabetical order, not because
    // creating a claim is a later step.
    atlas.put("/claim/ActivityCreateClaim", RouteMeta.build(RouteType.ACTIVITY, ActivityCreateClaim.class, "/claim/activitycreateclaim", "claim", null, -1, -2147483648));
  }
}
