/*
 * Part of the back-end stand-in (see BackendStub): car and motorcycle insurance. Products and
 * their premiums (data.json carProducts, carCover: premium = (vehicle price + modification fee)
 * x the product's rate for the cover x years, plus an age loading; riders priced from their
 * rate and sum insured), the order (auto/policy, renew/policy) and quotation (auto/quote), kept
 * in the carPolicies table with the policies of data.json, the policy detail and its edits,
 * the printed hard copy (track/...) and feedback of a car or property policy, workshops and the
 * checks the purchase steps ask for (plate, chassis / engine, fields to show and to fill in).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CarApi {
    private static final long DAY = 24L * 3600 * 1000;

    private CarApi() {
    }

    static double num(JsonObject o, String key) {
        String t = Store.text(o, key);
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long longParam(Call call, String key) {
        return (long) num(call.params, key);
    }

    static JsonObject product(Call call, String productCode) throws Failure {
        JsonObject p = call.store.firstWhere(call.store.table("carProducts"), "productCode", productCode);
        if (p == null) {
            throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
        }
        return p;
    }

    /** The rate of the cover asked for (1 total loss only, 2 all risk), or -1 when not offered. */
    private static double rate(JsonObject product, int coverage) {
        JsonObject rates = product.getAsJsonObject("rates");
        return rates.has(String.valueOf(coverage)) ? rates.get(String.valueOf(coverage)).getAsDouble() : -1;
    }

    /**
     * The base premium of a vehicle: sum insured x rate x years, plus the age loading (a share per
     * year beyond the loading-free age).
     */
    static JsonObject premium(Store store, JsonObject product, int coverage, long sumInsured, int year, int duration) {
        JsonObject cover = store.object("carCover");
        double rate = rate(product, coverage);
        long base = Math.round(sumInsured * rate * Math.max(1, duration));
        int age = year > 0 ? Calendar.getInstance().get(Calendar.YEAR) - year : 0;
        double loadingRate = Math.max(0, age - (int) num(cover, "ageWithoutLoading")) * num(cover, "loadingPerYear");
        long loading = Math.round(base * loadingRate);
        JsonObject p = new JsonObject();
        p.addProperty("basePolicyRate", rate);
        p.addProperty("baseLoadingRate", loadingRate);
        p.addProperty("baseLoadingAmount", loading);
        p.addProperty("baseAfterLoadingAmount", base + loading);
        p.addProperty("allPrice", base + loading);
        p.addProperty("loading_year", String.valueOf(year));
        return p;
    }

    /** A rider's price: a fixed amount, or its rate x its insured amount (x seats, x years). */
    static long riderAmount(JsonObject rider, long insured, int seats, int duration) {
        if (rider.has("amount")) {
            return (long) num(rider, "amount") * Math.max(1, duration);
        }
        return Math.round(insured * num(rider, "rate") * Math.max(1, seats) * Math.max(1, duration));
    }

    /** The insured amount a rider starts at: its lowest choice, or the vehicle's sum insured. */
    private static long riderInsured(JsonObject rider, long sumInsured) {
        return rider.has("lowInsuredAmount") ? (long) num(rider, "lowInsuredAmount") : sumInsured;
    }

    private static long adminFee(JsonObject product, long subTotal) {
        if ((int) num(product, "adminFeeType") == 1) {
            return Math.max((long) num(product, "minAdminFee"), Math.round(subTotal * num(product, "adminFeeRate")));
        }
        return (long) num(product, "adminFee");
    }

    /** One product priced for the vehicle described by the request (CarProParam / CheckProductParam). */
    static JsonObject carProduct(Call call, JsonObject product, int coverage, long sumInsured, int year, int duration) {
        JsonObject row = premium(call.store, product, coverage, sumInsured, year, duration);
        long allPrice = row.get("allPrice").getAsLong();
        JsonArray riders = new JsonArray();
        long packageTotal = 0;
        for (JsonElement e : product.getAsJsonArray("riders")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject risk = new JsonObject();
            for (String k : new String[]{"id", "additionalCode", "additionalName", "additionalType", "isPackage", "isCommission",
                    "lowInsuredAmount", "highInsuredAmount", "stepInsuredAmount", "seatsNum"}) {
                if (r.has(k)) {
                    risk.add(k, r.get(k));
                }
            }
            long insured = riderInsured(r, sumInsured);
            long amount = riderAmount(r, insured, 1, duration);
            risk.addProperty("additionalInsuredAmount", insured);
            risk.addProperty("currentInsAmount", insured);
            risk.addProperty("additionalAmount", amount);
            risk.addProperty("additionalBaseInsureAmount", String.valueOf(insured));
            risk.addProperty("isChoosed", (int) num(r, "isPackage") == 2);
            if ((int) num(r, "isPackage") == 2) {
                packageTotal += amount;
            }
            riders.add(risk);
        }
        // the package covers come with the product: their price is part of the premium
        row.addProperty("allPrice", allPrice + packageTotal);
        row.addProperty("agentTypeProfitRate", num(product, "agentTypeProfitRate"));
        row.addProperty("adminFee", adminFee(product, allPrice + packageTotal));
        row.addProperty("serviceFee", (long) num(product, "serviceFee"));
        row.addProperty("workShopCount", call.store.where(call.store.table("workshops"), "insuranceCode",
                Store.text(product, "insuranceCode")).size());
        row.addProperty("overridingRatio", "");
        row.addProperty("renewAutoPrice", sumInsured);
        row.addProperty("createPolicyPriceDetailId", Store.text(product, "productCode") + "-" + coverage + "-" + sumInsured);
        row.add("additionals", riders);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"productId", "companyLogo", "companyName", "productDescription", "prodcutAlias", "claimDescription",
                "prodcutName", "productCode", "starRate", "channelCode", "insuranceCode", "epolicyRewards", "epolicyConfig",
                "isExpress", "couponType", "adminFeeType"}) {
            info.add(k, product.get(k));
        }
        info.addProperty("paymentType", (int) num(product, "payTimeType"));
        info.addProperty("categoryType", (int) num(product, "categoryType"));
        info.addProperty("isFuseInsurance", 0);
        info.addProperty("isCoAs", 0);
        info.addProperty("fuseInsuranceInfo", "");
        row.add("productListInfo", info);
        return row;
    }

    private static int intOr(Call call, String key, int otherwise) {
        int v = call.integer(key, otherwise);
        return v == 0 ? otherwise : v;
    }

    /** The product list of a category type for the vehicle asked about, sorted by commission. */
    private static JsonObject productList(Call call) {
        int type = call.integer("categoryType", 3);
        int coverage = intOr(call, "insuranceCoverage", 2);
        long sumInsured = longParam(call, "autoPrice") + longParam(call, "installationFee");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store.table("carProducts")) {
            JsonObject p = e.getAsJsonObject();
            if ((int) num(p, "categoryType") == type && rate(p, coverage) >= 0) {
                rows.add(carProduct(call, p, coverage, sumInsured, call.integer("year", 0), intOr(call, "duration", 1)));
            }
        }
        boolean ascending = "RATE_ASC".equals(call.str("filter"));
        rows.sort((a, b) -> Double.compare(num(a, "agentTypeProfitRate"), num(b, "agentTypeProfitRate")) * (ascending ? 1 : -1));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        int limit = call.integer("limit", 0);
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", limit > 0 ? Store.page(all, call.integer("offset", 0) / limit + 1, limit) : all);
        return page;
    }

    // ---- policies -------------------------------------------------------------------------

    /**
     * The car policies (data.json's and those ordered in this run); a seeded policy's dates follow
     * the clock (expiresInDays from today) and it is priced by the rule the first time it is read.
     */
    static JsonArray policies(Store store) {
        JsonArray rows = store.table("carPolicies");
        for (JsonElement e : rows) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("expiresInDays")) {
                long expire = Store.now() + (long) num(p, "expiresInDays") * DAY;
                p.addProperty("expireTime", expire);
                p.addProperty("effectiveTime", expire - 365 * DAY);
                p.addProperty("orderTime", expire - 366 * DAY);
                p.addProperty("payTime", expire - 366 * DAY);
                p.remove("expiresInDays");
                price(store, p, 0);
            }
        }
        return rows;
    }

    static JsonArray policies(Call call) {
        return policies(call.store);
    }

    static JsonObject policy(Call call, String code) throws Failure {
        for (JsonElement e : policies(call)) {
            JsonObject p = e.getAsJsonObject();
            if (!code.isEmpty() && (code.equals(Store.text(p, "fuseCode")) || code.equals(Store.text(p, "mainPolicyNumber")))) {
                return p;
            }
        }
        throw new Failure(call.say("The policy was not found", "Polis tidak ditemukan"));
    }

    /** A car policy by its code, else a property policy found as its detail is: to its seller or the seller's owner. */
    static JsonObject carOrProperty(Call call, String code) throws Failure {
        try {
            return policy(call, code);
        } catch (Failure notCar) {
            return PropertyApi.policy(call, code);
        }
    }

    /** Whether a policy is ordered, paid or in force on the given day (any day when day is 0). */
    private static boolean live(JsonObject p, long day) {
        int status = (int) num(p, "policyStatus");
        return status >= 102 && status <= 105 && (day <= 0 || (day >= num(p, "effectiveTime") && day < num(p, "expireTime")));
    }

    /** The live policy, other than except, whose field (chassis, engine ...) has this value. */
    private static JsonObject covering(Call call, String field, String value, long day, String except) {
        for (JsonElement e : policies(call)) {
            JsonObject p = e.getAsJsonObject();
            if (!value.isEmpty() && value.equalsIgnoreCase(Store.text(p, field)) && !Store.text(p, "fuseCode").equals(except) && live(p, day)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Prices a policy from its vehicle data: the base premium by the rule, its riders re-priced
     * from their insured amounts, the admin and service fees, and the discount the agent gives
     * (at most the commission on the commissioned part).
     */
    static void price(Call call, JsonObject p, long discount) {
        price(call.store, p, discount);
    }

    static void price(Store store, JsonObject p, long discount) {
        JsonObject product = store.firstWhere(store.table("carProducts"), "productCode", Store.text(p, "productCode"));
        if (product == null) {
            return;
        }
        long sumInsured = (long) (num(p, "price") + num(p, "modificationValue"));
        int year = (int) num(p, "year");
        int duration = Math.max(1, (int) num(p, "duration"));
        long basic = premium(store, product, (int) num(p, "insuranceCoverage"), sumInsured, year, duration).get("allPrice").getAsLong();
        JsonArray chosen = p.has("additionalInfo") ? p.getAsJsonArray("additionalInfo") : new JsonArray();
        JsonArray priced = new JsonArray();
        long riders = 0;
        long commissioned = 0;
        for (JsonElement e : product.getAsJsonArray("riders")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject asked = null;
            for (JsonElement c : chosen) {
                if (Store.text(c.getAsJsonObject(), "additionalCode").equals(Store.text(r, "additionalCode"))) {
                    asked = c.getAsJsonObject();
                }
            }
            if (asked == null && (int) num(r, "isPackage") != 2) {
                continue;
            }
            long insured = asked != null && num(asked, "insuredAmount") > 0 ? (long) num(asked, "insuredAmount") : riderInsured(r, sumInsured);
            int seats = asked != null ? Math.max(1, (int) num(asked, "seatsNum")) : 1;
            long amount = riderAmount(r, insured, seats, duration);
            JsonObject info = new JsonObject();
            info.add("additionalCode", r.get("additionalCode"));
            info.add("name", r.get("additionalName"));
            info.add("additionalType", r.get("additionalType"));
            info.add("isPackage", r.get("isPackage"));
            info.add("isCommission", r.get("isCommission"));
            info.addProperty("seatsNum", seats);
            info.addProperty("insuredAmount", insured);
            info.addProperty("price", amount);
            // a package cover is part of the premium; a chosen rider is added to it
            boolean inPremium = (int) num(r, "isPackage") == 2;
            if (!inPremium) {
                priced.add(info);
            }
            basic += inPremium ? amount : 0;
            riders += inPremium ? 0 : amount;
            if (inPremium && (int) num(r, "isCommission") == 1) {
                commissioned -= amount;
            } else if (!inPremium && (int) num(r, "isCommission") == 2) {
                commissioned += amount;
            }
        }
        commissioned += basic;
        long admin = adminFee(product, basic + riders);
        long service = (long) num(product, "serviceFee");
        long policyAmount = basic + riders + admin + service;
        long maxDiscount = (long) (commissioned * num(product, "agentTypeProfitRate"));
        long given = Math.max(0, Math.min(discount, maxDiscount));
        // a chosen VIP service (car rental) is paid with the policy, at its listed price
        JsonElement vip = p.get("carRentalService");
        JsonObject rental = vip != null && vip.isJsonObject() ? store.firstWhere(store.table("carRentalServices"),
                "carRentalServiceCode", Store.text(vip.getAsJsonObject(), "carRentalServiceCode")) : null;
        long pay = policyAmount - given + (rental == null ? 0 : (long) num(rental, "price"));
        p.add("additionalInfo", priced);
        p.addProperty("totalSumInsured", sumInsured);
        p.addProperty("insuredValue", sumInsured);
        p.addProperty("basicAmount", basic);
        p.addProperty("additionalTotal", riders);
        p.addProperty("adminFee", admin);
        p.addProperty("serviceFee", service);
        p.addProperty("policyAmount", policyAmount);
        p.addProperty("discountamount", given);
        p.addProperty("payAmount", pay);
        p.addProperty("discountAmountShow", pay);
        p.addProperty("actualPaymentAmount", pay);
        p.addProperty("mainPolicyAmount", pay);
        p.addProperty("renewAutoPrice", (long) num(p, "price"));
        p.addProperty("renewModificationPrice", (long) num(p, "modificationValue"));
        p.addProperty("prodcut", Store.text(product, "prodcutName"));
        p.addProperty("productName", Store.text(product, "prodcutName"));
        p.addProperty("insuranceCompany", Store.text(product, "companyName"));
        p.addProperty("companyName", Store.text(product, "companyName"));
        p.addProperty("payTimeType", (int) num(product, "payTimeType"));
    }

    static final String[][] ORDER_FIELDS = {
            // CarPolicyParam (the order) -> CarPolicyInfo (the detail)
            {"productCode", "productCode"}, {"productCategoryCode", "categoryCode"}, {"brand", "brand"}, {"type", "type"},
            {"series", "series"}, {"carId", "carId"}, {"year", "year"}, {"price", "price"}, {"categoryNo", "categoryNo"},
            {"categoryName", "autoCategoryName"}, {"areaCode", "areaCode"}, {"plateNo", "plateNo"}, {"color", "color"},
            {"chassis", "chassis"}, {"engine", "engine"}, {"existingCondition", "existingCondition"}, {"useNature", "usage"},
            {"coverageType", "insuranceCoverage"}, {"isNewCar", "isNewCar"}, {"duration", "duration"},
            {"insuredName", "name"}, {"insuredMobile", "mobile"}, {"insuredEmail", "email"}, {"mailingAddress", "mailingAddress"},
            {"post", "post"}, {"address", "address"}, {"paKtpNo", "hartaKtpNo"}, {"ktpPicture", "iDCardPic"},
            {"driverLicensePicture", "driverLicensePic"}, {"paKtpPicture", "hartaKtpPicture"}, {"beforePicture", "beforePicture"},
            {"afterPicture", "afterPhoto"}, {"leftPicture", "leftPhoto"}, {"rightPicture", "rightPhoto"},
            {"interiorPicture", "interiorPhoto"}, {"enginePicture", "enginePhoto"}, {"modifiedPicture", "nonStandard"},
            {"existingConditionPicture", "preExisting"}, {"bstkPicture", "bstkPicture"}, {"oldPolicyPicture", "oldPolicyPicture"},
            {"endorsePolicy", "endorsePolicy"}, {"contactName", "contactName"}, {"contactMobile", "contactMobile"},
            {"contactAddress", "contactAddress"}, {"surveyTime", "surveyTime"}, {"corresName", "corresName"},
            {"corresNumber", "corresNumber"}, {"corresAddress", "corresAddress"}, {"trackAddress", "trackAddress"},
            {"modifiedFee", "modificationValue"}, {"modifiedInfo", "additionalModificationDetails"},
            {"effectiveTime", "effectiveTime"}, {"expireTime", "expireTime"}, {"isOutPolicy", "isOutPolicy"},
            {"isHandwriting", "isHandwriting"}, {"oldPolicyNo", "oldFusePolicyCode"}, {"carRentalService", "carRentalService"}};

    /** An order (auto/policy, auto/paPolicy, renew/policy): checked, priced by the rule and kept. */
    private static Object order(Call call, boolean renewal) throws Failure {
        JsonObject agent = call.agent();
        JsonObject product = product(call, call.str("productCode"));
        for (String must : new String[]{"brand", "series", "plateNo", "insuredName", "insuredMobile"}) {
            if (call.str(must).trim().isEmpty()) {
                throw new Failure(call.say("Incomplete order data: " + must, "Data pesanan belum lengkap: " + must));
            }
        }
        int coverage = call.integer("coverageType", 0);
        if (rate(product, coverage) < 0) {
            throw new Failure(call.say("The product does not offer this cover", "Produk tidak menawarkan jaminan ini"));
        }
        JsonObject p = new JsonObject();
        for (String[] f : ORDER_FIELDS) {
            JsonElement v = call.params.get(f[0]);
            if (v != null && !v.isJsonNull()) {
                p.add(f[1], v);
            }
        }
        if (Store.text(p, "carId").isEmpty() || !Store.text(p, "carId").matches("\\d+")) {
            p.addProperty("carId", 0);
        }
        p.addProperty("year", Store.text(p, "year"));
        p.addProperty("usage", Store.text(p, "usage"));
        p.addProperty("categoryNo", Store.text(p, "categoryNo"));
        JsonArray asked = new JsonArray();
        JsonElement additional = call.params.get("additional");
        if (additional != null && additional.isJsonArray()) {
            for (JsonElement e : additional.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.add("additionalCode", r.get("additionalCode"));
                a.addProperty("insuredAmount", num(r, "currentAdditionalInsuredAmount") > 0
                        ? num(r, "currentAdditionalInsuredAmount") : num(r, "additionalInsuredAmount"));
                a.addProperty("seatsNum", num(r, "currentSeatNum"));
                asked.add(a);
            }
        }
        p.add("additionalInfo", asked);
        String id = call.store.newId();
        p.addProperty("agentAccountId", Store.text(agent, "accountId"));
        p.addProperty("fuseCode", "FA" + id);
        p.addProperty("mainPolicyNumber", "MA" + id);
        p.addProperty("insuranceNumber", "");
        int autoType = call.integer("policyAutoType", 1);
        p.addProperty("policyType", autoType == 2 ? 4 : 3);
        p.addProperty("carType", autoType == 2 ? 2 : 1);
        p.addProperty("currency", Store.text(agent, "currency"));
        p.addProperty("brand_code", "");
        for (JsonElement e : call.store.table("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (Store.text(v, "brand_name").equalsIgnoreCase(call.str("brand"))) {
                p.addProperty("brand_code", Store.text(v, "brand_code"));
            }
        }
        JsonObject category = call.store.firstWhere(call.store.table("productCategories"), "categoryCode", Store.text(p, "categoryCode"));
        p.addProperty("categoryName", Store.text(category, call.english() ? "categoryNameEn" : "categoryNameId"));
        p.addProperty("categoryShortName", Store.text(category, "categoryShortName"));
        p.addProperty("isTrack", call.integer("tracking", 0) == 1 ? 1 : 0);
        p.addProperty("policyStatus", 102);
        p.addProperty("payStatus", PolicyApi.UNPAID);
        p.addProperty("operationStatus", 101);
        p.addProperty("canEdit", "true");
        p.addProperty("canRenew", 1);
        p.addProperty("canClaim", "NO");
        p.addProperty("freeze", "1");
        p.addProperty("isBStatus", "0");
        p.addProperty("orderTime", Store.now());
        p.addProperty("paymentType", call.integer("paymentType", 1));
        p.addProperty("tsiType", 1);
        price(call.store, p, longParam(call, "discount"));
        call.store.table("carPolicies").add(p);
        JsonObject result = new JsonObject();
        result.add("fusePolicyCode", p.get("fuseCode"));
        result.add("fuseCode", p.get("fuseCode"));
        result.add("mainPolicyCode", p.get("mainPolicyNumber"));
        result.add("currency", p.get("currency"));
        result.add("payAmount", p.get("payAmount"));
        result.add("policyReceivableAmount", p.get("payAmount"));
        // a renewal that would start before today can no longer be bought
        result.addProperty("isExpired", renewal && num(p, "effectiveTime") < Store.now() - DAY ? "1" : "0");
        return result;
    }

    private static JsonObject detail(Call call, JsonObject p) {
        JsonObject info = p.deepCopy();
        JsonObject d = new JsonObject();
        d.add("additionalInfo", info.remove("additionalInfo"));
        JsonElement rental = info.remove("carRentalService");
        d.add("carRentalService", rental == null ? JsonNull.INSTANCE : rental);
        d.add("policyInfo", info);
        d.add("paymentProofList", p.has("paymentProofList") ? p.get("paymentProofList") : new JsonArray());
        d.addProperty("brotherPolicyCount", 1);
        d.addProperty("reconfirmPaymentStatus", PolicyApi.unpaid(p) ? 1 : 0); // proof of an unpaid one can be sent
        d.addProperty("path", call.base);
        return d;
    }

    /** Copies the set fields of an edited section onto the policy, under the detail's names. */
    private static void apply(JsonObject p, JsonElement section) {
        if (section == null || !section.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : section.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonNull() || Store.text(section.getAsJsonObject(), e.getKey()).isEmpty()) {
                continue;
            }
            String name = e.getKey();
            for (String[] f : ORDER_FIELDS) {
                if (f[0].equals(e.getKey())) {
                    name = f[1];
                }
            }
            p.add(name, e.getValue());
        }
    }

    private static JsonArray fieldList(String product, JsonArray codes) {
        JsonArray out = new JsonArray();
        for (JsonElement c : codes) {
            JsonObject f = new JsonObject();
            f.addProperty("fields_type", 1);
            f.add("fields_code", c);
            f.add("fields_name", c);
            f.addProperty("product_code", product);
            out.add(f);
        }
        return out;
    }

    private static JsonObject canNext(String canNext, String msg, JsonObject other, Call call) throws Failure {
        JsonObject r = new JsonObject();
        r.addProperty("canNext", canNext);
        r.addProperty("errorMsg", msg);
        if (other != null) {
            boolean self = Store.text(other, "agentAccountId").equals(Store.text(call.agent(), "accountId"));
            r.addProperty("isSelf", self ? "1" : "0");
            r.add("fusePolicyCode", other.get("fuseCode"));
            r.add("mainPolicyCode", other.get("mainPolicyNumber"));
            r.addProperty("isBStatus", Store.text(other, "isBStatus"));
            r.addProperty("agentName", Store.text(call.agent(), "agentName"));
        }
        return r;
    }

    private static JsonObject hcp(JsonObject p) {
        JsonObject h = new JsonObject();
        h.add("fusePolicyCode", p.get("fuseCode"));
        Map<String, String> names = new LinkedHashMap<>();
        names.put("receiverName", "corresName");
        names.put("receiverMobileNumber", "corresNumber");
        names.put("insuredName", "name");
        names.put("insuredMobileNumber", "mobile");
        names.put("insuredEmail", "email");
        names.put("insuredAddress", "address");
        names.put("province", "trackProvince");
        names.put("city", "trackCity");
        names.put("detailAddress", "trackDetailAddress");
        names.put("zipCode", "trackZipCode");
        for (Map.Entry<String, String> n : names.entrySet()) {
            h.addProperty(n.getKey(), Store.text(p, n.getValue()));
        }
        h.addProperty("isTrack", (int) num(p, "isTrack"));
        return h;
    }

    static void register() {
        BackendStub.fuse("/product/productList", CarApi::productList);
        BackendStub.fuse("/other/autoProductList", CarApi::productList);
        BackendStub.fuse("/query/autoProductDetail", call -> {
            JsonObject product = product(call, call.str("productCode"));
            return carProduct(call, product, intOr(call, "insuranceCoverage", 2),
                    longParam(call, "autoPrice") + longParam(call, "installationFee"), call.integer("year", 0), intOr(call, "duration", 1));
        });
        // the product of a policy to renew, priced for the vehicle's current value
        BackendStub.fuse("/renew/additional", call -> {
            JsonObject product = product(call, call.str("productCode"));
            int coverage = intOr(call, "insuranceCoverage", 2);
            if (rate(product, coverage) < 0) {
                throw new Failure(call.say("The policy can't be renewed with this product", "Polis tidak dapat diperpanjang dengan produk ini"));
            }
            return carProduct(call, product, coverage, longParam(call, "autoPrice") + longParam(call, "installationFee"), call.integer("year", 0), 1);
        });
        BackendStub.fuse("/product/getAdminFee", call -> {
            JsonObject product = product(call, call.str("productCode"));
            JsonObject r = new JsonObject();
            r.addProperty("adminFee", adminFee(product, longParam(call, "subTotal")));
            r.addProperty("adminFeeType", (int) num(product, "adminFeeType"));
            return r;
        });
        BackendStub.fuse("/productAuto/calcAutoPriceCoverage", call -> {
            double range = num(call.store.object("carCover"), "priceRange");
            JsonObject r = new JsonObject();
            r.addProperty("autoPriceMin", Math.floor(longParam(call, "autoPrice") * (1 - range)));
            r.addProperty("autoPriceMax", Math.floor(longParam(call, "autoPrice") * (1 + range)));
            return r;
        });
        BackendStub.fuse("/productAuto/getYearPeriod", call -> (int) num(call.store.object("carCover"), "maxYears"));
        BackendStub.fuse("/productAuto/calcTPLPrice", call -> {
            JsonObject product = product(call, call.str("productCode"));
            for (JsonElement e : product.getAsJsonArray("riders")) {
                JsonObject r = e.getAsJsonObject();
                if (Store.text(r, "additionalCode").equals(call.str("additionalCode"))) {
                    long insured = longParam(call, "additionalAmount");
                    if (r.has("lowInsuredAmount") && (insured < num(r, "lowInsuredAmount") || insured > num(r, "highInsuredAmount"))) {
                        throw new Failure(call.say("The amount is out of the allowed range", "Jumlah di luar batas"));
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("additionalAmount", String.valueOf(riderAmount(r, insured,
                            call.integer("seatNumber", 1), intOr(call, "duration", 1))));
                    out.addProperty("additionalBaseInsureAmount", String.valueOf(insured));
                    out.addProperty("additionalBasicLoadingRate", 0);
                    return out;
                }
            }
            throw new Failure(call.say("The rider was not found", "Perluasan tidak ditemukan"));
        });
        BackendStub.fuse("/query/autoCategory", call -> {
            boolean moto = call.integer("autoType", 1) == 2 || call.integer("autoType", 1) == 4;
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject v : call.store.where(call.store.table("vehicles"), "kind", moto ? "moto" : "car")) {
                JsonObject c = new JsonObject();
                c.add("categoryNo", v.get("category"));
                c.add("categoryName", v.get("categoryName"));
                categories.putIfAbsent(Store.text(v, "category"), c);
            }
            JsonArray out = new JsonArray();
            categories.values().forEach(out::add);
            return out;
        });
        BackendStub.fuse("/auto/fields", call -> {
            JsonObject config = call.store.object("carFields");
            JsonArray notShow = config.getAsJsonArray("notShow").deepCopy();
            if ("true".equals(call.str("isNew"))) {
                notShow.addAll(config.getAsJsonArray("newCarNotShow"));
            }
            JsonObject r = new JsonObject();
            r.add("notEnter", fieldList(call.str("productCode"), config.getAsJsonArray("notEnter")));
            r.add("notShow", fieldList(call.str("productCode"), notShow));
            r.add("nonMandatory", new JsonArray());
            return r;
        });
        BackendStub.fuse("/carRental/findServiceList", call -> call.store.table("carRentalServices"));
        BackendStub.fuse("/shop/workShopList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject w : call.store.where(call.store.table("workshops"), "insuranceCode", call.str("insuranceCode"))) {
                boolean auth = call.str("auth").isEmpty() || call.str("auth").equals("0") || call.str("auth").equals(Store.text(w, "auth"));
                boolean region = call.str("region").isEmpty() || call.str("region").equalsIgnoreCase(Store.text(w, "region"));
                if (auth && region) {
                    rows.add(w);
                }
            }
            int limit = call.integer("limit", 0);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", limit > 0 ? Store.page(rows, call.integer("offset", 0) / limit + 1, limit) : rows);
            return page;
        });

        // checks of the purchase steps
        BackendStub.fuse("/autoPolicy/canNext", call -> {
            JsonObject other = null;
            for (JsonElement e : policies(call)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "areaCode").equals(call.str("areaCode")) && Store.text(p, "plateNo").equalsIgnoreCase(call.str("plateNo").trim())
                        && !Store.text(p, "fuseCode").equals(call.str("fusePolicyCode")) && live(p, longParam(call, "startDate"))) {
                    other = p;
                }
            }
            return other == null ? canNext("1", "", null, call) : canNext("2", "", other, call);
        });
        BackendStub.fuse("/auto/existEngineOrChssis", call -> {
            long day = longParam(call, "startDate");
            String except = call.str("fusePolicyCode");
            JsonObject other = covering(call, "chassis", call.str("chassisNo"), day, except);
            if (other == null) {
                other = covering(call, "engine", call.str("engineNo"), day, except);
            }
            return other == null ? canNext("1", "", null, call)
                    : canNext("1", call.say("The chassis or engine number is insured by policy " + Store.text(other, "fuseCode"),
                    "Nomor rangka atau mesin sudah diasuransikan pada polis " + Store.text(other, "fuseCode")), other, call);
        });
        // a vehicle already renewed (a live policy starting on or after the new start) can't be again
        BackendStub.fuse("/auto/renewCheck", call -> {
            boolean free = true;
            for (JsonElement e : policies(call)) {
                JsonObject p = e.getAsJsonObject();
                if ((Store.text(p, "areaCode") + Store.text(p, "plateNo")).equalsIgnoreCase(call.str("plateNo")) && live(p, 0)
                        && num(p, "effectiveTime") >= longParam(call, "effectiveTime")) {
                    free = false;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("success", free);
            return r;
        });
        // the first-policy incentive shows until the agent has ordered a car policy
        BackendStub.fuse("/excite/alertMsg", call -> {
            String me = Store.text(call.agent(), "accountId");
            boolean none = call.store.where(policies(call), "agentAccountId", me).isEmpty();
            JsonObject r = new JsonObject();
            r.addProperty("hasPolicy", none ? "true" : "false");
            r.addProperty("alertMsg", none ? call.say("Sell your first car policy and earn extra points!",
                    "Jual polis mobil pertama Anda dan dapatkan poin tambahan!") : "");
            return r;
        });
        BackendStub.fuse("/members/preCalcConf", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("productCode", call.str("productCode"));
            r.addProperty("pointRate", 0.01);
            return r;
        });

        // orders and quotations
        BackendStub.fuse("/auto/policy", call -> order(call, false));
        BackendStub.fuse("/auto/paPolicy", call -> order(call, false));
        BackendStub.fuse("/renew/policy", call -> {
            JsonObject r = (JsonObject) order(call, true);
            JsonObject p = policy(call, Store.text(r, "fuseCode"));
            if (!call.str("oldPolicyNo").isEmpty()) {
                p.addProperty("oldFusePolicyCode", call.str("oldPolicyNo"));
            }
            return r;
        });
        BackendStub.fuse("/auto/quote", call -> {
            JsonObject r = (JsonObject) order(call, false);
            JsonObject p = policy(call, Store.text(r, "fuseCode"));
            p.addProperty("policyStatus", 101);
            JsonObject out = new JsonObject();
            out.add("fuseCode", p.get("fuseCode"));
            return out;
        });
        BackendStub.fuse("/policy/quote/submit", call -> {
            JsonObject p = policy(call, call.str("fuseCode"));
            apply(p, call.params);
            p.addProperty("policyStatus", 102);
            return true;
        });

        // the policy and its after-sales
        BackendStub.fuse("/policy/autoPolicyDetails", call -> detail(call, policy(call, call.str("pid"))));
        BackendStub.fuse("/policy/autoPolicyEdit", call -> {
            JsonObject p = policy(call, call.str("fusePolicyCode"));
            for (String section : new String[]{"policyAuto", "policyAutoPerson", "policyAutoSurvey", "policyAutoVehicle", "policyAutoCorres"}) {
                apply(p, call.params.get(section));
            }
            price(call.store, p, (long) num(p, "discountamount"));
            call.successCode = call.say("The policy was updated", "Polis telah diperbarui");
            return true;
        });
        BackendStub.fuse("/policy/getReconfirmComment", call -> {
            JsonObject p = carOrProperty(call, call.str("fusePolicyCode"));
            JsonObject r = new JsonObject();
            r.addProperty("commentDetails", Store.text(p, "reconfirmComment"));
            r.addProperty("createTime", (long) num(p, "reconfirmTime"));
            return r;
        });
        BackendStub.fuse("/endorsement/checkStatus", call -> {
            JsonObject r = new JsonObject();
            JsonElement s = call.store.object("switches").get("EndorsementOpenStatus");
            r.addProperty("EndorsementOpenStatus", s == null ? "1" : s.getAsString());
            return r;
        });
        // the printed hard copy of a policy: where it goes and its delivery
        BackendStub.fuse("/track/trackAddress", call -> hcp(carOrProperty(call, call.str("fusePolicyCode"))));
        BackendStub.fuse("/track/updateTrackAddress", call -> {
            JsonObject p = carOrProperty(call, call.str("fusePolicyCode"));
            boolean track = call.integer("isTrack", 0) == 1;
            if (track) {
                for (String must : new String[]{"receiverName", "receiverMobileNumber", "zipCode", "detailAddress"}) {
                    if (call.str(must).trim().isEmpty()) {
                        throw new Failure(call.say("Incomplete address: " + must, "Alamat belum lengkap: " + must));
                    }
                }
                p.addProperty("corresName", call.str("receiverName"));
                p.addProperty("corresNumber", call.str("receiverMobileNumber"));
                p.addProperty("trackProvince", call.str("province"));
                p.addProperty("trackCity", call.str("city"));
                p.addProperty("trackDetailAddress", call.str("detailAddress"));
                p.addProperty("trackZipCode", call.str("zipCode"));
                p.addProperty("trackAddress", String.join(" ", call.str("province"), call.str("city"), call.str("detailAddress")).trim());
                JsonArray manifest = new JsonArray();
                JsonObject step = new JsonObject();
                java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("dd/MM/yyyy");
                java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm");
                java.util.Date now = new java.util.Date(Store.now());
                step.addProperty("manifestDate", date.format(now));
                step.addProperty("manifestTime", time.format(now));
                step.addProperty("manifestDescription", call.say("Hard copy requested, to be sent to ", "Polis cetak diminta, dikirim ke ")
                        + Store.text(p, "trackAddress"));
                manifest.add(step);
                p.add("manifest", manifest);
            } else {
                p.remove("manifest");
            }
            p.addProperty("isTrack", track ? 1 : 0);
            return true;
        });
        BackendStub.fuse("/track/list", call -> {
            JsonObject p = carOrProperty(call, call.first("fusePolicyCode", "mainPolicyCode"));
            JsonObject r = new JsonObject();
            r.addProperty("delivered", false);
            r.add("manifest", p.has("manifest") ? p.get("manifest") : new JsonArray());
            return r;
        });
        BackendStub.fuse("/feedback/init", call -> {
            JsonObject p = carOrProperty(call, call.str("fusecode"));
            List<String> given = new ArrayList<>(java.util.Arrays.asList(Store.text(p, "feedback").split(",")));
            JsonArray out = new JsonArray();
            JsonArray options = call.store.table("feedbackOptions");
            for (int i = 0; i < options.size(); i++) {
                JsonObject o = options.get(i).getAsJsonObject().deepCopy();
                boolean edit = (int) num(o, "isEdit") == 1;
                boolean checked = edit ? !Store.text(p, "feedbackOther").isEmpty() : given.contains(String.valueOf(i + 1));
                o.addProperty("ischecked", checked ? 1 : 0);
                o.addProperty("content", edit ? Store.text(p, "feedbackOther") : "");
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse("/feedback/add", call -> {
            JsonObject p = carOrProperty(call, call.str("fusecode"));
            if (call.str("feedback").isEmpty() && call.str("other").trim().isEmpty()) {
                throw new Failure(call.say("Choose at least one opinion", "Pilih setidaknya satu pendapat"));
            }
            p.addProperty("feedback", call.str("feedback"));
            p.addProperty("feedbackOther", call.str("other").trim());
            return true;
        });
    }
}
