/*
 * Registers five account-change screens, for phone, email, full name and password, in the "change"
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.ActivityChangePassWord;
import com.torbevan.fusepro.common.activity.ChangeEmailStepOneActivity;
import com.torbevan.fusepro.common.activity.ChangeFullNameActivity;
import com.torbevan.fusepro.common.activity.ChangePhoneStepOneActivity;
import com.torbevan.fusepro.common.activity.ChangePhoneStepTwoActivity;

import java.util.Map;

public class ARouter$$Group$$change implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key case varies inside the group: "/change/PhoneOne" starts with a capital P but
    // "/change/phoneTwo" with a lowercase p. Both become lowercase in the stored paths "phoneone"
    // and "phonetwo".
    atlas.put("/change/PhoneOne", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneStepOneActivity.class, "/change/phoneone", "change", null, -1, -2147483648));
    atlas.put("/change/email", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailStepOneActivity.class, "/change/email", "change", null, -1, -2147483648));
    atlas.put("/change/fullName", RouteMeta.build(RouteType.ACTIVITY, ChangeFullNameActivity.class, "/change/fullname", "change", null, -1, -2147483648));
    atlas.put("/change/phoneTwo", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneStepTwoActivity.class, "/change/phonetwo", "change", null, -1, -2147483648));
    // The short key "/change/pwd" opens ActivityChangePassWord. Its stored path equals the key
    // because the key has no capitals.
    atlas.put("/change/pwd", RouteMeta.build(RouteType.ACTIVITY, ActivityChangePassWord.class, "/change/pwd", "change", null, -1, -2147483648));
  }
}
