/*
 * Part of the back-end stand-in (see BackendStub): the VIP "automate" motor packages
 * (category type 15). The packages of data.json "vipProducts" (a fixed premium, admin and service
 * fee and commission rate in percent each), the insurers a vehicle's existing policy may be with
 * ("vipInsurers"), the price of a package for the day the existing policy expires (the new cover
 * starts then, or today when that day is past), the check for an order of the same vehicle, and
 * the order itself, priced here from the package and kept as the agent's unpaid policy (a
 * quotation for the customer likewise, as a quoted policy).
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

    /** What the order (AutomateOrderParam) gives the policy (CarPolicyInfo names, as CarApi keeps them). */
    private static final String[][] ORDER_FIELDS = {
            {"brand", "brand"}, {"year", "year"}, {"type", "type"}, {"series", "series"},
            {"categoryName", "autoCategoryName"}, {"categoryNo", "categoryNo"}, {"areaCode", "areaCode"},
            {"plateNo", "plateNo"}, {"price", "price"}, {"insuredName", "name"}, {"insuredMobile", "mobile"},
            {"insuredEmail", "email"}, {"color", "color"}, {"chassis", "chassis"}, {"engine", "engine"},
            {"existPolicyInsuranceCompanyName", "existPolicyInsuranceCompanyName"},
            {"existPolicyInsurancePolicyNumber", "existPolicyInsurancePolicyNumber"},
            {"existPolicyAutoPolicyPicture", "existPolicyAutoPolicyPicture"},
            {"existPolicyEndorsPicture", "existPolicyEndorsPicture"}, {"ktpPicture", "iDCardPic"},
            {"driverLicensePicture", "driverLicensePic"}, {"isHandwriting", "isHandwriting"},
            {"mailingAddress", "mailingAddress"}, {"paymentType", "paymentType"}};

    /** The agent's car policies (any product) for this vehicle that are ordered or in force (a quotation, 101, is not). */
    private static boolean sameVehicle(Call call, JsonObject agent) {
        for (JsonElement e : call.store.table("carPolicies")) {
            JsonObject p = e.getAsJsonObject();
            int status = (int) number(p, "policyStatus");
            boolean vehicle = false;
            for (String k : new String[]{"chassis", "engine", "plateNo"}) {
                vehicle |= !call.str(k).trim().isEmpty() && call.str(k).trim().equalsIgnoreCase(Store.text(p, k));
            }
            if (vehicle && status >= 102 && status <= 105 && Store.text(p, "agentAccountId").equals(Store.text(agent, "accountId"))) {
                return true;
            }
        }
        return false;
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
        // an order of the same vehicle that is not over yet: the app asks before ordering again
        BackendStub.fuse("/vip/checkDoubleOrder", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("poupType", sameVehicle(call, call.agent()) ? 2 : 0);
            return r;
        });
        BackendStub.fuse("/vip/policy/order", call -> order(call, false));
        // a quotation for the customer (the contact and the car, no chassis or engine yet): kept
        // as the agent's quoted policy (status 101) as auto/quote keeps one, its code answered
        BackendStub.fuse("/vip/policy/quote", call -> {
            JsonObject out = new JsonObject();
            out.add("fuseCode", order(call, true).get("fuseCode"));
            return out;
        });
    }

    /**
     * The order, priced from the package (the agent's discount at most the commission), kept
     * with the car policies so that the policy list, its detail and the payment find it.
     */
    private static JsonObject order(Call call, boolean quote) throws Failure {
        JsonObject agent = call.agent();
        JsonObject product = product(call, call.str("productCode"));
        for (String must : new String[]{"insuredName", "insuredMobile", "insuredEmail", "plateNo", "brand", "chassis", "engine"}) {
            if (call.str(must).trim().isEmpty() && !(quote && (must.equals("chassis") || must.equals("engine")))) {
                throw new Failure(call.say("Incomplete order data: " + must, "Data pesanan belum lengkap: " + must));
            }
        }
        JsonObject info = price(product, (long) Double.parseDouble(call.str("expireTime").isEmpty() ? "0" : call.str("expireTime")));
        long premium = number(info, "premium");
        long amount = premium + number(info, "adminFee") + number(info, "serviceFee");
        long discount = Math.max(0, Math.min(Math.round(Double.parseDouble(call.str("discount").isEmpty() ? "0" : call.str("discount"))),
                Math.round(premium * Double.parseDouble(Store.text(product, "commissionRate")) / 100)));
        JsonObject p = new JsonObject();
        for (String[] f : ORDER_FIELDS) {
            p.addProperty(f[1], call.str(f[0]));
        }
        String id = call.store.newId();
        long start = number(info, "effectiveTime");
        JsonObject category = call.store.firstWhere(call.store.table("productCategories"), "categoryType", "15");
        p.addProperty("agentAccountId", Store.text(agent, "accountId"));
        p.addProperty("fuseCode", "FV" + id);
        p.addProperty("mainPolicyNumber", "MV" + id);
        p.addProperty("insuranceNumber", "");
        p.addProperty("policyType", 15);
        p.addProperty("categoryType", 15);
        p.addProperty("categoryCode", Store.text(category, "categoryCode"));
        p.addProperty("categoryShortName", Store.text(category, "categoryShortName"));
        p.add("productCode", product.get("productCode"));
        p.add("prodcut", product.get("prodcutName"));
        p.add("productName", product.get("prodcutName"));
        p.add("insuranceCompany", product.get("companyName"));
        p.add("companyName", product.get("companyName"));
        p.addProperty("currency", Store.text(agent, "currency"));
        p.addProperty("effectiveTime", start);
        p.addProperty("expireTime", start + 365 * PolicyApi.DAY);
        p.addProperty("orderTime", Store.now());
        p.addProperty("policyStatus", quote ? 101 : 102);
        p.addProperty("payStatus", PolicyApi.UNPAID);
        p.addProperty("operationStatus", 101);
        p.addProperty("basicAmount", premium);
        p.add("adminFee", info.get("adminFee"));
        p.add("serviceFee", info.get("serviceFee"));
        p.addProperty("policyAmount", amount);
        p.addProperty("discountamount", discount);
        for (String k : new String[]{"payAmount", "discountAmountShow", "actualPaymentAmount", "mainPolicyAmount"}) {
            p.addProperty(k, amount - discount);
        }
        p.add("payTimeType", product.get("paymentType"));
        p.addProperty("canRenew", 1);
        p.addProperty("canClaim", "NO");
        p.addProperty("freeze", "1");
        p.addProperty("isBStatus", "0");
        p.add("additionalInfo", new JsonArray());
        call.store.table("carPolicies").add(p);
        JsonObject result = new JsonObject();
        result.add("fusePolicyCode", p.get("fuseCode"));
        result.add("fuseCode", p.get("fuseCode"));
        result.add("mainPolicyCode", p.get("mainPolicyNumber"));
        result.add("currency", p.get("currency"));
        result.add("payAmount", p.get("payAmount"));
        result.add("policyReceivableAmount", p.get("payAmount"));
        result.addProperty("isExpired", "0");
        return result;
    }
}
