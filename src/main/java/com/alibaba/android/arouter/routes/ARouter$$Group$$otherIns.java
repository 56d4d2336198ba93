/*
 * Fills the map passed to loadInto with fourteen activity routes whose keys start with
 * "/otherIns/", and builds each one with the same type, parameter map, priority and extra values.
 * The caller owns the map, and this method only adds entries without reading or clearing it.
 * Because Map.put replaces values, any entry already stored under one of these exact key strings
 * is overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.otherIns.activity.ActivityOtherDPLK;
import com.torbevan.fusepro.otherIns.activity.ActivityOtherFormSubmitResult;
import com.torbevan.fusepro.otherIns.activity.ActivityOtherInsurance;
import com.torbevan.fusepro.otherIns.activity.ActivityOtherList;
import com.torbevan.fusepro.otherIns.activity.BillboardInsActivity;
import com.torbevan.fusepro.otherIns.activity.MoneyInsActivity;
import com.torbevan.fusepro.otherIns.activity.NewOtherPolicyDetailActivity;
import com.torbevan.fusepro.otherIns.activity.OtherFormActivity;
import com.torbevan.fusepro.otherIns.activity.ReconfirmInforActivity;
import com.torbevan.fusepro.otherIns.activity.ViewQuotationActivity;
import com.torbevan.fusepro.otherIns.activity.car.ActivityCarInsuranceSix;
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotorSingleOneActivity;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherDetails;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherListNew;

import java.util.Map;

/**
 * The key prefix "otherIns" keeps its capital letter, but the group string given to
 * RouteMeta.build is "otherins" and every stored path is lowercased. Code that reads the group or
 * path back from a RouteMeta therefore sees "otherins", not "otherIns".
 */
public class ARouter$$Group$$otherIns implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, destination class, lowercased path, group,
    // parameter-type map, priority and extra value. The map is null here, so no typed parameters
    // are declared, the priority is -1 and the extra is Integer.MIN_VALUE. The remaining entries
    // differ only in key, class and path.
    atlas.put("/otherIns/ActivityCarInsuranceSix", RouteMeta.build(RouteType.ACTIVITY, ActivityCarInsuranceSix.class, "/otherins/activitycarinsurancesix", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ActivityOtherDPLK", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherDPLK.class, "/otherins/activityotherdplk", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ActivityOtherDetails", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherDetails.class, "/otherins/activityotherdetails", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ActivityOtherInsurance", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherInsurance.class, "/otherins/activityotherinsurance", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ActivityOtherList", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherList.class, "/otherins/activityotherlist", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ActivityOtherListNew", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherListNew.class, "/otherins/activityotherlistnew", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/BillboardInsActivity", RouteMeta.build(RouteType.ACTIVITY, BillboardInsActivity.class, "/otherins/billboardinsactivity", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/CarMotorSingleOneActivity", RouteMeta.build(RouteType.ACTIVITY, CarMotorSingleOneActivity.class, "/otherins/carmotorsingleoneactivity", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/MoneyInsActivity", RouteMeta.build(RouteType.ACTIVITY, MoneyInsActivity.class, "/otherins/moneyinsactivity", "otherins", null, -1, Integer.MIN_VALUE));
    // Keys need not match class names: "/otherIns/OtherForm" opens OtherFormActivity and
    // "/otherIns/OtherFormSubmitResult" opens ActivityOtherFormSubmitResult, so navigate by the
    // key string, not by the class name.
    atlas.put("/otherIns/OtherForm", RouteMeta.build(RouteType.ACTIVITY, OtherFormActivity.class, "/otherins/otherform", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/OtherFormSubmitResult", RouteMeta.build(RouteType.ACTIVITY, ActivityOtherFormSubmitResult.class, "/otherins/otherformsubmitresult", "otherins", null, -1, Integer.MIN_VALUE));
    // "/otherIns/OtherPolicyDetail" opens NewOtherPolicyDetailActivity, while
    // "/other/policyDetail" in the other group opens OtherPolicyDetail; the two keys are distinct
    // and each leads to its own class.
    atlas.put("/otherIns/OtherPolicyDetail", RouteMeta.build(RouteType.ACTIVITY, NewOtherPolicyDetailActivity.class, "/otherins/otherpolicydetail", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ReconfirmInfor", RouteMeta.build(RouteType.ACTIVITY, ReconfirmInforActivity.class, "/otherins/reconfirminfor", "otherins", null, -1, Integer.MIN_VALUE));
    atlas.put("/otherIns/ViewQuotation", RouteMeta.build(RouteType.ACTIVITY, ViewQuotationActivity.class, "/otherins/viewquotation", "otherins", null, -1, Integer.MIN_VALUE));
  }
}
