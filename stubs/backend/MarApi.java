/*
 * Part of the back-end stand-in (see BackendStub): Moveable All Risk insurance (category
 * 14) — the step-one drop-downs, products priced from the sum-insured range and the cover period,
 * the fields a product hides or requires, the quotation, the order and the policy detail; the last
 * three are the "general" product endpoints, answered for any product of data.json
 * (PurchaseApi.allProducts). Data in data.json "mar"; orders are kept as "policies".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class MarApi {
    private MarApi() {
    }

    private static JsonObject data(Call call) {
        return call.store.object("mar");
    }

    /** A product of any line by productCode or productGeneralId. */
    static JsonObject product(Call call, String code) throws Failure {
        for (JsonElement e : PurchaseApi.allProducts(call.store)) {
            JsonObject p = e.getAsJsonObject();
            if (!code.isEmpty() && (code.equals(Store.text(p, "productCode")) || code.equals(Store.text(p, "productGeneralId")))) {
                return p;
            }
        }
        throw new Failure(call.say("The product does not exist", "Produk tidak ditemukan"));
    }

    private static boolean listed(JsonObject p, String field, String value) {
        return value.isEmpty() || ("," + Store.text(p, field) + ",").contains("," + value + ",");
    }

    /** A MAR product as ProductResultBean, priced for a sum-insured range key and a cover-period key (3 months each). */
    private static JsonObject priced(Call call, JsonObject p, String rangeKey, String periodKey) {
        JsonObject row = p.deepCopy();
        JsonObject tops = data(call).getAsJsonObject("sumInsuredTop");
        BigDecimal top = tops.has(rangeKey) ? tops.get(rangeKey).getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal price = top.multiply(p.get("ratePercent").getAsBigDecimal())
                .multiply(Policies.amount(periodKey.isEmpty() ? "4" : periodKey))
                .divide(BigDecimal.valueOf(400), 0, RoundingMode.HALF_UP);
        for (String k : new String[]{"price", "sellingPrice", "marketPrice", "basicPremium"}) {
            row.addProperty(k, price);
        }
        row.addProperty("companyLogo", call.base + "/upload/resource/company/" + Store.text(p, "insuranceCompanyCode") + ".png");
        row.addProperty("productLogo", "");
        row.addProperty("productPicture", "");
        JsonObject agent = call.agentOrNull();
        row.addProperty("agentTypeCode", Store.text(agent, "agentTypeCode"));
        row.addProperty("agentTypeName", Store.text(agent, "agentTypeName"));
        row.addProperty("agentTypeProfitRate", 0);
        row.addProperty("productCategoryCode", "PC_MAR");
        row.addProperty("config_link", "");
        row.addProperty("channelCode", "AGENCY");
        row.addProperty("channelCompanyCode", Store.text(p, "insuranceCompanyCode"));
        row.remove("hidden");
        row.remove("required");
        return row;
    }

    private static JsonArray feilds(JsonObject p, String key, String type) {
        JsonArray out = new JsonArray();
        JsonElement codes = p.get(key);
        if (codes != null) {
            for (JsonElement c : codes.getAsJsonArray()) {
                JsonObject f = new JsonObject();
                f.add("fields_code", c);
                f.add("fields_name", c);
                f.add("product_code", p.get("productCode"));
                f.addProperty("fields_type", type);
                f.add("id", c);
                out.add(f);
            }
        }
        return out;
    }

    private static String label(Call call, String list, String key) {
        JsonObject texts = data(call).getAsJsonObject("dropDown").getAsJsonObject(call.english() ? "English" : "Indonesian");
        JsonObject l = texts.getAsJsonObject(list);
        return l != null && l.has(key) ? l.get(key).getAsString() : key;
    }

    private static JsonObject result(JsonObject policy) {
        JsonObject out = new JsonObject();
        out.addProperty("orderSuccess", "1");
        out.add("fusePolicyCode", policy.get("fusePolicyCode"));
        out.add("mainPolicyCode", policy.get("mainPolicyCode"));
        out.addProperty("companyPolicyCode", "");
        out.addProperty("currency", "IDR");
        out.add("payAmount", policy.get("payAmount"));
        out.add("policyAmount", policy.get("payAmount"));
        out.add("policyReceivableAmount", policy.get("payAmount"));
        return out;
    }

    static void register() {
        BackendStub.fuse("/moveAble/getDropDownText", call ->
                data(call).getAsJsonObject("dropDown").get(call.str("languageType").startsWith("en") ? "English" : "Indonesian"));
        BackendStub.fuse("/moveAble/getProductList", call -> {
            JsonObject agent = call.agent();
            for (String k : new String[]{"coverage", "goodType", "sumInsured", "coverPeriod"}) {
                if (call.str(k).isEmpty()) {
                    throw new Failure(call.say("Choose the " + k, "Pilih " + k));
                }
            }
            agent.add("lastMarQuery", call.params.deepCopy());
            JsonArray rows = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (listed(p, "coverages", call.str("coverage")) && listed(p, "goodTypes", call.str("goodType"))) {
                    rows.add(priced(call, p, call.str("sumInsured"), call.str("coverPeriod")));
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            int limit = call.integer("limit", 10);
            page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
            return page;
        });
        // priced for the agent's last product-list query (the detail request names only the product)
        BackendStub.fuse("/moveAble/getProductDetail", call -> {
            JsonObject agent = call.agent();
            JsonObject query = agent.has("lastMarQuery") ? agent.getAsJsonObject("lastMarQuery") : new JsonObject();
            return priced(call, product(call, call.str("productCode")), Store.text(query, "sumInsured"), Store.text(query, "coverPeriod"));
        });
        // FieldResultBean: hidden fields (dis) and required fields (mastList, fields_type "2")
        BackendStub.fuse("/product/generalProdcutFieldList", call -> {
            call.agent();
            JsonObject p = product(call, call.str("productCode"));
            JsonObject out = new JsonObject();
            out.add("dis", feilds(p, "hidden", "1"));
            out.add("mastList", feilds(p, "required", "2"));
            return out;
        });
        // the additional questions of a product group: [AdditionInfo] ("additions" of a product)
        BackendStub.fuse("/productGeneral/addition", call -> {
            call.agent();
            for (JsonElement e : PurchaseApi.allProducts(call.store)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "group_code").equals(call.str("groupCode")) && p.has("additions")) {
                    return p.get("additions");
                }
            }
            return new JsonArray();
        });
        // a quotation is kept as an unpaid policy whose proposal page the customer is sent
        BackendStub.fuse("/general/quote", call -> {
            JsonObject agent = call.agent();
            JsonObject info = AgentApi.object(call, "productInfo");
            JsonObject p = product(call, Store.text(info, "productCode"));
            JsonObject amount = AgentApi.object(call, "amount");
            BigDecimal pay = Policies.amount(Store.text(amount, "grossPolicyAmount"));
            JsonObject customer = AgentApi.object(call, "customInfo");
            JsonObject policy = Policies.create(call, agent, Integer.parseInt(Store.text(p, "categoryType")), p,
                    Store.text(customer, "name"), pay, pay, call.params.deepCopy());
            policy.addProperty("quotation", true);
            return result(policy);
        });
        BackendStub.fuse("/policy/generalPolicyOrder", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.first("productGeneralId", "productCode"));
            String name = call.first("insuredPersonName", "insuredName");
            if (name.isEmpty() || call.first("insuredPersonMobile", "insuredMobile").isEmpty()) {
                throw new Failure(call.say("Fill in the insured's name and mobile number", "Isi nama dan nomor ponsel tertanggung"));
            }
            BigDecimal price = Policies.amount(call.str("sellingPrice"));
            BigDecimal pay = price.add(p.has("adminFee") ? p.get("adminFee").getAsBigDecimal() : BigDecimal.ZERO)
                    .add(p.has("serviceFee") ? p.get("serviceFee").getAsBigDecimal() : BigDecimal.ZERO);
            JsonObject policy = Policies.create(call, agent, Integer.parseInt(Store.text(p, "categoryType")), p, name, price, pay, call.params.deepCopy());
            return result(policy);
        });
        // MarPolicyDetailBean: {information (snake_case fields), insuredPerson, info, brotherPolicyCount}
        BackendStub.fuse("/policy/generalPolicyDetails", call -> {
            JsonObject agent = call.agent();
            JsonObject policy = Policies.find(call, agent, call.first("fuse_policy_code", "fusePolicyCode"));
            JsonObject order = policy.getAsJsonObject("detail");
            JsonObject p = product(call, Store.text(policy, "productCode"));
            JsonObject i = Policies.info(call, policy);
            i.add("order_time", policy.get("createTime"));
            i.add("pay_status", policy.get("payStatus"));
            i.add("policy_status", policy.get("policyStatus"));
            i.add("main_policy_code", policy.get("mainPolicyCode"));
            i.add("fuse_code", policy.get("fusePolicyCode"));
            i.add("product_code", policy.get("productCode"));
            i.add("prodcut_name", policy.get("productName"));
            i.add("company_name", policy.get("companyName"));
            i.add("insurance_company_name", policy.get("companyName"));
            i.addProperty("company_policy_code", "");
            i.add("effective_time", order.get("effectiveTime"));
            i.add("expire_time", order.get("expireTime"));
            i.add("price", policy.get("premium"));
            i.add("adminFee", p.get("adminFee"));
            i.addProperty("serviceFee", Store.text(p, "serviceFee"));
            i.add("payTimeType", p.get("payTimeType"));
            i.addProperty("currency", "IDR");
            i.addProperty("type", Store.text(order, "type"));
            i.addProperty("mobile", Store.text(order, "insuredPersonMobile"));
            i.addProperty("insuredName", Store.text(policy, "insuredName"));
            i.addProperty("isTrack", Store.text(order, "tracking"));
            i.addProperty("coverageText", label(call, "coverage", Store.text(order, "coverage")));
            i.addProperty("planText", label(call, "plan", Store.text(order, "plan")));
            i.addProperty("coverPeriodText", label(call, "coverPeriod", Store.text(order, "coverPeriod")));
            i.addProperty("goodTypeText", label(call, "goodType", Store.text(order, "goodType")));
            i.addProperty("sumInsuredText", label(call, "sumInsured", Store.text(order, "sumInsured")));
            i.addProperty("imeiImagePath", FileApi.firstUrl(call.store, Store.text(order, "imeiImage")));
            i.addProperty("invoiceImagePath", FileApi.firstUrl(call.store, Store.text(order, "invoiceImage")));
            JsonObject person = new JsonObject();
            person.addProperty("insuredName", Store.text(policy, "insuredName"));
            person.addProperty("insuredNoType", Store.text(order, "insuredNoType"));
            person.addProperty("insuredKtpNo", Store.text(order, "insuredPersonktpNo"));
            person.addProperty("insuredPassportNo", Store.text(order, "insuredPassportNo"));
            person.addProperty("insuredEmail", Store.text(order, "insuredPersonEmail"));
            person.addProperty("insuredMobile", Store.text(order, "insuredPersonMobile"));
            person.addProperty("insuredKtpPicture", Store.text(order, "insuredPersonktpNoPic"));
            person.addProperty("insuredPassportPicture", Store.text(order, "passportPicture"));
            JsonArray persons = new JsonArray();
            persons.add(person);
            JsonArray infos = new JsonArray();
            JsonElement additional = order.get("additionalInfo");
            if (additional != null && additional.isJsonArray()) {
                for (JsonElement a : additional.getAsJsonArray()) {
                    JsonObject add = new JsonObject();
                    add.addProperty("additional_content", Store.text(a.getAsJsonObject(), "additionalContent"));
                    add.addProperty("additional_name", Store.text(a.getAsJsonObject(), "additionalName"));
                    add.addProperty("additional_type", Store.text(a.getAsJsonObject(), "additionalType"));
                    add.add("fuse_policy_code", policy.get("fusePolicyCode"));
                    infos.add(add);
                }
            }
            JsonObject out = new JsonObject();
            out.add("information", i);
            out.add("insuredPerson", persons);
            out.add("info", infos);
            out.addProperty("brotherPolicyCount", 0);
            return out;
        });
    }
}
