/*
 * Part of the back-end stand-in (see BackendStub): car endorsements. An endorsement
 * changes a paid car policy of the agent (see CarApi, table carPolicies): it is kept there as a
 * policy of its own (isEndorse 1, its endorsementCode also its main policy number, the old fusePolicyCode
 * and main policy code), priced by CarApi's rule from the changed data. The insurer's review is
 * decided at once: when the new price is above what was paid, the agent pays the difference
 * (bsAgentPay 2, bsOperationStatus 102, bsPayStatus 101, bsRudeAmount), plus the endorsement fee
 * once the month's free endorsements (data.json "endorsement") are used; otherwise it is approved
 * as it is (bsOperationStatus 104). The agent may still agree to or refuse a reviewed endorsement.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

final class EndorsementApi {
    private EndorsementApi() {
    }

    /** The agent's endorsements ordered since the first day of this month. */
    private static int thisMonth(Call call, JsonObject agent) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        int n = 0;
        for (JsonObject p : call.store.where(call.store.table("carPolicies"), "agentAccountId", Store.text(agent, "accountId"))) {
            n += "1".equals(Store.text(p, "isEndorse")) && CarApi.num(p, "orderTime") >= c.getTimeInMillis() ? 1 : 0;
        }
        return n;
    }

    private static boolean free(Call call, JsonObject agent) {
        return thisMonth(call, agent) < (int) CarApi.num(call.store.object("endorsement"), "freePerMonth");
    }

    private static JsonObject endorsement(Call call, String code) throws Failure {
        JsonObject e = code.isEmpty() ? null : call.store.firstWhere(call.store.table("carPolicies"), "endorsementCode", code);
        if (e == null || !Store.text(e, "agentAccountId").equals(Store.text(call.agent(), "accountId"))) {
            throw new Failure(call.say("The endorsement does not exist", "Endorsemen tidak ditemukan"));
        }
        return e;
    }

    static void register() {
        BackendStub.fuse("/get/agentEndorsementCount", call -> {
            JsonObject agent = call.agent();
            JsonObject rule = call.store.object("endorsement");
            JsonObject r = new JsonObject();
            boolean free = free(call, agent);
            r.addProperty("freeEndorsement", free ? "YES" : "NO");
            r.addProperty("promptContent", free ? "" : call.say(
                    "You have used this month's <b>" + Store.text(rule, "freePerMonth") + "</b> free endorsements.",
                    "Anda telah memakai <b>" + Store.text(rule, "freePerMonth") + "</b> endorsemen gratis bulan ini."));
            r.addProperty("remarkContent", free ? "" : call.say("This endorsement costs IDR ", "Endorsemen ini dikenakan biaya IDR ")
                    + Store.text(rule, "fee"));
            return r;
        });
        BackendStub.fuse("/endorsement/policyOrder", call -> {
            JsonObject agent = call.agent();
            JsonObject old = CarApi.policy(call, call.str("oldFusePolicyCode"));
            if (!Store.text(old, "agentAccountId").equals(Store.text(agent, "accountId")) || (int) CarApi.num(old, "payStatus") != PolicyApi.PAID) {
                throw new Failure(call.say("Only a paid policy of yours can be endorsed", "Hanya polis Anda yang sudah dibayar yang dapat diendorse"));
            }
            for (JsonElement e : call.store.table("carPolicies")) {
                JsonObject p = e.getAsJsonObject();
                int status = (int) CarApi.num(p, "bsOperationStatus");
                if (Store.text(p, "oldFusePolicyCode").equals(Store.text(old, "fuseCode")) && (status == 101 || status == 102)) {
                    throw new Failure(call.say("This policy already has an endorsement in progress",
                            "Polis ini sudah memiliki endorsemen yang sedang diproses"));
                }
            }
            boolean free = free(call, agent);
            JsonObject p = old.deepCopy();
            for (String[] f : CarApi.ORDER_FIELDS) {
                JsonElement v = call.params.get(f[0]);
                if (v != null && !v.isJsonNull() && !Store.text(call.params, f[0]).isEmpty()) {
                    p.add(f[1], v);
                }
            }
            JsonElement additional = call.params.get("additional");
            if (additional != null && additional.isJsonArray()) {
                JsonArray asked = new JsonArray();
                for (JsonElement e : additional.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject a = new JsonObject();
                    a.add("additionalCode", r.get("additionalCode"));
                    a.addProperty("insuredAmount", CarApi.num(r, "currentAdditionalInsuredAmount") > 0
                            ? CarApi.num(r, "currentAdditionalInsuredAmount") : CarApi.num(r, "additionalInsuredAmount"));
                    a.addProperty("seatsNum", CarApi.num(r, "currentSeatNum"));
                    asked.add(a);
                }
                p.add("additionalInfo", asked);
            }
            CarApi.price(call.store, p, (long) CarApi.num(call.params, "discount"));
            long difference = (long) (CarApi.num(p, "payAmount") - CarApi.num(old, "payAmount"));
            long due = Math.max(0, difference) + (free ? 0 : (long) CarApi.num(call.store.object("endorsement"), "fee"));
            String id = call.store.newId();
            p.addProperty("fuseCode", "FE" + id);
            p.addProperty("endorsementCode", "EN" + id);
            p.addProperty("endorsementPolicyCode", "EN" + id);
            p.addProperty("mainPolicyNumber", "EN" + id);
            p.addProperty("isEndorse", 1);
            p.add("oldFusePolicyCode", old.get("fuseCode"));
            p.add("oldMainPolicyCode", old.get("mainPolicyNumber"));
            p.addProperty("orderTime", Store.now());
            p.addProperty("operationStatus", 102);
            p.addProperty("bsAgentPay", due > 0 ? 2 : 1);
            p.addProperty("bsOperationStatus", due > 0 ? 102 : 104);
            p.addProperty("bsPayStatus", due > 0 ? PolicyApi.UNPAID : PolicyApi.PAID);
            p.addProperty("bsRudeAmount", due);
            p.addProperty("canRenew", 1);
            p.remove("paymentProofList");
            call.store.table("carPolicies").add(p);
            JsonObject r = new JsonObject();
            r.add("fusePolicyCode", p.get("fuseCode"));
            r.add("endorsementCode", p.get("endorsementCode"));
            return r;
        });
        // the agent agrees to (104) or refuses (103) the endorsement as the insurer reviewed it
        BackendStub.fuse("/endorsement/review", call -> {
            JsonObject e = endorsement(call, call.str("endorsementCode"));
            String answer = call.str("endorsementStatus");
            if ((int) CarApi.num(e, "bsOperationStatus") != 102 || !(answer.equals("103") || answer.equals("104"))) {
                throw new Failure(call.say("This endorsement is not waiting for your answer", "Endorsemen ini tidak menunggu jawaban Anda"));
            }
            if (answer.equals("103")) {
                e.addProperty("bsOperationStatus", 103);
            }
            e.addProperty("agentAnswer", Integer.parseInt(answer));
            JsonObject r = new JsonObject();
            r.add("newFusePolicyCode", e.get("fuseCode"));
            return r;
        });
    }
}
