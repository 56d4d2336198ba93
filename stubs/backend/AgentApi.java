/*
 * Part of the back-end stand-in (see BackendStub): the logged-in agent's profile — detail,
 * occupation / location lists, profile updates, the agent ID (fuseId), mailing addresses, the "more info"
 * pop-up flags and the pay-now hint. Answers come from the agent of data.json
 * and what the app changed during the run.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AgentApi {
    private AgentApi() {
    }

    /** A request field that the app sends as a JSON object or as JSON text. */
    static JsonObject object(Call call, String key) {
        JsonElement e = call.params.get(key);
        if (e != null && e.isJsonPrimitive()) {
            e = Call.parse(e.getAsString());
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Applies the profile fields a request carries (name, e-mail, occupation, location, address). */
    static void applyProfile(Call call, JsonObject agent) throws Failure {
        String name = call.first("name", "agentName", "fullName");
        if (!name.isEmpty()) {
            for (String k : new String[]{"name", "agentName", "fullName", "customerName"}) {
                agent.addProperty(k, name);
            }
        }
        if (!call.str("nickName").isEmpty()) {
            agent.addProperty("nickName", call.str("nickName"));
        }
        String email = call.str("email").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(Store.text(agent, "email"))) {
            if (!call.str("code").isEmpty()) {
                AccountApi.checkCode(call, email, "emailCode", call.str("code"));
                agent.addProperty("emailVerified", 1);
            } else {
                agent.addProperty("emailVerified", 0);
            }
            agent.addProperty("email", email);
        }
        JsonObject occupation = object(call, "occupationInfo");
        if (occupation != null) {
            String id = Store.text(occupation, "id");
            JsonObject known = call.store.firstWhere(call.store.table("occupations"), "id", id);
            agent.addProperty("occupationId", id);
            agent.addProperty("occupation", known != null ? Store.text(known, "value") : Store.text(occupation, "value"));
            agent.addProperty("other", known != null ? "" : Store.text(occupation, "other"));
        }
        JsonObject location = object(call, "locationInfo");
        if (location != null) {
            JsonObject known = call.store.firstWhere(call.store.table("locations"), "id", Store.text(location, "id"));
            if (known == null) {
                throw new Failure(call.say("Unknown location", "Lokasi tidak dikenal"));
            }
            agent.addProperty("locationId", Store.text(known, "id"));
            agent.addProperty("location", Store.text(known, "value"));
        }
        if (!call.str("address").isEmpty()) {
            for (String k : new String[]{"address", "city", "province", "postCode"}) {
                if (!call.str(k).isEmpty()) {
                    agent.addProperty(k, call.str(k));
                }
            }
            if (!call.str("addressId").isEmpty()) {
                agent.addProperty("addressId", call.str("addressId"));
            }
            String full = Store.text(agent, "address") + ", " + Store.text(agent, "city") + ", "
                    + Store.text(agent, "province") + " " + Store.text(agent, "postCode");
            agent.addProperty("fullAddress", full);
            agent.addProperty("mailingAddress", full);
        }
    }

    private static JsonArray addresses(Call call, JsonObject agent) {
        JsonArray mine = new JsonArray();
        for (JsonObject a : call.store.where(call.store.table("mailingAddresses"), "accountId", Store.text(agent, "accountId"))) {
            mine.add(a);
        }
        return mine;
    }

    private static JsonObject address(Call call, JsonObject agent) throws Failure {
        for (JsonElement e : addresses(call, agent)) {
            if (Store.text(e.getAsJsonObject(), "id").equals(call.str("id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(call.say("The address does not exist", "Alamat tidak ditemukan"));
    }

    /** Makes one address the default (isDefault 2, the others 1) and copies it to the agent. */
    private static void makeDefault(Call call, JsonObject agent, JsonObject chosen) {
        for (JsonElement e : addresses(call, agent)) {
            e.getAsJsonObject().addProperty("isDefault", e.getAsJsonObject() == chosen ? 2 : 1);
        }
        agent.addProperty("addressId", Store.text(chosen, "id"));
        for (String k : new String[]{"address", "city", "province", "postCode", "fullAddress"}) {
            agent.addProperty(k, Store.text(chosen, k));
        }
        agent.addProperty("mailingAddress", Store.text(chosen, "fullAddress"));
    }

    private static void fillAddress(Call call, JsonObject row) throws Failure {
        for (String k : new String[]{"address", "city", "province", "postCode"}) {
            if (call.params.has(k)) {
                row.addProperty(k, call.str(k));
            }
        }
        if (Store.text(row, "address").trim().isEmpty() || Store.text(row, "postCode").trim().isEmpty()) {
            throw new Failure(call.say("Please fill in the address and the post code", "Harap isi alamat dan kode pos"));
        }
        row.addProperty("fullAddress", Store.text(row, "address") + ", " + Store.text(row, "city") + ", "
                + Store.text(row, "province") + " " + Store.text(row, "postCode"));
    }

    static void register() {
        BackendStub.fuse("/agent/detail", call -> AccountApi.customer(call.agent()));

        BackendStub.fuse("/agent/occuAndLoc", call -> {
            call.agent();
            JsonObject lists = new JsonObject();
            lists.add("occupationInfo", call.store.table("occupations"));
            lists.add("locationInfo", call.store.table("locations"));
            return lists;
        });
        // profile edit (full name, occupation, location, address) and the "more info" form
        BackendStub.fuse("/agent/updateDetail", call -> {
            applyProfile(call, call.agent());
            call.successCode = call.say("Saved", "Tersimpan");
            return null;
        });
        BackendStub.fuse("/agent/updateAgenInfoNew", call -> {
            JsonObject agent = call.agent();
            applyProfile(call, agent);
            agent.addProperty("newAgent", 0);
            call.successCode = call.say("Submitted", "Terkirim");
            return null;
        });
        // the agent ID can be set once: canReSetPartnerId 0 while it may still be set (as the app reads it)
        BackendStub.fuse("/resetPartnerId/reset", call -> {
            JsonObject agent = call.agent();
            String id = call.str("partnerId").trim();
            if (!id.matches("[A-Za-z0-9]{4,16}")) {
                throw new Failure(call.say("The agent ID needs 4 to 16 letters or digits", "ID agen harus 4 sampai 16 huruf atau angka"));
            }
            if (!Store.text(agent, "canReSetPartnerId").equals("0")) {
                throw new Failure(call.say("The agent ID can no longer be changed", "ID agen tidak dapat diubah lagi"));
            }
            JsonObject owner = call.store.firstWhere(call.store.table("agents"), "partnerId", id);
            if (owner != null && owner != agent) {
                throw new Failure(call.say("This agent ID is already used", "ID agen ini sudah digunakan"));
            }
            agent.addProperty("partnerId", id);
            agent.addProperty("canReSetPartnerId", 1);
            call.successCode = call.say("Saved", "Tersimpan");
            return null;
        });

        // mailing addresses: isDefault 2 marks the default one
        BackendStub.fuse("/query/mailingAddress", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = addresses(call, agent);
            if (call.str("isDefault").isEmpty()) {
                return rows;
            }
            JsonArray only = new JsonArray();
            for (JsonElement e : rows) {
                if (Store.text(e.getAsJsonObject(), "isDefault").equals(call.str("isDefault"))) {
                    only.add(e);
                }
            }
            return only;
        });
        BackendStub.fuse("/add/mailingAddress", call -> {
            JsonObject agent = call.agent();
            JsonObject row = new JsonObject();
            fillAddress(call, row);
            row.addProperty("id", call.store.newId());
            row.addProperty("accountId", Store.text(agent, "accountId"));
            row.addProperty("mobile", Store.text(agent, "mobile"));
            row.addProperty("sort", addresses(call, agent).size());
            row.addProperty("isDefault", 1);
            call.store.table("mailingAddresses").add(row);
            if (addresses(call, agent).size() == 1) {
                makeDefault(call, agent, row);
            }
            return row;
        });
        BackendStub.fuse("/update/mailingAddress", call -> {
            JsonObject agent = call.agent();
            JsonObject row = address(call, agent);
            fillAddress(call, row);
            if ("2".equals(Store.text(row, "isDefault"))) {
                makeDefault(call, agent, row);
            }
            return row;
        });
        BackendStub.fuse("/delete/mailingAddress", call -> {
            JsonObject agent = call.agent();
            JsonObject row = address(call, agent);
            call.store.table("mailingAddresses").remove(row);
            JsonArray left = addresses(call, agent);
            if ("2".equals(Store.text(row, "isDefault")) && left.size() > 0) {
                makeDefault(call, agent, left.get(0).getAsJsonObject());
            }
            return null;
        });
        BackendStub.fuse("/update/defaultMailingAddress", call -> {
            JsonObject agent = call.agent();
            makeDefault(call, agent, address(call, agent));
            return null;
        });

        // the pop-up flags (PopUpAgentDB) that gate actions until the profile is complete
        BackendStub.fuse("/agent/newPopupWind", call -> {
            JsonObject agent = call.agent();
            boolean incomplete = Store.text(agent, "occupation").isEmpty() || Store.text(agent, "location").isEmpty()
                    || Store.text(agent, "email").isEmpty();
            JsonObject flags = new JsonObject();
            flags.addProperty("accountId", Store.text(agent, "accountId"));
            flags.addProperty("popup", incomplete ? 1 : 0);
            flags.addProperty("newAgent", agent.has("newAgent") ? agent.get("newAgent").getAsInt() : 0);
            flags.addProperty("giveBonus", 0);
            flags.addProperty("matchBlacklist", agent.has("matchBlacklist") ? agent.get("matchBlacklist").getAsInt() : 0);
            String ktp = Store.text(agent, "ktpVerified");
            flags.addProperty("popupKtpAuthentication", "0".equals(ktp) || "1".equals(ktp) ? 1 : 0);
            flags.addProperty("popupKtpAuthenticationPending", "3".equals(ktp) ? 1 : 0);
            flags.addProperty("popupKtpAuthenticationReject", "4".equals(ktp) ? 1 : 0);
            String npwp = Store.text(agent, "npwpVerified");
            flags.addProperty("popupNpwpAuthentication", "0".equals(npwp) || "1".equals(npwp) ? 1 : 0);
            flags.addProperty("popupNpwpAuthenticationPending", "3".equals(npwp) ? 1 : 0);
            flags.addProperty("popupNpwpAuthenticationReject", "4".equals(npwp) ? 1 : 0);
            flags.addProperty("popupBussinessAuthentication", "2".equals(Store.text(agent, "businessVerified")) ? 0 : 1);
            flags.addProperty("showVerifiedPopUp", 0);
            flags.add("whatsAppInfo", call.store.object("texts").get("whatsAppInfo"));
            flags.add("npwpWhatsAppInfo", call.store.object("texts").get("whatsAppInfo"));
            return flags;
        });

        BackendStub.fuse("/policy/payNow/alertText", call -> {
            JsonObject text = new JsonObject();
            text.addProperty("alertText", Store.text(call.store.object("texts"), call.english() ? "payNowEn" : "payNowId"));
            return text;
        });
    }
}
