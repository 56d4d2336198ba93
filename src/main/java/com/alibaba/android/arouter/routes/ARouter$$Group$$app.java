/*
 * Fills the router map for the "app" group, the largest group here, with one RouteMeta per screen.
 * Each entry pairs a mixed-case key with the lowercased form of the same path. Every entry uses
 * the same route type, group, null parameter map, priority -1 and extra value, so the entries
 * differ only in key, class and path. The group mixes classes from many packages; the group name
 * in each key, not the package, decides where a route is registered.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.automate.activity.ActivityVipProductList;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBEPolicyDetail;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail;
import com.torbevan.fusepro.common.activity.ActivityBonusHistory;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityFPHistory;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.common.activity.ActivityPromotionDetail;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.activity.ActivityWithdrawHistory;
import com.torbevan.fusepro.common.activity.LoginByOtherActivity;
import com.torbevan.fusepro.common.invite.InvitePage;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;

import java.util.Map;

/**
 * Twenty-two activities from several packages share the one "app" group. This single loadInto call
 * puts all of them into the atlas.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Takes the map by reference and only adds to it; it returns nothing and never reads or removes
   * existing entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are in character-code order, so "ActivityBEPolicyDetail" comes before
    // "ActivityBackdoorPolicyDetail" because 'E' sorts before 'a'. Lookups go by key, so this
    // order only affects insertion. The stored path is the key in lowercase; for example,
    // "/app/ActivityBEPolicyDetail" becomes "/app/activitybepolicydetail".
    atlas.put("/app/ActivityBEPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityBEPolicyDetail.class, "/app/activitybepolicydetail", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityBackdoorPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityBackdoorPolicyDetail.class, "/app/activitybackdoorpolicydetail", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityBonusHistory", RouteMeta.build(RouteType.ACTIVITY, ActivityBonusHistory.class, "/app/activitybonushistory", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityDownlineList", RouteMeta.build(RouteType.ACTIVITY, ActivityDownlineList.class, "/app/activitydownlinelist", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityFPHistory", RouteMeta.build(RouteType.ACTIVITY, ActivityFPHistory.class, "/app/activityfphistory", "app", null, -1, -2147483648));
    // ActivityFilter comes from the normalstep package, like ActivityLifeInsFilter and
    // ActivityNorSpOne below. ActivityHealthInsOne comes from healthIns, yet all of them share the
    // "app" group.
    atlas.put("/app/ActivityFilter", RouteMeta.build(RouteType.ACTIVITY, ActivityFilter.class, "/app/activityfilter", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityFuseBadge", RouteMeta.build(RouteType.ACTIVITY, ActivityFuseBadge.class, "/app/activityfusebadge", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityGeneralPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityGeneralPolicyDetail.class, "/app/activitygeneralpolicydetail", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityHealthInsOne", RouteMeta.build(RouteType.ACTIVITY, ActivityHealthInsOne.class, "/app/activityhealthinsone", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityLifeInsFilter", RouteMeta.build(RouteType.ACTIVITY, ActivityLifeInsFilter.class, "/app/activitylifeinsfilter", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityLogin", RouteMeta.build(RouteType.ACTIVITY, ActivityLogin.class, "/app/activitylogin", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityMyCardBag", RouteMeta.build(RouteType.ACTIVITY, ActivityMyCardBag.class, "/app/activitymycardbag", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityNewRenewal", RouteMeta.build(RouteType.ACTIVITY, ActivityNewRenewal.class, "/app/activitynewrenewal", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityNorSpOne", RouteMeta.build(RouteType.ACTIVITY, ActivityNorSpOne.class, "/app/activitynorspone", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityPromotionDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityPromotionDetail.class, "/app/activitypromotiondetail", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityPropertyListDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityPropertyListDetail.class, "/app/activitypropertylistdetail", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityUploadProof", RouteMeta.build(RouteType.ACTIVITY, ActivityUploadProof.class, "/app/activityuploadproof", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityVipProductList", RouteMeta.build(RouteType.ACTIVITY, ActivityVipProductList.class, "/app/activityvipproductlist", "app", null, -1, -2147483648));
    // ActivityWallet and ActivityWithdrawHistory are distinct keys. A new route whose key equals
    // an existing one would replace that entry, because put overwrites.
    atlas.put("/app/ActivityWallet", RouteMeta.build(RouteType.ACTIVITY, ActivityWallet.class, "/app/activitywallet", "app", null, -1, -2147483648));
    atlas.put("/app/ActivityWithdrawHistory", RouteMeta.build(RouteType.ACTIVITY, ActivityWithdrawHistory.class, "/app/activitywithdrawhistory", "app", null, -1, -2147483648));
    // InvitePage comes from the invite package and is registered as an activity like the rest. Its
    // key uses the bare class name.
    atlas.put("/app/InvitePage", RouteMeta.build(RouteType.ACTIVITY, InvitePage.class, "/app/invitepage", "app", null, -1, -2147483648));
    // LoginByOtherActivity is the last entry. Its RouteMeta carries the lowercased path
    // "/app/loginbyotheractivity", while the map entry is stored under the mixed-case key.
    atlas.put("/app/LoginByOtherActivity", RouteMeta.build(RouteType.ACTIVITY, LoginByOtherActivity.class, "/app/loginbyotheractivity", "app", null, -1, -2147483648));
  }
}
