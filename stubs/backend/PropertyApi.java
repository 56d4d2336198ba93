/*
 * Part of the back-end stand-in (see BackendStub): property insurance — the
 * products priced from the sum insured the app sends (data.json "propertyProducts": a premium
 * rate per year, fees and optional riders), their detail, the order, the policy detail, its submit
 * and e-policy config, to its seller or the seller's owner, built from the order (and from the
 * earlier policies in "propertyPolicies", or from a property policy listed in "policies", its amounts with the
 * product's fees and its sum insured from the product's rate), its edit, the
 * quotation (kept as an order is), the duplicate-order check; and the product-buying lookups the
 * property screens share with the other lines: fields to enter / hide per product
 * ("productFields"), admin fee, commission, points, e-policy config, disclaimer, pay-time type,
 * coupons and comments of a policy.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class PropertyApi {
    private PropertyApi() {
    }

    static long longOf(JsonObject o, String key) {
        String v = Store.text(o, key);
        try {
            return v.isEmpty() ? 0 : new BigDecimal(v).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal decimal(JsonObject o, String key) {
        String v = Store.text(o, key);
        try {
            return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** rate x amount x years, rounded up to a whole rupiah. */
    static long premium(BigDecimal rate, long amount, int years) {
        return rate.multiply(BigDecimal.valueOf(amount)).multiply(BigDecimal.valueOf(Math.max(1, years)))
                .setScale(0, RoundingMode.UP).longValue();
    }

    static JsonObject product(Call call, String code) throws Failure {
        JsonObject p = call.store.firstWhere(call.store.table("propertyProducts"), "productCode", code);
        if (p == null) {
            throw new Failure(call.say("The product is not available", "Produk tidak tersedia"));
        }
        return p;
    }

    /** The product as PropertyProductInfo reads it, priced for the sum insured and period sent. */
    static JsonObject productInfo(Call call, JsonObject p) {
        long tsi = call.integer("totalSumInsured", 0);
        int period = Math.max(1, call.integer("period", 1));
        long basic = premium(decimal(p, "rate"), tsi, period);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"productCode", "productName", "prodcutAlias", "companyLogo", "insuranceCompanyCode",
                "starRate", "agentTypeProfitRate", "serviceFee", "adminFee", "epolicyConfig", "epolicyRewards"}) {
            info.add(k, p.get(k));
        }
        info.add("insuranceCompanyName", p.get("companyName"));
        info.addProperty("productDescription", Store.text(p, call.english() ? "descriptionEn" : "descriptionId"));
        info.addProperty("claimDescription", Store.text(p, call.english() ? "claimEn" : "claimId"));
        info.addProperty("categoryCode", "PC_PROPERTY");
        info.addProperty("categoryShortName", call.say("Property insurance", "Asuransi properti"));
        info.addProperty("autoProductId", Store.text(p, "productId"));
        info.addProperty("adminFeeType", 2);
        info.addProperty("paymentType", 3);
        info.addProperty("basicPremium", basic);
        info.addProperty("sellingPrice", basic);
        info.addProperty("allPrice", basic);
        JsonArray riders = new JsonArray();
        JsonArray additional = p.getAsJsonArray("additional");
        for (int i = 0; additional != null && i < additional.size(); i++) {
            JsonObject a = additional.get(i).getAsJsonObject().deepCopy();
            a.addProperty("additionalName", Store.text(a, call.english() ? "nameEn" : "nameId"));
            a.remove("nameEn");
            a.remove("nameId");
            a.addProperty("additionalAmount", premium(decimal(a, "rate"), tsi, period));
            a.addProperty("proportion", Store.text(a, "rate"));
            a.remove("rate");
            a.addProperty("calculationAmount", "1");
            a.addProperty("productCode", Store.text(p, "productCode"));
            a.addProperty("enabled", true);
            riders.add(a);
        }
        info.add("additionalDtoList", riders);
        return info;
    }

    /**
     * Keeps the policy for the agent's lists and totals ("policies"), in the field names of both
     * PolicyListInfo (policyType, insuredPersonName, receivableAmount ...) and Policies.create.
     */
    static JsonObject keepPolicy(Call call, JsonObject agent, int categoryType, String code, String productCode,
                                 String productName, String companyName, String insuredName, long payAmount, long commission) {
        JsonObject kept = new JsonObject();
        kept.addProperty("accountId", Store.text(agent, "accountId"));
        kept.addProperty("fusePolicyCode", code);
        kept.addProperty("mainPolicyCode", code);
        kept.addProperty("categoryType", categoryType);
        kept.addProperty("policyType", categoryType);
        kept.addProperty("productCode", productCode);
        kept.addProperty("productName", productName);
        kept.addProperty("companyName", companyName);
        kept.addProperty("insuranceCompanyName", companyName);
        kept.addProperty("insuredName", insuredName);
        kept.addProperty("insuredPersonName", insuredName);
        kept.addProperty("premium", payAmount);
        kept.addProperty("payAmount", payAmount);
        kept.addProperty("receivableAmount", payAmount);
        kept.addProperty("discountedAmount", payAmount);
        kept.addProperty("commission", commission);
        kept.addProperty("currency", Store.text(agent, "currency"));
        kept.addProperty("policyStatus", 101);
        kept.addProperty("payStatus", PolicyApi.UNPAID);
        PolicyApi.all(call.store);
        return call.store.keep("policies", kept);
    }

    /** The property policies: data.json's (dates given in days from today) and those ordered in the run. */
    static JsonArray policies(Call call) {
        JsonArray rows = call.store.table("propertyPolicies");
        for (JsonElement e : rows) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("expiresInDays")) {
                long day = PolicyApi.DAY;
                long expire = Store.now() + p.remove("expiresInDays").getAsLong() * day;
                p.addProperty("expireTime", expire);
                p.addProperty("effectiveTime", expire - 365 * day);
                p.addProperty("orderTime", expire - 366 * day);
                p.addProperty("payTime", expire - 366 * day);
            }
        }
        return rows;
    }

    /**
     * A property policy of the logged-in agent or of the agent's staff, by its fuseCode: a kept one,
     * or one of data.json's listed policies, in the kept ones' names (that copy kept from then on).
     */
    static JsonObject policy(Call call, String fuseCode) throws Failure {
        JsonObject agent = call.agent();
        JsonArray listed = PolicyApi.all(call.store);
        for (JsonElement e : policies(call)) {
            JsonObject p = e.getAsJsonObject();
            if (Store.text(p, "fuseCode").equals(fuseCode) && sellerOrOwner(call, agent, p)) {
                return p;
            }
        }
        for (JsonElement e : listed) {
            JsonObject p = e.getAsJsonObject();
            if (Store.text(p, "fusePolicyCode").equals(fuseCode) && "8".equals(Store.text(p, "policyType")) && sellerOrOwner(call, agent, p)) {
                JsonObject o = p.deepCopy();
                o.add("fuseCode", p.get("fusePolicyCode"));
                o.add("insuredName", p.get("insuredPersonName"));
                o.add("insuranceNumber", p.get("companyPolicyCode"));
                o.add("payAmount", p.get("receivableAmount"));
                o.add("policyAmount", p.get("receivableAmount"));
                JsonObject product = product(call, Store.text(p, "productCode"));
                o.add("adminFee", product.get("adminFee"));
                o.add("serviceFee", product.get("serviceFee"));
                long basic = longOf(p, "receivableAmount") - longOf(product, "adminFee") - longOf(product, "serviceFee");
                o.addProperty("baseAfterLoadingAmount", basic);
                // the sum insured that the product's rate prices at that basic premium, for a year
                o.addProperty("totalSumInsured", BigDecimal.valueOf(basic).divide(decimal(product, "rate"), 0, RoundingMode.DOWN).longValue());
                o.add("paymentType", p.get("payTimeType"));
                o.add("orderTime", p.get("createTime"));
                policies(call).add(o);
                return o;
            }
        }
        throw new Failure(call.say("Policy not found", "Polis tidak ditemukan"));
    }

    /** The property policy as policy finds it, to its seller or the seller's owner; Pass for a code no property policy has. */
    private static JsonObject property(Call call, String fuseCode) throws Failure, BackendStub.Pass {
        if (call.store.firstWhere(policies(call), "fuseCode", fuseCode) == null
                && !"8".equals(Store.text(call.store.firstWhere(PolicyApi.kept(call.store), "fusePolicyCode", fuseCode), "policyType"))) {
            throw new BackendStub.Pass();
        }
        return policy(call, fuseCode);
    }

    /** Whether the agent sold the policy, or owns the shop of the staff member who did. */
    private static boolean sellerOrOwner(Call call, JsonObject agent, JsonObject p) {
        JsonObject seller = call.store.firstWhere(call.store.table("agents"), "accountId", Store.text(p, "accountId"));
        return Store.text(p, "accountId").equals(Store.text(agent, "accountId"))
                || seller != null && Store.text(seller, "ownerAccount").equals(Store.text(agent, "mobile"));
    }

    /** The policy as PropertyInfoResult reads it: policyInfo from the order, additionalInfo from its riders. */
    static JsonObject detail(Call call, JsonObject p) throws Failure {
        JsonObject product = product(call, Store.text(p, "productCode"));
        JsonObject info = p.deepCopy();
        info.remove("additional");
        info.add("name", p.get("insuredName"));
        info.add("mobile", p.get("insuredMobile"));
        info.add("email", p.get("insuredEmail"));
        info.add("gender", p.get("insuredGender"));
        info.add("buildingFunction", p.get("buildingFunctions"));
        info.add("gt9Floors", p.get("gt9floor"));
        info.add("isUpperRate", p.get("useUpperRate"));
        info.add("iDCard", p.get("ktpNo"));
        info.add("iDCardPic", p.get("ktpPicture"));
        info.add("isTrack", p.get("tracking"));
        info.add("basicAmount", p.get("baseAfterLoadingAmount"));
        info.remove("discountAmount"); // the order's price after discount, which the app would read as its discount
        info.add("discountamount", p.get("policyDiscountAmount"));
        info.add("product_code", p.get("productCode"));
        info.add("payTimeType", p.get("paymentType"));
        info.addProperty("prodcut", Store.text(product, "productName"));
        info.add("insuranceCompany", product.get("companyName"));
        info.add("insuranceCompanyPic", product.get("companyLogo"));
        info.addProperty("insuranceType", call.say("Property", "Properti"));
        info.addProperty("categoryCode", "PC_PROPERTY");
        info.addProperty("categoryShortName", call.say("Property insurance", "Asuransi properti"));
        info.addProperty("policyType", 8);
        info.addProperty("isFloodZone", "1".equals(Store.text(p, "floodZoneCode")) ? 1 : 0);
        info.addProperty("mainPolicyNumber", Store.text(p, "fuseCode"));
        info.addProperty("canEdit", Store.text(p, "operationStatus").equals("101") ? "true" : "false");
        long pay = longOf(p, "payAmount");
        info.addProperty("receivableAmount", pay);
        info.addProperty("customerPayAmount", pay);
        info.addProperty("mainPolicyAmount", pay);
        info.addProperty("discountAmountShow", pay);
        JsonArray additional = new JsonArray();
        JsonArray riders = p.getAsJsonArray("additional");
        for (int i = 0; riders != null && i < riders.size(); i++) {
            JsonObject r = riders.get(i).getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("id", r.get("additionalCode"));
            a.add("name", r.get("additionalName"));
            a.add("price", r.get("additionalAmount"));
            a.add("additionalType", r.get("additionalType"));
            a.add("isPackage", r.get("isPackage"));
            a.addProperty("additionalCalculationMode", 1);
            additional.add(a);
        }
        JsonObject result = new JsonObject();
        result.add("policyInfo", info);
        result.add("additionalInfo", additional);
        result.addProperty("brotherPolicyCount", 1);
        result.addProperty("reconfirmPaymentStatus", Store.text(p, "payStatus").equals("102") ? 0 : 1);
        result.addProperty("accountId", Store.text(p, "accountId"));
        result.addProperty("path", call.base + "/upload/files/");
        return result;
    }

    static void register() {
        BackendStub.fuse("/property/v2/product/list", call -> {
            call.agent();
            JsonArray rows = new JsonArray();
            long tsi = call.integer("totalSumInsured", 0);
            for (JsonElement e : call.store.table("propertyProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (tsi > longOf(p, "maxSumInsured") || ("1".equals(call.str("floodZone")) && !"1".equals(Store.text(p, "floodZone")))) {
                    continue;
                }
                JsonObject info = productInfo(call, p);
                JsonObject row = new JsonObject();
                for (String k : new String[]{"productCode", "prodcutAlias", "companyLogo", "starRate", "basicPremium", "sellingPrice"}) {
                    row.add(k, info.get(k));
                }
                row.add("prodcutName", info.get("productName"));
                row.add("companyName", info.get("insuranceCompanyName"));
                row.add("minPrice", info.get("basicPremium"));
                row.add("maxPrice", info.get("basicPremium"));
                row.addProperty("isExpress", 0);
                row.addProperty("overridingRatio", decimal(p, "agentTypeProfitRate").movePointRight(2).stripTrailingZeros().toPlainString() + "%");
                rows.add(row);
            }
            int limit = call.integer("limit", 0);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", limit > 0 ? Store.page(rows, call.integer("offset", 0) / limit + 1, limit) : rows);
            return page;
        });
        BackendStub.Endpoint detail = call -> productInfo(call, product(call, call.str("productCode")));
        BackendStub.fuse("/property/v2/product/detail", detail);
        BackendStub.fuse("/property/queryPropertyProductDetail", detail);

        // a second order of the same insured and risk location while the first is unpaid asks first
        BackendStub.Endpoint doubleOrder = call -> {
            JsonObject agent = call.agent();
            int popup = 0;
            for (JsonElement e : policies(call)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "accountId").equals(Store.text(agent, "accountId"))
                        && Store.text(p, "insuredName").equalsIgnoreCase(call.str("insuredName"))
                        && Store.text(p, "riskLocation").equalsIgnoreCase(call.str("riskLocation"))
                        && !Store.text(p, "fuseCode").equals(call.str("fusePolicyCode"))) {
                    popup = Store.text(p, "payStatus").equals("102") ? 1 : Math.max(popup, 2);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("poupType", popup);
            return o;
        };
        BackendStub.fuse("/property/checkDoubleOrder", doubleOrder);
        BackendStub.fuse("/property/checkDoubleReneralOrder", doubleOrder);

        // the quotation for a customer is kept as the order is: an unpaid policy whose code names the proposal page
        BackendStub.Endpoint order = call -> {
            JsonObject agent = call.agent();
            JsonObject product = product(call, call.str("productCode"));
            if (call.str("insuredName").trim().isEmpty() || call.integer("totalSumInsured", 0) <= 0) {
                throw new Failure(call.say("Please complete the insured data", "Silakan lengkapi data tertanggung"));
            }
            JsonObject p = call.params.deepCopy();
            String code = "FP8" + call.store.newId();
            p.addProperty("fuseCode", code);
            p.addProperty("fusePolicyCode", code);
            p.addProperty("accountId", Store.text(agent, "accountId"));
            p.addProperty("propertyId", Integer.parseInt(call.store.newId()));
            p.add("policyId", p.get("propertyId"));
            p.add("policyAutoId", p.get("propertyId"));
            long pay = longOf(p, "discountAmount") + longOf(p, "eqvetTotalAmount");
            p.addProperty("payAmount", pay);
            p.addProperty("policyStatus", 101);
            p.addProperty("payStatus", PolicyApi.UNPAID);
            p.addProperty("operationStatus", 101);
            p.addProperty("orderTime", System.currentTimeMillis());
            p.addProperty("canRenew", 0);
            policies(call).add(p);
            keepPolicy(call, agent, 8, code, Store.text(product, "productCode"), Store.text(product, "productName"),
                    Store.text(product, "companyName"), call.str("insuredName"), pay,
                    decimal(product, "agentTypeProfitRate").multiply(BigDecimal.valueOf(longOf(p, "baseAfterLoadingAmount"))).longValue());
            JsonObject o = new JsonObject();
            o.addProperty("fusePolicyCode", code);
            o.addProperty("fuseCode", code);
            o.addProperty("mainPolicyCode", code);
            o.addProperty("payAmount", pay);
            o.addProperty("policyReceivableAmount", pay);
            o.add("currency", p.get("currency"));
            o.addProperty("isExpired", "0");
            return o;
        };
        BackendStub.fuse("/property/propertyOrder", order);
        BackendStub.fuse("/property/propertyQutation", order);
        BackendStub.fuse("/property/policyDetail", call -> detail(call, policy(call, call.first("fusePolicyCode", "fuseCode"))));

        // the insured, building and photo data of an unreviewed policy (PropertyInfoEdit), by its seller or the seller's owner;
        // the insured's name in the listed policy as well, which the policy lists read
        BackendStub.fuse("/property/propertyUpdate", call -> {
            call.agent();
            JsonObject target = null;
            for (JsonElement e : policies(call)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "propertyId").equals(call.str("propertyId")) || Store.text(p, "propertyId").equals(call.str("policyAutoId"))) {
                    target = p;
                }
            }
            if (target == null || !sellerOrOwner(call, call.agent(), target)) {
                throw new Failure(call.say("Policy not found", "Polis tidak ditemukan"));
            }
            if (!Store.text(target, "operationStatus").equals("101")) {
                throw new Failure(call.say("The policy is under review and can't be edited", "Polis sedang ditinjau dan tidak dapat diubah"));
            }
            String[][] fields = {{"name", "insuredName"}, {"mobile", "insuredMobile"}, {"email", "insuredEmail"},
                    {"birthday", "birthday"}, {"insuredProvince", "insuredProvince"}, {"mailingAddress", "mailingAddress"},
                    {"address", "address"}, {"riskLocation", "riskLocation"}, {"areaSize", "areaSize"}, {"iDCardPic", "ktpPicture"},
                    {"buildingPicture", "buildingPicture"}, {"frontHousePicture", "frontHousePicture"},
                    {"leftNeighbourPicture", "leftNeighbourPicture"}, {"rightNeighbourPicture", "rightNeighbourPicture"},
                    {"insidePicture1", "insidePicture1"}, {"insidePicture2", "insidePicture2"}, {"insidePicture3", "insidePicture3"}};
            for (String[] f : fields) {
                if (call.params.has(f[0]) && !call.params.get(f[0]).isJsonNull()) {
                    target.add(f[1], call.params.get(f[0]));
                }
            }
            if (call.integer("gender", 0) > 0) {
                target.addProperty("insuredGender", call.integer("gender", 0));
            }
            JsonObject listed = call.store.firstWhere(PolicyApi.kept(call.store), "fusePolicyCode", Store.text(target, "fuseCode"));
            if (listed != null) {
                listed.add("insuredName", target.get("insuredName"));
                listed.add("insuredPersonName", target.get("insuredName"));
            }
            return new JsonObject();
        });

        // the submit of a pending policy (policyStatus 102) from its detail screen, in the order and in the listed policy
        BackendStub.fuse("/policy/changeStatus", call -> {
            String code = call.first("fuseCode", "fusePolicyCode");
            JsonObject p = property(call, code);
            for (JsonObject o : new JsonObject[]{p, call.store.firstWhere(PolicyApi.kept(call.store), "fusePolicyCode", code)}) {
                if (o != null && !call.str("policyStatus").isEmpty()) {
                    o.addProperty("policyStatus", call.integer("policyStatus", 0));
                }
            }
            return new JsonObject();
        });

        // the building functions (the property occupations), construction classes and flood-zone
        // answers the property pickers list, by enumType 3, 4 and 5 ({code, name})
        BackendStub.fuse("/property/getEnum", call -> {
            JsonArray out = new JsonArray();
            String type = call.str("enumType");
            JsonArray rows = "3".equals(type) ? call.store.table("propertyOccupations")
                    : call.store.object("propertyEnums").getAsJsonArray(type);
            for (int i = 0; rows != null && i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("code", row.get("code"));
                o.addProperty("name", Store.text(row, call.english() ? "enName" : "idName"));
                out.add(o);
            }
            return out;
        });

        // ---- paths other lines serve too: property products and policies are answered here ----

        // fields a product asks for (notEnter: must be entered) and hides (notShow)
        BackendStub.fuse("/auto/fields", call -> {
            JsonObject f = call.store.firstWhere(call.store.table("productFields"), "productCode", call.str("productCode"));
            if (f == null) {
                throw new BackendStub.Pass();
            }
            JsonObject out = new JsonObject();
            for (String kind : new String[]{"notEnter", "notShow", "nonMandatory"}) {
                JsonArray list = new JsonArray();
                JsonArray codes = f.getAsJsonArray(kind);
                for (int i = 0; codes != null && i < codes.size(); i++) {
                    JsonObject entity = new JsonObject();
                    entity.add("fields_code", codes.get(i));
                    entity.add("fields_name", codes.get(i));
                    entity.addProperty("fields_type", 1);
                    entity.addProperty("product_code", call.str("productCode"));
                    list.add(entity);
                }
                out.add(kind, list);
            }
            return out;
        });
        // the admin fee of a property product (CalAdmFeeResult)
        BackendStub.fuse("/product/getAdminFee", call -> {
            JsonObject p = call.store.firstWhere(call.store.table("propertyProducts"), "productCode", call.str("productCode"));
            if (p == null) {
                throw new BackendStub.Pass();
            }
            JsonObject o = new JsonObject();
            o.addProperty("adminFee", longOf(p, "adminFee"));
            o.addProperty("adminFeeType", 2);
            return o;
        });
        // e-policy / hard copy config of a property policy (ConfigInfo)
        BackendStub.fuse("/track/checkFusePoint", call -> {
            JsonObject p = property(call, call.str("fusePolicyCode"));
            PolicyApi.all(call.store);
            JsonObject product = product(call, Store.text(p, "productCode"));
            JsonObject o = new JsonObject();
            o.addProperty("epolicyConfig", Store.text(product, "epolicyConfig"));
            o.addProperty("fusePoint", longOf(product, "epolicyRewards"));
            o.addProperty("showHcpRequest", "102".equals(Store.text(p, "payStatus")) ? 1 : 0);
            return o;
        });
    }
}
