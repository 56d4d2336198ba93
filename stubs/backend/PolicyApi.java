/*
 * Part of the back-end stand-in (see BackendStub): the agent's own policies, their
 * renewal and the externally entered ("backdoor") policies and endorsements.
 * The policies are those the buy flows keep: the kept "policies" and the areas' own tables
 * (carPolicies, generalPolicies, healthPolicies), each read in the field names of PolicyListInfo:
 * accountId, fusePolicyCode, mainPolicyCode, productName, productCode, policyType (category type),
 * categoryCode, insuranceCompanyName, insuredPersonName, plateNo, receivableAmount (the agent
 * pays), discountedAmount (the customer pays), payStatus (101 unpaid, 102 paid, 103 refunded),
 * policyStatus, payTimeType, payDeadline, effectiveTime, expireTime, createTime; policySource "2"
 * marks a backdoor policy. Those names are added to the areas' rows from their own ones (ALIASES).
 * The policies of data.json ("policies", times given in days from today) are added to the kept
 * ones the first time they are asked for.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PolicyApi {
    static final long DAY = 24L * 3600 * 1000;
    static final int UNPAID = 101;
    static final int PAID = 102;

    private PolicyApi() {
    }

    /** A PolicyListInfo name and the names the areas keep it under, in order of preference. */
    private static final String[][] ALIASES = {
            {"accountId", "agentAccountId"},
            {"fusePolicyCode", "fuseCode", "fuse_code"},
            {"mainPolicyCode", "mainPolicyNumber", "main_policy_code"},
            {"companyPolicyCode", "insuranceNumber"},
            {"productCode", "product_code"},
            {"productName", "prodcutName", "prodcut_name"},
            {"policyType", "categoryType"},
            {"insuranceCompanyName", "companyName", "company_name"},
            {"insuredPersonName", "insuredName", "name"},
            {"receivableAmount", "payAmount", "policyReceivableAmount"},
            {"discountedAmount", "premium", "payAmount"},
            {"payStatus", "pay_status"},
            {"policyStatus", "policy_status"},
            {"createTime", "order_time", "orderTime"},
    };

    /** Adds the PolicyListInfo names to an area's row (the general policies keep theirs in "information"). */
    static JsonObject canon(JsonObject row) {
        JsonObject info = row.has("information") ? row.getAsJsonObject("information") : row;
        for (String[] names : ALIASES) {
            for (int i = 1; i < names.length && !row.has(names[0]); i++) {
                JsonElement v = row.has(names[i]) ? row.get(names[i]) : info.get(names[i]);
                if (v != null && !v.isJsonNull()) {
                    row.add(names[0], v);
                }
            }
        }
        if (info != row) {
            row.add("payStatus", info.get("pay_status"));
            row.add("policyStatus", info.get("policy_status"));
            row.add("payTimeType", info.get("payTimeType"));
        }
        return row;
    }

    /** Marks a policy paid, in its own area's names too. */
    static void markPaid(JsonObject p) {
        JsonObject info = p.has("information") ? p.getAsJsonObject("information") : p;
        info.addProperty("pay_status", PAID);
        info.addProperty("policy_status", 103);
        p.addProperty("payStatus", PAID);
        p.addProperty("policyStatus", 103);
        p.addProperty("payDate", Store.now());
    }

    /** All the policies of the run, in PolicyListInfo names. */
    static JsonArray all(Store store) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : kept(store)) {
            rows.add(canon(e.getAsJsonObject()));
        }
        CarApi.policies(store); // the seeded car policies get their dates and price
        for (String table : new String[]{"carPolicies", "generalPolicies", "healthPolicies"}) {
            for (JsonElement e : store.table(table)) {
                rows.add(canon(e.getAsJsonObject()));
            }
        }
        return rows;
    }

    /** The kept policies, with those of data.json added on first use. */
    static JsonArray kept(Store store) {
        JsonArray kept = store.kept("policies");
        JsonObject seeded = store.object("policiesSeeded");
        if (!seeded.has("done")) {
            seeded.addProperty("done", true);
            long today = Store.now();
            for (JsonElement e : store.table("policies")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                long expire = today + Math.round(p.remove("expiresInDays").getAsDouble() * DAY);
                p.addProperty("expireTime", expire);
                p.addProperty("effectiveTime", expire - 365 * DAY);
                p.addProperty("createTime", today - p.remove("createdDaysAgo").getAsLong() * DAY);
                if (p.has("payWithinHours")) {
                    p.addProperty("payDeadline", today + p.remove("payWithinHours").getAsLong() * 3600 * 1000);
                }
                p.addProperty("mainPolicyCode", Store.text(p, "fusePolicyCode"));
                kept.add(p);
            }
        }
        return kept;
    }

    /** The calling agent's policies, newest first; backdoor ones or the others. */
    static List<JsonObject> mine(Call call, boolean backdoor) throws Failure {
        return mine(call, Store.text(call.agent(), "accountId"), backdoor);
    }

    /** The caller's own account, or (an owner's staff page) that of the caller's staff member whose mobile is staffAccount. */
    private static String seller(Call call) throws Failure {
        JsonObject agent = call.agent();
        if (call.str("staffAccount").isEmpty()) {
            return Store.text(agent, "accountId");
        }
        for (JsonObject staff : call.store.where(call.store.table("agents"), "ownerAccount", Store.text(agent, "mobile"))) {
            if (call.str("staffAccount").equals(Store.text(staff, "mobile"))) {
                return Store.text(staff, "accountId");
            }
        }
        throw new Failure(call.say("Not one of your staff", "Bukan staf Anda"));
    }

    private static List<JsonObject> mine(Call call, String accountId, boolean backdoor) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : call.store.where(all(call.store), "accountId", accountId)) {
            if (backdoor == "2".equals(Store.text(p, "policySource")) && !p.has("deleted")) {
                rows.add(p);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject p) -> number(p, "createTime")).reversed());
        return rows;
    }

    /** The calling agent's policy with this code (a main or a policy code), or a refusal. */
    static JsonObject find(Call call, String code) throws Failure {
        String accountId = Store.text(call.agent(), "accountId");
        for (JsonObject p : call.store.where(all(call.store), "accountId", accountId)) {
            if (!code.isEmpty() && (code.equals(Store.text(p, "fusePolicyCode")) || code.equals(Store.text(p, "mainPolicyCode")))) {
                return p;
            }
        }
        throw new Failure(call.say("The policy does not exist", "Polis tidak ditemukan"));
    }

    static long number(JsonObject o, String key) {
        String v = Store.text(o, key);
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean unpaid(JsonObject p) {
        return number(p, "payStatus") == UNPAID;
    }

    /** A row as the lists show it: quoteTime is what is left of the time to pay, in ms. */
    static JsonObject row(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.remove("proofs");
        long deadline = number(p, "payDeadline");
        r.addProperty("quoteTime", unpaid(p) && deadline > 0 ? Math.max(0, deadline - Store.now()) : 0);
        r.addProperty("policAmount", number(p, "receivableAmount"));
        return r;
    }

    static JsonObject page(Call call, List<JsonObject> rows) {
        JsonArray all = new JsonArray();
        for (JsonObject r : rows) {
            all.add(row(r));
        }
        int limit = call.integer("limit", 0);
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", limit > 0 ? Store.page(all, call.integer("offset", 0) / limit + 1, limit) : all);
        return page;
    }

    /** Whether the search text (appSearchField / searchField) is in the policy's code, names or plate. */
    static boolean matches(JsonObject p, String search) {
        if (search.trim().isEmpty()) {
            return true;
        }
        String s = search.trim().toLowerCase(Locale.ROOT);
        for (String k : new String[]{"fusePolicyCode", "companyPolicyCode", "insuredPersonName", "productName", "plateNo"}) {
            if (Store.text(p, k).toLowerCase(Locale.ROOT).contains(s)) {
                return true;
            }
        }
        return false;
    }

    /** The policy-list status filter: "" all, "999" unpaid, "1" pay now, else the listed statuses. */
    static boolean hasStatus(JsonObject p, String status, boolean payNow) {
        if (payNow || "1".equals(status)) {
            return unpaid(p) && number(p, "payTimeType") == 2;
        }
        if (status.isEmpty()) {
            return true;
        }
        if ("999".equals(status)) {
            return unpaid(p);
        }
        return Arrays.asList(status.split(",")).contains(Store.text(p, "policyStatus"));
    }

    /** The backdoor list row (BackdoorPolicyInfo) of a policy. */
    static JsonObject backdoorRow(JsonObject p) {
        JsonObject r = row(p);
        r.addProperty("effectiveDate", number(p, "effectiveTime"));
        r.addProperty("expiredDate", number(p, "expireTime"));
        r.addProperty("totalPremium", number(p, "receivableAmount"));
        r.addProperty("basicPremium", number(p, "receivableAmount"));
        r.addProperty("subTotalPremium", number(p, "receivableAmount"));
        r.addProperty("orderDate", number(p, "createTime"));
        r.addProperty("productCategory", Store.text(p, "backdoorType"));
        r.addProperty("policyType", Store.text(p, "backdoorType"));
        return r;
    }

    /** The backdoor detail (BackdoorDetailObj) of a policy. */
    static JsonObject backdoorDetail(Call call, JsonObject p) {
        JsonObject info = backdoorRow(p);
        info.addProperty("insuredName", Store.text(p, "insuredPersonName"));
        info.addProperty("premium", number(p, "receivableAmount"));
        info.addProperty("nettPremium", number(p, "receivableAmount"));
        info.addProperty("isImport", 0);
        info.addProperty("agentOperateStatus", number(p, "agentOperateStatus"));
        info.addProperty("canPay", unpaid(p) && number(p, "agentOperateStatus") != 2 ? 1 : 0);
        info.addProperty("agentName", Store.text(call.agentOrNull(), "name"));
        info.addProperty("agentMobile", Store.text(call.agentOrNull(), "mobile"));
        info.addProperty("paymentProofPath", call.base + "/upload/files/");
        JsonObject detail = new JsonObject();
        detail.add("policyInfo", info);
        detail.addProperty("isInstallment", "0");
        detail.add("otherLabels", p.has("otherLabels") ? p.get("otherLabels") : new JsonArray());
        detail.add("insuredList", new JsonArray());
        detail.add("affixList", new JsonArray());
        detail.add("additionalInfo", new JsonArray());
        return detail;
    }

    /** The externally entered endorsements of data.json, their order date in days ago made a time. */
    static JsonArray endorsements(Store store) {
        JsonArray rows = store.table("backdoorEndorsements");
        for (JsonElement e : rows) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("orderedDaysAgo")) {
                b.addProperty("endorseOrderDate", Store.now() - b.remove("orderedDaysAgo").getAsLong() * DAY);
            }
        }
        return rows;
    }

    /**
     * An endorsement with the data of its policy, in the names of the list row and the detail: it
     * is paid on its own (canPay 1) when it changes the premium, with its unpaid policy (2), else 0.
     */
    static JsonObject endorsement(Call call, JsonObject b) throws Failure {
        JsonObject p = find(call, Store.text(b, "fusePolicyCode"));
        JsonObject e = b.deepCopy();
        e.remove("changes");
        for (String[] k : new String[][]{{"insuredName", "insuredPersonName"}, {"insuredPersonName", "insuredPersonName"},
                {"productName", "productName"}, {"companyPolicyCode", "companyPolicyCode"}, {"policyType", "backdoorType"},
                {"insuranceCompanyName", "insuranceCompanyName"}}) {
            e.add(k[0], p.get(k[1]));
        }
        e.addProperty("effectiveDate", number(p, "effectiveTime"));
        e.addProperty("expiredDate", number(p, "expireTime"));
        long changed = number(b, "changedAmount");
        e.addProperty("agentPayAmount", changed);
        e.addProperty("canPay", unpaid(p) ? 2 : changed > 0 && number(b, "endorsePayStatus") != PAID ? 1 : 0);
        JsonObject agent = call.agent();
        e.add("agentName", agent.get("agentName"));
        e.add("agentMobile", agent.get("mobile"));
        e.add("agentType", agent.get("agentTypeName"));
        return e;
    }

    /**
     * The renewal rows (RenewalPolicyInfo) of one tab: 1 paid policies ending within 90 days,
     * 2 those a renewal policy was bought for (renewalOf), 6 those ended without renewal.
     */
    static List<JsonObject> renewals(Call call) throws Failure {
        int status = call.integer("renewalStatus", 1);
        List<JsonObject> own = new ArrayList<>(mine(call, false));
        own.addAll(mine(call, true));
        long now = Store.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : own) {
            if (unpaid(p) || number(p, "expireTime") == 0) {
                continue;
            }
            String renewal = "";
            for (JsonObject q : own) {
                if (Store.text(p, "fusePolicyCode").equals(Store.text(q, "renewalOf"))) {
                    renewal = Store.text(q, "fusePolicyCode");
                }
            }
            long left = number(p, "expireTime") - now;
            int tab = !renewal.isEmpty() ? 2 : left < 0 ? 6 : left <= 90 * DAY && !p.has("renewRefused") ? 1 : 0;
            int within = new int[] {0, 7, 30, 90}[Math.min(Math.max(call.integer("expireTime", 0), 0), 3)]; // the filter's row: 1 week, 1 month, 3 months
            if (tab != status || (within > 0 && left > within * DAY)
                    || !(call.str("categoryCode").isEmpty() || call.str("categoryCode").equals(Store.text(p, "categoryCode")))
                    || !matches(p, call.str("searchField"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String k : new String[]{"fusePolicyCode", "companyPolicyCode", "productName", "productCode", "plateNo",
                    "effectiveTime", "expireTime", "epolicyPath"}) {
                r.add(k, p.get(k));
            }
            r.addProperty("companyName", Store.text(p, "insuranceCompanyName"));
            r.addProperty("insuredName", Store.text(p, "insuredPersonName"));
            r.addProperty("categoryType", number(p, "policyType"));
            r.addProperty("policySource", "2".equals(Store.text(p, "policySource")) ? "2" : "1");
            r.addProperty("due", Math.max(0, (left + DAY - 1) / DAY));
            r.addProperty("renewAmount", number(p, "receivableAmount"));
            r.addProperty("toFuseCode", renewal);
            r.addProperty("comments", p.has("renewRefused") ? Store.text(p.getAsJsonObject("renewRefused"), "comments") : null);
            rows.add(r);
        }
        Comparator<JsonObject> byExpiry = Comparator.comparingLong(r -> number(r, "expireTime"));
        rows.sort("DESC".equals(call.str("sorted")) ? byExpiry.reversed() : byExpiry);
        return rows;
    }

    static void register() {
        BackendStub.fuse("/policy/policyList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : mine(call, seller(call), false)) {
                if (hasStatus(p, call.str("policyStatus"), "1".equals(call.str("paynowFilter")))
                        && matches(p, call.str("appSearchField"))) {
                    rows.add(p);
                }
            }
            return page(call, rows);
        });
        // the unpaid policies, as a plain array; payTimeType 1 first payment, 2 pay now
        BackendStub.fuse("/policy/unpaidList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : mine(call, false)) {
                if (unpaid(p) && (call.str("payTimeType").isEmpty() || call.str("payTimeType").equals(Store.text(p, "payTimeType")))) {
                    rows.add(row(p));
                }
            }
            return rows;
        });
        // an unpaid quotation is deleted ("deleteAll": all of them)
        BackendStub.fuse("/delete/quatation", call -> {
            String code = call.str("fuseCode");
            for (JsonObject p : mine(call, false)) {
                if (unpaid(p) && ("deleteAll".equals(code) || code.equals(Store.text(p, "fusePolicyCode")))) {
                    p.addProperty("deleted", true);
                }
            }
            return null;
        });
        BackendStub.fuse("/endorsement/policyList", call -> {
            List<JsonObject> rows = call.store.where(call.store.kept("endorsements"), "accountId", Store.text(call.agent(), "accountId"));
            return page(call, rows);
        });

        BackendStub.fuse("/backdoor/policyList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : mine(call, true)) {
                if (hasStatus(p, call.str("policyStatus"), false) && matches(p, call.str("appSearchField"))) {
                    rows.add(p);
                }
            }
            JsonObject page = page(call, rows);
            JsonArray converted = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("rows")) {
                converted.add(backdoorRow(find(call, Store.text(e.getAsJsonObject(), "fusePolicyCode"))));
            }
            page.add("rows", converted);
            return page;
        });
        BackendStub.fuse("/backdoor/endorsement/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : call.store.where(endorsements(call.store), "accountId", Store.text(call.agent(), "accountId"))) {
                rows.add(endorsement(call, b));
            }
            return page(call, rows);
        });
        // an endorsement's detail (BackEndorsmentDetailsBean): its policy's data and the changes asked for
        BackendStub.fuse("/backdoor/endorsement/detail", call -> {
            JsonObject b = call.store.firstWhere(endorsements(call.store), "endorsementNo", call.str("endorsementNo"));
            if (b == null || !Store.text(b, "accountId").equals(Store.text(call.agent(), "accountId"))) {
                throw new Failure(call.say("The endorsement does not exist", "Endorsemen tidak ditemukan"));
            }
            JsonObject detail = new JsonObject();
            detail.add("policyInfo", endorsement(call, b));
            detail.add("endorseChangeList", b.get("changes"));
            detail.add("affixList", new JsonArray());
            return detail;
        });
        BackendStub.fuse("/backdoor/policyDetail", call -> backdoorDetail(call, find(call, call.str("fusePolicyCode"))));
        // the agent accepts ("agree") or rejects the externally entered policy before paying it
        BackendStub.fuse("/backdoor/agentConfirm", call -> {
            JsonObject p = find(call, call.str("fusePolicyCode"));
            String operate = call.str("operate");
            if (!unpaid(p)) {
                throw new Failure(call.say("The policy is already paid", "Polis sudah dibayar"));
            }
            p.addProperty("agentOperateStatus", "disagree".equalsIgnoreCase(operate) || "2".equals(operate) ? 2 : 1);
            p.addProperty("agentOperate", operate);
            return null;
        });

        // whether the printed copy can be asked for (ConfigInfo) and the points the policy earns
        BackendStub.fuse("/track/checkFusePoint", call -> {
            JsonObject p = find(call, call.str("fusePolicyCode"));
            JsonObject config = new JsonObject();
            config.addProperty("epolicyConfig", "0");
            config.addProperty("fusePoint", PaymentApi.number(p, "fusePoint"));
            config.addProperty("showHcpRequest", unpaid(p) ? 0 : 1);
            return config;
        });

        BackendStub.fuse("/renew/new/policyList", call -> page(call, renewals(call)));
        // the reasons for not renewing, by key
        BackendStub.fuse("/renew/reason", call -> {
            JsonObject reasons = new JsonObject();
            for (JsonElement e : call.store.table("renewReasons")) {
                JsonObject r = e.getAsJsonObject();
                reasons.addProperty(Store.text(r, "key"), Store.text(r, call.english() ? "en" : "id"));
            }
            return reasons;
        });
        BackendStub.fuse("/renew/refuse", call -> {
            JsonObject p = find(call, call.str("fusePolicyCode"));
            if (call.store.firstWhere(call.store.table("renewReasons"), "key", call.str("reason")) == null) {
                throw new Failure(call.say("Please choose a reason", "Harap pilih alasan"));
            }
            if ("99".equals(call.str("reason")) && call.str("comments").trim().isEmpty()) {
                throw new Failure(call.say("Please input comments", "Harap isi komentar"));
            }
            JsonObject refused = new JsonObject();
            refused.addProperty("reason", call.str("reason"));
            refused.addProperty("comments", call.str("comments"));
            p.add("renewRefused", refused);
            return null;
        });
    }
}
