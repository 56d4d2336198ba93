/*
 * Part of the back-end stand-in (see BackendStub): steps every purchase flow shares — the payment
 * times a product allows, the disclaimer, the highest commission of a category, the coupon bound
 * to a policy, the reconfirmation comment and the quotation link sent to a customer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

final class PurchaseApi {
    private PurchaseApi() {
    }

    /**
     * Every product row of data.json with its category type: the "products" table, every
     * "<line>Products" table (category of "PC_<LINE>") and every section that has "products" and a
     * "categoryType".
     */
    static JsonArray allProducts(Store store) {
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> e : store.data.entrySet()) {
            String category = "";
            JsonElement rows = null;
            if (e.getKey().equals("products") && e.getValue().isJsonArray()) {
                rows = e.getValue();
            } else if (e.getKey().endsWith("Products") && e.getValue().isJsonArray()) {
                rows = e.getValue();
                String code = "PC_" + e.getKey().substring(0, e.getKey().length() - 8).toUpperCase();
                category = Store.text(store.firstWhere(store.table("productCategories"), "categoryCode", code), "categoryType");
            } else if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("products")) {
                rows = e.getValue().getAsJsonObject().get("products");
                category = Store.text(e.getValue().getAsJsonObject(), "categoryType");
            }
            if (rows != null && rows.isJsonArray()) {
                for (JsonElement r : rows.getAsJsonArray()) {
                    JsonObject row = r.getAsJsonObject().deepCopy();
                    if (!row.has("categoryType")) {
                        row.addProperty("categoryType", category);
                    }
                    all.add(row);
                }
            }
        }
        return all;
    }

    /** The agent's kept policy of the request; a policy another area keeps is left to that area. */
    private static JsonObject kept(Call call) throws Failure, BackendStub.Pass {
        JsonObject agent = call.agent();
        try {
            return Policies.find(call, agent, call.str("fusePolicyCode"));
        } catch (Failure notKept) {
            throw new BackendStub.Pass();
        }
    }

    static void register() {
        // 1 pay later, 2 pay now, 3 both
        BackendStub.fuse("/payment/payTimeType", call -> {
            call.agent();
            JsonObject out = new JsonObject();
            out.addProperty("payTimeType", 3);
            for (JsonElement e : allProducts(call.store)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "productCode").equals(call.str("productCode")) && p.has("payTimeType")) {
                    out.add("payTimeType", p.get("payTimeType"));
                }
            }
            return out;
        });
        BackendStub.fuse("/get/disclaim/content", call -> {
            if (call.store.object("disclaimer").size() > 0) {
                return call.store.object("disclaimer");
            }
            JsonObject out = new JsonObject();
            out.addProperty("contentEn", "I declare that the data given is true and complete; a policy on untrue data may be void.");
            out.addProperty("contentId", "Saya menyatakan data yang diberikan benar dan lengkap; polis atas data yang tidak benar dapat batal.");
            return out;
        });
        // the highest agent commission of the category's products, as a percentage
        BackendStub.fuse("/product/getMaxCommissionScale", call -> {
            call.agent();
            BigDecimal max = null;
            for (JsonElement e : allProducts(call.store)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "categoryType").equals(call.str("categoryType")) && p.has("agentTypeProfitRate")) {
                    BigDecimal r = p.get("agentTypeProfitRate").getAsBigDecimal();
                    max = max == null || r.compareTo(max) > 0 ? r : max;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("maxCommissionScale", max == null ? "" : max.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            return out;
        });
        // no coupon is bound to the policies of the run: []
        BackendStub.fuse("/coupon/getCouponByFusePolicyCode", call -> {
            kept(call);
            return new JsonArray();
        });
        // the reconfirmation comment of a policy; null while there is none
        BackendStub.fuse("/policy/getReconfirmComment", call -> {
            JsonObject p = kept(call);
            return p.has("reconfirmComment") ? p.get("reconfirmComment") : null;
        });
        // a quotation link for the customer: {shortLink}; the request is kept as "quotationLinks"
        BackendStub.fuse("/policyQuotation/sendPolicyQuotationLink", call -> {
            call.agent();
            JsonObject sent = call.store.keep("quotationLinks", call.params.deepCopy());
            call.successCode = "send success";
            JsonObject out = new JsonObject();
            String link = call.base + "/q/" + Store.text(sent, "id");
            out.addProperty("shortLink", link);
            out.addProperty("link", link);
            return out;
        });
    }
}
