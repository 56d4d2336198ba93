/*
 * Registers three bank-related activities in the "bank" group of the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.BankAddActivity;
import com.torbevan.fusepro.common.activity.BankInfoActivity;
import com.torbevan.fusepro.common.activity.BankPwdVerifyActivity;

import java.util.Map;

public class ARouter$$Group$$bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys do not follow the class names. "/bank/BankAccountInfo" opens BankInfoActivity, and
    // "/bank/bankAddChange" opens BankAddActivity with a lowercase "b" after the group, so callers
    // must copy each key exactly.
    atlas.put("/bank/BankAccountInfo", RouteMeta.build(RouteType.ACTIVITY, BankInfoActivity.class, "/bank/bankaccountinfo", "bank", null, -1, -2147483648));
    atlas.put("/bank/BankPwdVerify", RouteMeta.build(RouteType.ACTIVITY, BankPwdVerifyActivity.class, "/bank/bankpwdverify", "bank", null, -1, -2147483648));
    atlas.put("/bank/bankAddChange", RouteMeta.build(RouteType.ACTIVITY, BankAddActivity.class, "/bank/bankaddchange", "bank", null, -1, -2147483648));
  }
}
