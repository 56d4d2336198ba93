/*
 * Part of the back-end stand-in (see BackendStub): the policies the app orders during the run,
 * kept as "policies" (accountId, categoryType, mainPolicyCode, fusePolicyCode, productCode,
 * productName, companyName, insuredName, premium, commission, payAmount, policyStatus, payStatus,
 * createTime, and the order as sent under "detail"; with the field names the policy lists read,
 * see PolicyApi), so that lists, totals and details show them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class Policies {
    private Policies() {
    }

    /** A number the app sent as text ("1.500.000" and "1,500,000" read as 1500000); 0 when none. */
    static BigDecimal amount(String text) {
        String t = text == null ? "" : text.replace(",", "").trim();
        if (t.matches("\\d{1,3}(\\.\\d{3})+")) {
            t = t.replace(".", "");
        }
        try {
            return t.isEmpty() ? BigDecimal.ZERO : new BigDecimal(t);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Keeps a new unpaid policy of the agent and returns it. */
    static JsonObject create(Call call, JsonObject agent, int categoryType, JsonObject product, String insuredName,
                             BigDecimal premium, BigDecimal payAmount, JsonObject detail) {
        String id = call.store.newId();
        JsonObject p = new JsonObject();
        p.addProperty("accountId", Store.text(agent, "accountId"));
        p.addProperty("categoryType", categoryType);
        p.addProperty("mainPolicyCode", "MP" + id);
        p.addProperty("fusePolicyCode", "FP" + id);
        p.addProperty("productCode", Store.text(product, "productCode"));
        p.addProperty("productName", Store.text(product, "productName"));
        p.addProperty("companyName", Store.text(product, "insuranceCompanyName"));
        p.addProperty("insuredName", insuredName);
        p.addProperty("premium", premium);
        BigDecimal rate = product.has("agentTypeProfitRate") ? product.get("agentTypeProfitRate").getAsBigDecimal() : BigDecimal.ZERO;
        p.addProperty("commission", premium.multiply(rate).setScale(0, RoundingMode.HALF_UP));
        p.addProperty("payAmount", payAmount);
        p.addProperty("policyStatus", 101);
        p.addProperty("payStatus", PolicyApi.UNPAID);
        p.addProperty("operationStatus", 101);
        p.add("detail", detail);
        p.addProperty("policyType", categoryType);
        p.add("insuranceCompanyName", p.get("companyName"));
        p.addProperty("insuredPersonName", insuredName);
        p.addProperty("receivableAmount", payAmount);
        p.addProperty("discountedAmount", payAmount);
        p.add("payTimeType", product.get("payTimeType"));
        for (JsonElement c : call.store.table("productCategories")) {
            if (Store.text(c.getAsJsonObject(), "categoryType").equals(String.valueOf(categoryType))) {
                p.add("categoryCode", c.getAsJsonObject().get("categoryCode"));
            }
        }
        return call.store.keep("policies", p);
    }

    /** The agent's policy with this fusePolicyCode or main policy code. */
    static JsonObject find(Call call, JsonObject agent, String code) throws Failure {
        for (JsonObject p : call.store.where(call.store.kept("policies"), "accountId", Store.text(agent, "accountId"))) {
            if (!code.isEmpty() && (code.equals(Store.text(p, "fusePolicyCode")) || code.equals(Store.text(p, "mainPolicyCode")))) {
                return p;
            }
        }
        throw new Failure(call.say("The policy does not exist", "Polis tidak ditemukan"));
    }

    /** The order as sent, with the policy's codes, status, amounts and times. */
    static JsonObject info(Call call, JsonObject policy) {
        JsonObject info = policy.getAsJsonObject("detail").deepCopy();
        for (String k : new String[]{"mainPolicyCode", "productCode", "productName", "insuredName", "policyStatus", "payStatus", "payAmount"}) {
            info.add(k, policy.get(k));
        }
        info.add("fuseCode", policy.get("fusePolicyCode"));
        info.add("fusePolicyCode", policy.get("fusePolicyCode"));
        info.add("mainPolicyNumber", policy.get("mainPolicyCode"));
        info.add("orderTime", policy.get("createTime"));
        info.add("policyAmount", policy.get("payAmount"));
        info.add("receivableAmount", policy.get("payAmount"));
        info.addProperty("categoryType", Store.text(policy, "categoryType"));
        for (JsonElement c : call.store.table("productCategories")) {
            if (Store.text(c.getAsJsonObject(), "categoryType").equals(Store.text(policy, "categoryType"))) {
                JsonObject category = c.getAsJsonObject();
                info.add("categoryCode", category.get("categoryCode"));
                info.add("categoryShortName", category.get("categoryShortName"));
                info.add("categoryName", category.get(call.english() ? "categoryNameEn" : "categoryNameId"));
            }
        }
        return info;
    }
}
