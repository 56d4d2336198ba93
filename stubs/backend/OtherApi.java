/*
 * Part of the back-end stand-in (see BackendStub): the "other" insurance lines.
 * Current flow: the products and their server-driven forms (data.json "otherProducts": groups of
 * fields with their type, rules and options, written in both languages and answered in the
 * request's), the quote request built from the answers the app sends, and its follow-up — the
 * insurers' quotations priced from the answers (each product's "quotations"), approve, decline
 * all, revision, the bill, the mailing data, edit. Legacy flow: the fixed-form lines
 * ("legacyOtherProducts"), the request as sent, its quotations and the agent's choice.
 * The agent's earlier requests are "otherRequests" / "externalPolicies" of data.json; the "other" tab
 * of the policy lists shows the current flow's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OtherApi {
    private static final long DAY = 24L * 3600 * 1000;

    private OtherApi() {
    }

    /** The text of a bilingual entry: key + "En" or key + "Id" by the request's language. */
    static String say(Call call, JsonObject o, String key) {
        String v = Store.text(o, key + (call.english() ? "En" : "Id"));
        return v.isEmpty() ? Store.text(o, key) : v;
    }

    static JsonObject product(Call call, String code) throws Failure {
        JsonObject p = call.store.firstWhere(call.store.table("otherProducts"), "productCode", code);
        if (p == null) {
            throw new Failure(call.say("The product is not available", "Produk tidak tersedia"));
        }
        return p;
    }

    /** The form of a product; a product may use another product's form ("formOf"). */
    static JsonArray form(Call call, JsonObject product) throws Failure {
        JsonObject owner = Store.text(product, "formOf").isEmpty() ? product : product(call, Store.text(product, "formOf"));
        return owner.getAsJsonArray("form");
    }

    /**
     * The rules of a field as the app reads them (FieldRule, DateRule, SelectDataObj,
     * CascadingDataObj, FileUploadRule) with placeholder / option texts in the request's language.
     */
    static JsonObject rule(Call call, JsonObject field) {
        JsonObject rule = field.has("rule") ? field.getAsJsonObject("rule").deepCopy() : new JsonObject();
        if (rule.has("placeholderEn")) {
            rule.addProperty("placeholder", say(call, rule, "placeholder"));
        }
        if (rule.has("defaultValueEn")) {
            rule.addProperty("defaultValue", say(call, rule, "defaultValue"));
        }
        JsonArray options = rule.getAsJsonArray("options");
        for (int i = 0; options != null && i < options.size(); i++) {
            JsonObject o = options.get(i).getAsJsonObject();
            if (o.has("optionNameEn")) {
                o.addProperty("optionName", say(call, o, "optionName"));
            }
        }
        JsonArray names = rule.getAsJsonArray("selectName");
        for (int i = 0; names != null && i < names.size(); i++) {
            JsonObject o = names.get(i).getAsJsonObject();
            o.addProperty("selectName", say(call, o, "selectName"));
        }
        return rule;
    }

    /** The form's groups as FormContentBeanDB, with the answers of a request when one is given. */
    static JsonArray groups(Call call, JsonObject product, JsonObject request) throws Failure {
        JsonArray out = new JsonArray();
        for (JsonElement g : form(call, product)) {
            JsonObject group = g.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("groupCode", group.get("groupCode"));
            bean.addProperty("fieldGroupName", say(call, group, "fieldGroupName"));
            JsonArray fields = new JsonArray();
            for (JsonElement f : group.getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String k : new String[]{"fieldCode", "fieldType", "mandatory", "fieldBusinessType"}) {
                    item.add(k, field.get(k));
                }
                item.addProperty("fieldName", Store.text(field, "fieldCode"));
                item.addProperty("fieldDisplayName", say(call, field, "fieldDisplayName"));
                item.addProperty("fieldDescription", say(call, field, "fieldDescription"));
                item.add("groupCode", group.get("groupCode"));
                item.addProperty("fieldGroupName", say(call, group, "fieldGroupName"));
                item.addProperty("fieldTypeJson", rule(call, field).toString());
                item.addProperty("appearFilterJson", field.has("appear") ? field.get("appear").toString() : "[]");
                item.addProperty("isAppear", field.has("appear") ? 0 : 1);
                item.addProperty("fieldValue", request == null ? "" : answer(request, Store.text(field, "fieldCode")).toString());
                item.addProperty("updateTime", 0);
                fields.add(item);
            }
            bean.add("fieldList", fields);
            out.add(bean);
        }
        return out;
    }

    /** The values the request sent for a field, [] when it sent none. */
    static JsonArray answer(JsonObject request, String fieldCode) {
        JsonArray data = request.getAsJsonArray("productCustomDataList");
        for (int i = 0; data != null && i < data.size(); i++) {
            JsonObject d = data.get(i).getAsJsonObject();
            if (Store.text(d, "fieldCode").equals(fieldCode) && d.get("fieldValue").isJsonArray()) {
                return d.getAsJsonArray("fieldValue");
            }
        }
        return new JsonArray();
    }

    /** The first value of the answer to the field of the given business type ("insuredName" ...). */
    static String business(Call call, JsonObject product, JsonObject request, String type) throws Failure {
        for (JsonElement g : form(call, product)) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject();
                if (Store.text(field, "fieldBusinessType").equals(type)) {
                    JsonArray values = answer(request, Store.text(field, "fieldCode"));
                    if (values.size() > 0) {
                        JsonObject v = values.get(0).getAsJsonObject();
                        for (String k : new String[]{"textValue", "numberValue", "dateValue", "optionText"}) {
                            if (!Store.text(v, k).isEmpty()) {
                                return Store.text(v, k);
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /** Checks the answers against the form: every mandatory field answered, numbers at or above their minimum. */
    static void check(Call call, JsonObject product, JsonObject request) throws Failure {
        for (JsonElement g : form(call, product)) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject();
                JsonArray values = answer(request, Store.text(field, "fieldCode"));
                // answered: some value's text, number, date, option or file is not empty
                boolean empty = true;
                for (JsonElement v : values) {
                    for (java.util.Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                        boolean shown = e.getKey().endsWith("Text") || e.getKey().endsWith("Value") || e.getKey().equals("fileUrl");
                        if (shown && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().trim().isEmpty()) {
                            empty = false;
                        }
                    }
                }
                String name = say(call, field, "fieldDisplayName");
                if ("1".equals(Store.text(field, "mandatory")) && !field.has("appear") && empty) {
                    throw new Failure(call.say(name + " is required", name + " wajib diisi"));
                }
                JsonObject rule = field.has("rule") ? field.getAsJsonObject("rule") : new JsonObject();
                if ("2".equals(Store.text(rule, "inputMinValueSwitch")) && values.size() > 0) {
                    BigDecimal n = PropertyApi.decimal(values.get(0).getAsJsonObject(), "numberValue");
                    if (n.compareTo(PropertyApi.decimal(rule, "inputMinValue")) < 0) {
                        throw new Failure(call.say(name + " is below the minimum", name + " di bawah minimum"));
                    }
                }
            }
        }
    }

    /** A request of the logged-in agent, by its fuseCode. */
    static JsonObject request(Call call, String table, String code) throws Failure {
        JsonObject agent = call.agent();
        PolicyApi.all(call.store);
        for (JsonElement e : call.store.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (Store.text(r, "fusePolicyCode").equals(code) && Store.text(r, "accountId").equals(Store.text(agent, "accountId"))) {
                return r;
            }
        }
        throw new Failure(call.say("Policy not found", "Polis tidak ditemukan"));
    }

    /** The insurers' quotations for a request, priced from its sum insured (PolicyCoasInfoBean). */
    static JsonArray quote(Call call, JsonObject product, JsonObject request) throws Failure {
        BigDecimal sum;
        try {
            sum = new BigDecimal(business(call, product, request, "sumInsured"));
        } catch (NumberFormatException e) {
            sum = BigDecimal.ZERO;
        }
        JsonArray out = new JsonArray();
        JsonArray offers = product.getAsJsonArray("quotations");
        for (int i = 0; offers != null && i < offers.size(); i++) {
            JsonObject offer = offers.get(i).getAsJsonObject();
            JsonObject q = offer.deepCopy();
            q.remove("rate");
            String qsCode = "QS" + call.store.newId();
            q.addProperty("qsCode", qsCode);
            q.addProperty("qsNumbSeries", qsCode);
            q.add("fusePolicyCode", request.get("fusePolicyCode"));
            q.addProperty("coInsPremium", PropertyApi.decimal(offer, "rate").multiply(sum).setScale(0, RoundingMode.UP));
            q.add("partnerPremium", q.get("coInsPremium"));
            q.addProperty("qsStatus", 0);
            q.addProperty("isSend", 1);
            q.addProperty("sendTime", System.currentTimeMillis());
            out.add(q);
        }
        return out;
    }

    static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    /** The request as NewsOtherPolicyDetailsBean reads it. */
    static JsonObject detail(Call call, JsonObject r) throws Failure {
        JsonObject product = product(call, Store.text(r, "productCode"));
        JsonObject basic = r.getAsJsonObject("basicInformation").deepCopy();
        basic.addProperty("productName", Store.text(product, "productNameEn"));
        basic.addProperty("productDisplayNameUs", Store.text(product, "productNameEn"));
        basic.addProperty("productDisplayNameId", Store.text(product, "productNameId"));
        basic.add("productCode", product.get("productCode"));
        basic.add("fuseCode", r.get("fusePolicyCode"));
        JsonArray main = new JsonArray();
        for (JsonElement g : groups(call, product, r)) {
            JsonObject group = g.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.add("groupCode", group.get("groupCode"));
            info.add("fieldGroupName", group.get("fieldGroupName"));
            JsonArray fields = new JsonArray();
            int sort = 0;
            for (JsonElement f : group.getAsJsonArray("fieldList")) {
                JsonObject field = f.getAsJsonObject().deepCopy();
                field.addProperty("fieldType", Store.text(field, "fieldType"));
                field.addProperty("isAppear", Store.text(field, "isAppear"));
                field.addProperty("sort", ++sort);
                fields.add(field);
            }
            info.add("fieldList", fields);
            main.add(info);
        }
        JsonObject d = new JsonObject();
        d.add("basicInformation", basic);
        d.add("mainInformation", main);
        d.add("mailingInformation", r.get("mailingInformation"));
        d.add("paymentProofList", new JsonArray());
        d.addProperty("path", call.base + "/upload/files/");
        d.addProperty("reconfirmPaymentStatus", Store.text(basic, "paymentStatus").equals("102") ? "0" : "1");
        JsonArray bills = r.getAsJsonArray("bills");
        if (bills != null && bills.size() > 1) {
            // paid in instalments: each bill by its number, with the proofs uploaded for it (PaymentInstallmentInfo)
            JsonObject policy = PolicyApi.find(call, Store.text(r, "fusePolicyCode"));
            JsonArray proofs = policy.has("proofs") ? policy.getAsJsonArray("proofs") : new JsonArray();
            JsonObject installments = new JsonObject();
            for (JsonElement e : bills) {
                JsonObject bill = e.getAsJsonObject();
                JsonObject installment = new JsonObject();
                installment.add("payStatus", bill.get("payStatus"));
                installment.add("billNo", bill.get("billSn"));
                installment.add("payment_id", bill.get("paymentId"));
                JsonArray own = new JsonArray();
                for (JsonElement proof : proofs) {
                    if (Store.text(proof.getAsJsonObject(), "paymentId").equals(Store.text(bill, "paymentId"))) {
                        own.add(proof);
                    }
                }
                installment.add("proofDataList", own);
                installments.add(Store.text(bill, "billSn"), installment);
            }
            d.add("installmentProof", installments);
        }
        return wrap(d);
    }

    static void comment(Call call, JsonObject r, String list, String text) {
        JsonObject comments = r.getAsJsonObject("comments");
        JsonObject c = new JsonObject();
        c.addProperty("message", text);
        c.addProperty("createTime", System.currentTimeMillis());
        if (!comments.has(list) || !comments.get(list).isJsonArray()) {
            comments.add(list, new JsonArray());
        }
        comments.getAsJsonArray(list).add(c);
    }

    static void register() {
        // ---- current flow: products and their forms ----
        BackendStub.fuse("/other/productList", call -> {
            call.agent();
            String find = call.str("productDisplayName").trim().toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement e : call.store.table("otherProducts")) {
                JsonObject p = e.getAsJsonObject();
                String name = say(call, p, "productName");
                if (find.isEmpty() || name.toLowerCase().contains(find)) {
                    JsonObject row = new JsonObject();
                    row.add("id", p.get("id"));
                    row.add("productCode", p.get("productCode"));
                    row.addProperty("productName", Store.text(p, "productNameEn"));
                    row.addProperty("productDisplayName", name);
                    row.addProperty("quotationCode", "");
                    row.addProperty("updateTime", 0);
                    rows.add(row);
                }
            }
            int limit = call.integer("limit", 0);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", limit > 0 ? Store.page(rows, call.integer("offset", 0) / limit + 1, limit) : rows);
            return page;
        });
        BackendStub.fuse("/other/productDetails", call -> groups(call, product(call, call.str("productCode")), null));

        // the quote request: kept with the answers; the insurers answer with their quotations
        BackendStub.fuse("/policy/other/order", call -> {
            JsonObject agent = call.agent();
            JsonObject product = product(call, call.str("productCode"));
            JsonObject r = call.params.deepCopy();
            check(call, product, r);
            String code = "FO5" + call.store.newId();
            r.addProperty("fusePolicyCode", code);
            r.addProperty("accountId", Store.text(agent, "accountId"));
            JsonObject basic = new JsonObject();
            basic.addProperty("insuredName", business(call, product, r, "insuredName"));
            basic.addProperty("orderTime", String.valueOf(System.currentTimeMillis()));
            basic.addProperty("policyStatus", "101");
            basic.addProperty("paymentStatus", "101");
            basic.addProperty("isTrack", "0");
            basic.addProperty("payTimeType", 0);
            r.add("basicInformation", basic);
            r.add("comments", new JsonObject());
            r.add("bills", new JsonArray());
            JsonArray quotations = quote(call, product, r);
            r.add("quotations", quotations);
            basic.addProperty("quotationStatus", quotations.size() > 0 ? 103 : 101);
            call.store.table("otherRequests").add(r);
            PropertyApi.keepPolicy(call, agent, 5, code, Store.text(product, "productCode"), say(call, product, "productName"),
                    "", Store.text(basic, "insuredName"), 0, 0);
            JsonObject o = new JsonObject();
            o.addProperty("fusePolicyCode", code);
            return o;
        });
        // the answers of a request sent back for more data, changed: the insurers quote again
        BackendStub.fuse("/policy/other/edit", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            JsonObject product = product(call, Store.text(r, "productCode"));
            JsonObject changed = call.params.deepCopy();
            check(call, product, changed);
            r.add("productCustomDataList", changed.get("productCustomDataList"));
            r.add("quotations", quote(call, product, r));
            JsonObject basic = r.getAsJsonObject("basicInformation");
            basic.addProperty("insuredName", business(call, product, r, "insuredName"));
            basic.addProperty("quotationStatus", 103);
            r.getAsJsonObject("comments").addProperty("showNeedMoreData", "0");
            JsonObject o = new JsonObject();
            o.add("fusePolicyCode", r.get("fusePolicyCode"));
            return o;
        });
        BackendStub.fuse("/policy/other/field/detail", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            JsonObject o = new JsonObject();
            o.add("fusePolicyCode", r.get("fusePolicyCode"));
            o.add("policyOtherCustomDataGroupDetailVOList", groups(call, product(call, Store.text(r, "productCode")), r));
            return o;
        });
        BackendStub.fuse("/policy/other/detail", call -> detail(call, request(call, "otherRequests", call.str("fusePolicyCode"))));
        BackendStub.fuse("/policy/other/policyComment", call -> {
            JsonObject comments = request(call, "otherRequests", call.str("fusePolicyCode")).getAsJsonObject("comments").deepCopy();
            if (comments.has("declinedForAll")) {
                comments.addProperty("showDeclinedAll", "1");
            }
            if (comments.has("revisionComment")) {
                comments.addProperty("showRevision", "1");
            }
            return wrap(comments);
        });
        BackendStub.fuse("/policy/other/policyQuotationList", call -> {
            JsonObject d = new JsonObject();
            d.add("quotationList", request(call, "otherRequests", call.str("fusePolicyCode")).get("quotations"));
            return wrap(d);
        });
        BackendStub.fuse("/policy/other/policyBillInfo", call -> {
            JsonObject d = new JsonObject();
            d.add("billList", request(call, "otherRequests", call.str("fusePolicyCode")).get("bills"));
            return wrap(d);
        });
        BackendStub.fuse("/policy/other/policyMaillingInfo", call ->
                wrap(request(call, "otherRequests", call.str("fusePolicyCode")).get("mailingInformation")));

        // the agent approves one quotation: it becomes the policy to pay, the others expire
        BackendStub.fuse("/policy/other/qs/approve", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            JsonObject basic = r.getAsJsonObject("basicInformation");
            int status = basic.get("quotationStatus").getAsInt();
            if (status != 103 && status != 102) {
                throw new Failure(call.say("The quotation can no longer be approved", "Penawaran tidak dapat disetujui lagi"));
            }
            JsonObject chosen = null;
            for (JsonElement e : r.getAsJsonArray("quotations")) {
                JsonObject q = e.getAsJsonObject();
                boolean match = Store.text(q, "qsCode").equals(call.str("qsCode"));
                q.addProperty("qsStatus", match ? 2 : 1);
                chosen = match ? q : chosen;
            }
            if (chosen == null) {
                throw new Failure(call.say("Quotation not found", "Penawaran tidak ditemukan"));
            }
            basic.addProperty("quotationStatus", 105);
            basic.add("qsNumber", chosen.get("qsNumbSeries"));
            basic.addProperty("insuredName", call.str("insuredName"));
            basic.addProperty("effectiveTime", call.str("startDate"));
            basic.addProperty("expiredTime", call.str("endDate"));
            basic.addProperty("isTrack", call.str("isTrack"));
            basic.addProperty("payTimeType", 1);
            JsonObject mailing = new JsonObject();
            for (String k : new String[]{"receiverName", "receiverMobileNumber", "zipCode", "province", "city"}) {
                mailing.addProperty(k, call.str(k));
            }
            mailing.addProperty("detailedAddress", call.str("detailAddress"));
            mailing.addProperty("policyMailingType", call.str("isTrack"));
            r.add("mailingInformation", mailing);
            BigDecimal premium = PropertyApi.decimal(chosen, "coInsPremium");
            BigDecimal admin = PropertyApi.decimal(chosen, "adminFee");
            JsonObject bill = new JsonObject();
            bill.addProperty("billSn", "1");
            bill.addProperty("paymentId", "PAY" + call.store.newId());
            bill.addProperty("premium", premium);
            bill.addProperty("adminFee", admin);
            bill.addProperty("serviceFee", 0);
            bill.addProperty("discount", 0);
            bill.addProperty("percentage", 100);
            bill.addProperty("planPayAmount", premium.add(admin));
            bill.addProperty("payStatus", PolicyApi.UNPAID);
            bill.addProperty("topToPartner", String.valueOf(System.currentTimeMillis() + 7 * DAY));
            r.getAsJsonArray("bills").add(bill);
            for (JsonObject p : call.store.where(call.store.kept("policies"), "fusePolicyCode", Store.text(r, "fusePolicyCode"))) {
                for (String k : new String[]{"premium", "payAmount", "receivableAmount", "discountedAmount"}) {
                    p.addProperty(k, premium.add(admin));
                }
                p.add("insuranceCompanyName", chosen.get("insuranceCompanyName"));
            }
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
        // the agent declines every quotation, with a reason and comments: the request closes
        BackendStub.fuse("/policy/other/qs/decline", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            JsonObject basic = r.getAsJsonObject("basicInformation");
            if (basic.get("quotationStatus").getAsInt() == 105 || basic.get("quotationStatus").getAsInt() == 106) {
                throw new Failure(call.say("The request is already closed", "Permintaan sudah ditutup"));
            }
            basic.addProperty("quotationStatus", 106);
            r.getAsJsonObject("comments").addProperty("declinedForAllReason", call.str("deleteReason"));
            r.getAsJsonObject("comments").addProperty("declineRole", "Agent");
            comment(call, r, "declinedForAll", call.str("comments"));
            for (JsonElement e : r.getAsJsonArray("quotations")) {
                e.getAsJsonObject().addProperty("qsStatus", 1);
            }
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
        // the agent asks the insurers to revise their quotations
        BackendStub.fuse("/policy/other/qs/revision", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            if (call.str("comments").trim().isEmpty()) {
                throw new Failure(call.say("Please write what to revise", "Silakan tulis apa yang perlu direvisi"));
            }
            r.getAsJsonObject("basicInformation").addProperty("quotationStatus", 102);
            comment(call, r, "revisionComment", call.str("comments"));
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
        // the quotation's documents
        BackendStub.fuse("/policy/other/qs/affix", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            JsonArray out = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("quotations")) {
                JsonObject q = e.getAsJsonObject();
                if (Store.text(q, "qsCode").equals(call.str("qsCode"))) {
                    JsonObject a = new JsonObject();
                    a.addProperty("fileAffix", Store.text(q, "qsCode"));
                    a.addProperty("fileAffixName", Store.text(q, "qsCode") + ".pdf");
                    a.addProperty("fileAffixType", "PDF");
                    a.addProperty("fileAffixUrl", call.base + "/upload/resource/quotation/" + Store.text(q, "qsCode") + ".pdf");
                    out.add(a);
                }
            }
            return out;
        });
        // paying later: the payment window of the approved quotation
        BackendStub.fuse("/other/pay/time", call -> {
            JsonObject r = request(call, "otherRequests", call.str("fusePolicyCode"));
            if (r.getAsJsonArray("bills").size() == 0) {
                throw new Failure(call.say("No quotation has been approved yet", "Belum ada penawaran yang disetujui"));
            }
            JsonObject o = new JsonObject();
            o.add("payTime", r.getAsJsonArray("bills").get(0).getAsJsonObject().get("topToPartner"));
            return o;
        });

        // ---- legacy flow: fixed forms ----
        BackendStub.fuse("/other/queryOtherProductList", call -> {
            call.agent();
            JsonArray out = new JsonArray();
            for (JsonElement e : call.store.table("legacyOtherProducts")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("productName", say(call, p, "productName"));
                p.remove("quotations");
                out.add(p);
            }
            return out;
        });
        BackendStub.fuse("/get/otherCurrency", call -> call.store.table("otherCurrencies"));
        // a fleet line's form: its list of the fleet goes by e-mail to the PIC the agent typed
        BackendStub.fuse("/other/fleetSendEmail", call -> {
            call.agent();
            JsonObject mail = new JsonObject();
            mail.addProperty("to", call.str("picEmail"));
            mail.addProperty("policyType", call.str("policyType"));
            call.store.keep("fleetEmails", mail);
            return null;
        });
        // the request as the form sent it; the insurers of its line answer with their quotations
        BackendStub.fuse("/other/orderExternalPolicy", call -> {
            JsonObject agent = call.agent();
            JsonObject line = call.store.firstWhere(call.store.table("legacyOtherProducts"), "policyType", call.str("policyType"));
            if (line == null) {
                throw new Failure(call.say("The product is not available", "Produk tidak tersedia"));
            }
            JsonObject r = call.params.deepCopy();
            String code = "FX5" + call.store.newId();
            r.addProperty("fusePolicyCode", code);
            r.addProperty("accountId", Store.text(agent, "accountId"));
            if (!r.has("currency")) {
                r.addProperty("currency", Store.text(agent, "currency")); // a form that names no currency is in the agent's
            }
            r.addProperty("createTime", System.currentTimeMillis());
            r.addProperty("policyStatus", 101);
            r.addProperty("payStatus", PolicyApi.UNPAID);
            r.addProperty("payAmount", 0);
            JsonArray qs = new JsonArray();
            JsonArray offers = line.getAsJsonArray("quotations");
            for (int i = 0; offers != null && i < offers.size(); i++) {
                JsonObject offer = offers.get(i).getAsJsonObject();
                JsonObject q = new JsonObject();
                String id = call.store.newId();
                q.addProperty("id", id);
                q.add("InsuranceCompanyName", offer.get("insuranceCompanyName"));
                q.add("premium", offer.get("premium"));
                q.addProperty("affixId", call.base + "/upload/resource/quotation/QS" + id + ".pdf");
                q.addProperty("eCoverNoteAffixId", "");
                q.addProperty("opsCoverNoteAffixId", "");
                qs.add(q);
            }
            r.add("qsList", qs);
            JsonObject msg = new JsonObject();
            msg.addProperty("qsNumber", "QS" + code.substring(3));
            msg.addProperty("detailStatus", qs.size() > 0 ? 103 : 101);
            msg.addProperty("finishSubmit", qs.size() > 0);
            msg.addProperty("operateStatus", call.say(qs.size() > 0 ? "Quotation released" : "Pending", qs.size() > 0 ? "Penawaran dirilis" : "Menunggu"));
            r.add("qsMessage", msg);
            call.store.table("externalPolicies").add(r);
            PropertyApi.keepPolicy(call, agent, 5, code, call.str("policyType"), say(call, line, "productName"),
                    "", call.first("insuredName", "companyName", "picNameOfCompany"), 0, 0);
            JsonObject o = new JsonObject();
            o.addProperty("fusePolicyCode", code);
            return o;
        });
        BackendStub.fuse("/other/externalPolicyDetail", call -> request(call, "externalPolicies", call.str("fusePolicyCode")));
        BackendStub.fuse("/flow/otherInsuranceAgentSelectAnQS", call -> {
            JsonObject r = request(call, "externalPolicies", call.str("fusePolicyCode"));
            JsonObject msg = r.getAsJsonObject("qsMessage");
            if (msg.get("detailStatus").getAsInt() > 103) {
                throw new Failure(call.say("A quotation was already chosen", "Penawaran sudah dipilih"));
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("qsList")) {
                if (Store.text(e.getAsJsonObject(), "id").equals(call.str("qsId"))) {
                    chosen.add(e);
                }
            }
            if (chosen.size() == 0) {
                throw new Failure(call.say("Quotation not found", "Penawaran tidak ditemukan"));
            }
            JsonObject q = chosen.get(0).getAsJsonObject();
            r.add("qsList", chosen);
            r.add("insuranceCompany", q.get("InsuranceCompanyName"));
            r.add("insuranceCompanyOrder", q.get("InsuranceCompanyName"));
            r.add("payAmount", q.get("premium"));
            msg.addProperty("detailStatus", 108);
            msg.addProperty("finishSubmit", false);
            msg.addProperty("operateStatus", call.say("Quotation accepted", "Penawaran diterima"));
            for (JsonObject p : call.store.where(call.store.kept("policies"), "fusePolicyCode", Store.text(r, "fusePolicyCode"))) {
                for (String k : new String[]{"premium", "payAmount", "receivableAmount", "discountedAmount"}) {
                    p.add(k, q.get("premium"));
                }
                p.add("insuranceCompanyName", q.get("InsuranceCompanyName"));
            }
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
        BackendStub.fuse("/flow/otherInsuranceAgentRejectionAllQS", call -> {
            JsonObject r = request(call, "externalPolicies", call.str("fusePolicyCode"));
            JsonObject msg = r.getAsJsonObject("qsMessage");
            msg.addProperty("detailStatus", 106);
            msg.addProperty("finishSubmit", false);
            msg.addProperty("operateStatus", call.say("All quotations rejected", "Semua penawaran ditolak"));
            r.addProperty("comment", call.str("comment"));
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
        // the "other" tab of the policy lists (OtherPolicyListInfoObj {total, data}): the requests of the
        // current flow, whose detail the tab opens, of the agent or of a downline (bonusMobile: its own,
        // downMobile: its downlines'), by status and search text, newest first
        BackendStub.fuse("/other/allOtherPolicyList", call -> {
            JsonObject agent = call.agent();
            JsonArray agents = call.store.table("agents");
            List<JsonObject> whose = !call.str("bonusMobile").isEmpty() ? call.store.where(agents, "mobile", call.str("bonusMobile"))
                    : !call.str("downMobile").isEmpty() ? call.store.where(agents, "uplineMobile", call.str("downMobile"))
                    : java.util.Collections.singletonList(agent);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : whose) {
                for (JsonObject p : call.store.where(PolicyApi.all(call.store), "accountId", Store.text(a, "accountId"))) {
                    JsonObject r = call.store.firstWhere(call.store.table("otherRequests"), "fusePolicyCode", Store.text(p, "fusePolicyCode"));
                    JsonObject basic = r == null ? null : r.getAsJsonObject("basicInformation");
                    JsonObject state = p.deepCopy();
                    if (basic != null) {
                        state.add("policyStatus", basic.get("policyStatus"));
                        state.add("payStatus", basic.get("paymentStatus"));
                    }
                    if (basic != null && !p.has("deleted") && PolicyApi.hasStatus(state, call.str("policyStatus"), false)
                            && PolicyApi.matches(state, call.str("appSearchField"))) {
                        JsonObject row = new JsonObject();
                        row.add("fuseCode", p.get("fusePolicyCode"));
                        row.addProperty("externalTableName", Store.text(p, "policyType"));
                        row.add("insuranceNumber", p.get("companyPolicyCode"));
                        row.add("insuredName", basic.get("insuredName"));
                        row.addProperty("productName", say(call, product(call, Store.text(r, "productCode")), "productName"));
                        row.addProperty("policyStatus", PolicyApi.number(state, "policyStatus"));
                        row.addProperty("paymentStatus", PolicyApi.number(state, "payStatus"));
                        row.add("quotationStatus", basic.get("quotationStatus"));
                        row.addProperty("createTime", PolicyApi.number(p, "createTime"));
                        rows.add(row);
                    }
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject row) -> PolicyApi.number(row, "createTime")).reversed());
            rows.forEach(row -> row.remove("createTime"));
            return WalletApi.page(call, rows, "data");
        });
        BackendStub.fuse("/flow/otherInsuranceAgentReRequestQS", call -> {
            JsonObject r = request(call, "externalPolicies", call.str("fusePolicyCode"));
            JsonObject msg = r.getAsJsonObject("qsMessage");
            msg.addProperty("detailStatus", 102);
            msg.addProperty("operateStatus", call.say("Quotation re-requested", "Penawaran diminta ulang"));
            r.addProperty("comment", call.str("comment"));
            return new JsonPrimitive(Store.text(r, "fusePolicyCode"));
        });
    }
}
