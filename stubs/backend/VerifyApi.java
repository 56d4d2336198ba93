/*
 * Part of the back-end stand-in (see BackendStub): identity verification of the agent —
 * KTP (identity card), NPWP (tax number) and dealer name card: their detail, the submission
 * (kept for the run; states 0/1 not submitted, 3 pending, 2 passed, 4 rejected as the app reads
 * them) and the attempt counters. The OCR and liveness engines can't be had: OCR answers that it
 * could not read the picture (the app goes on with what the agent typed) and a liveness check is
 * recognised when its id is one this stand-in issued. A KTP whose OCR and liveness both passed and
 * match what was typed is approved at once ("System Auto Approved", as IdentityResult reads it);
 * every other submission waits for review.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VerifyApi {
    private VerifyApi() {
    }

    /** IdentityResult.status from the agent's state: 8 not submitted, 1 pending, 2 rejected, 3 approved. */
    static int resultStatus(String state) {
        switch (state) {
            case "2":
                return 3;
            case "3":
                return 1;
            case "4":
                return 2;
            default:
                return 8;
        }
    }

    /** The agent of the account id in the path; it must be the logged-in one. */
    private static JsonObject owner(Call call) throws Failure {
        JsonObject agent = call.agent();
        String id = call.pathValues.get("accountId");
        if (id != null && !id.equals(Store.text(agent, "accountId"))) {
            throw new Failure(call.say("No access to this account", "Tidak ada akses ke akun ini"));
        }
        return agent;
    }

    private static JsonObject submission(JsonObject agent, String kind) {
        if (!agent.has(kind) || !agent.get(kind).isJsonObject()) {
            agent.add(kind, new JsonObject());
        }
        return agent.getAsJsonObject(kind);
    }

    private static void requireFile(Call call, String affixId) throws Failure {
        if (FileApi.firstUrl(call.store, affixId).isEmpty()) {
            throw new Failure(call.say("Please upload the photo", "Harap unggah foto"));
        }
    }

    /** Counts one use of the OCR (type 1) or liveness (type 2) check; false when none is left. */
    private static boolean use(Call call, JsonObject agent, int type) {
        String key = type == 1 ? "ocrCallsLeft" : "livenessCallsLeft";
        int left = agent.has(key) ? agent.get(key).getAsInt() : call.store.object("limits").get(key).getAsInt();
        if (left <= 0) {
            return false;
        }
        agent.addProperty(key, left - 1);
        return true;
    }

    static void register() {
        String fuse = BackendStub.FUSE;
        BackendStub.on(fuse + "/userauth/ktp/detail/{accountId}", call -> {
            JsonObject agent = owner(call);
            JsonObject ktp = submission(agent, "ktpAuth").deepCopy();
            ktp.addProperty("status", resultStatus(Store.text(agent, "ktpVerified")));
            if (!ktp.has("fullName")) {
                ktp.addProperty("fullName", Store.text(agent, "fullName"));
                ktp.addProperty("ktpNo", Store.text(agent, "ktpNo"));
            }
            ktp.addProperty("mobile", Store.text(agent, "mobile"));
            return ktp;
        });
        BackendStub.on(fuse + "/userauth/ktp/exist/{ktp}", call -> {
            JsonObject agent = call.agent();
            String ktp = call.pathValues.get("ktp");
            if (!ktp.matches("\\d{16}")) {
                throw new Failure(call.say("The KTP number must have 16 digits", "Nomor KTP harus 16 digit"));
            }
            JsonObject other = call.store.firstWhere(call.store.table("agents"), "ktpNo", ktp);
            if (other != null && other != agent) {
                throw new Failure(call.say("This KTP number is already registered", "Nomor KTP ini sudah terdaftar"));
            }
            return false;
        });
        BackendStub.on(fuse + "/userauth/ktp/auth/v3/{accountId}", call -> {
            JsonObject agent = owner(call);
            String name = call.str("fullName").trim();
            String ktp = call.str("ktpNo").trim();
            if (name.isEmpty() || !ktp.matches("\\d{16}")) {
                throw new Failure(call.say("Please fill in the full name and the 16-digit KTP number",
                        "Harap isi nama lengkap dan 16 digit nomor KTP"));
            }
            requireFile(call, call.str("ktpAffixId"));
            JsonObject other = call.store.firstWhere(call.store.table("agents"), "ktpNo", ktp);
            if (other != null && other != agent) {
                throw new Failure(call.say("This KTP number is already registered", "Nomor KTP ini sudah terdaftar"));
            }
            boolean auto = call.integer("faceRecognition", 0) == 1 && ktp.equals(call.str("ktpNoOcr"))
                    && name.equalsIgnoreCase(call.str("fullNameOcr").trim());
            JsonObject sent = call.params.deepCopy();
            sent.addProperty("ktpPhoto", FileApi.firstUrl(call.store, call.str("ktpAffixId")));
            sent.addProperty("selfieKtpPhoto", FileApi.firstUrl(call.store, call.str("selfieAffixId")));
            sent.addProperty("comments", auto ? "System Auto Approved" : "");
            sent.addProperty("reviewTime", auto ? Store.now() : 0);
            agent.add("ktpAuth", sent);
            call.store.keep("ktpSubmissions", sent.deepCopy());
            agent.addProperty("ktpVerified", auto ? "2" : "3");
            if (auto) {
                agent.addProperty("ktpNo", ktp);
                agent.addProperty("ktp_no", ktp);
            }
            return null;
        });

        BackendStub.on(fuse + "/userauth/npwp/detail/{accountId}", call -> {
            JsonObject agent = owner(call);
            JsonObject npwp = submission(agent, "npwpAuth").deepCopy();
            npwp.addProperty("status", resultStatus(Store.text(agent, "npwpVerified")));
            if (!npwp.has("fullName")) {
                npwp.addProperty("fullName", Store.text(agent, "fullName"));
                npwp.addProperty("npwpNo", Store.text(agent, "npwpNumber"));
            }
            return npwp;
        });
        BackendStub.on(fuse + "/userauth/npwp/auth/{accountId}", call -> {
            JsonObject agent = owner(call);
            String number = call.first("npwdNo", "npwpNo").replaceAll("[.\\-\\s]", "");
            if (!number.matches("\\d{15,16}") || call.str("npwpName").trim().isEmpty()) {
                throw new Failure(call.say("Please fill in the NPWP name and its 15-digit number",
                        "Harap isi nama NPWP dan 15 digit nomornya"));
            }
            requireFile(call, call.str("npwpAffixId"));
            JsonObject sent = call.params.deepCopy();
            sent.addProperty("npwpNo", number);
            sent.addProperty("npwdName", call.str("npwpName"));
            sent.addProperty("npwpPhoto", FileApi.firstUrl(call.store, call.str("npwpAffixId")));
            agent.add("npwpAuth", sent);
            call.store.keep("npwpSubmissions", sent.deepCopy());
            agent.addProperty("npwpVerified", "3");
            agent.addProperty("npwpNumber", number);
            return null;
        });

        BackendStub.on(fuse + "/userauth/businessCard/detail/{accountId}", call -> {
            JsonObject agent = owner(call);
            JsonObject card = submission(agent, "businessCardAuth").deepCopy();
            card.addProperty("status", resultStatus(Store.text(agent, "businessVerified")));
            return card;
        });
        BackendStub.fuse("/verify/businessCard", call -> {
            JsonObject agent = call.agent();
            if (call.str("dealer").trim().isEmpty() || call.str("province").isEmpty() || call.str("city").isEmpty()) {
                throw new Failure(call.say("Please fill in the dealer and its region", "Harap isi dealer dan wilayahnya"));
            }
            requireFile(call, call.str("businessPhoto"));
            JsonObject sent = call.params.deepCopy();
            sent.addProperty("businessPhoto", FileApi.firstUrl(call.store, call.str("businessPhoto")));
            agent.add("businessCardAuth", sent);
            call.store.keep("businessCardSubmissions", sent.deepCopy());
            agent.addProperty("businessVerified", 3);
            return null;
        });

        // attempts left: type 1 OCR, type 2 liveness (LivenessCountResult)
        BackendStub.fuse("/identifal/get/call/count", call -> {
            JsonObject agent = call.agent();
            String key = call.integer("type", 1) == 1 ? "ocrCallsLeft" : "livenessCallsLeft";
            int left = agent.has(key) ? agent.get(key).getAsInt() : call.store.object("limits").get(key).getAsInt();
            JsonObject count = new JsonObject();
            count.addProperty("canCallApi", left > 0);
            count.addProperty("canCallAPiCount", left);
            return count;
        });
        // a submission token for the liveness SDK (LivenessTokenResult)
        BackendStub.fuse("/identifal/get/submission/tokens", call -> {
            JsonObject agent = call.agent();
            String token = "LV" + call.store.newId();
            JsonArray issued = call.store.kept("livenessTokens");
            JsonObject t = new JsonObject();
            t.addProperty("submissionToken", token);
            t.addProperty("accessKey", "AK" + Store.text(agent, "accountId"));
            t.addProperty("secretAccessKey", call.store.newCode() + call.store.newCode());
            issued.add(t);
            return t;
        });
        BackendStub.fuse("/advance/get/detection/result", call -> {
            JsonObject agent = call.agent();
            if (!use(call, agent, 2)) {
                throw new Failure(call.say("No attempts left", "Kesempatan sudah habis"));
            }
            boolean known = call.store.firstWhere(call.store.kept("livenessTokens"), "submissionToken", call.str("livenessId")) != null;
            JsonObject score = new JsonObject();
            score.addProperty("faceRecognition", known);
            return score;
        });
        // the liveness SDK's licence: a licence service, so it refuses
        BackendStub.fuse("/advance/get/licence", call -> {
            call.agent();
            throw new Failure(call.say("No licence is available", "Lisensi tidak tersedia"));
        });
        // OCR of the KTP photo (KTPOCRResult): the engine can't be had, so nothing is read
        BackendStub.fuse("/identifal/ocr/ktp", call -> {
            JsonObject agent = call.agent();
            if (!use(call, agent, 1)) {
                throw new Failure(call.say("No attempts left", "Kesempatan sudah habis"));
            }
            JsonObject ocr = new JsonObject();
            ocr.addProperty("status", false);
            ocr.addProperty("message", call.say("The picture could not be read", "Gambar tidak dapat dibaca"));
            return ocr;
        });
        // the older OCR / face services answer in their own shape: {"error": ...} when nothing is read
        BackendStub.Endpoint unread = call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("error", call.say("The picture could not be read", "Gambar tidak dapat dibaca"));
            return BackendStub.Reply.json(answer);
        };
        BackendStub.on("/fuse-api/api/ktpAndName", unread);
        BackendStub.on("/fuse-api/api/ocr", unread);
        BackendStub.on("/fuse-api/api/faceCompare", unread);

        // transactions waiting for the account's verification (PendingDetailData rows in "data")
        BackendStub.fuse("/waiting/account/details", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = new JsonArray();
            for (JsonObject r : call.store.where(call.store.kept("waitingTransactions"), "accountId", Store.text(agent, "accountId"))) {
                rows.add(r);
            }
            JsonObject result = new JsonObject();
            result.add("data", rows);
            return result;
        });
    }
}
