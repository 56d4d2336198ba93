/*
 * Part of the back-end stand-in (see BackendStub): return-of-premium life insurance
 * (category 12) — the step-one lists, products priced from the insured's age and gender, the
 * health questionnaire, the KTP / KITAS check, the quotation, the order and the policy detail.
 * Data in data.json "rop"; orders and quotations are kept as "policies".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class RopApi {
    private RopApi() {
    }

    private static JsonObject data(Call call) {
        return call.store.object("rop");
    }

    private static JsonObject product(Call call, String code) throws Failure {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            if (Store.text(e.getAsJsonObject(), "productCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(call.say("The product does not exist", "Produk tidak ditemukan"));
    }

    /** Age in whole years of a birth date written dd/MM/yyyy or yyyy-MM-dd; -1 when unreadable. */
    static int age(String birthDate) {
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                Date d = f.parse(birthDate.trim());
                Calendar born = Calendar.getInstance();
                born.setTime(d);
                Calendar now = Calendar.getInstance();
                int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
                    years--;
                }
                return years;
            } catch (ParseException | RuntimeException ignored) {
                // try the next pattern
            }
        }
        return -1;
    }

    /** ProductInfoBean with the monthly premium (sellingPrice) of an insured. */
    private static JsonObject priced(Call call, JsonObject p, int age, String gender) {
        JsonObject row = p.deepCopy();
        BigDecimal factor = BigDecimal.ONE.add(BigDecimal.valueOf(Math.max(0, age - 20) * 3L, 2));
        if ("1".equals(gender)) {
            factor = factor.multiply(new BigDecimal("1.1"));
        }
        BigDecimal monthly = p.get("monthlyBase").getAsBigDecimal().multiply(factor).setScale(0, RoundingMode.HALF_UP);
        row.addProperty("sellingPrice", monthly);
        row.addProperty("companyLogo", call.base + "/upload/resource/company/" + Store.text(p, "companyCode") + ".png");
        row.addProperty("productLogo", "");
        row.addProperty("productPicture", call.base + "/upload/resource/company/" + Store.text(p, "companyCode") + ".png");
        row.addProperty("channelCode", "AGENCY");
        row.addProperty("agentTypeCode", Store.text(call.agentOrNull(), "agentTypeCode"));
        return row;
    }

    /** The agent's last product query, whose age and gender price the product detail. */
    private static JsonObject lastQuery(JsonObject agent) {
        return agent.has("lastRopQuery") ? agent.getAsJsonObject("lastRopQuery") : new JsonObject();
    }

    private static JsonObject placed(JsonObject policy) {
        JsonObject out = new JsonObject();
        out.add("fuseCode", policy.get("fusePolicyCode"));
        out.add("mainPolicyCode", policy.get("mainPolicyCode"));
        out.add("payAmount", policy.get("payAmount"));
        out.addProperty("isProductChanged", 0);
        out.addProperty("productChangedMsg", "");
        return out;
    }

    static void register() {
        BackendStub.fuse("/rop/queryConfigList", call -> {
            JsonObject out = new JsonObject();
            for (String k : new String[]{"annualIncomes", "occupations", "paymentTypes"}) {
                out.add(k, data(call).get(k));
            }
            return out;
        });
        BackendStub.fuse("/rop/queryProductList", call -> {
            JsonObject agent = call.agent();
            int age = age(call.str("birthDate"));
            if (age < 0) {
                throw new Failure(call.say("Enter the date of birth", "Masukkan tanggal lahir"));
            }
            agent.add("lastRopQuery", call.params.deepCopy());
            JsonArray rows = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (age >= p.get("minAge").getAsInt() && age <= p.get("maxAge").getAsInt()) {
                    rows.add(priced(call, p, age, call.str("gender")));
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            int limit = call.integer("limit", 10);
            page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
            return page;
        });
        BackendStub.fuse("/rop/queryProductDetails", call -> {
            JsonObject query = lastQuery(call.agent());
            return priced(call, product(call, call.str("productCode")), age(Store.text(query, "birthDate")), Store.text(query, "gender"));
        });
        // {question: the questions as JSON text, disclaimer}
        BackendStub.fuse("/rop/queryQuestionnaire", call -> {
            product(call, call.str("productCode"));
            JsonObject out = new JsonObject();
            out.addProperty("question", data(call).get("questions").toString());
            out.add("disclaimer", data(call).get("disclaimer"));
            return out;
        });
        // an insured KTP / KITAS already on a ROP policy: {exist}
        BackendStub.fuse("/rop/checkKtpOrKitas", call -> {
            call.agent();
            boolean exist = false;
            for (JsonElement e : call.store.kept("policies")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.text(p, "categoryType").equals("12") && !call.str("info").isEmpty()
                        && Store.text(p.getAsJsonObject("detail"), "insuredKtpKitas").equals(call.str("info"))) {
                    exist = true;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("exist", exist);
            return out;
        });
        BackendStub.fuse("/rop/orderQuotePolicy", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.str("productCode"));
            if (call.str("customerName").trim().isEmpty()) {
                throw new Failure(call.say("Enter the customer's name", "Masukkan nama nasabah"));
            }
            BigDecimal total = Policies.amount(call.str("totalAmount"));
            JsonObject policy = Policies.create(call, agent, 12, p, call.str("customerName"), Policies.amount(call.str("sellingPrice")), total, call.params.deepCopy());
            policy.addProperty("quotation", true);
            return placed(policy);
        });
        BackendStub.fuse("/rop/orderPolicy", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.str("productCode"));
            for (String k : new String[]{"insuredName", "insuredMobileNumber", "insuredKtpKitas", "birthDate"}) {
                if (call.str(k).trim().isEmpty()) {
                    throw new Failure(call.say("Missing " + k, "Data belum lengkap: " + k));
                }
            }
            int ratios = 0;
            JsonElement beneficiaries = call.params.get("beneficiaryDatas");
            if (beneficiaries != null && beneficiaries.isJsonArray()) {
                for (JsonElement b : beneficiaries.getAsJsonArray()) {
                    ratios += b.getAsJsonObject().get("beneficiaryBenefitRatio").getAsInt();
                }
                if (ratios != 100) {
                    throw new Failure(call.say("The beneficiaries' shares must add up to 100%", "Porsi penerima manfaat harus berjumlah 100%"));
                }
            }
            JsonObject policy = Policies.create(call, agent, 12, p, call.str("insuredName"),
                    Policies.amount(call.str("sellingPrice")), Policies.amount(call.str("totalAmount")), call.params.deepCopy());
            return placed(policy);
        });
        // RopPolicyDetailsBean (also read as RopCopyQuoteBean by "copy quote")
        BackendStub.fuse("/rop/policyDetails", call -> {
            JsonObject agent = call.agent();
            JsonObject policy = Policies.find(call, agent, call.first("fusePolicyCode", "fuse_policy_code"));
            JsonObject order = policy.getAsJsonObject("detail");
            JsonObject p = product(call, Store.text(policy, "productCode"));
            JsonObject d = Policies.info(call, policy);
            int paymentType = Policies.amount(Store.text(order, "paymentType")).intValue();
            String[] paymentNames = {"", "Single payment", "Yearly", "Monthly"};
            d.addProperty("paymentTypeInt", paymentType);
            d.addProperty("paymentType", paymentType > 0 && paymentType < 4 ? paymentNames[paymentType] : "");
            d.add("prodcutName", p.get("prodcutName"));
            d.add("companyName", p.get("companyName"));
            d.add("companyCode", p.get("companyCode"));
            d.addProperty("companyLogo", call.base + "/upload/resource/company/" + Store.text(p, "companyCode") + ".png");
            d.addProperty("companyPolicyCode", "");
            d.add("period", p.get("period"));
            d.add("productTerms", p.get("productTerms"));
            d.add("claimDescription", p.get("claimDescription"));
            d.add("productDescription", p.get("productDescription"));
            d.add("productIntroduction", p.get("productIntroduction"));
            d.add("starRate", p.get("starRate"));
            d.add("payTimeType", p.get("payTimeType"));
            d.add("serviceFee", p.get("serviceFee"));
            d.add("adminFee", p.get("adminFee"));
            d.add("epolicyConfig", p.get("epolicyConfig"));
            d.add("fuseCode", policy.get("fusePolicyCode"));
            d.add("totalAmount", policy.get("payAmount"));
            d.addProperty("currency", "IDR");
            d.addProperty("insuredGender", Policies.amount(Store.text(order, "gender")).intValue());
            d.addProperty("insuredNationality", Policies.amount(Store.text(order, "insuredNationality")).intValue());
            d.addProperty("annualIncomeInt", Policies.amount(Store.text(order, "annualIncome")).intValue());
            d.addProperty("annualIncome", label(data(call).getAsJsonArray("annualIncomes"), Store.text(order, "annualIncome")));
            d.addProperty("insuredOccupation", Store.text(order, "occupationDetail"));
            d.addProperty("birthday", Store.text(order, "birthDate"));
            d.addProperty("insuredMobileNumber", first(order, "insuredMobileNumber", "mobileNumber"));
            d.addProperty("insuredEmail", first(order, "insuredEmail", "email"));
            d.addProperty("birthPlace", Store.text(order, "insuredBirthplace"));
            d.addProperty("postalCode", Store.text(order, "insuredPostalCode"));
            d.addProperty("province", Store.text(order, "insuredProvince"));
            d.addProperty("city", Store.text(order, "insuredCity"));
            d.addProperty("address", Store.text(order, "insuredAddress"));
            d.add("beneficiaryData", order.has("beneficiaryDatas") ? order.get("beneficiaryDatas") : new JsonArray());
            d.add("paymentRecordMonth", new JsonArray());
            d.addProperty("effectiveTime", 0);
            d.addProperty("expireTime", 0);
            d.addProperty("payedFirstPremium", false);
            d.addProperty("isTrack", Policies.amount(Store.text(order, "tracking")).intValue());
            d.addProperty("isProductChanged", 0);
            d.addProperty("productChangedMsg", "");
            return d;
        });
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!Store.text(o, k).isEmpty()) {
                return Store.text(o, k);
            }
        }
        return "";
    }

    private static String label(JsonArray list, String num) {
        for (JsonElement e : list) {
            if (Store.text(e.getAsJsonObject(), "num").equals(num)) {
                return Store.text(e.getAsJsonObject(), "detail");
            }
        }
        return num;
    }
}
