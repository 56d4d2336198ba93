/*
 * Fills the caller's map with twelve activity routes whose keys begin with "/rop/", all built with
 * RouteType.ACTIVITY, group "rop", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. Only the key, destination class and lowercased path vary from entry to entry.
 * The order of the puts does not affect the result, because no two keys are equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.rop.activity.RopGetQuotationActivity;
import com.torbevan.fusepro.rop.activity.RopHolderInfoActivity;
import com.torbevan.fusepro.rop.activity.RopPolicyDetailsActivity;
import com.torbevan.fusepro.rop.activity.RopProductInfoActivity;
import com.torbevan.fusepro.rop.activity.RopQuestionnaireActivity;
import com.torbevan.fusepro.rop.activity.RopSeeDetailsActivity;
import com.torbevan.fusepro.rop.activity.RopShowHolderInfoActivity;
import com.torbevan.fusepro.rop.activity.RopStepFiveActivity;
import com.torbevan.fusepro.rop.activity.RopStepFourActivity;
import com.torbevan.fusepro.rop.activity.RopStepOneActivity;
import com.torbevan.fusepro.rop.activity.RopStepSixActivity;
import com.torbevan.fusepro.rop.activity.RopStepTwoActivity;

import java.util.Map;

/**
 * The group "rop" is already lowercase, so its RouteMeta group string matches the key's first
 * segment exactly. Only the second segment changes case, for example "/rop/RopStepOneActivity"
 * becomes "/rop/ropsteponeactivity".
 */
public class ARouter$$Group$$rop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rop/RopGetQuotationActivity", RouteMeta.build(RouteType.ACTIVITY, RopGetQuotationActivity.class, "/rop/ropgetquotationactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopHolderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RopHolderInfoActivity.class, "/rop/ropholderinfoactivity", "rop", null, -1, Integer.MIN_VALUE));
    // This key drops the Activity suffix: "/rop/RopPolicyDetails" maps to
    // RopPolicyDetailsActivity, so callers must use "/rop/RopPolicyDetails", not the class name.
    atlas.put("/rop/RopPolicyDetails", RouteMeta.build(RouteType.ACTIVITY, RopPolicyDetailsActivity.class, "/rop/roppolicydetails", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopProductInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RopProductInfoActivity.class, "/rop/ropproductinfoactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopQuestionnaireActivity", RouteMeta.build(RouteType.ACTIVITY, RopQuestionnaireActivity.class, "/rop/ropquestionnaireactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopSeeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RopSeeDetailsActivity.class, "/rop/ropseedetailsactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopShowHolderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RopShowHolderInfoActivity.class, "/rop/ropshowholderinfoactivity", "rop", null, -1, Integer.MIN_VALUE));
    // The step entries are sorted alphabetically by key, so Five, Four, One, Six and Two follow
    // text order rather than step order; reordering these puts changes nothing.
    atlas.put("/rop/RopStepFiveActivity", RouteMeta.build(RouteType.ACTIVITY, RopStepFiveActivity.class, "/rop/ropstepfiveactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopStepFourActivity", RouteMeta.build(RouteType.ACTIVITY, RopStepFourActivity.class, "/rop/ropstepfouractivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopStepOneActivity", RouteMeta.build(RouteType.ACTIVITY, RopStepOneActivity.class, "/rop/ropsteponeactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopStepSixActivity", RouteMeta.build(RouteType.ACTIVITY, RopStepSixActivity.class, "/rop/ropstepsixactivity", "rop", null, -1, Integer.MIN_VALUE));
    atlas.put("/rop/RopStepTwoActivity", RouteMeta.build(RouteType.ACTIVITY, RopStepTwoActivity.class, "/rop/ropsteptwoactivity", "rop", null, -1, Integer.MIN_VALUE));
  }
}
