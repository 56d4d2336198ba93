/*
 * Part of the back-end stand-in (see BackendStub): paying for policies and the proofs of
 * payment. The amounts come from the kept policies (see PolicyApi); one payment may cover
 * several main policy codes (comma-joined). Cash pay and a free pay (amount 0) are paid at once:
 * the payment is kept ("payments") and its policies become paid (payStatus 102, policyStatus 103).
 * A virtual account waits for the transfer; a card payment opens the gateway page of this
 * stand-in (/pay/gateway/<id>), whose pay button settles it. Bonus and points the agent chooses
 * (bindPayInfo) are taken off the agent's balance and off the amount; a point is worth 1000.
 * The free coupon chosen for a policy (WalletApi's calcActualAmount keeps it as "freeCoupon" and
 * "freeCouponAmount") comes off what is due too, and is used once the policy is paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class PaymentApi {
    static final long POINT_VALUE = 1000;

    private PaymentApi() {
    }

    /** The unpaid policies of the comma-joined codes; none unpaid is a refusal. */
    static List<JsonObject> unpaid(Call call, String codes) throws Failure {
        List<JsonObject> policies = new ArrayList<>();
        for (String code : codes.split(",")) {
            JsonObject p = PolicyApi.find(call, code.trim());
            if (PolicyApi.unpaid(p) && !policies.contains(p)) {
                policies.add(p);
            }
        }
        if (policies.isEmpty()) {
            throw new Failure(call.say("The policy is already paid", "Polis sudah dibayar"));
        }
        return policies;
    }

    /** What is left to pay: the agent's amount (or the customer's) less the free coupon kept for it and the bonus and points bound. */
    static long due(List<JsonObject> policies, boolean customer) {
        return due(policies, customer, true);
    }

    /** What is left to pay, with or without the free coupon kept for the policies. */
    static long due(List<JsonObject> policies, boolean customer, boolean coupon) {
        long sum = 0;
        for (JsonObject p : policies) {
            sum += PolicyApi.number(p, customer ? "discountedAmount" : "receivableAmount") - (coupon ? PolicyApi.number(p, "freeCouponAmount") : 0);
            if (!customer) {
                sum -= PolicyApi.number(p, "deductBonus") + Math.round(number(p, "deductPoint") * POINT_VALUE);
            }
        }
        return Math.max(0, sum);
    }

    static double number(JsonObject o, String key) {
        String v = Store.text(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Keeps a payment of these policies; a "paid" one marks them paid. */
    static JsonObject pay(Call call, List<JsonObject> policies, String channel, long amount, String status) throws Failure {
        JsonObject payment = new JsonObject();
        payment.add("accountId", call.agent().get("accountId"));
        JsonArray codes = new JsonArray();
        for (JsonObject p : policies) {
            codes.add(Store.text(p, "fusePolicyCode"));
        }
        payment.add("policies", codes);
        payment.addProperty("channel", channel);
        payment.addProperty("amount", amount);
        payment.addProperty("policyPayType", call.first("policyPayType", "payType"));
        payment.addProperty("status", status);
        call.store.keep("payments", payment);
        if ("paid".equals(status)) {
            settle(call.store, payment);
        }
        return payment;
    }

    static void settle(Store store, JsonObject payment) {
        payment.addProperty("status", "paid");
        for (JsonElement code : payment.getAsJsonArray("policies")) {
            for (JsonObject p : store.where(PolicyApi.all(store), "fusePolicyCode", code.getAsString())) {
                PolicyApi.markPaid(p);
                JsonObject coupon = store.firstWhere(WalletApi.ledger(store, "coupons"), "issuanceCode", Store.text(p, "freeCoupon"));
                if (p.has("freeCoupon") && coupon != null) {
                    coupon.addProperty("use_status", 3);
                    coupon.addProperty("useTime", Store.now());
                }
            }
            // a property policy's order (see PropertyApi), which its detail reads
            for (JsonObject p : store.where(store.table("propertyPolicies"), "fusePolicyCode", code.getAsString())) {
                PolicyApi.markPaid(p);
            }
        }
    }

    static JsonArray statusZero() {
        JsonObject status = new JsonObject();
        status.addProperty("status", 0);
        status.addProperty("type", 0);
        JsonArray result = new JsonArray();
        result.add(status);
        return result;
    }

    static void register() {
        // the amounts to pay and the time left to pay them (CountDownInfo)
        BackendStub.fuse("/countdown/init", call -> {
            List<JsonObject> policies = unpaid(call, call.str("mainPolicyCode"));
            JsonObject first = policies.get(0);
            long deadline = PolicyApi.number(first, "payDeadline");
            JsonObject info = new JsonObject();
            // before the free coupon: the payment screen takes the coupon it shows off these itself
            info.addProperty("payAmount", due(policies, false, false));
            info.addProperty("custAmount", due(policies, true, false));
            info.addProperty("endTime", deadline > 0 ? Math.max(0, deadline - Store.now()) : 0);
            info.addProperty("payType", 2);
            info.addProperty("deductBonus", PolicyApi.number(first, "deductBonus"));
            info.addProperty("deductPoint", number(first, "deductPoint"));
            info.addProperty("canDeductBonus", PolicyApi.number(first, "canDeductBonus"));
            info.addProperty("canDeductPoint", number(first, "canDeductPoint"));
            info.addProperty("beforeDeductedAmount", PolicyApi.number(first, "receivableAmount"));
            info.addProperty("payUrl", call.base + "/pay/share?d=");
            info.addProperty("payParams", "mainCode=" + call.str("mainPolicyCode"));
            return info;
        });
        BackendStub.fuse("/policy/blacklist/hasMatch", call -> {
            JsonObject match = new JsonObject();
            boolean listed = false;
            for (JsonObject p : unpaid(call, call.str("fuseCode"))) {
                for (JsonElement name : call.store.table("blacklist")) {
                    listed |= name.getAsString().equalsIgnoreCase(Store.text(p, "insuredPersonName"));
                }
            }
            match.addProperty("matchBlacklist", listed ? "1" : "0");
            return match;
        });
        BackendStub.fuse("/pay/popUp", call -> {
            JsonObject popUp = new JsonObject();
            popUp.addProperty("popUp", false);
            popUp.addProperty("wording", "");
            return popUp;
        });
        // the agent's bonus and points taken off the amount of a policy
        BackendStub.fuse("/product/bindPayInfo", call -> {
            JsonObject agent = call.agent();
            List<JsonObject> policies = unpaid(call, call.str("mainPolicyCode"));
            long bonus = call.integer("deductBonus", 0);
            double point = number(call.params, "deductPoint");
            JsonObject result = new JsonObject();
            if (bonus > number(agent, "bonus") || point > number(agent, "fusePoint")) {
                result.addProperty("balanceNotEnough", true);
                result.addProperty("msg", call.say("Your bonus or points are not enough", "Bonus atau poin Anda tidak cukup"));
                return result;
            }
            agent.addProperty("bonus", number(agent, "bonus") - bonus);
            agent.addProperty("fusePoint", number(agent, "fusePoint") - point);
            JsonObject p = policies.get(0);
            p.addProperty("deductBonus", PolicyApi.number(p, "deductBonus") + bonus);
            p.addProperty("deductPoint", number(p, "deductPoint") + point);
            p.addProperty("canDeductBonus", call.integer("canDeductBonus", 0));
            p.addProperty("canDeductPoint", number(call.params, "canDeductPoint"));
            result.addProperty("balanceNotEnough", false);
            result.addProperty("dedcutedAmount", due(policies, false));
            return result;
        });
        BackendStub.fuse("/pay/payTypeList", call -> {
            JsonObject page = new JsonObject();
            page.addProperty("total", call.store.table("payTypes").size());
            page.add("rows", call.store.table("payTypes"));
            return page;
        });
        BackendStub.fuse("/pay/bankList", call -> {
            JsonObject page = new JsonObject();
            page.addProperty("total", call.store.table("vaBanks").size());
            page.add("rows", call.store.table("vaBanks"));
            return page;
        });
        // the agent's virtual-account payments at this bank still waiting for the transfer
        BackendStub.fuse("/v2/pay/query/unPaidOrder", call -> {
            int count = 0;
            for (JsonObject p : call.store.where(call.store.kept("payments"), "accountId", Store.text(call.agent(), "accountId"))) {
                count += "pending".equals(Store.text(p, "status")) && call.str("bankCode").equals(Store.text(p, "bankCode")) ? 1 : 0;
            }
            JsonObject result = new JsonObject();
            result.addProperty("unPaidOrderCount", count);
            return result;
        });
        // a virtual account to transfer the amount to (BankPayResultObj)
        BackendStub.fuse("/pay/bankTransfer", call -> {
            if (call.store.firstWhere(call.store.table("vaBanks"), "bankCode", call.str("bankCode")) == null) {
                throw new Failure(call.say("Please choose a bank", "Harap pilih bank"));
            }
            List<JsonObject> policies = unpaid(call, call.str("mainCode"));
            JsonObject payment = pay(call, policies, "va", call.integer("actualAmount", 0), "pending");
            String va = "8808" + Store.text(call.agent(), "mobile").replaceAll("\\D", "");
            payment.addProperty("bankCode", call.str("bankCode"));
            payment.addProperty("bankVacctNo", va);
            JsonObject result = new JsonObject();
            result.addProperty("bankVacctNo", va);
            result.addProperty("ActualAmount", Store.text(payment, "amount"));
            result.addProperty("mainCode", call.str("mainCode"));
            result.addProperty("tXid", Store.text(payment, "id"));
            return result;
        });
        // cash collected by the agent, and a payment of nothing left to pay: paid at once
        BackendStub.fuse("/pay/cashPay", call -> {
            List<JsonObject> policies = unpaid(call, call.str("mainFuseCode"));
            boolean customer = "1".equals(call.str("policyPayType"));
            if (call.integer("amt", -1) != due(policies, customer)) {
                // all of it, without the free coupon once kept: a payment screen opened again starts with none chosen
                if (call.integer("amt", -1) != due(policies, customer, false)) {
                    throw new Failure(call.say("The amount to pay has changed", "Jumlah pembayaran telah berubah"));
                }
                policies.forEach(WalletApi::dropFreeCoupon);
            }
            pay(call, policies, "cash", call.integer("amt", 0), "paid");
            return statusZero();
        });
        BackendStub.fuse("/payment/common", call -> {
            List<JsonObject> policies = unpaid(call, call.str("mainFuseCode"));
            if (due(policies, "1".equals(call.str("policyPayType"))) != 0) {
                throw new Failure(call.say("The amount to pay has changed", "Jumlah pembayaran telah berubah"));
            }
            pay(call, policies, "free", 0, "paid");
            return statusZero();
        });
        BackendStub.fuse("/product/goOnPayNow", call -> {
            JsonObject p = PolicyApi.find(call, call.str("mainPolicyCode"));
            long deadline = PolicyApi.number(p, "payDeadline");
            JsonObject result = new JsonObject();
            result.addProperty("goOnPay", PolicyApi.unpaid(p) && (deadline == 0 || deadline > Store.now()) ? "YES" : "NO");
            return result;
        });
        // a short link to the page where the customer pays (served by /s/{code})
        BackendStub.fuse("/sharePayLink/getPayShortLink", call -> {
            call.agent();
            JsonObject link = new JsonObject();
            link.addProperty("code", call.store.newId());
            link.addProperty("actualUrl", call.str("link"));
            call.store.keep("shortLinks", link);
            return call.base + "/s/" + Store.text(link, "code");
        });
        BackendStub.fuse("/coupon/getCouponByFusePolicyCode", call -> {
            JsonArray bound = new JsonArray();
            for (JsonObject c : call.store.where(call.store.kept("boundCoupons"), "fusePolicyCode", call.str("fusePolicyCode"))) {
                bound.add(c);
            }
            return bound;
        });

        // cards: the banks of the bottom sheet, then the card channels (full payment 0, instalments)
        BackendStub.fuse("/payment/cc/getBankInfo", call -> call.store.table("creditBanks"));
        BackendStub.fuse("/creditCard/payTypeList", call -> call.store.table("creditCards"));
        BackendStub.fuse("/calc/pay/amount", call -> {
            JsonObject card = call.store.firstWhere(call.store.table("creditCards"), "creditCardId", call.str("creditCardId"));
            if (card == null) {
                throw new Failure(call.say("Please choose a card", "Harap pilih kartu"));
            }
            long amount = due(unpaid(call, call.str("mainCode")), "1".equals(call.str("policyPayType")));
            JsonObject result = new JsonObject();
            result.addProperty("settlementAmount", amount);
            result.addProperty("billingAmount", (long) (amount / (1 - number(card, "tax")) + number(card, "pgf")));
            return result;
        });
        BackendStub.fuse("/pay/nicePayCC", call -> {
            if (call.store.firstWhere(call.store.table("creditCards"), "creditCardId", call.str("creditCardId")) == null) {
                throw new Failure(call.say("Please choose a card", "Harap pilih kartu"));
            }
            JsonObject payment = pay(call, unpaid(call, call.str("mainCode")), "card", call.integer("actualAmount", 0), "pending");
            JsonObject result = new JsonObject();
            result.addProperty("reqType", "url");
            result.addProperty("payUrl", call.base + "/pay/gateway/" + Store.text(payment, "id"));
            return result;
        });
        // the card gateway's page: shows the amount; its button (a POST) settles the payment
        BackendStub.on("/pay/gateway/{id}", call -> {
            JsonObject payment = call.store.firstWhere(call.store.kept("payments"), "id", call.pathValues.get("id"));
            if (payment == null) {
                return new BackendStub.Reply(404, "text/plain", new byte[0]);
            }
            if ("POST".equals(call.method)) {
                settle(call.store, payment);
            }
            String page = "<html><body><h3>" + Store.text(payment, "policies") + "</h3><p>" + Store.text(payment, "amount")
                    + "</p>" + ("paid".equals(Store.text(payment, "status")) ? "<p>Paid</p>"
                    : "<form method=\"post\"><button>Pay</button></form>") + "</body></html>";
            return new BackendStub.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });

        // proofs of payment: the uploaded files (affix ids) kept on the policy
        BackendStub.Endpoint proof = call -> {
            JsonObject p = PolicyApi.find(call, call.str("fusePolicyCode"));
            if (call.str("affixId").isEmpty()) {
                throw new Failure(call.say("Please upload the proof of payment", "Harap unggah bukti pembayaran"));
            }
            JsonArray proofs = p.has("proofs") ? p.getAsJsonArray("proofs") : new JsonArray();
            for (String affixId : call.str("affixId").split(",")) {
                JsonObject proof1 = new JsonObject();
                proof1.addProperty("fileAffix", affixId);
                proof1.addProperty("fileAffixUrl", FileApi.firstUrl(call.store, affixId));
                proof1.addProperty("paymentId", call.str("paymentId"));
                proof1.addProperty("billNo", call.str("billNo"));
                proofs.add(proof1);
            }
            p.add("proofs", proofs);
            return null;
        };
        BackendStub.fuse("/payment/uploadProof", proof);
        BackendStub.fuse("/payment/uploadMultiProof", proof);
        BackendStub.fuse("/policy/other/upload/paymentProofs", proof);
    }
}
