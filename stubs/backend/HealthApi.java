/*
 * Part of the back-end stand-in (see BackendStub): health insurance. The products of data.json
 * healthProducts are listed for the people and covers the first step asks for (inpatient 1,
 * outpatient 2, dental 3, maternity 4), each person priced by age and cover; the order is kept as
 * a policy (healthPolicies) and comes back in the health policy detail; a product's documents are
 * listed and "sent" by e-mail (kept in the outbox). Also the province / city choosers of the
 * first step and the HealthDeclaration page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class HealthApi {
    private HealthApi() {
    }

    private static JsonObject product(Call call, String code) {
        return NormalApi.find(NormalApi.products(call, "healthProducts"), "productCode", code);
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean offers(JsonObject product, String cover) {
        for (JsonElement c : array(product, "coverages")) {
            if (c.getAsString().equals(cover)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The people asked for, priced by this product: adults and children at their base price plus
     * the age loading, each extra cover (dental, maternity for women) at its price; null when the
     * product does not take one of them (age) or lacks the base cover asked for.
     */
    static JsonArray priced(JsonObject product, JsonArray people, String covers) {
        List<String> asked = new ArrayList<>();
        for (String c : covers.split(",")) {
            if (!c.trim().isEmpty()) {
                asked.add(c.trim());
            }
        }
        for (String base : new String[]{"1", "2"}) {
            if (asked.contains(base) && !offers(product, base)) {
                return null;
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : people) {
            JsonObject person = e.getAsJsonObject().deepCopy();
            int age = (int) NormalApi.num(person, "age");
            boolean child = NormalApi.num(person, "personType") == 2;
            String min = child ? "minChildAge" : "minAdultAge";
            String max = child ? "maxChildAge" : "maxAdultAge";
            if (age < NormalApi.num(product, min) || age > NormalApi.num(product, max)) {
                return null;
            }
            long price = NormalApi.num(product, child ? "childPrice" : "adultPrice")
                    + NormalApi.num(product, "ageLoading") * Math.max(0, age - 30);
            StringBuilder actual = new StringBuilder();
            for (String c : asked) {
                boolean maternity = c.equals("4");
                if (offers(product, c) && (!maternity || (!child && NormalApi.num(person, "insuredGender") == 2))) {
                    actual.append(actual.length() > 0 ? "," : "").append(c);
                    price += NormalApi.num(product, "coverPrice" + c);
                }
            }
            person.addProperty("actualCoverage", actual.toString());
            person.addProperty("price", price);
            out.add(person);
        }
        return out;
    }

    private static JsonArray policies(Call call) {
        return call.store.table("healthPolicies");
    }

    private static JsonObject policy(Call call, String code) throws BackendStub.Pass {
        JsonObject p = call.store.firstWhere(policies(call), "fusePolicyCode", code);
        if (p == null) {
            p = call.store.firstWhere(policies(call), "mainPolicyCode", code);
        }
        if (p == null) {
            throw new BackendStub.Pass();
        }
        return p;
    }

    static void register() {
        // provinces (areaType 1), then the cities of the chosen province (areaType 2)
        BackendStub.fuse("/health/city", call -> {
            JsonArray out = new JsonArray();
            boolean cities = "2".equals(call.str("areaType"));
            for (String name : cities ? LookupApi.distinct(call.store.table("regions"), "city", "province", call.str("province"))
                    : LookupApi.distinct(call.store.table("regions"), "province")) {
                JsonObject o = new JsonObject();
                o.addProperty(cities ? "city" : "province", name);
                if (cities) {
                    o.addProperty("province", call.str("province"));
                }
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse("/health/productList", call -> {
            JsonArray all = new JsonArray();
            JsonArray people = call.params.has("insuredList") && call.params.get("insuredList").isJsonArray()
                    ? call.params.getAsJsonArray("insuredList") : new JsonArray();
            for (JsonObject p : NormalApi.products(call, "healthProducts")) {
                JsonArray insured = priced(p, people, call.str("coverageTypes"));
                if (insured == null || people.size() == 0) {
                    continue;
                }
                JsonObject row = p.deepCopy();
                JsonObject texts = NormalApi.texts(call, p, "prodcutName");
                String[][] names = {{"productIntroduction", "product_introduction"}, {"productDescription", "product_description"},
                        {"caseStudy", "case_analysis"}, {"faq", "faq"}, {"purchaseTips", "purchaseTips"}, {"productTerms", "productTerms"},
                        {"claimDescription", "claimDescription"}};
                for (String[] n : names) {
                    row.add(n[0], texts.get(n[1]));
                }
                long total = 0;
                for (JsonElement person : insured) {
                    total += NormalApi.num(person.getAsJsonObject(), "price");
                }
                row.add("insuredList", insured);
                row.addProperty("sellingPrice", total);
                all.add(row);
            }
            int limit = call.integer("limit", 10);
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("rows", Store.page(all, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
            return page;
        });
        BackendStub.fuse("/health/checkDoubleOrder", call -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : array(call.params, "insuredPersons")) {
                ids.add(Store.text(e.getAsJsonObject(), "ktpNO"));
                ids.add(Store.text(e.getAsJsonObject(), "kitasNO"));
            }
            int popup = 0;
            for (JsonElement e : policies(call)) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "productCode").equals(call.str("productCode"))) {
                    for (JsonElement person : array(p, "insuredList")) {
                        String ktp = Store.text(person.getAsJsonObject(), "ktpNo");
                        popup = !ktp.isEmpty() && ids.contains(ktp) ? 2 : popup;
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("poupType", popup);
            return r;
        });
        // the order (HealthMakePolicyParam), kept as the policy the detail shows
        BackendStub.fuse("/health/order", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.str("productCode"));
            JsonArray insured = array(call.params, "insuredList");
            if (p == null || insured.size() == 0) {
                throw new Failure(call.say("The product and the insured are required", "Produk dan tertanggung wajib diisi"));
            }
            for (JsonElement e : insured) {
                if (Store.text(e.getAsJsonObject(), "insuredName").trim().isEmpty()) {
                    throw new Failure(call.say("The insured's name is required", "Nama tertanggung wajib diisi"));
                }
            }
            String id = call.store.newId();
            JsonObject policy = call.params.deepCopy();
            long amount = NormalApi.num(call.params, "policyAmount");
            long pay = amount + NormalApi.num(p, "adminFee") + NormalApi.num(p, "serviceFee");
            for (String k : new String[]{"prodcutName", "companyName", "companyCode", "productGroup", "isExpress"}) {
                policy.add(k, p.get(k));
            }
            JsonObject texts = NormalApi.texts(call, p, "prodcutName");
            for (String k : new String[]{"faq", "productTerms", "purchaseTips", "claimDescription"}) {
                policy.add(k, texts.get(k));
            }
            policy.add("companyLogo", p.get("productLogo"));
            policy.addProperty("id", Integer.parseInt(id));
            policy.addProperty("fusePolicyCode", "FH" + id);
            policy.addProperty("mainPolicyCode", "MH" + id);
            policy.addProperty("grossPolicyAmount", amount);
            policy.addProperty("adminFee", NormalApi.num(p, "adminFee"));
            policy.addProperty("serviceFee", NormalApi.num(p, "serviceFee"));
            policy.addProperty("payAmount", pay);
            policy.addProperty("policyReceivableAmount", pay);
            policy.addProperty("payStatus", 101);
            policy.addProperty("policyStatus", 101);
            policy.addProperty("payTimeType", NormalApi.num(p, "payTimeType"));
            policy.addProperty("createTime", System.currentTimeMillis());
            policy.add("insuredPersonName", insured.get(0).getAsJsonObject().get("insuredName"));
            policy.add("agentAccountId", agent.get("accountId"));
            policies(call).add(policy);
            JsonObject r = new JsonObject();
            r.add("fuseCode", policy.get("fusePolicyCode"));
            r.add("fusePolicyCode", policy.get("fusePolicyCode"));
            r.add("mainPolicyCode", policy.get("mainPolicyCode"));
            r.addProperty("payAmount", pay);
            r.add("currency", agent.get("currency"));
            return r;
        });
        BackendStub.fuse("/health/policyDetail", call -> policy(call, call.str("fusePolicyCode")));
        // the documents of a product, and the one asked for "sent" to an e-mail address
        BackendStub.fuse("/health/productFiles/{productCode}", call -> {
            JsonObject p = product(call, call.pathValues.get("productCode"));
            if (p == null) {
                throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
            }
            return array(p, "files");
        });
        BackendStub.fuse("/health/sendFile", call -> {
            String email = call.str("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure(call.say("Please enter a valid e-mail address", "Masukkan alamat e-mail yang benar"));
            }
            JsonObject file = null;
            JsonObject p = product(call, call.str("productCode"));
            for (JsonElement f : p == null ? new JsonArray() : array(p, "files")) {
                if (Store.text(f.getAsJsonObject(), "fileType").equals(call.str("fileType"))) {
                    file = f.getAsJsonObject();
                }
            }
            if (file == null) {
                throw new Failure(call.say("The document was not found", "Dokumen tidak ditemukan"));
            }
            JsonObject message = new JsonObject();
            message.addProperty("to", email);
            message.addProperty("purpose", "productFile");
            message.addProperty("code", Store.text(file, "name"));
            call.store.outbox.add(message);
            return 1;
        });
        // the health policies' comment, coupons and hard-copy points (other areas serve their own)
        BackendStub.fuse("/policy/getReconfirmComment", call -> {
            JsonObject p = policy(call, call.str("fusePolicyCode"));
            JsonObject r = new JsonObject();
            r.addProperty("commentDetails", Store.text(p, "reconfirmComment"));
            r.addProperty("createTime", NormalApi.num(p, "createTime"));
            return r;
        });
        BackendStub.fuse("/coupon/getCouponByFusePolicyCode", call -> {
            JsonObject p = policy(call, call.str("fusePolicyCode"));
            return p.has("coupons") ? p.get("coupons") : new JsonArray();
        });
        BackendStub.fuse("/track/checkFusePoint", call -> {
            JsonObject p = policy(call, call.str("fusePolicyCode"));
            JsonObject product = product(call, Store.text(p, "productCode"));
            JsonObject r = new JsonObject();
            r.addProperty("epolicyConfig", String.valueOf(product == null ? 0 : NormalApi.num(product, "epolicyConfig")));
            r.addProperty("fusePoint", product == null ? 0 : NormalApi.num(product, "epolicyRewards"));
            r.addProperty("showHcpRequest", NormalApi.num(p, "payStatus") == 102 ? 1 : 0);
            return r;
        });
        // the health declaration the agent reads before ordering
        BackendStub.on("/html/HealthDeclaration/index.html", call -> new BackendStub.Reply(200, "text/html; charset=utf-8",
                ("<html><body><h3>" + call.say("Health declaration", "Pernyataan kesehatan") + "</h3><p>"
                        + call.say("I declare that the health information I gave is true and complete.",
                        "Saya menyatakan bahwa keterangan kesehatan yang saya berikan benar dan lengkap.")
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }
}
