/*
 * Registers three activity routes for the "other" group by putting path-to-RouteMeta entries into
 * the map handed to loadInto. Each key keeps its mixed case, while the path stored in the
 * RouteMeta is lowercased, so "/other/GetProductFile" is stored with the path
 * "/other/getproductfile".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.healthIns.activity.GetProductFileActivity;
import com.torbevan.fusepro.otherIns.activity.OtherPolicyDetail;
import com.torbevan.fusepro.otherinsNew.activity.OtherSearchActivity;

import java.util.Map;

public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/GetProductFile", RouteMeta.build(RouteType.ACTIVITY, GetProductFileActivity.class, "/other/getproductfile", "other", null, -1, Integer.MIN_VALUE));
    atlas.put("/other/OtherSearchActivity", RouteMeta.build(RouteType.ACTIVITY, OtherSearchActivity.class, "/other/othersearchactivity", "other", null, -1, Integer.MIN_VALUE));
    // The key "/other/policyDetail" opens OtherPolicyDetail; a different key in the otherIns group
    // opens a different detail activity.
    atlas.put("/other/policyDetail", RouteMeta.build(RouteType.ACTIVITY, OtherPolicyDetail.class, "/other/policydetail", "other", null, -1, Integer.MIN_VALUE));
  }
}
