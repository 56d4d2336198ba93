/*
 * Part of the back-end stand-in (see BackendStub): car claims. The agent's claims
 * (data.json "claims", by accountId) with their status codes: 101 registered, 102 survey,
 * 103 documents to resubmit, 104 rejected, 105 in repair, 106 incomplete, 107 waiting for the
 * customer's acceptance, 108 accepted, 109 acceptance refused, 110 closed. A claim reported or
 * edited from the app is kept with the others; a resubmitted claim is registered again, only a
 * claim waiting for acceptance can be accepted or refused, and feedback is kept on its claim.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class ClaimApi {
    /** What an edited or reported claim takes from CreateClaimBean: its field, the claim's field. */
    private static final String[][] FIELDS = {
            {"reporterName", "reporterName"}, {"reporterEmail", "reporterEmail"},
            {"reporterTelephone", "reporterTelephone"}, {"chronologyIncident", "chronologyIncident"},
            {"surveyLocation", "surveyLocation"}, {"reportVia", "reprotVia"}, {"tplIncident", "TPLIncident"},
            {"locationIncident_TEXT", "locationIncidentText"}, {"locationIncident_VALUE", "locationIncidentCode"},
            {"locationCity_TEXT", "locationCityText"}, {"locationCity_VALUE", "locationCityCode"},
            {"idPhoto", "idPhoto"}, {"idSim", "idSim"}, {"idStnk", "idStnk"},
            {"vehicleImageOne", "vehicleImageOne"}, {"vehicleImageTwo", "vehicleImageTwo"},
            {"vehicleImageThree", "vehicleImageThree"}, {"vehicleImageFour", "vehicleImageFour"},
            {"vehicleImageFive", "vehicleImageFive"}, {"vehicleImageSix", "vehicleImageSix"}};

    private ClaimApi() {
    }

    private static JsonArray claimsOf(Call call, JsonObject agent) {
        JsonArray mine = new JsonArray();
        for (JsonObject c : call.store.where(call.store.table("claims"), "accountId", Store.text(agent, "accountId"))) {
            mine.add(c);
        }
        return mine;
    }

    private static JsonObject claim(Call call, JsonObject agent, String field, String value) throws Failure {
        JsonObject c = value.isEmpty() ? null : call.store.firstWhere(claimsOf(call, agent), field, value);
        if (c == null) {
            throw new Failure(call.say("The claim does not exist", "Klaim tidak ditemukan"));
        }
        return c;
    }

    private static void status(JsonObject claim, int status) {
        claim.addProperty("claimStatus", status);
        claim.addProperty("updateTime", Store.now());
    }

    private static void remark(JsonObject claim, String text) {
        if (!claim.has("remarksList") || !claim.get("remarksList").isJsonArray()) {
            claim.add("remarksList", new JsonArray());
        }
        JsonObject r = new JsonObject();
        r.addProperty("remarks", text);
        claim.getAsJsonArray("remarksList").add(r);
    }

    /** The claim form as the app checks it (ActivityCreateClaim), so a bad request is refused here too. */
    private static void fill(Call call, JsonObject claim) throws Failure {
        for (String k : new String[]{"reporterName", "reporterTelephone", "chronologyIncident", "surveyLocation", "vehicleImageOne"}) {
            if (call.str(k).trim().isEmpty()) {
                throw new Failure(call.say("Please complete the claim form", "Harap lengkapi formulir klaim"));
            }
        }
        if (!call.str("reporterEmail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(call.say("Please enter a valid e-mail", "Harap masukkan email yang valid"));
        }
        for (String[] f : FIELDS) {
            claim.addProperty(f[1], call.str(f[0]));
        }
        claim.addProperty("TPLIncident", call.integer("tplIncident", 1));
        long eventDate = (long) Double.parseDouble(call.str("eventDate").isEmpty() ? "0" : call.str("eventDate"));
        if (eventDate <= 0) {
            throw new Failure(call.say("Please choose the event date", "Harap pilih tanggal kejadian"));
        }
        claim.addProperty("eventDate", eventDate);
        claim.addProperty("estimateSurveyDate", (long) Double.parseDouble(call.str("estimateSurveyDate").isEmpty() ? "0" : call.str("estimateSurveyDate")));
    }

    private static JsonObject result(JsonObject claim) {
        JsonObject r = new JsonObject();
        r.add("fusePolicyCode", claim.get("fusePolicyCode"));
        r.add("mainPolicyCode", claim.get("mainPolicyCode"));
        r.add("claimCode", claim.get("claimCode"));
        r.add("payStatus", claim.get("payStatus"));
        return r;
    }

    static void register() {
        BackendStub.fuse("/auto/getClaimList", call -> {
            JsonObject agent = call.agent();
            String query = call.str("blurryQuery").trim().toLowerCase(Locale.ROOT);
            String status = call.str("claimStatus");
            JsonArray rows = new JsonArray();
            for (JsonElement e : claimsOf(call, agent)) {
                JsonObject c = e.getAsJsonObject();
                String words = (Store.text(c, "claimCode") + " " + Store.text(c, "fusePolicyCode") + " "
                        + Store.text(c, "insuredName") + " " + Store.text(c, "productName")).toLowerCase(Locale.ROOT);
                if ((status.isEmpty() || status.equals(Store.text(c, "claimStatus"))) && words.contains(query)) {
                    rows.add(c);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            // the list asks for pages from 0, ten rows each
            page.add("rows", Store.page(rows, call.integer("page", 0) + 1, 10));
            return page;
        });
        BackendStub.fuse("/auto/getClaimDetail", call -> claim(call, call.agent(), "claimCode", call.str("claimCode")));
        BackendStub.fuse("/auto/createAutoClaim", call -> {
            JsonObject agent = call.agent();
            String policyCode = call.str("fusePolicyCode");
            JsonObject claim = new JsonObject();
            JsonObject earlier = call.store.firstWhere(claimsOf(call, agent), "fusePolicyCode", policyCode);
            JsonObject policy = call.store.firstWhere(call.store.table("carPolicies"), "fuseCode", policyCode);
            if (policy != null && Store.text(policy, "agentAccountId").equals(Store.text(agent, "accountId"))) {
                // a car policy of the agent (see CarApi): the claim carries its codes and insured
                claim.add("accountId", agent.get("accountId"));
                claim.addProperty("fusePolicyCode", policyCode);
                claim.add("mainPolicyCode", policy.get("mainPolicyNumber"));
                claim.add("companyPolicyCode", policy.get("insuranceNumber"));
                claim.add("productCode", policy.get("productCode"));
                claim.add("insuredName", policy.get("name"));
                claim.add("policyType", policy.get("policyType"));
                claim.add("policyStatus", policy.get("policyStatus"));
                claim.add("payStatus", policy.get("payStatus"));
            } else if (earlier != null) {
                for (String k : new String[]{"accountId", "fusePolicyCode", "mainPolicyCode", "companyPolicyCode", "productCode",
                        "productName", "insuredName", "insuranceCompanyName", "insuranceCompanyCode", "insuranceCompanyLogo",
                        "policyAmount", "policyStatus", "payStatus", "policyType", "effectiveTime", "expiredTime", "orderTime"}) {
                    claim.add(k, earlier.get(k));
                }
            } else {
                throw new Failure(call.say("The policy does not exist", "Polis tidak ditemukan"));
            }
            fill(call, claim);
            String id = call.store.newId();
            claim.addProperty("id", Long.parseLong(id));
            claim.addProperty("claimCode", "CL" + id);
            claim.addProperty("createTime", Store.now());
            status(claim, 101);
            call.store.table("claims").add(claim);
            return result(claim);
        });
        BackendStub.fuse("/auto/editClaim", call -> {
            JsonObject claim = claim(call, call.agent(), "id", call.str("claimId"));
            if (!"103".equals(Store.text(claim, "claimStatus"))) {
                throw new Failure(call.say("This claim can no longer be changed", "Klaim ini tidak dapat diubah lagi"));
            }
            fill(call, claim);
            status(claim, 101);
            remark(claim, call.say("Documents resubmitted", "Dokumen dikirim ulang"));
            return result(claim);
        });
        // the agent gives up a claim whose documents were asked for again (status 104, rejected)
        BackendStub.fuse("/auto/submitClaim", call -> {
            JsonObject claim = claim(call, call.agent(), "id", call.str("claimId"));
            if (!"103".equals(Store.text(claim, "claimStatus")) || !"104".equals(call.str("claimStatus"))) {
                throw new Failure(call.say("This claim can no longer be changed", "Klaim ini tidak dapat diubah lagi"));
            }
            status(claim, 104);
            return null;
        });
        BackendStub.fuse("/auto/acceptanceClaim", call -> {
            JsonObject claim = claim(call, call.agent(), "id", call.str("claimId"));
            String answer = call.str("claimStatus");
            if (!"107".equals(Store.text(claim, "claimStatus")) || !(answer.equals("108") || answer.equals("109"))) {
                throw new Failure(call.say("This claim is not waiting for acceptance", "Klaim ini tidak menunggu persetujuan"));
            }
            status(claim, Integer.parseInt(answer));
            return null;
        });
        BackendStub.fuse("/auto/claimFeedBack", call -> {
            JsonObject claim = claim(call, call.agent(), "id", call.str("claimId"));
            JsonObject feedback = new JsonObject();
            for (String k : new String[]{"feedBack", "fuseRate", "insuranceRate", "workShopRate"}) {
                feedback.add(k, call.params.get(k));
            }
            claim.add("feedback", feedback);
            if (!call.str("feedBack").isEmpty()) {
                remark(claim, call.str("feedBack"));
            }
            call.successCode = call.say("Thank you for your feedback", "Terima kasih atas masukan Anda");
            return null;
        });
    }
}
