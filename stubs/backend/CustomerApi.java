/*
 * Part of the back-end stand-in (see BackendStub): the agent's customer library (customers
 * with their tags, business cards and the policies the agent recorded from other companies,
 * birthdays and the wishes sent) and the expiring-policy reminders. Customers and the
 * agent's own tags are kept for the run ("customers", "crmTags"), the seeded ones of data.json's
 * "crm" added on first use; the agent's app policies are read through PolicyApi, and a customer's
 * are those insured in the customer's name. A policy "expires soon" within 30 days. The cloud's
 * name-card OCR reads no card.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CustomerApi {
    private static final long DAY = PolicyApi.DAY;
    private static final int SOON_DAYS = 30;
    private static final String[] FIELDS = {"name", "birthday", "ktpNo", "bpjs", "title", "company", "mobiles", "phones",
            "emails", "addresss", "businessCards"};

    private CustomerApi() {
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time);
    }

    /** A date the app sent ("yyyy-MM-dd" or "dd/MM/yyyy") in ms; 0 when there is none. */
    private static long time(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
            } catch (ParseException | RuntimeException notThis) {
                // the other pattern
            }
        }
        return 0;
    }

    private static long daysLeft(long expire) {
        return (long) Math.ceil((expire - Store.now()) / (double) DAY);
    }

    /** The customers of the run, the seeded ones added on first use (dates given in days from today). */
    private static JsonArray all(Store store) {
        JsonArray kept = store.kept("customers");
        JsonObject seeded = store.object("customersSeeded");
        if (!seeded.has("done")) {
            seeded.addProperty("done", true);
            Calendar today = Calendar.getInstance();
            for (JsonElement e : store.object("crm").getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                Calendar birthday = Calendar.getInstance();
                birthday.add(Calendar.DAY_OF_YEAR, c.remove("birthdayInDays").getAsInt());
                birthday.set(Calendar.YEAR, today.get(Calendar.YEAR) - c.remove("age").getAsInt());
                c.addProperty("birthday", day(birthday.getTimeInMillis()));
                for (JsonElement p : c.getAsJsonArray("policies")) {
                    JsonObject policy = p.getAsJsonObject();
                    policy.addProperty("expireDate", day(Store.now() + policy.remove("expiresInDays").getAsLong() * DAY));
                    policy.addProperty("id", Integer.parseInt(store.newId()));
                }
                c.addProperty("id", Integer.parseInt(store.newId()));
                kept.add(c);
            }
        }
        return kept;
    }

    private static List<JsonObject> mine(Call call) throws Failure {
        List<JsonObject> rows = call.store.where(all(call.store), "accountId", Store.text(call.agent(), "accountId"));
        rows.sort(Comparator.comparingLong((JsonObject c) -> PolicyApi.number(c, "id")).reversed());
        return rows;
    }

    private static JsonObject customer(Call call, String id) throws Failure {
        for (JsonObject c : mine(call)) {
            if (Store.text(c, "id").equals(id)) {
                return c;
            }
        }
        throw new Failure(call.say("The customer does not exist", "Nasabah tidak ditemukan"));
    }

    /** One page (offset, limit) of rows. */
    private static JsonArray page(Call call, List<JsonObject> rows) {
        JsonArray page = new JsonArray();
        int limit = call.integer("limit", 10);
        for (int i = Math.max(0, call.integer("offset", 0)); i < rows.size() && page.size() < limit; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** The system's tags (data.json) and the agent's own (tagType 2). */
    private static List<JsonObject> tags(Call call) throws Failure {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement e : call.store.object("crm").getAsJsonArray("tags")) {
            tags.add(e.getAsJsonObject());
        }
        tags.addAll(call.store.where(call.store.kept("crmTags"), "accountId", Store.text(call.agent(), "accountId")));
        return tags;
    }

    /** Whether the customer carries the tag; the system's "expiring" tag goes by the policies. */
    private static boolean tagged(Call call, JsonObject customer, JsonObject tag) throws Failure {
        if ("expiring".equals(Store.text(tag, "rule"))) {
            return expiring(call, customer).size() > 0;
        }
        for (JsonElement id : customer.getAsJsonArray("tagIds")) {
            if (id.getAsString().equals(Store.text(tag, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject tag(Call call, JsonObject tag, boolean withCount) throws Failure {
        JsonObject t = new JsonObject();
        t.add("id", tag.get("id"));
        t.add("tagName", tag.get("tagName"));
        t.add("tagType", tag.get("tagType"));
        if (withCount) {
            int quantity = 0;
            for (JsonObject c : mine(call)) {
                quantity += tagged(call, c, tag) ? 1 : 0;
            }
            t.addProperty("quantity", quantity);
        }
        return t;
    }

    /** The customer's policies as the app shows them: recorded ones (type "0") and app ones (type "1"). */
    private static List<JsonObject> policies(Call call, JsonObject customer) throws Failure {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : customer.getAsJsonArray("policies")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("type", "0");
            r.add("id", p.get("id"));
            r.add("category", p.get("category"));
            r.add("product", p.get("product"));
            r.add("insuranceCompnay", p.get("insuranceCompany"));
            r.add("policyNumber", p.get("policyNumber"));
            r.addProperty("insuredName", Store.text(customer, "name"));
            r.add("notificationStatus", p.get("notificationStatus"));
            r.addProperty("policyRenewStatus", 1);
            r.addProperty("expire", time(Store.text(p, "expireDate")));
            rows.add(r);
        }
        for (JsonObject p : PolicyApi.mine(call, false)) {
            if (!PolicyApi.unpaid(p) && PolicyApi.number(p, "expireTime") > 0
                    && Store.text(p, "insuredPersonName").equalsIgnoreCase(Store.text(customer, "name"))) {
                rows.add(appPolicy(p));
            }
        }
        return rows;
    }

    private static JsonObject appPolicy(JsonObject p) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "1");
        r.add("fusePolicyCode", p.get("fusePolicyCode"));
        r.addProperty("policyType", PolicyApi.number(p, "policyType"));
        r.addProperty("category", PolicyApi.number(p, "policyType") == 8 ? 2 : 0);
        r.add("product", p.get("productName"));
        r.add("insuranceName", p.get("productName"));
        r.add("insuranceCompnay", p.get("insuranceCompanyName"));
        r.add("insuranceCompany", p.get("insuranceCompanyName"));
        String number = "";
        for (String k : new String[]{"companyPolicyCode", "insuranceNumber", "mainPolicyCode", "fusePolicyCode"}) {
            number = number.isEmpty() ? Store.text(p, k) : number;
        }
        r.addProperty("policyNumber", number);
        r.add("insuredName", p.get("insuredPersonName"));
        long type = PolicyApi.number(p, "policyType");
        r.addProperty("policyRenewStatus", type == 3 || type == 4 || type == 8 ? 1 : 0);
        r.addProperty("effectiveDate", day(PolicyApi.number(p, "effectiveTime")));
        r.addProperty("expire", PolicyApi.number(p, "expireTime"));
        return r;
    }

    /** The customer's policies that are still running and end within SOON_DAYS. */
    private static List<JsonObject> expiring(Call call, JsonObject customer) throws Failure {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : policies(call, customer)) {
            long left = daysLeft(PolicyApi.number(p, "expire"));
            if (left >= 0 && left <= SOON_DAYS) {
                p.addProperty("expiredDays", left);
                rows.add(p);
            }
        }
        return rows;
    }

    private static String text(JsonObject o, String key) {
        String t = Store.text(o, key);
        return "null".equals(t) ? "" : t.trim();
    }

    /** The recorded policies of a save, in the names either screen sends them. */
    private static void addPolicies(Call call, JsonObject customer, JsonElement sent) {
        if (sent == null || !sent.isJsonArray()) {
            return;
        }
        JsonArray kept = customer.getAsJsonArray("policies");
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject policy = null;
            for (JsonElement k : kept) {
                if (Store.text(k.getAsJsonObject(), "id").equals(Store.text(p, "id"))) {
                    policy = k.getAsJsonObject();
                }
            }
            if (policy == null) {
                policy = new JsonObject();
                policy.addProperty("id", Integer.parseInt(call.store.newId()));
                policy.addProperty("notificationStatus", 1);
                kept.add(policy);
            }
            policy.addProperty("category", PolicyApi.number(p, "category"));
            policy.addProperty("product", text(p, "product"));
            policy.addProperty("insuranceCompany", text(p, p.has("insuranceCompnay") ? "insuranceCompnay" : "insuranceCompany"));
            policy.addProperty("policyNumber", text(p, "policyNumber"));
            long expire = time(text(p, p.has("expireDated") ? "expireDated" : "expireDate"));
            policy.addProperty("expireDate", expire == 0 ? "" : day(expire));
        }
    }

    /** A new customer of the agent, from what a screen sent. */
    private static JsonObject newCustomer(Call call, String source) throws Failure {
        JsonObject c = new JsonObject();
        c.addProperty("id", Integer.parseInt(call.store.newId()));
        c.addProperty("accountId", Store.text(call.agent(), "accountId"));
        c.addProperty("appellation", 0);
        c.addProperty("reminderStatus", 1);
        c.addProperty("mainCustomerAccount", 0);
        c.addProperty("source", source);
        c.add("tagIds", new JsonArray());
        c.add("policies", new JsonArray());
        for (String f : FIELDS) {
            c.addProperty(f, "");
        }
        return c;
    }

    private static JsonObject keep(Call call, JsonObject customer) throws Failure {
        if (text(customer, "name").isEmpty() && text(customer, "mobiles").isEmpty()) {
            throw new Failure(call.say("Please enter the customer's name or mobile number", "Masukkan nama atau nomor ponsel nasabah"));
        }
        all(call.store).add(customer);
        return customer;
    }

    /** The customers with a birthday today, and the others by their next birthday. */
    private static JsonObject birthdays(Call call) throws Failure {
        Calendar now = Calendar.getInstance();
        JsonArray today = new JsonArray();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject c : mine(call)) {
            long birthday = time(text(c, "birthday"));
            if (birthday == 0) {
                continue;
            }
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(birthday);
            next.set(Calendar.YEAR, now.get(Calendar.YEAR));
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.add("customerName", c.get("name"));
            row.add("birthday", c.get("birthday"));
            row.add("mobiles", c.get("mobiles"));
            row.add("reminderStatus", c.get("reminderStatus"));
            if (next.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                today.add(row);
            } else {
                if (next.before(now)) {
                    next.add(Calendar.YEAR, 1);
                }
                row.addProperty("next", next.getTimeInMillis());
                others.add(row);
            }
        }
        others.sort(Comparator.comparingLong(r -> PolicyApi.number(r, "next")));
        JsonObject result = new JsonObject();
        result.add("intradayCustomers", today);
        result.add("otherCustomers", page(call, others));
        return result;
    }

    /** The agent's paid app policies still running, in the reminder rows' names. */
    private static List<JsonObject> running(Call call) throws Failure {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : PolicyApi.mine(call, false)) {
            long left = daysLeft(PolicyApi.number(p, "expireTime"));
            if (!PolicyApi.unpaid(p) && PolicyApi.number(p, "expireTime") > 0 && left >= 0) {
                JsonObject r = appPolicy(p);
                r.addProperty("expiredDate", day(PolicyApi.number(p, "expireTime")));
                r.addProperty("left", left);
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong(r -> PolicyApi.number(r, "left")));
        return rows;
    }

    private static List<JsonObject> reminders(Call call) throws Failure {
        return call.store.where(call.store.kept("policyReminders"), "accountId", Store.text(call.agent(), "accountId"));
    }

    private static boolean found(JsonObject row, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        for (String k : new String[]{"name", "insuredName", "policyNumber", "fusePolicyCode", "insuranceName"}) {
            if (Store.text(row, k).toLowerCase(Locale.ROOT).contains(s)) {
                return true;
            }
        }
        return false;
    }

    static void register() {
        // CustomerListResult: the filter bar's tags with counts, and a page of customers; the tags
        // asked for in sheachFileds (the bar's "all" is 0) narrow the list to customers with any of them
        BackendStub.fuse("/crm/getCustomers", call -> {
            List<String> wanted = new ArrayList<>();
            if (call.params.has("sheachFileds") && call.params.get("sheachFileds").isJsonArray()) {
                for (JsonElement id : call.params.getAsJsonArray("sheachFileds")) {
                    wanted.add(id.getAsString());
                }
            }
            List<JsonObject> tags = tags(call);
            JsonArray bar = new JsonArray();
            for (JsonObject t : tags) {
                bar.add(tag(call, t, true));
            }
            List<JsonObject> rows = new ArrayList<>();
            boolean birthday = birthdays(call).getAsJsonArray("intradayCustomers").size() > 0;
            for (JsonObject c : mine(call)) {
                boolean shown = wanted.isEmpty() || wanted.contains("0");
                for (JsonObject t : tags) {
                    shown |= wanted.contains(Store.text(t, "id")) && tagged(call, c, t);
                }
                if (shown) {
                    JsonObject r = new JsonObject();
                    r.add("id", c.get("id"));
                    r.add("customerName", c.get("name"));
                    r.addProperty("recentExpiringNum", expiring(call, c).size());
                    rows.add(r);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("customerTotal", mine(call).size());
            result.addProperty("hasCustomerBirthday", birthday);
            result.add("seachTags", bar);
            result.add("customers", page(call, rows));
            return result;
        });
        BackendStub.fuse("/crm/getCustomersByName", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(call)) {
                if (found(c, call.str("customerName"))) {
                    JsonObject r = new JsonObject();
                    r.add("id", c.get("id"));
                    r.add("name", c.get("name"));
                    rows.add(r);
                }
            }
            JsonObject result = new JsonObject();
            result.add("rows", page(call, rows));
            return result;
        });
        // AgentInfoBean: the customer, its tags, recorded policies and the policies by expiry
        BackendStub.fuse("/crm/getCustomerInfo", call -> {
            JsonObject c = customer(call, call.str("id"));
            JsonObject r = new JsonObject();
            for (String f : FIELDS) {
                r.add(f, c.get(f));
            }
            for (String f : new String[]{"appellation", "mainCustomerAccount", "reminderStatus"}) {
                r.add(f, c.get(f));
            }
            r.add("policyExternalUpper", call.store.object("crm").get("policyExternalUpper"));
            JsonArray tags = new JsonArray();
            for (JsonObject t : tags(call)) {
                if (tagged(call, c, t) && !"expiring".equals(Store.text(t, "rule"))) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", t.get("id"));
                    tag.add("detail", t.get("tagName"));
                    tags.add(tag);
                }
            }
            r.add("tags", tags);
            JsonArray recorded = new JsonArray();
            JsonArray running = new JsonArray();
            JsonArray ended = new JsonArray();
            for (JsonObject p : policies(call, c)) {
                long expire = PolicyApi.number(p, "expire");
                String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(expire);
                if ("0".equals(Store.text(p, "type"))) {
                    JsonObject e = p.deepCopy();
                    e.add("insuranceCompany", p.get("insuranceCompnay"));
                    e.addProperty("expireDate", date);
                    recorded.add(e);
                }
                if (expire < Store.now()) {
                    p.addProperty("expireDate", date);
                    ended.add(p);
                } else {
                    p.addProperty("expiredDate", date);
                    running.add(p);
                }
            }
            r.add("policyExternals", recorded);
            r.add("expiringPolicys", running);
            r.addProperty("expiringPolicyTotal", running.size());
            r.add("expiredPolicys", ended);
            r.addProperty("expiredPolicyTotal", ended.size());
            return r;
        });
        // AddCustomerObj: a new customer (id 0) or the changes to one; "0" when kept
        BackendStub.fuse("/crm/saveCustomer", call -> {
            boolean isNew = call.integer("id", 0) == 0;
            JsonObject c = isNew ? newCustomer(call, "manual") : customer(call, call.str("id"));
            JsonObject before = c.deepCopy();
            for (String f : FIELDS) {
                if (call.params.has(f)) {
                    c.addProperty(f, text(call.params, f));
                }
            }
            c.addProperty("appellation", call.integer("appellation", 0));
            if (call.params.has("tags") && call.params.get("tags").isJsonArray()) {
                JsonArray ids = new JsonArray();
                for (JsonElement t : call.params.getAsJsonArray("tags")) {
                    ids.add(t.getAsJsonObject().get("id"));
                }
                c.add("tagIds", ids);
            }
            if (call.params.has("deletePolicyIds") && call.params.get("deletePolicyIds").isJsonArray()) {
                for (JsonElement id : call.params.getAsJsonArray("deletePolicyIds")) {
                    JsonArray policies = c.getAsJsonArray("policies");
                    for (int i = policies.size() - 1; i >= 0; i--) {
                        if (Store.text(policies.get(i).getAsJsonObject(), "id").equals(id.getAsString())) {
                            policies.remove(i);
                        }
                    }
                }
            }
            addPolicies(call, c, call.params.get("externalPolicys"));
            if (isNew) {
                keep(call, c);
            } else if (text(c, "name").isEmpty() && text(c, "mobiles").isEmpty()) {
                for (String k : before.keySet()) {
                    c.add(k, before.get(k));
                }
                throw new Failure(call.say("Please enter the customer's name or mobile number", "Masukkan nama atau nomor ponsel nasabah"));
            }
            return "0";
        });
        BackendStub.fuse("/crm/removeCustomer", call -> {
            all(call.store).remove(customer(call, call.str("id")));
            return "0";
        });
        // the cloud's name-card OCR (over TLS, see BackendStub.tlsHost; OcrObj): the engine can't be
        // had, so the picture's result says it was not read (a code other than "0", no items)
        BackendStub.on("/ocr/businesscard", call -> {
            JsonObject unread = new JsonObject();
            unread.addProperty("code", -1);
            unread.addProperty("message", "the card could not be read");
            unread.add("data", new JsonArray());
            JsonArray results = new JsonArray();
            results.add(unread);
            JsonObject answer = new JsonObject();
            answer.add("result_list", results);
            return BackendStub.Reply.json(answer);
        });
        // SaveCusByCardObj: a customer made from a business card (the card's picture kept with it)
        BackendStub.fuse("/crm/saveCustomerByCard", call -> {
            JsonObject c = newCustomer(call, "card");
            for (String f : new String[]{"name", "title", "company", "mobiles", "emails", "addresss"}) {
                c.addProperty(f, text(call.params, f));
            }
            c.addProperty("businessCards", text(call.params, "imgUrl"));
            keep(call, c);
            return "0";
        });
        BackendStub.fuse("/crm/saveCustomerByContacts", call -> {
            JsonElement list = call.params.get("addressList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new Failure(call.say("Please choose the contacts to add", "Pilih kontak yang akan ditambahkan"));
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject c = newCustomer(call, "contacts");
                // the app sends a contact's name parts as one comma list, its display name first
                c.addProperty("name", text(e.getAsJsonObject(), "name").split(",")[0]);
                c.addProperty("mobiles", text(e.getAsJsonObject(), "mobile"));
                c.addProperty("emails", text(e.getAsJsonObject(), "email"));
                keep(call, c);
            }
            return "0";
        });
        BackendStub.fuse("/crm/addBusinessCard", call -> {
            JsonObject c = customer(call, call.str("id"));
            String cards = text(c, "businessCards");
            c.addProperty("businessCards", cards.isEmpty() ? call.str("img") : cards + "," + call.str("img"));
            return "0";
        });
        BackendStub.fuse("/crm/getBusinessCards", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(call)) {
                if (!text(c, "businessCards").isEmpty()) {
                    JsonObject r = new JsonObject();
                    r.add("id", c.get("id"));
                    r.add("name", c.get("name"));
                    r.add("businessCards", c.get("businessCards"));
                    rows.add(r);
                }
            }
            JsonObject result = new JsonObject();
            result.add("rows", page(call, rows));
            return result;
        });

        // TagsBean: the limits and every tag with the number of customers carrying it
        BackendStub.fuse("/crm/getTags", call -> {
            JsonObject crm = call.store.object("crm");
            JsonArray tags = new JsonArray();
            for (JsonObject t : tags(call)) {
                tags.add(tag(call, t, true));
            }
            JsonObject result = new JsonObject();
            result.add("agentTagUpper", crm.get("agentTagUpper"));
            result.add("policyExternalUpper", crm.get("policyExternalUpper"));
            result.add("tags", tags);
            return result;
        });
        // an own tag: a new one (id "") or a new name for one
        BackendStub.fuse("/crm/saveTag", call -> {
            String name = call.str("tagName").trim();
            if (name.isEmpty()) {
                throw new Failure(call.say("Please enter the tag's name", "Masukkan nama tag"));
            }
            String accountId = Store.text(call.agent(), "accountId");
            List<JsonObject> own = call.store.where(call.store.kept("crmTags"), "accountId", accountId);
            for (JsonObject t : tags(call)) {
                if (!Store.text(t, "id").equals(call.str("id")) && name.equalsIgnoreCase(Store.text(t, "tagName"))) {
                    throw new Failure(call.say("This tag already exists", "Tag ini sudah ada"));
                }
            }
            if (call.str("id").isEmpty()) {
                if (own.size() >= call.store.object("crm").get("agentTagUpper").getAsInt()) {
                    throw new Failure(call.say("You have reached the number of tags allowed", "Jumlah tag sudah maksimal"));
                }
                JsonObject t = new JsonObject();
                t.addProperty("id", Integer.parseInt(call.store.newId()));
                t.addProperty("accountId", accountId);
                t.addProperty("tagType", 2);
                t.addProperty("tagName", name);
                call.store.kept("crmTags").add(t);
            } else {
                JsonObject t = call.store.firstWhere(call.store.kept("crmTags"), "id", call.str("id"));
                if (t == null || !accountId.equals(Store.text(t, "accountId"))) {
                    throw new Failure(call.say("The tag does not exist", "Tag tidak ditemukan"));
                }
                t.addProperty("tagName", name);
            }
            return "0";
        });
        BackendStub.fuse("/crm/deleteTag", call -> {
            JsonObject t = call.store.firstWhere(call.store.kept("crmTags"), "id", call.str("id"));
            if (t == null || !Store.text(call.agent(), "accountId").equals(Store.text(t, "accountId"))) {
                throw new Failure(call.say("The tag does not exist", "Tag tidak ditemukan"));
            }
            call.store.kept("crmTags").remove(t);
            for (JsonObject c : mine(call)) {
                c.getAsJsonArray("tagIds").remove(t.get("id"));
            }
            return "0";
        });

        // the recorded policies: more of them, a reminder switched, an ended one removed
        BackendStub.fuse("/crm/saveExternalPolicy", call -> {
            JsonObject c = customer(call, call.str("id"));
            JsonElement sent = call.params.get("externalPolicys");
            int upper = call.store.object("crm").get("policyExternalUpper").getAsInt();
            if (sent != null && sent.isJsonArray() && c.getAsJsonArray("policies").size() + sent.getAsJsonArray().size() > upper) {
                throw new Failure(call.say("A customer can have " + upper + " policies recorded", "Maksimal " + upper + " polis per nasabah"));
            }
            addPolicies(call, c, sent);
            return "0";
        });
        BackendStub.fuse("/crm/updatePolicyReminderStatus", call -> {
            recorded(call).addProperty("notificationStatus", call.integer("notificationStatus", 0));
            return "0";
        });
        BackendStub.fuse("/crm/deletePolicy", call -> {
            JsonObject p = recorded(call);
            for (JsonObject c : mine(call)) {
                c.getAsJsonArray("policies").remove(p);
            }
            return "0";
        });

        // birthdays: today's and the coming ones, the reminder switch, the wishes sent
        BackendStub.fuse("/crm/getBirthdayCustomer", CustomerApi::birthdays);
        BackendStub.fuse("/crm/updateReminderStatus", call -> {
            customer(call, call.str("id")).addProperty("reminderStatus", call.integer("reminderStatus", 0));
            return "0";
        });
        BackendStub.fuse("/crm/sendBirthdayCradRecord", call -> {
            JsonObject wish = call.params.deepCopy();
            customer(call, call.str("id"));
            wish.addProperty("accountId", Store.text(call.agent(), "accountId"));
            call.store.keep("birthdayWishes", wish);
            return "0";
        });

        // merging two customers into the first
        BackendStub.fuse("/crm/getCustomerInfoForMerge", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(call)) {
                if (!Store.text(c, "id").equals(call.str("currentCustomerId"))) {
                    rows.add(c);
                }
            }
            JsonObject result = new JsonObject();
            result.add("customers", page(call, rows));
            return result;
        });
        BackendStub.fuse("/crm/mergeCustomerInfo", call -> {
            JsonObject c = customer(call, call.str("currentCustomerId"));
            JsonObject other = customer(call, call.str("otherCustomerId"));
            for (String f : new String[]{"name", "ktpNo", "birthday", "bpjs"}) {
                if (call.params.has(f)) {
                    c.addProperty(f, text(call.params, f));
                }
            }
            c.addProperty("appellation", call.integer("appellation", 0));
            for (String f : new String[]{"title", "company", "mobiles", "phones", "emails", "businessCards"}) {
                String mine = text(c, f), theirs = text(other, f);
                c.addProperty(f, mine.isEmpty() ? theirs : theirs.isEmpty() ? mine : mine + "," + theirs);
            }
            c.getAsJsonArray("policies").addAll(other.getAsJsonArray("policies"));
            c.getAsJsonArray("tagIds").addAll(other.getAsJsonArray("tagIds"));
            all(call.store).remove(other);
            return "0";
        });

        // PolicyRemindObj: the customers with policies ending soon, each with those policies
        BackendStub.fuse("/crm/getExpirings", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(call)) {
                JsonArray policies = new JsonArray();
                for (JsonObject p : expiring(call, c)) {
                    if (call.str("sheachText").isEmpty() || found(c, call.str("sheachText")) || found(p, call.str("sheachText"))) {
                        p.addProperty("type", PolicyApi.number(p, "type"));
                        p.add("insuranceName", p.get("product"));
                        p.addProperty("expiredDate", day(PolicyApi.number(p, "expire")));
                        policies.add(p);
                    }
                }
                if (policies.size() > 0) {
                    JsonObject r = new JsonObject();
                    r.add("id", c.get("id"));
                    r.add("name", c.get("name"));
                    r.add("mobiles", c.get("mobiles"));
                    r.add("policys", policies);
                    rows.add(r);
                }
            }
            JsonObject result = new JsonObject();
            result.add("customers", page(call, rows));
            return result;
        });

        // the agent's reminder list of app policies (ListRemindPolicy / PolicyRemindResult)
        BackendStub.fuse("/reminder/policyToReminderList", call -> {
            int within = new int[]{0, 7, 30}[Math.max(0, Math.min(2, call.integer("searchCriteria", 0)))];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : running(call)) {
                if (within == 0 || PolicyApi.number(p, "left") <= within) {
                    p.addProperty("reminderStatus", remindedCodes(call).contains(Store.text(p, "fusePolicyCode")) ? 1 : 0);
                    rows.add(p);
                }
            }
            JsonObject result = new JsonObject();
            result.add("rows", page(call, rows));
            return result;
        });
        BackendStub.fuse("/reminder/addPolicyToReminder", call -> {
            String code = call.str("fusePolicyCode");
            boolean running = false;
            for (JsonObject p : running(call)) {
                running |= Store.text(p, "fusePolicyCode").equals(code);
            }
            if (!running) {
                throw new Failure(call.say("The policy does not exist", "Polis tidak ditemukan"));
            }
            if (remindedCodes(call).contains(code)) {
                throw new Failure(call.say("The policy is already in the reminders", "Polis sudah ada di pengingat"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", Integer.parseInt(call.store.newId()));
            r.addProperty("accountId", Store.text(call.agent(), "accountId"));
            r.addProperty("fusePolicyCode", code);
            call.store.kept("policyReminders").add(r);
            return "0";
        });
        BackendStub.fuse("/reminder/policyReminderList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> reminders = reminders(call);
            for (JsonObject p : running(call)) {
                for (JsonObject r : reminders) {
                    if (Store.text(r, "fusePolicyCode").equals(Store.text(p, "fusePolicyCode")) && found(p, call.str("sheachText"))) {
                        p.add("id", r.get("id"));
                        rows.add(p);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("rows", page(call, rows));
            return result;
        });
        BackendStub.fuse("/reminder/deletePolicyReminder", call -> {
            JsonElement ids = call.params.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new Failure(call.say("Please choose the reminders to remove", "Pilih pengingat yang akan dihapus"));
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                for (JsonObject r : reminders(call)) {
                    if (Store.text(r, "id").equals(id.getAsString())) {
                        call.store.kept("policyReminders").remove(r);
                    }
                }
            }
            return "0";
        });
    }

    private static List<String> remindedCodes(Call call) throws Failure {
        List<String> codes = new ArrayList<>();
        for (JsonObject r : reminders(call)) {
            codes.add(Store.text(r, "fusePolicyCode"));
        }
        return codes;
    }

    /** The agent's recorded policy of this id. */
    private static JsonObject recorded(Call call) throws Failure {
        for (JsonObject c : mine(call)) {
            for (JsonElement p : c.getAsJsonArray("policies")) {
                if (Store.text(p.getAsJsonObject(), "id").equals(call.str("id"))) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new Failure(call.say("The policy does not exist", "Polis tidak ditemukan"));
    }
}
