/*
 * Part of the back-end stand-in (see BackendStub): the agent's online micro-shop — the
 * shop page (its info, the product categories it offers, traits, the link customers open), its
 * edits, the inquiries customers left on it (list, remove), the visits / inquiries of the last
 * 30 days and the hub's counts. The first save opens the shop (the agent's hasStore, which
 * /smallShop/newInquires reads). Shops are kept as "shops"; inquiries as "inquiries" (seeded from
 * data.json "microShop"); visits per day ago in data.json "microShop"."visits".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class ShopApi {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private ShopApi() {
    }

    private static JsonObject data(Call call) {
        return call.store.object("microShop");
    }

    /** The inquiries kept for the run; data.json's are taken in (dated days ago) on first use. */
    static JsonArray inquiries(Call call) {
        JsonArray kept = call.store.kept("inquiries");
        if (!data(call).has("seeded")) {
            data(call).addProperty("seeded", true);
            for (JsonElement e : data(call).getAsJsonArray("inquiries")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("createTime", String.valueOf(Store.now() - q.remove("daysAgo").getAsLong() * DAY_MS));
                q.addProperty("id", call.store.newId());
                kept.add(q);
            }
        }
        return kept;
    }

    /** The agent's shop; a new one (not yet saved) carries the agent's own details. */
    private static JsonObject shop(Call call, JsonObject agent) {
        JsonObject shop = call.store.firstWhere(call.store.kept("shops"), "accountId", Store.text(agent, "accountId"));
        if (shop != null) {
            return shop;
        }
        shop = new JsonObject();
        shop.addProperty("accountId", Store.text(agent, "accountId"));
        shop.addProperty("shopUid", "S" + Store.text(agent, "accountId"));
        shop.addProperty("name", Store.text(agent, "name"));
        shop.addProperty("mobile", Store.text(agent, "mobile"));
        shop.addProperty("email", Store.text(agent, "email"));
        shop.addProperty("location", Store.text(agent, "location"));
        for (String k : new String[]{"description", "slogan", "adeptCategory", "traits", "headImg"}) {
            shop.addProperty(k, "");
        }
        shop.addProperty("praiseNum", "0");
        shop.addProperty("diffMonth", 0);
        shop.addProperty("sharedCode", 0);
        shop.addProperty("create_time", Store.now());
        return shop;
    }

    private static JsonArray categories(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.store.table("productCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("categoryType", Store.text(c, "categoryType"));
            row.addProperty("categoryName", call.english() ? Store.text(c, "categoryNameEn") : Store.text(c, "categoryNameId"));
            row.addProperty("logo", Store.text(c, "categoryLogo").replace("{base}", call.base));
            row.addProperty("storeBackImage", Store.text(c, "categoryLogo").replace("{base}", call.base));
            row.addProperty("type", 0);
            row.addProperty("markType", 0);
            row.addProperty("count", 0);
            rows.add(row);
        }
        return rows;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static int visitsDaysAgo(Call call, JsonObject agent, int daysAgo) {
        JsonElement v = data(call).getAsJsonObject("visits").get(Store.text(agent, "accountId"));
        return v != null && daysAgo < v.getAsJsonArray().size() ? v.getAsJsonArray().get(daysAgo).getAsInt() : 0;
    }

    static void register() {
        BackendStub.fuse("/smallShop/home", call -> {
            JsonObject agent = call.agent();
            JsonObject shop = shop(call, agent).deepCopy();
            shop.remove("accountId");
            JsonObject out = new JsonObject();
            out.add("shopInfo", shop);
            out.add("productCategorys", categories(call));
            // the shop keeps its expertise as a category type; the page shows the category's name
            for (JsonElement c : out.getAsJsonArray("productCategorys")) {
                if (Store.text(c.getAsJsonObject(), "categoryType").equals(Store.text(shop, "adeptCategory"))) {
                    shop.add("adeptCategory", c.getAsJsonObject().get("categoryName"));
                }
            }
            out.addProperty("traitMax", 10);
            out.addProperty("isCanInvite", "1");
            out.addProperty("defaultTraits", data(call).get("defaultTraits").getAsString());
            out.addProperty("customerLink", call.base + "/web/minisite/index.html?shopUid=" + Store.text(shop, "shopUid"));
            int unread = 0;
            for (JsonObject q : call.store.where(inquiries(call), "accountId", Store.text(agent, "accountId"))) {
                unread += "1".equals(Store.text(q, "read")) ? 0 : 1;
            }
            JsonObject info = new JsonObject();
            info.addProperty("inquiries", unread);
            info.addProperty("visits", visitsDaysAgo(call, agent, 1));
            out.add("inquiriesInfo", info);
            return out;
        });
        // a save of the shop page, or of its traits alone (updateTraits)
        BackendStub.fuse("/smallShop/edit", call -> {
            JsonObject agent = call.agent();
            JsonObject shop = shop(call, agent);
            if (!call.params.has("updateTraits")) {
                for (String k : new String[]{"name", "email", "description", "adeptCategory"}) {
                    if (call.str(k).trim().isEmpty()) {
                        throw new Failure(call.say("Fill in " + k, "Lengkapi " + k));
                    }
                }
                if (!call.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Failure(call.say("The e-mail address is not valid", "Alamat e-mail tidak valid"));
                }
                if (call.str("description").length() > 500) {
                    throw new Failure(call.say("The description is too long", "Deskripsi terlalu panjang"));
                }
                for (String k : new String[]{"name", "email", "description", "slogan", "adeptCategory", "headImg", "traits"}) {
                    shop.addProperty(k, call.str(k));
                }
            } else {
                shop.addProperty("traits", call.str("traits"));
            }
            if (call.store.firstWhere(call.store.kept("shops"), "accountId", Store.text(agent, "accountId")) == null) {
                call.store.keep("shops", shop);
                agent.addProperty("hasStore", true);
            }
            call.successCode = call.say("Saved", "Tersimpan");
            return new JsonObject();
        });
        // the agent's inquiries, newest first, of one product category (categoryCode) or all
        BackendStub.fuse("/smallShop/list", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = new JsonArray();
            int unread = 0;
            JsonArray all = inquiries(call);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject q = all.get(i).getAsJsonObject();
                if (Store.text(q, "accountId").equals(Store.text(agent, "accountId"))
                        && (call.str("categoryCode").isEmpty() || Store.text(q, "categoryType").equals(call.str("categoryCode")))) {
                    unread += "1".equals(Store.text(q, "read")) ? 0 : 1;
                    rows.add(q);
                }
            }
            JsonArray page = Store.page(rows, call.integer("offset", 0) / Math.max(1, call.integer("limit", 15)) + 1, call.integer("limit", 15));
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("read", "1");
            }
            JsonObject out = new JsonObject();
            out.addProperty("inquirieNum", unread);
            out.add("inquiries", page);
            return out;
        });
        BackendStub.fuse("/smallShop/remove", call -> {
            JsonObject agent = call.agent();
            JsonArray all = inquiries(call);
            for (int i = 0; i < all.size(); i++) {
                JsonObject q = all.get(i).getAsJsonObject();
                if (Store.text(q, "id").equals(call.str("inquirieId")) && Store.text(q, "accountId").equals(Store.text(agent, "accountId"))) {
                    all.remove(i);
                    return new JsonObject();
                }
            }
            throw new Failure(call.say("The inquiry does not exist", "Pertanyaan tidak ditemukan"));
        });
        // the shop's chart (queryRecentInquire): visits and inquiries per day of the last 30 days,
        // oldest first; else the hub's counts (StatisticsBean): the unread inquiries and the
        // policies to renew now (the renewal list's first tab)
        BackendStub.fuse("/smallShop/statistics", call -> {
            JsonObject agent = call.agent();
            if (!"true".equals(call.str("queryRecentInquire"))) {
                int unread = 0;
                for (JsonObject q : call.store.where(inquiries(call), "accountId", Store.text(agent, "accountId"))) {
                    unread += "1".equals(Store.text(q, "read")) ? 0 : 1;
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("inquireCount", unread);
                counts.addProperty("canRenewCount", String.valueOf(PolicyApi.renewals(call).size()));
                return counts;
            }
            JsonArray days = new JsonArray();
            Calendar today = Calendar.getInstance();
            for (int ago = 29; ago >= 0; ago--) {
                String d = day(today.getTimeInMillis() - ago * DAY_MS);
                int count = 0;
                for (JsonObject q : call.store.where(inquiries(call), "accountId", Store.text(agent, "accountId"))) {
                    count += day(Long.parseLong(Store.text(q, "createTime"))).equals(d) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("createTime", d);
                row.addProperty("visits", visitsDaysAgo(call, agent, ago));
                row.addProperty("inquiries", count);
                days.add(row);
            }
            return days;
        });
    }
}
