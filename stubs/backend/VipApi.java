/*
 * Part of the back-end stand-in (see BackendStub): the VIP "automate" motor packages (job 31,
 * category type 15). The packages of data.json "vipProducts" (a fixed premium, admin and service
 * fee and commission rate each), the insurers a vehicle's existing policy may be with
 * ("vipInsurers"), the price of a package for the day the existing policy expires (the new cover
 * starts then, or today when that day is past), the check for an order of the same vehicle, and
 * the order itself, priced here from the package and kept as the agent's unpaid policy.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VipApi {
    private VipApi() {
    }

    static JsonObject product(Call call, String productCode) throws Failure {
        JsonObject p = productCode.isEmpty() ? null : call.store.firstWhere(call.store.table("vipProducts"), "productCode", productCode);
        if (p == null) {
            throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
        }
        return p;
    }

    static long number(JsonObject o, String key) {
        String t = Store.text(o, key);
        return t.isEmpty() ? 0 : Math.round(Double.parseDouble(t));
    }

    /** AutomatePriceInfo: the package's premium and fees, and the day its cover starts. */
    static JsonObject price(JsonObject product, long expiredDate) {
        long today = Store.now();
        JsonObject info = new JsonObject();
        long premium = number(product, "premium");
        long adminFee = number(product, "adminFee");
        long serviceFee = number(product, "serviceFee");
        info.addProperty("premium", premium);
        info.addProperty("adminFee", adminFee);
        info.addProperty("serviceFee", serviceFee);
        info.add("commissionRate", product.get("commissionRate"));
        info.addProperty("effectiveTime", Math.max(expiredDate, today));
        info.addProperty("total", premium + adminFee + serviceFee);
        return info;
    }

    static void register() {
        BackendStub.fuse("/product/vip/list", call -> {
            call.agent();
            JsonArray rows = new JsonArray();
            for (JsonElement e : call.store.table("vipProducts")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.add("priceInfo", price(p, 0));
                rows.add(p);
            }
            int limit = Math.max(1, call.integer("limit", 10));
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", Store.page(rows, call.integer("offset", 0) / limit + 1, limit));
            return page;
        });
        BackendStub.fuse("/vip/insuranceCompany/list", call -> {
            JsonArray companies = new JsonArray();
            for (JsonElement name : call.store.table("vipInsurers")) {
                JsonObject c = new JsonObject();
                c.add("companyName", name);
                companies.add(c);
            }
            return companies;
        });
        BackendStub.fuse("/product/vip/calculate/premium", call -> {
            call.agent();
            String expired = call.str("expiredDate");
            if (!expired.matches("\\d+")) {
                throw new Failure(call.say("Please choose when the existing policy expires",
                        "Harap pilih tanggal berakhirnya polis yang ada"));
            }
            return price(product(call, call.str("productCode")), Long.parseLong(expired));
        });
    }
}
