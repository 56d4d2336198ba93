/*
 * Registers nine activity routes for the "mar" group, all from one activity package, five of them
 * numbered step activities. Each put maps the mixed-case path to a RouteMeta with the lowercased
 * path, group "mar", no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity;
import com.torbevan.fusepro.mar.activity.MarProInfoActivity;
import com.torbevan.fusepro.mar.activity.MarQuotationActivity;
import com.torbevan.fusepro.mar.activity.MarSeeDetailActivity;
import com.torbevan.fusepro.mar.activity.MarStepFiveActivity;
import com.torbevan.fusepro.mar.activity.MarStepFourActivity;
import com.torbevan.fusepro.mar.activity.MarStepOneActivity;
import com.torbevan.fusepro.mar.activity.MarStepThreeActivity;
import com.torbevan.fusepro.mar.activity.MarStepTwoActivity;

import java.util.Map;

public class ARouter$$Group$$mar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the routes are registered here, and nothing in this method ties the step activities to
    // an order of opening. Any step can be looked up directly by its key.
    atlas.put("/mar/MarPolicyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MarPolicyDetailActivity.class, "/mar/marpolicydetailactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarProInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MarProInfoActivity.class, "/mar/marproinfoactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarQuotationActivity", RouteMeta.build(RouteType.ACTIVITY, MarQuotationActivity.class, "/mar/marquotationactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarSeeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MarSeeDetailActivity.class, "/mar/marseedetailactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarStepFiveActivity", RouteMeta.build(RouteType.ACTIVITY, MarStepFiveActivity.class, "/mar/marstepfiveactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarStepFourActivity", RouteMeta.build(RouteType.ACTIVITY, MarStepFourActivity.class, "/mar/marstepfouractivity", "mar", null, -1, Integer.MIN_VALUE));
    // Keys are listed in alphabetical order, so "MarStepOneActivity" comes after "MarStepFive" and
    // "MarStepFour". The listing order carries no meaning, and lookups go by exact key.
    atlas.put("/mar/MarStepOneActivity", RouteMeta.build(RouteType.ACTIVITY, MarStepOneActivity.class, "/mar/marsteponeactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarStepThreeActivity", RouteMeta.build(RouteType.ACTIVITY, MarStepThreeActivity.class, "/mar/marstepthreeactivity", "mar", null, -1, Integer.MIN_VALUE));
    atlas.put("/mar/MarStepTwoActivity", RouteMeta.build(RouteType.ACTIVITY, MarStepTwoActivity.class, "/mar/marsteptwoactivity", "mar", null, -1, Integer.MIN_VALUE));
  }
}
