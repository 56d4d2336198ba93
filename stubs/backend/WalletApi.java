/*
 * Part of the back-end stand-in (see BackendStub): the agent's money beside the bank account
 * — the bonus and point ledgers (data.json "wallet" rows, then what the run
 * adds: withdrawals, their cancelling, points exchanged for bonus), the withdrawals, the points
 * exchanges, the membership experience flow and its pages, the downline (agents whose
 * uplineMobile is the agent's) and its policies, and the coupons of the card bag and what a
 * free coupon leaves to pay.
 * Balances stay in the agent's "bonus" and "fusePoint"; 1 point exchanges for 1,000 bonus.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WalletApi {
    static final long DAY = 24L * 3600 * 1000;
    /** Bonus paid for one point. */
    static final BigDecimal POINT_VALUE = new BigDecimal(1000);

    private WalletApi() {
    }

    static BigDecimal balance(JsonObject agent, String field) {
        String v = Store.text(agent, field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /**
     * A ledger of the run ("bonusHistory", "pointHistory", "withdrawals", "growFlow", "coupons"):
     * data.json's wallet rows on first use ("daysAgo" / "inDays" become times), then what was kept.
     */
    static JsonArray ledger(Store store, String kind) {
        JsonArray kept = store.kept(kind);
        JsonObject seeded = store.object("walletSeeded");
        if (!seeded.has(kind)) {
            seeded.addProperty(kind, true);
            JsonElement rows = store.object("wallet").get(kind);
            for (JsonElement e : rows == null ? new JsonArray() : rows.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                for (String t : new String[]{"daysAgo", "startDaysAgo", "endDaysAgo"}) {
                    if (r.has(t)) {
                        long time = Store.now() - Math.round(r.remove(t).getAsDouble() * DAY);
                        String name = t.equals("daysAgo") ? "createTime" : t.equals("startDaysAgo") ? "startTime" : "endTime";
                        r.addProperty(name, time);
                    }
                }
                if (kind.equals("withdrawals")) {
                    r.add("withdraw_time", r.get("createTime"));
                }
                if (r.has("inDays")) {
                    r.addProperty("endTime", Store.now() + r.remove("inDays").getAsLong() * DAY);
                }
                kept.add(r);
            }
        }
        return kept;
    }

    /** The agent's rows of a ledger, newest first. */
    static List<JsonObject> rows(Call call, JsonObject agent, String kind) {
        List<JsonObject> rows = call.store.where(ledger(call.store, kind), "accountId", Store.text(agent, "accountId"));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.has("createTime") ? r.get("createTime").getAsLong() : 0).reversed());
        return rows;
    }

    /** A page of rows as the list screens read it: {total, rows} by offset and limit. */
    static JsonObject page(Call call, List<JsonObject> rows, String listName) {
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        int limit = call.integer("limit", 0);
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add(listName, limit > 0 ? Store.page(all, call.integer("offset", 0) / limit + 1, limit) : all);
        return page;
    }

    /** Adds a row to the agent's bonus history (BonusHistoryItem names). */
    static JsonObject bonusRow(Call call, JsonObject agent, int type, String name, BigDecimal amount, boolean credit) {
        JsonObject r = new JsonObject();
        r.add("accountId", agent.get("accountId"));
        r.addProperty("id", Integer.parseInt(call.store.newId()));
        r.addProperty("transaction_type", type);
        r.addProperty("transactionName", name);
        r.addProperty("bonus_type", credit ? 1 : 2);
        r.addProperty("transaction_amount", amount);
        r.addProperty("createTime", Store.now());
        ledger(call.store, "bonusHistory").add(r);
        return r;
    }

    private static JsonObject pointRow(Call call, JsonObject agent, int type, String name, BigDecimal points, boolean credit) {
        JsonObject r = new JsonObject();
        r.add("accountId", agent.get("accountId"));
        r.addProperty("transactionType", type);
        r.addProperty("transactionName", name);
        r.addProperty("operType", credit ? 1 : 2);
        r.addProperty("transactionPoint", points);
        r.addProperty("totalPoint", balance(agent, "fusePoint"));
        r.addProperty("createTime", Store.now());
        ledger(call.store, "pointHistory").add(r);
        return r;
    }

    /** The rows of a history tab: the agent's own ("no"), from the upline ("yes") or the staff's. */
    private static List<JsonObject> tab(Call call, String kind) throws Failure {
        String tab = "1".equals(call.str("isQueryStaff")) ? "staff" : "yes".equals(call.str("isUpper")) ? "upline" : "own";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(call, call.agent(), kind)) {
            String of = Store.text(r, "tab");
            if (tab.equals(of.isEmpty() ? "own" : of)) {
                JsonObject row = r.deepCopy();
                row.add("create_time", r.get("createTime"));
                out.add(row);
            }
        }
        return out;
    }

    /** A kept withdrawal as the detail screen reads it (WithdrawDetail). */
    private static JsonObject detail(JsonObject agent, JsonObject w) {
        JsonObject d = new JsonObject();
        d.add("id", w.get("id"));
        d.add("withdrawTime", w.get("withdraw_time"));
        d.add("withdrawType", w.get("withdraw_type"));
        d.add("withdrawAmount", w.get("withdraw_amount"));
        d.add("withdrawStatus", w.get("withdraw_status"));
        d.add("submitStatus", w.get("submitStatus"));
        d.add("bank", w.get("bank_name"));
        d.add("bankBranch", w.get("bank_branch"));
        d.add("accountNumber", w.get("bank_account_number"));
        d.add("accountOwner", w.get("bank_account_owner"));
        d.add("phoneNumber", w.get("phoneNumber"));
        d.add("agentName", agent.get("agentName"));
        d.add("Reason", w.get("reason"));
        return d;
    }

    private static JsonObject withdrawal(Call call, JsonObject agent, String id) throws Failure {
        for (JsonObject w : rows(call, agent, "withdrawals")) {
            if (Store.text(w, "id").equals(id)) {
                return w;
            }
        }
        throw new Failure(call.say("The withdrawal does not exist", "Penarikan tidak ditemukan"));
    }

    /** The agents whose upline is the agent with this mobile number. */
    private static List<JsonObject> downlines(Call call, String mobile) {
        return call.store.where(call.store.table("agents"), "uplineMobile", mobile);
    }

    private static List<JsonObject> policiesOf(Call call, JsonObject agent) {
        List<JsonObject> mine = call.store.where(PolicyApi.all(call.store), "accountId", Store.text(agent, "accountId"));
        mine.removeIf(p -> p.has("deleted"));
        return mine;
    }

    /** A downline row (DownlineInfo): own policies, the downline's downlines and their policies. */
    private static JsonObject downline(Call call, JsonObject agent) {
        JsonObject d = new JsonObject();
        d.add("name", agent.get("agentName"));
        d.add("email", agent.get("email"));
        d.add("bonusMobile", agent.get("mobile"));
        d.add("downMobile", agent.get("mobile"));
        List<JsonObject> theirs = downlines(call, Store.text(agent, "mobile"));
        long downPolicies = 0;
        for (JsonObject a : theirs) {
            downPolicies += policiesOf(call, a).size();
        }
        d.addProperty("ownpolicyCount", policiesOf(call, agent).size());
        d.addProperty("downagentCount", theirs.size());
        d.addProperty("downpolicyCount", downPolicies);
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject p : policiesOf(call, agent)) {
            amount = amount.add(Policies.amount(Store.text(p, "receivableAmount")));
        }
        d.addProperty("transAmount", amount);
        return d;
    }

    /** Whether a coupon is still to be used and within its dates. */
    private static boolean valid(JsonObject c) {
        long now = Store.now();
        return c.get("use_status").getAsInt() != 3 && c.get("startTime").getAsLong() <= now && c.get("endTime").getAsLong() > now;
    }

    /** Whether a coupon fits the policy a payment screen asks for (category and amount). */
    private static boolean fits(Call call, JsonObject c) {
        boolean category = false;
        for (JsonElement t : c.getAsJsonArray("policyType")) {
            category |= t.getAsString().equals(call.str("policyType"));
        }
        return category && Policies.amount(call.str("policyAmount")).compareTo(Policies.amount(Store.text(c, "lmitation"))) >= 0;
    }

    /** The free coupon kept for a policy (calcActualAmount) no longer comes off what it costs. */
    static void dropFreeCoupon(JsonObject policy) {
        policy.remove("freeCoupon");
        policy.remove("freeCouponAmount");
    }

    private static BackendStub.Reply html(String title, StringBuilder body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new BackendStub.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static void register() {
        // bonus history (BonusHistoryObj {total, rows}), withdrawals (WithdrawHistoryObj) and one withdrawal
        BackendStub.fuse("/agent/hisTransaksiV1List", call -> page(call, tab(call, "bonusHistory"), "rows"));
        BackendStub.fuse("/agent/hisWithDrawList", call -> page(call, rows(call, call.agent(), "withdrawals"), "rows"));
        BackendStub.fuse("/withdraw/queryDesc", call -> {
            JsonObject agent = call.agent();
            return detail(agent, withdrawal(call, agent, call.str("PK_ID")));
        });
        // a withdrawal still being processed is cancelled: the bonus comes back, its history row goes
        BackendStub.fuse("/agent/cancleWithDraw", call -> {
            JsonObject agent = call.agent();
            JsonObject w = withdrawal(call, agent, call.str("withDrawId"));
            if (w.get("withdraw_status").getAsInt() != 1 || w.get("submitStatus").getAsInt() != 1) {
                throw new Failure(call.say("This withdrawal can no longer be cancelled", "Penarikan ini tidak dapat dibatalkan lagi"));
            }
            w.addProperty("withdraw_status", 2);
            w.addProperty("submitStatus", 0);
            agent.addProperty("bonus", balance(agent, "bonus").add(w.get("withdraw_amount").getAsBigDecimal()));
            JsonArray history = ledger(call.store, "bonusHistory");
            for (int i = history.size() - 1; i >= 0; i--) {
                if (Store.text(history.get(i).getAsJsonObject(), "withdrawalId").equals(Store.text(w, "id"))) {
                    history.remove(i);
                }
            }
            call.successCode = call.say("The withdrawal was cancelled", "Penarikan dibatalkan");
            return null;
        });
        // the phone-credit amounts the bonus can buy (TopupAmount)
        BackendStub.fuse("/topup/amount", call -> {
            call.agent();
            JsonObject amounts = new JsonObject();
            amounts.add("result", call.store.object("wallet").get("topupAmounts"));
            return amounts;
        });

        // points: history (FusePointHistoryObj), exchange for bonus, the exchanges (ExChangeHistoryObj)
        BackendStub.fuse("/fusePoint/detail", call -> page(call, tab(call, "pointHistory"), "rows"));
        BackendStub.fuse("/fusePoint/exchange", call -> {
            JsonObject agent = call.agent();
            BigDecimal points = Policies.amount(call.str("fusePoint"));
            if (points.signum() <= 0 || points.compareTo(balance(agent, "fusePoint")) > 0) {
                throw new Failure(call.say("You do not have enough points", "Poin Anda tidak cukup"));
            }
            agent.addProperty("fusePoint", balance(agent, "fusePoint").subtract(points));
            pointRow(call, agent, 2, call.say("Points redeemed", "Penukaran poin"), points, false);
            boolean toBonus = call.integer("exchangeType", 0) == 4;
            if (toBonus) {
                BigDecimal bonus = points.multiply(POINT_VALUE);
                agent.addProperty("bonus", balance(agent, "bonus").add(bonus));
                bonusRow(call, agent, 4, call.say("Bonus exchange", "Penukaran bonus"), bonus, true);
            }
            JsonObject exchange = new JsonObject();
            exchange.add("accountId", agent.get("accountId"));
            exchange.addProperty("transactionName", toBonus ? call.say("Points to bonus", "Poin ke bonus")
                    : call.say("Points to phone credit", "Poin ke pulsa"));
            exchange.addProperty("operType", 2);
            exchange.addProperty("exchangePoint", points);
            exchange.addProperty("applyStatus", 2);
            exchange.add("detail", call.body.deepCopy());
            call.store.keep("pointExchanges", exchange);
            call.successCode = call.say("Exchanged", "Berhasil ditukar");
            return null;
        });
        BackendStub.fuse("/fusePoint/exchangeHistory", call -> page(call, rows(call, call.agent(), "pointExchanges"), "rows"));

        // membership: the experience flow (CreditsHistory) and the pages about badges and benefits
        BackendStub.fuse("/members/getGrowFlowList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : rows(call, call.agent(), "growFlow")) {
                JsonObject row = r.deepCopy();
                row.add("flowDate", r.get("createTime"));
                rows.add(row);
            }
            return page(call, rows, "rows");
        });
        BackendStub.on("/html/member_pages/{page}", call -> {
            StringBuilder body = new StringBuilder("<ul>");
            boolean badges = call.pathValues.get("page").startsWith("badge");
            for (JsonElement e : call.store.table("memberLevels")) {
                JsonObject l = e.getAsJsonObject();
                body.append("<li>").append(Store.text(l, "lvName")).append(": ").append(badges
                        ? Store.text(l, "minExp") + " - " + Store.text(l, "maxExp") + " exp"
                        : Store.text(l, "benefit")).append("</li>");
            }
            return html(badges ? "Badges" : "Member benefits", body.append("</ul>"));
        });

        // the downline: a page of the agents recruited by a mobile (DownListObj {result, total}), totals
        BackendStub.fuse("/DownLineList/Query", call -> {
            String mobile = call.str("mobile").isEmpty() ? Store.text(call.agent(), "mobile") : call.str("mobile");
            call.agent();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : downlines(call, mobile)) {
                rows.add(downline(call, a));
            }
            return page(call, rows, "result");
        });
        BackendStub.fuse("/agent/agentDownlineStatistics", call -> {
            JsonObject agent = call.agent();
            String mobile = call.str("mobile").isEmpty() ? Store.text(agent, "mobile") : call.str("mobile");
            JsonObject stats = new JsonObject();
            List<JsonObject> team = downlines(call, mobile);
            long policies = 0;
            for (JsonObject a : team) {
                policies += policiesOf(call, a).size();
            }
            BigDecimal bonus = BigDecimal.ZERO;
            for (JsonObject r : rows(call, agent, "bonusHistory")) {
                if ("upline".equals(Store.text(r, "tab"))) {
                    bonus = bonus.add(r.get("transaction_amount").getAsBigDecimal());
                }
            }
            stats.addProperty("downlineCount", team.size());
            stats.addProperty("policyCount", policies);
            stats.addProperty("totalBonus", bonus);
            return stats;
        });
        BackendStub.fuse("/agent/downlineInfo", call -> downline(call, call.agent()));
        // the policies of a downline (bonusMobile: its own; downMobile: its downlines'); others pass on
        BackendStub.fuse("/policy/policyList", call -> {
            String own = call.str("bonusMobile");
            String down = call.str("downMobile");
            if (own.isEmpty() && down.isEmpty()) {
                throw new BackendStub.Pass();
            }
            call.agent();
            List<JsonObject> agents = own.isEmpty() ? downlines(call, down)
                    : call.store.where(call.store.table("agents"), "mobile", own);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : agents) {
                rows.addAll(policiesOf(call, a));
            }
            rows.sort(Comparator.comparingLong((JsonObject p) -> p.has("createTime") ? p.get("createTime").getAsLong() : 0).reversed());
            return PolicyApi.page(call, rows);
        });

        // coupons: searchType 1 coupons, 2 vouchers, 3 used, 4 / 5 invalid coupons / vouchers,
        // 6 / 7 those that fit / do not fit the policy being paid
        BackendStub.fuse("/coupon/list", call -> {
            int type = call.integer("searchType", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : rows(call, call.agent(), "coupons")) {
                boolean voucher = c.get("couponType").getAsInt() == 3;
                boolean used = c.get("use_status").getAsInt() == 3;
                boolean ok = valid(c);
                boolean take = type == 1 ? ok && !voucher : type == 2 ? ok && voucher : type == 3 ? used
                        : type == 4 ? !ok && !used && !voucher : type == 5 ? !ok && !used && voucher
                        : type == 6 ? ok && !voucher && fits(call, c) : type == 7 && ok && !voucher && !fits(call, c);
                if (take) {
                    rows.add(c);
                }
            }
            return page(call, rows, "rows");
        });
        // a voucher is used by its code
        BackendStub.fuse("/coupon/writeOff", call -> {
            JsonObject agent = call.agent();
            for (JsonObject c : rows(call, agent, "coupons")) {
                if (c.get("couponType").getAsInt() == 3 && Store.text(c, "randomCode").equals(call.str("randomCode")) && valid(c)) {
                    c.addProperty("use_status", 3);
                    c.addProperty("useTime", Store.now());
                    call.successCode = call.say("The voucher was used", "Voucher telah digunakan");
                    return null;
                }
            }
            throw new Failure(call.say("The voucher cannot be used", "Voucher tidak dapat digunakan"));
        });
        // the coupon chosen for a payment (couponStatus 1) or given up (2)
        BackendStub.fuse("/coupon/updateCouponSelectedStatus", call -> {
            JsonObject c = call.store.firstWhere(ledger(call.store, "coupons"), "issuanceCode", call.str("couponCode"));
            if (c == null || !Store.text(c, "accountId").equals(Store.text(call.agent(), "accountId"))) {
                throw new Failure(call.say("The coupon does not exist", "Kupon tidak ditemukan"));
            }
            c.addProperty("choosed", "1".equals(call.str("couponStatus")));
            // another coupon chosen, or this one given up: a free coupon kept for a policy no longer applies
            for (JsonObject p : call.store.where(PolicyApi.all(call.store), "accountId", Store.text(c, "accountId"))) {
                if (!c.get("choosed").getAsBoolean() || !Store.text(p, "freeCoupon").equals(Store.text(c, "issuanceCode"))) {
                    dropFreeCoupon(p);
                }
            }
            return null;
        });
        // a free coupon (couponType 4) pays the policy up to its freeMaxAmountValue: what is left
        // to pay (BindCouponResult), isFreeCoupon 1 when nothing is; the coupon is kept for the
        // policy, and what is due is that much less until it is paid or the choice changes
        BackendStub.fuse("/coupon/calcActualAmount", call -> {
            JsonObject c = call.store.firstWhere(ledger(call.store, "coupons"), "issuanceCode", call.str("issuanceCode"));
            if (c == null || c.get("couponType").getAsInt() != 4 || !valid(c)
                    || !Store.text(c, "accountId").equals(Store.text(call.agent(), "accountId"))) {
                throw new Failure(call.say("The coupon cannot be used", "Kupon tidak dapat digunakan"));
            }
            List<JsonObject> policies = PaymentApi.unpaid(call, call.str("mainPolicyCode"));
            long due = PaymentApi.due(policies, false, false);
            long left = Math.max(0, due - c.get("freeMaxAmountValue").getAsLong());
            policies.forEach(WalletApi::dropFreeCoupon);
            policies.get(0).addProperty("freeCoupon", Store.text(c, "issuanceCode"));
            policies.get(0).addProperty("freeCouponAmount", due - left);
            JsonObject result = new JsonObject();
            result.addProperty("actualPayAmount", left);
            result.addProperty("isFreeCoupon", left == 0 ? 1 : 0);
            return result;
        });
    }
}
