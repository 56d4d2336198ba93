/*
 * Registers the single-year three-step car and moto screen in the "carmoto" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotoSingleYearThreeStepActivity;

import java.util.Map;

public class ARouter$$Group$$carMoto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "carmoto" is separate from "carmotot", which holds the two-step screen, so the two
    // steps belong to different groups.
    atlas.put("/carMoto/Three", RouteMeta.build(RouteType.ACTIVITY, CarMotoSingleYearThreeStepActivity.class, "/carmoto/three", "carmoto", null, -1, -2147483648));
  }
}
