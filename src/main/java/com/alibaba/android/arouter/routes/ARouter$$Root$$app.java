/*
 * Indexes the app module's route groups for ARouter by mapping each group name to the class that
 * holds that group's routes. Only classes go into the map, not routes, so a group's RouteMeta
 * entries are filled in later by that class's own loadInto, as ARouter$$Group$$yesdoc does for its
 * group. Thirty-nine names are put into the caller's map in one pass.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any earlier value for the same key, so a group name repeated across roots
    // keeps whichever class was put last.
    routes.put("Choose", ARouter$$Group$$Choose.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("car", ARouter$$Group$$car.class);
    routes.put("carEndorsement", ARouter$$Group$$carEndorsement.class);
    // carMoto and carMotot are separate keys with separate group classes, so a route whose group
    // differs by one letter resolves to the other class.
    routes.put("carMoto", ARouter$$Group$$carMoto.class);
    routes.put("carMotot", ARouter$$Group$$carMotot.class);
    routes.put("carstep", ARouter$$Group$$carstep.class);
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("claim", ARouter$$Group$$claim.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("emal", ARouter$$Group$$emal.class);
    routes.put("esign", ARouter$$Group$$esign.class);
    routes.put("file", ARouter$$Group$$file.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("fusepro", ARouter$$Group$$fusepro.class);
    routes.put("health", ARouter$$Group$$health.class);
    routes.put("inBox", ARouter$$Group$$inBox.class);
    routes.put("mar", ARouter$$Group$$mar.class);
    routes.put("marineCargo", ARouter$$Group$$marineCargo.class);
    routes.put("microShop", ARouter$$Group$$microShop.class);
    routes.put("moreInfor", ARouter$$Group$$moreInfor.class);
    routes.put("other", ARouter$$Group$$other.class);
    routes.put("otherIns", ARouter$$Group$$otherIns.class);
    routes.put("ownerStaff", ARouter$$Group$$ownerStaff.class);
    routes.put("property", ARouter$$Group$$property.class);
    routes.put("propertyIns", ARouter$$Group$$propertyIns.class);
    routes.put("renewal", ARouter$$Group$$renewal.class);
    routes.put("rop", ARouter$$Group$$rop.class);
    routes.put("seting", ARouter$$Group$$seting.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    routes.put("sign", ARouter$$Group$$sign.class);
    // sme and smeReplacement are likewise distinct groups, not one nested inside the other.
    routes.put("sme", ARouter$$Group$$sme.class);
    routes.put("smeReplacement", ARouter$$Group$$smeReplacement.class);
    routes.put("verify", ARouter$$Group$$verify.class);
  }
}
