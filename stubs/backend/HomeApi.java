/*
 * Part of the back-end stand-in (see BackendStub): what the home hub and the owner / staff hub
 * show — plug-in switches, campaigns, banners, activities, membership level, the daily sign-in,
 * bonus and totals of the agent, the staff performance of an owner, the app version. Totals are
 * summed over the paid kept policies, data.json's and those the app bought during the run
 * (PolicyApi.kept: accountId, premium, discountedAmount, commission, createTime in milliseconds).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

final class HomeApi {
    private HomeApi() {
    }

    /** The paid kept policies of an account (data.json's among them; a quotation is kept unpaid), optionally only those created in [from, to). */
    static JsonArray policies(Store store, String accountId, long from, long to) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where(PolicyApi.kept(store), "accountId", accountId)) {
            long t = p.has("createTime") ? p.get("createTime").getAsLong() : 0;
            if (t >= from && t < to && PolicyApi.number(p, "payStatus") == PolicyApi.PAID) {
                out.add(p);
            }
        }
        return out;
    }

    static BigDecimal sum(JsonArray rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : rows) {
            String v = Store.text(e.getAsJsonObject(), field);
            if (!v.isEmpty()) {
                total = total.add(new BigDecimal(v));
            }
        }
        return total;
    }

    /** The first millisecond of the month that is `back` months before this one. */
    static long monthStart(int back) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, -back);
        return c.getTimeInMillis();
    }

    static long yearStart() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart(0));
        c.set(Calendar.MONTH, Calendar.JANUARY);
        return c.getTimeInMillis();
    }

    static void register() {
        // plug-in switches: read both as AllSwitchs (allSwitch) and as WalletPluginList (inApp ...)
        BackendStub.fuse("/app/pluginList", call -> {
            call.agent();
            return call.store.object("plugins");
        });
        BackendStub.fuse("/app/switch/home", call -> call.store.table("homeCampaigns"));
        // the banners of a place in the app (BannerResultObj {rows, total}) in the language asked
        // for ("en_US" / "id_ID"), with the time they took effect
        BackendStub.fuse("/sys/banner", call -> {
            JsonArray rows = new JsonArray();
            boolean english = call.str("language").startsWith("en");
            for (JsonElement e : call.store.table("banners")) {
                JsonObject b = e.getAsJsonObject();
                long effect = Store.now() - b.get("daysAgo").getAsLong() * WalletApi.DAY;
                if (b.getAsJsonArray("displaySpots").contains(new com.google.gson.JsonPrimitive(call.str("displaySpot")))) {
                    JsonObject row = b.deepCopy();
                    row.remove("displaySpots");
                    row.remove("daysAgo");
                    row.addProperty("bannerName", Store.text(b, english ? "bannerNameEn" : "bannerNameId"));
                    row.addProperty("bannerLanguage", call.str("language"));
                    row.addProperty("effectTime", effect);
                    row.addProperty("lastModifyTime", String.valueOf(effect));
                    rows.add(row);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, call.integer("limit", 10)) + 1, call.integer("limit", 10)));
            return page;
        });
        BackendStub.fuse("/activity/enableList", call -> {
            call.agent();
            return call.store.table("activities");
        });

        // membership level from the agent's experience points and the levels of data.json
        BackendStub.fuse("/members/getMemberInfo", call -> {
            JsonObject agent = call.agent();
            int exp = agent.has("memberExp") ? agent.get("memberExp").getAsInt() : 0;
            JsonArray levels = call.store.table("memberLevels");
            JsonObject current = levels.get(0).getAsJsonObject();
            JsonObject next = null;
            for (JsonElement e : levels) {
                JsonObject l = e.getAsJsonObject();
                if (exp >= l.get("minExp").getAsInt()) {
                    current = l;
                } else if (next == null) {
                    next = l;
                }
            }
            JsonObject info = new JsonObject();
            info.add("accountId", agent.get("accountId"));
            info.add("mobile", agent.get("mobile"));
            info.addProperty("memberExp", exp);
            info.addProperty("currentExp", exp);
            info.add("lvl", current.get("lvl"));
            info.add("lvName", current.get("lvName"));
            info.add("memberLv", current.get("memberLv"));
            info.add("currentLevelMaxExp", current.get("maxExp"));
            info.add("lvMaxExp", current.get("maxExp"));
            info.addProperty("nextLv", next == null ? "" : Store.text(next, "memberLv"));
            // the paid orders still wanting for the next level, and the days left of the current
            // level's protection, counted from the day the experience flow reached it
            long orders = 0;
            for (JsonObject p : call.store.where(PolicyApi.all(call.store), "accountId", Store.text(agent, "accountId"))) {
                orders += PolicyApi.number(p, "payStatus") == PolicyApi.PAID ? 1 : 0;
            }
            info.addProperty("lessOrder", next == null ? 0 : Math.max(0, next.get("minOrders").getAsLong() - orders));
            long reached = 0;
            for (JsonObject r : WalletApi.rows(call, agent, "growFlow")) {
                if (reached == 0 && r.get("beforeExp").getAsInt() < current.get("minExp").getAsInt()
                        && r.get("afterExp").getAsInt() >= current.get("minExp").getAsInt()) {
                    reached = r.get("createTime").getAsLong();
                }
            }
            long kept = reached == 0 ? 0 : current.get("protectDays").getAsLong() - (Store.now() - reached) / WalletApi.DAY;
            info.addProperty("protectDays", Math.max(0, kept));
            info.addProperty("status", 1);
            info.add("allLevel", levels);
            return info;
        });
        // the daily sign-in after login (StatisticsInforBean)
        BackendStub.fuse("/user/sign", call -> {
            JsonObject agent = call.agent();
            JsonObject record = new JsonObject();
            record.add("accountId", agent.get("accountId"));
            record.add("login", call.body.deepCopy());
            call.store.keep("signIns", record);
            JsonObject stats = new JsonObject();
            stats.addProperty("requestTime", Store.now());
            stats.addProperty("requestCounts", call.store.where(call.store.kept("signIns"), "accountId", Store.text(agent, "accountId")).size());
            stats.addProperty("corperateType", Store.text(agent, "corperateType"));
            stats.addProperty("agentTypeCode", Store.text(agent, "agentTypeCode"));
            stats.addProperty("agentTypeName", Store.text(agent, "agentTypeName"));
            stats.addProperty("accountName", Store.text(agent, "agentName"));
            stats.addProperty("testAccount", agent.has("textAccount") ? agent.get("textAccount").getAsLong() : 0);
            return stats;
        });
        // bonus and points (MonthBonusObj): balances of the agent, this month's commission
        BackendStub.fuse("/agent/yearMonthAmount", call -> {
            JsonObject agent = call.agent();
            JsonArray month = policies(call.store, Store.text(agent, "accountId"), monthStart(0), Long.MAX_VALUE);
            JsonObject bonus = new JsonObject();
            bonus.addProperty("agentBonus", new BigDecimal(Store.text(agent, "bonus").isEmpty() ? "0" : Store.text(agent, "bonus")));
            bonus.addProperty("agentFusePoint", new BigDecimal(Store.text(agent, "fusePoint").isEmpty() ? "0" : Store.text(agent, "fusePoint")));
            bonus.addProperty("yearMonthAmount", sum(month, "commission"));
            bonus.addProperty("yearMonthPoint", sum(month, "fusePoint"));
            bonus.addProperty("preAmount", sum(policies(call.store, Store.text(agent, "accountId"), monthStart(1), monthStart(0)), "commission"));
            bonus.addProperty("otpResult", 0);
            return bonus;
        });
        BackendStub.fuse("/agent/statsTotal", call -> {
            JsonObject agent = call.agent();
            String id = Store.text(agent, "accountId");
            JsonArray all = policies(call.store, id, 0, Long.MAX_VALUE);
            JsonArray year = policies(call.store, id, yearStart(), Long.MAX_VALUE);
            JsonObject total = new JsonObject();
            total.addProperty("totalPolicies", all.size());
            total.addProperty("totalPremium", sum(all, "premium").longValue());
            total.addProperty("totalEarnings", sum(all, "commission").longValue());
            total.addProperty("currentYearPolicies", year.size());
            total.addProperty("currentYearPremium", sum(year, "premium").longValue());
            total.addProperty("currentYearEarnings", sum(year, "commission").longValue());
            return total;
        });
        // the agent's small shop: whether it exists and has unread inquiries (NewInquires)
        BackendStub.fuse("/smallShop/newInquires", call -> {
            JsonObject agent = call.agent();
            boolean unread = false;
            for (JsonObject q : call.store.where(ShopApi.inquiries(call), "accountId", Store.text(agent, "accountId"))) {
                unread |= !"1".equals(Store.text(q, "read"));
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("hasInquiries", String.valueOf(unread));
            shop.addProperty("hasStore", String.valueOf(agent.has("hasStore") && agent.get("hasStore").getAsBoolean()));
            return shop;
        });
        // performance of the staff of an owner: month 1 last month, 2 this month (StaffListResultBean)
        BackendStub.fuse("/owner/getStaffData", call -> {
            JsonObject owner = call.agent();
            int back = call.integer("month", 2) == 1 ? 1 : 0;
            JsonArray rows = new JsonArray();
            for (JsonObject staff : call.store.where(call.store.table("agents"), "ownerAccount", Store.text(owner, "mobile"))) {
                String keyword = call.str("keyword");
                if (!keyword.isEmpty() && !(Store.text(staff, "agentName") + " " + Store.text(staff, "mobile")).toLowerCase().contains(keyword.toLowerCase())) {
                    continue;
                }
                JsonArray sold = policies(call.store, Store.text(staff, "accountId"), monthStart(back), back == 1 ? monthStart(0) : Long.MAX_VALUE);
                JsonObject row = new JsonObject();
                row.add("staffAccount", staff.get("mobile"));
                row.add("staffName", staff.get("agentName"));
                row.addProperty("quantityPolicies", sold.size());
                row.addProperty("premiumPolicies", sum(sold, "discountedAmount"));
                rows.add(row);
            }
            int limit = call.integer("limit", 0);
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", limit > 0 ? Store.page(rows, call.integer("offset", 0) / limit + 1, limit) : rows);
            return page;
        });
        // the version check (VersionInfoObj): updateType 0 none, 1 optional, 2 forced
        BackendStub.fuse("/operation/versionInfo", call -> call.store.object("appVersion"));
        // named switches of data.json: [{switchName, status}] (CommonSwitch)
        BackendStub.fuse("/common/switch", call -> {
            JsonObject one = new JsonObject();
            one.addProperty("switchName", call.str("switchName"));
            JsonElement status = call.store.object("switches").get(call.str("switchName"));
            one.addProperty("status", status == null ? 0 : status.getAsInt());
            JsonArray list = new JsonArray();
            list.add(one);
            return list;
        });
        BackendStub.fuse("/agent/teamPerformance/status", call -> {
            call.agent();
            JsonObject s = call.store.object("switches");
            JsonObject open = new JsonObject();
            open.addProperty("agentStatisticsOpen", s.has("AGENT_STATISTICS") && s.get("AGENT_STATISTICS").getAsInt() == 1);
            open.addProperty("newMyPerformanceOpen", s.has("NEW_MY_PERFORMANCE") && s.get("NEW_MY_PERFORMANCE").getAsInt() == 1);
            return open;
        });
        BackendStub.fuse("/mortgage/switch", call -> {
            JsonElement s = call.store.object("switches").get("MORTGAGE");
            return s != null && s.getAsInt() == 1;
        });
        // whether the agent is among those who see the new payment (by mobile number)
        BackendStub.fuse("/v2/pay/query/grayscale", call -> {
            for (JsonElement e : call.store.table("payGrayscale")) {
                if (AccountApi.phone(e.getAsString()).equals(AccountApi.phone(call.str("partnerMobile")))) {
                    return true;
                }
            }
            return false;
        });
        // where a campaign entry leads (JumpCheckResult)
        BackendStub.fuse("/activity/jumpOrNot", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("jump", false);
            for (JsonElement e : call.store.table("campaignJumps")) {
                JsonObject j = e.getAsJsonObject();
                if (Store.text(j, "campaign").equals(call.str("campaign")) && Store.text(j, "location").equals(call.str("location"))) {
                    result.addProperty("jump", true);
                    result.add("jumpUrl", j.get("jumpUrl"));
                }
            }
            return result;
        });
        // a campaign's page, where its jumps lead: its title and what it offers
        BackendStub.on("/h5/campaign/{campaign}/index.html", call -> {
            JsonObject c = call.store.firstWhere(call.store.table("campaignJumps"), "campaign", call.pathValues.get("campaign"));
            if (c == null) {
                return new BackendStub.Reply(404, "text/plain", new byte[0]);
            }
            String page = "<html><head><title>" + Store.text(c, "title") + "</title></head><body><h3>" + Store.text(c, "title")
                    + "</h3><p>" + Store.text(c, "text") + "</p></body></html>";
            return new BackendStub.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        BackendStub.fuse("/activity/sendCampaignEmail", call -> {
            JsonObject agent = call.agent();
            JsonObject mail = new JsonObject();
            mail.add("to", agent.get("email"));
            call.store.keep("campaignEmails", mail);
            return null;
        });
        BackendStub.fuse("/rm/showConsultant", call -> {
            JsonObject agent = call.agent();
            JsonObject show = new JsonObject();
            show.addProperty("displayConsultant",
                    call.store.firstWhere(call.store.table("consultants"), "accountId", Store.text(agent, "accountId")) != null ? 1 : 0);
            return show;
        });
        // the invitation link: a short link of this server that leads to the page the app names;
        // the app puts it into the WhatsApp and Facebook messages itself
        BackendStub.fuse("/register/getShortLink", call -> {
            call.agent();
            String code = call.store.newId();
            JsonObject link = new JsonObject();
            link.addProperty("code", code);
            link.addProperty("actualUrl", call.str("actualUrl"));
            call.store.keep("shortLinks", link);
            String shortUrl = call.base + "/s/" + code;
            JsonObject info = new JsonObject();
            info.addProperty("copyLink", shortUrl);
            info.addProperty("whatsAppLink", shortUrl);
            info.addProperty("faceBookLink", shortUrl);
            return info;
        });
        BackendStub.on("/s/{code}", call -> {
            JsonObject link = call.store.firstWhere(call.store.kept("shortLinks"), "code", call.pathValues.get("code"));
            if (link == null) {
                return new BackendStub.Reply(404, "text/plain", new byte[0]);
            }
            BackendStub.Reply redirect = new BackendStub.Reply(302, "text/plain", new byte[0]);
            redirect.headers.put("Location", Store.text(link, "actualUrl"));
            return redirect;
        });
        // what waits for the account's verification (AccountSummary)
        BackendStub.fuse("/waiting/account/summary", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = new JsonArray();
            for (JsonObject r : call.store.where(call.store.kept("waitingTransactions"), "accountId", Store.text(agent, "accountId"))) {
                rows.add(r);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("totalPolicy", rows.size());
            summary.addProperty("totalBonus", sum(rows, "bonus"));
            summary.addProperty("totalPoint", sum(rows, "point"));
            return summary;
        });
        BackendStub.fuse("/fusePoint/use/judge", call -> {
            JsonObject agent = call.agent();
            JsonObject judge = new JsonObject();
            judge.addProperty("canUse", agent.has("fusePoint") && agent.get("fusePoint").getAsDouble() > 0);
            return judge;
        });
        // analytics upload settings, read from the top level (TrackConfigBean)
        BackendStub.on("/f4/api/log/track/config", call -> {
            JsonObject config = call.store.object("trackConfig");
            for (java.util.Map.Entry<String, JsonElement> e : config.entrySet()) {
                call.topLevel.add(e.getKey(), e.getValue());
            }
            return config;
        });
    }
}
