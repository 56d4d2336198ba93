/*
 * Part of the back-end stand-in (see BackendStub): the lookups served from data.json — regions
 * (post codes, provinces, cities, districts, urban villages), car plate areas, vehicle brands /
 * years / types / series and their prices, banks, occupations, travel destinations and the
 * product categories by category type.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class LookupApi {
    private LookupApi() {
    }

    /** The distinct values of one field over the rows that match the filters (field, value ...). */
    static Set<String> distinct(JsonArray rows, String field, String... filters) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i + 1 < filters.length; i += 2) {
                if (!filters[i + 1].isEmpty() && !Store.text(row, filters[i]).equalsIgnoreCase(filters[i + 1])) {
                    match = false;
                }
            }
            if (match && !Store.text(row, field).isEmpty()) {
                values.add(Store.text(row, field));
            }
        }
        return values;
    }

    /** [{name: ...}] as the region pickers (PropertyFilter) read them. */
    static JsonArray names(Set<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            JsonObject o = new JsonObject();
            o.addProperty("name", v);
            out.add(o);
        }
        return out;
    }

    /** The vehicles of the kind an endpoint serves: "car" (auto/...) or "moto". */
    private static JsonArray vehicles(Call call, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject v : call.store.where(call.store.table("vehicles"), "kind", kind)) {
            out.add(v);
        }
        return out;
    }

    private static boolean hasYear(JsonObject vehicle, String year) {
        return year.isEmpty() || year.equals("0") || vehicle.getAsJsonObject("prices").has(year);
    }

    private static void vehicleLists(String prefix, String kind) {
        BackendStub.fuse(prefix + "/brand", call -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonElement e : vehicles(call, kind)) {
                JsonObject v = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.add("brand_code", v.get("brand_code"));
                b.add("brand_name", v.get("brand_name"));
                b.addProperty("brand_picture", call.base + "/upload/resource/brand/" + Store.text(v, "brand_code") + ".png");
                b.addProperty("picturePath", Store.text(b, "brand_picture"));
                brands.putIfAbsent(Store.text(v, "brand_code"), b);
            }
            JsonArray out = new JsonArray();
            brands.values().forEach(out::add);
            return out;
        });
        BackendStub.fuse(prefix + "/year", call -> {
            Set<Integer> years = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            for (JsonElement e : vehicles(call, kind)) {
                JsonObject v = e.getAsJsonObject();
                if (Store.text(v, "brand_code").equals(call.str("brand_code"))) {
                    for (String y : v.getAsJsonObject("prices").keySet()) {
                        years.add(Integer.valueOf(y));
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (Integer y : years) {
                JsonObject o = new JsonObject();
                o.addProperty("year", y);
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse(prefix + "/type", call -> {
            Set<String> types = new LinkedHashSet<>();
            for (JsonElement e : vehicles(call, kind)) {
                JsonObject v = e.getAsJsonObject();
                if (Store.text(v, "brand_code").equals(call.str("brand_code")) && hasYear(v, call.str("year"))) {
                    types.add(Store.text(v, "type"));
                }
            }
            JsonArray out = new JsonArray();
            for (String t : types) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t);
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse(prefix + "/series", call -> {
            JsonArray out = new JsonArray();
            String year = call.str("year");
            for (JsonElement e : vehicles(call, kind)) {
                JsonObject v = e.getAsJsonObject();
                if (Store.text(v, "brand_code").equals(call.str("brand_code")) && hasYear(v, year)
                        && (call.str("type").isEmpty() || Store.text(v, "type").equalsIgnoreCase(call.str("type")))) {
                    JsonObject s = new JsonObject();
                    for (String k : new String[]{"series", "carId", "category", "categoryName"}) {
                        s.add(k, v.get(k));
                    }
                    JsonObject prices = v.getAsJsonObject("prices");
                    JsonElement price = prices.has(year) ? prices.get(year) : prices.entrySet().iterator().next().getValue();
                    s.add("price", price);
                    s.add("beforePrice", price);
                    out.add(s);
                }
            }
            return out;
        });
    }

    static void register() {
        // the post code look-up of the address forms: [{province, city, postCode}]
        BackendStub.fuse("/province/getcity", call -> {
            String code = call.str("postCode").trim();
            JsonArray out = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject row : call.store.where(call.store.table("regions"), "postCode", code)) {
                if (seen.add(Store.text(row, "province") + "|" + Store.text(row, "city"))) {
                    JsonObject o = new JsonObject();
                    o.add("province", row.get("province"));
                    o.add("city", row.get("city"));
                    o.add("postCode", row.get("postCode"));
                o.add("postalCode", row.get("postCode"));
                    out.add(o);
                }
            }
            if (out.size() == 0) {
                throw new Failure(call.say("The post code was not found", "Kode pos tidak ditemukan"));
            }
            return out;
        });
        BackendStub.fuse("/property/v2/province", call -> names(distinct(call.store.table("regions"), "province")));
        BackendStub.fuse("/property/v2/city", call ->
                names(distinct(call.store.table("regions"), "city", "province", call.str("province"))));
        BackendStub.fuse("/property/v2/district", call ->
                names(distinct(call.store.table("regions"), "district", "city", call.str("city"))));
        BackendStub.fuse("/property/v2/urban", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : call.store.where(call.store.table("regions"), "district", call.str("district"))) {
                JsonObject o = new JsonObject();
                o.add("name", row.get("urban"));
                o.add("postCode", row.get("postCode"));
                o.add("postalCode", row.get("postCode"));
                out.add(o);
            }
            return out;
        });
        // {province: [cities]} for the province / city picker
        BackendStub.fuse("/provinceCity/info", call -> {
            JsonObject map = new JsonObject();
            for (String province : distinct(call.store.table("regions"), "province")) {
                JsonArray cities = new JsonArray();
                for (String city : distinct(call.store.table("regions"), "city", "province", province)) {
                    cities.add(city);
                }
                map.add(province, cities);
            }
            return map;
        });
        BackendStub.fuse("/auto/area", call -> call.store.table("carAreas"));

        vehicleLists("/auto", "car");
        vehicleLists("/moto", "moto");

        BackendStub.fuse("/countryBankCard/select", call -> call.store.table("banks"));

        // property occupations, searched by code or either name
        BackendStub.fuse("/property/v2/occupation", call -> {
            String find = call.str("fuzzyField").trim().toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : call.store.table("propertyOccupations")) {
                JsonObject o = e.getAsJsonObject();
                if (find.isEmpty() || Store.text(o, "code").toLowerCase().contains(find)
                        || Store.text(o, "enName").toLowerCase().contains(find) || Store.text(o, "idName").toLowerCase().contains(find)) {
                    out.add(o);
                }
            }
            return out;
        });
        // travel destinations by area type (and Schengen only when asked)
        BackendStub.fuse("/product/travelArea", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : call.store.table("travelAreas")) {
                JsonObject a = e.getAsJsonObject();
                boolean type = call.str("type").isEmpty() || Store.text(a, "type").equals(call.str("type"));
                boolean schengen = !"2".equals(call.str("schengen")) || "2".equals(Store.text(a, "schengen"));
                if (type && schengen) {
                    out.add(a);
                }
            }
            return out;
        });

        // product categories (HomeGridItemObj): by category type, those open for renewal, paged;
        // count: the category's products in all of data.json's product tables
        BackendStub.Endpoint categories = call -> {
            JsonArray rows = new JsonArray();
            JsonArray products = PurchaseApi.allProducts(call.store);
            for (JsonElement e : call.store.table("productCategories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!call.str("categoryType").isEmpty() && !Store.text(c, "categoryType").equals(call.str("categoryType"))) {
                    continue;
                }
                if ("yes".equalsIgnoreCase(call.str("outsideRenew")) && !"yes".equalsIgnoreCase(Store.text(c, "outSideRenew"))) {
                    continue;
                }
                c.addProperty("categoryName", Store.text(c, call.english() ? "categoryNameEn" : "categoryNameId"));
                c.addProperty("count", call.store.where(products, "categoryType", Store.text(c, "categoryType")).size());
                rows.add(c);
            }
            int limit = call.integer("limit", 0);
            int offset = call.integer("offset", 0);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            // sql: "YES" when the home grid (seven categories) needs its "All" tile
            page.addProperty("sql", rows.size() > 7 ? "YES" : "NO");
            page.add("rows", limit > 0 ? Store.page(rows, offset / limit + 1, limit) : rows);
            return page;
        };
        BackendStub.fuse("/query/productCategoryList", categories);
        BackendStub.fuse("/product/category", categories);
    }
}
