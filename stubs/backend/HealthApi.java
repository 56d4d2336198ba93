/*
 * Part of the back-end stand-in (see BackendStub): health insurance. The products of data.json
 * healthProducts are listed for the people and covers the first step asks for (inpatient 1,
 * outpatient 2, dental 3, maternity 4), each person priced by age and cover; the order is kept as
 * the agent's policy (Policies) and comes back in the health policy detail; a product's documents are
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

    /** The health policies of the run: kept "policies" (see Policies) of category 9. */
    private static List<JsonObject> policies(Call call) {
        return call.store.where(call.store.kept("policies"), "categoryType", "9");
    }

    private static JsonObject policy(Call call, String code) throws BackendStub.Pass {
        for (JsonObject p : policies(call)) {
            if (!code.isEmpty() && (code.equals(Store.text(p, "fusePolicyCode")) || code.equals(Store.text(p, "mainPolicyCode")))) {
                return p;
            }
        }
        throw new BackendStub.Pass();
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
            for (JsonObject p : policies(call)) {
                if (Store.text(p, "productCode").equals(call.str("productCode"))) {
                    for (JsonElement person : array(p.getAsJsonObject("detail"), "insuredList")) {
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
            JsonObject detail = call.params.deepCopy();
            long amount = NormalApi.num(call.params, "policyAmount");
            long pay = amount + NormalApi.num(p, "adminFee") + NormalApi.num(p, "serviceFee");
            for (String k : new String[]{"prodcutName", "companyName", "companyCode", "productGroup", "isExpress"}) {
                detail.add(k, p.get(k));
            }
            JsonObject texts = NormalApi.texts(call, p, "prodcutName");
            for (String k : new String[]{"faq", "productTerms", "purchaseTips", "claimDescription"}) {
                detail.add(k, texts.get(k));
            }
            detail.add("companyLogo", p.get("productLogo"));
            detail.addProperty("grossPolicyAmount", amount);
            detail.add("adminFee", p.get("adminFee"));
            detail.add("serviceFee", p.get("serviceFee"));
            detail.add("insuredPersonName", insured.get(0).getAsJsonObject().get("insuredName"));
            JsonObject line = new JsonObject();
            line.add("productCode", p.get("productCode"));
            line.add("productName", p.get("prodcutName"));
            line.add("insuranceCompanyName", p.get("companyName"));
            line.add("agentTypeProfitRate", p.get("agentTypeProfitRate"));
            line.add("payTimeType", p.get("payTimeType"));
            JsonObject policy = Policies.create(call, agent, 9, line, Store.text(detail, "insuredPersonName"),
                    java.math.BigDecimal.valueOf(amount), java.math.BigDecimal.valueOf(pay), detail);
            JsonObject r = new JsonObject();
            r.add("fuseCode", policy.get("fusePolicyCode"));
            r.add("fusePolicyCode", policy.get("fusePolicyCode"));
            r.add("mainPolicyCode", policy.get("mainPolicyCode"));
            r.addProperty("payAmount", pay);
            r.add("currency", agent.get("currency"));
            return r;
        });
        // the order as sent, with the policy's codes, amounts, status and times
        BackendStub.fuse("/health/policyDetail", call -> {
            JsonObject p = policy(call, call.str("fusePolicyCode"));
            JsonObject d = p.getAsJsonObject("detail").deepCopy();
            for (String k : new String[]{"fusePolicyCode", "mainPolicyCode", "payAmount", "payStatus", "policyStatus", "operationStatus",
                    "createTime", "payTimeType"}) {
                d.add(k, p.get(k));
            }
            d.add("id", p.get("id"));
            return d;
        });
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
        // the health declaration the agent reads before ordering
        BackendStub.on("/html/HealthDeclaration/index.html", call -> new BackendStub.Reply(200, "text/html; charset=utf-8",
                ("<html><body><h3>" + call.say("Health declaration", "Pernyataan kesehatan") + "</h3><p>"
                        + call.say("I declare that the health information I gave is true and complete.",
                        "Saya menyatakan bahwa keterangan kesehatan yang saya berikan benar dan lengkap.")
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }
}
