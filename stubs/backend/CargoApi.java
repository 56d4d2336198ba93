/*
 * Part of the back-end stand-in (see BackendStub): marine cargo insurance (category 11) —
 * conveyance types and their options, products priced from the total sum insured, the fields a
 * conveyance type asks for, goods and country flags, the duplicate-order check, the order and the
 * policy detail. Data in data.json "marineCargo"; orders are kept as "policies" (see Policies).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class CargoApi {
    private CargoApi() {
    }

    private static JsonObject data(Call call) {
        return call.store.object("marineCargo");
    }

    private static JsonObject product(Call call, String code) throws Failure {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            if (Store.text(e.getAsJsonObject(), "productCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(call.say("The product does not exist", "Produk tidak ditemukan"));
    }

    /** A product as ProductListBean.ProductBean, priced for a total sum insured. */
    private static JsonObject priced(Call call, JsonObject p, String totalSumInsured) {
        JsonObject row = p.deepCopy();
        BigDecimal tsi = Policies.amount(totalSumInsured);
        BigDecimal price = tsi.multiply(p.get("ratePerMille").getAsBigDecimal())
                .divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP);
        row.addProperty("basicPremium", price);
        row.addProperty("price", price);
        row.addProperty("sellingPrice", price);
        row.addProperty("companyLogo", call.base + "/upload/resource/company/" + Store.text(p, "insuranceCompanyCode") + ".png");
        row.addProperty("agentTypeCode", Store.text(call.agentOrNull(), "agentTypeCode"));
        row.addProperty("channelCode", "AGENCY");
        row.addProperty("channelCompanyCode", Store.text(p, "insuranceCompanyCode"));
        return row;
    }

    /** The options of a language as QueryConfigBean reads them: {Indonesian: {...}, English: {...}}. */
    static void register() {
        BackendStub.fuse("/mc/queryConfig", call -> {
            call.agent();
            String type = call.str("enumType");
            if (type.equals("0")) {
                return data(call).get("conveyances");
            }
            JsonElement options = data(call).getAsJsonObject("options").get(type);
            if (options == null) {
                throw new Failure(call.say("Unknown conveyance type", "Jenis angkutan tidak dikenal"));
            }
            return options;
        });
        BackendStub.fuse("/mc/queryProductList", call -> {
            call.agent();
            String type = call.str("conveyanceType");
            if (Policies.amount(call.str("totalSumInsured")).signum() <= 0) {
                throw new Failure(call.say("Enter the total sum insured", "Masukkan total nilai pertanggungan"));
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (("," + Store.text(p, "conveyanceTypes") + ",").contains("," + type + ",")) {
                    rows.add(priced(call, p, call.str("totalSumInsured")));
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            int limit = call.integer("limit", 10);
            page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
            return page;
        });
        BackendStub.fuse("/mc/queryProductDetails", call -> {
            call.agent();
            return priced(call, product(call, call.str("productCode")), call.str("totalSumInsured"));
        });
        // the fields of a conveyance type: [{fieldsCode, fieldsName, fieldsType (2 required, 1 optional)}]
        BackendStub.fuse("/mc/queryProductField", call -> {
            call.agent();
            JsonArray codes = data(call).getAsJsonObject("fields").getAsJsonArray(call.str("enumType"));
            if (codes == null) {
                throw new Failure(call.say("Unknown conveyance type", "Jenis angkutan tidak dikenal"));
            }
            JsonArray required = data(call).getAsJsonArray("requiredFields");
            JsonArray out = new JsonArray();
            for (JsonElement c : codes) {
                JsonObject f = new JsonObject();
                f.addProperty("fieldsCode", "fields_marineCargo_" + c.getAsString());
                f.addProperty("fieldsName", c.getAsString());
                f.addProperty("fieldsType", required.contains(c) ? 2 : 1);
                out.add(f);
            }
            return out;
        });
        BackendStub.fuse("/mc/queryProductGoods", call -> {
            call.agent();
            String code = product(call, call.str("productCode")).get("productCode").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("productCode", code);
                out.add(g);
            }
            return out;
        });
        BackendStub.fuse("/mc/countryFlag", call -> data(call).get("countryFlags"));
        // an order of the same goods on the same conveyance by the same insured: poupType 2
        // (may proceed); none: poupType 0
        BackendStub.fuse("/marineCargo/checkDoubleOrder", call -> {
            JsonObject agent = call.agent();
            int popup = 0;
            for (JsonObject p : call.store.where(call.store.kept("policies"), "accountId", Store.text(agent, "accountId"))) {
                JsonObject d = p.getAsJsonObject("detail");
                if (Store.text(p, "categoryType").equals("11") && Store.text(d, "productCode").equals(call.str("productCode"))
                        && Store.text(d, "insuredName").equalsIgnoreCase(call.str("insuredName"))
                        && sameConveyance(d, call)) {
                    popup = 2;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("poupType", popup);
            return out;
        });
        BackendStub.fuse("/mc/orderPolicy", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.str("productCode"));
            for (String k : new String[]{"insuredName", "insuredMobile", "totalSumInsured", "coverageType"}) {
                if (call.str(k).isEmpty()) {
                    throw new Failure(call.say("Missing " + k, "Data belum lengkap: " + k));
                }
            }
            JsonObject order = call.params.deepCopy();
            JsonObject priced = priced(call, p, call.str("totalSumInsured"));
            BigDecimal premium = priced.get("price").getAsBigDecimal();
            BigDecimal pay = Policies.amount(call.str("policyAmount"));
            if (pay.signum() <= 0) {
                pay = premium.add(p.get("adminFee").getAsBigDecimal()).add(p.get("serviceFee").getAsBigDecimal());
            }
            order.addProperty("insuranceCompany", Store.text(p, "insuranceCompanyName"));
            order.addProperty("company", Store.text(p, "insuranceCompanyName"));
            order.addProperty("prodcut", Store.text(p, "productName"));
            order.addProperty("basicAmount", premium);
            order.addProperty("conveyanceType", call.str("coverageType"));
            JsonObject policy = Policies.create(call, agent, 11, p, Store.text(order, "insuredName"), premium, pay, order);
            JsonObject out = new JsonObject();
            out.addProperty("fuseCode", Store.text(policy, "fusePolicyCode"));
            out.addProperty("mainPolicyCode", Store.text(policy, "mainPolicyCode"));
            out.addProperty("payAmount", pay);
            out.addProperty("isProductChanged", 0);
            out.addProperty("productChangedMsg", "");
            return out;
        });
        // MCPolicyDetail: {accountId, path, timeZone, reconfirmPaymentStatus, policyInfo: MCPolicyInfo}
        BackendStub.fuse("/mc/policyDetails", call -> {
            JsonObject agent = call.agent();
            JsonObject policy = Policies.find(call, agent, call.first("fusePolicyCode", "policyCode", "fuseCode", "mainPolicyCode"));
            JsonObject info = Policies.info(call, policy);
            for (String k : new String[]{"estimatedDateDeparture", "transhipmentDate"}) {
                info.addProperty(k, Policies.amount(Store.text(info, k)).longValue());
            }
            info.addProperty("conveyanceTypeId", Policies.amount(Store.text(info, "coverageType")).intValue());
            info.addProperty("conveyanceType", conveyanceName(call, Store.text(info, "coverageType")));
            JsonObject out = new JsonObject();
            out.addProperty("accountId", Store.text(agent, "accountId"));
            out.addProperty("path", call.base + "/upload/files/");
            out.add("timeZone", agent.get("timeZone"));
            out.addProperty("brotherPolicyCount", 0);
            out.addProperty("reconfirmPaymentStatus", 0);
            out.add("paymentProofList", new JsonArray());
            out.add("policyInfo", info);
            return out;
        });
    }

    private static String conveyanceName(Call call, String type) {
        JsonObject names = data(call).getAsJsonObject("conveyances").getAsJsonObject(call.english() ? "English" : "Indonesian");
        return names.has(type) ? names.get(type).getAsString() : type;
    }

    private static boolean sameConveyance(JsonObject order, Call call) {
        for (String k : new String[]{"flightNumber", "shipName", "imoNumber", "plateNumber"}) {
            if (!Store.text(order, k).equals(call.str(k))) {
                return false;
            }
        }
        return true;
    }
}
