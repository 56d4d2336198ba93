/*
 * Registers the twelve activity routes of the "common" group by putting one RouteMeta per path
 * into the map the router passes to loadInto. Each key is the path as callers request it, in mixed
 * case. Each value records the route type, the target class, a lowercased copy of the path, the
 * group name and three fixed settings. Nothing is kept between calls, and every call writes the
 * same twelve entries. Because Map.put replaces the value on a duplicate key, calling it twice on
 * one map leaves the map unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.ActivityBankTrans;
import com.torbevan.fusepro.common.activity.ActivityForgetPass;
import com.torbevan.fusepro.common.activity.ActivityIdentity;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.activity.ActivityUnpaidPolicyList;
import com.torbevan.fusepro.common.activity.MyConsultantActivity;
import com.torbevan.fusepro.common.activity.SetNewPwdActivity;
import com.torbevan.fusepro.common.cs.ActivityEditCard;
import com.torbevan.fusepro.common.cs.Live800ChattingActivity;
import com.torbevan.fusepro.renewal.activity.ActivityPDFRender;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last three arguments are identical on every line of this group: null for the
    // parameter-type map, -1 as priority and Integer.MIN_VALUE as the extra value. A lookup of
    // "/common/ActivityBankTrans" matches this key exactly, while the RouteMeta itself carries
    // "/common/activitybanktrans".
    atlas.put("/common/ActivityBankTrans", RouteMeta.build(RouteType.ACTIVITY, ActivityBankTrans.class, "/common/activitybanktrans", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityEditCard", RouteMeta.build(RouteType.ACTIVITY, ActivityEditCard.class, "/common/activityeditcard", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityForgetPass", RouteMeta.build(RouteType.ACTIVITY, ActivityForgetPass.class, "/common/activityforgetpass", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityIdentity", RouteMeta.build(RouteType.ACTIVITY, ActivityIdentity.class, "/common/activityidentity", "common", null, -1, Integer.MIN_VALUE));
    // The target class comes from a renewal package, yet it is filed under the common group and
    // path, so it is reached through "/common/ActivityPDFRender".
    atlas.put("/common/ActivityPDFRender", RouteMeta.build(RouteType.ACTIVITY, ActivityPDFRender.class, "/common/activitypdfrender", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityPayResultWeb", RouteMeta.build(RouteType.ACTIVITY, ActivityPayResultWeb.class, "/common/activitypayresultweb", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityPhotoview", RouteMeta.build(RouteType.ACTIVITY, ActivityPhotoview.class, "/common/activityphotoview", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityText", RouteMeta.build(RouteType.ACTIVITY, ActivityText.class, "/common/activitytext", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ActivityUnpaidPolicyList", RouteMeta.build(RouteType.ACTIVITY, ActivityUnpaidPolicyList.class, "/common/activityunpaidpolicylist", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/Live800ChattingActivity", RouteMeta.build(RouteType.ACTIVITY, Live800ChattingActivity.class, "/common/live800chattingactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/MyConsultantActivity", RouteMeta.build(RouteType.ACTIVITY, MyConsultantActivity.class, "/common/myconsultantactivity", "common", null, -1, Integer.MIN_VALUE));
    // Entries are in ASCII order of key, which is why "ActivityPDFRender" comes before
    // "ActivityPayResultWeb". The order has no effect on lookup, since each put is keyed by its
    // own path.
    atlas.put("/common/SetNewPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetNewPwdActivity.class, "/common/setnewpwdactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
