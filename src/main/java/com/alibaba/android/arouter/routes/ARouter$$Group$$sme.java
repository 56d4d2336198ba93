/*
 * Fills the map handed to loadInto with eight activity routes keyed under "/sme/". Each key ends
 * in its destination's simple class name, and each RouteMeta holds that key lowercased with group
 * "sme". All eight classes live in the smeReplacement.activity package, which also supplies the
 * class for the separate "smeReplacement" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.smeReplacement.activity.ActivityBenefitDetail;
import com.torbevan.fusepro.smeReplacement.activity.ActivityCompareProduct;
import com.torbevan.fusepro.smeReplacement.activity.ActivityGetQuote;
import com.torbevan.fusepro.smeReplacement.activity.ActivityInitQuote;
import com.torbevan.fusepro.smeReplacement.activity.ActivityProductPlanDetail;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEProductDetail;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySubmitSuccess;

import java.util.Map;

/**
 * Keys here and in the "smeReplacement" group never collide because their first segments differ,
 * so loading both groups into one map keeps all nine routes.
 */
public class ARouter$$Group$$sme implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sme/ActivityBenefitDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityBenefitDetail.class, "/sme/activitybenefitdetail", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivityCompareProduct", RouteMeta.build(RouteType.ACTIVITY, ActivityCompareProduct.class, "/sme/activitycompareproduct", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivityGetQuote", RouteMeta.build(RouteType.ACTIVITY, ActivityGetQuote.class, "/sme/activitygetquote", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivityInitQuote", RouteMeta.build(RouteType.ACTIVITY, ActivityInitQuote.class, "/sme/activityinitquote", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivityProductPlanDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityProductPlanDetail.class, "/sme/activityproductplandetail", "sme", null, -1, Integer.MIN_VALUE));
    // Two entries differ only by Policy versus Product: "/sme/ActivitySMEPolicyDetail" and
    // "/sme/ActivitySMEProductDetail" map to different classes, and their lowercased paths differ
    // as well.
    atlas.put("/sme/ActivitySMEPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivitySMEPolicyDetail.class, "/sme/activitysmepolicydetail", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivitySMEProductDetail", RouteMeta.build(RouteType.ACTIVITY, ActivitySMEProductDetail.class, "/sme/activitysmeproductdetail", "sme", null, -1, Integer.MIN_VALUE));
    atlas.put("/sme/ActivitySubmitSuccess", RouteMeta.build(RouteType.ACTIVITY, ActivitySubmitSuccess.class, "/sme/activitysubmitsuccess", "sme", null, -1, Integer.MIN_VALUE));
  }
}
