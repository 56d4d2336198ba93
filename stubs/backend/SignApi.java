/*
 * Part of the back-end stand-in (see BackendStub): the agent agreement signed electronically —
 * the agreement PDF, the signature (an uploaded picture), the contract state (QueryResult:
 * -1 none, 1 created, 0 confirmed) and whether the agent must sign at all.
 */
package backend;

import com.google.gson.JsonObject;

final class SignApi {
    private SignApi() {
    }

    private static String agreement(Call call) {
        return call.base + "/upload/resource/contract/agreement.pdf";
    }

    private static JsonObject contract(JsonObject agent) {
        return agent.has("contract") ? agent.getAsJsonObject("contract") : null;
    }

    static void register() {
        BackendStub.fuse("/contract/blackList/exists", call ->
                call.agent().has("needSignContract") && call.agent().get("needSignContract").getAsBoolean());
        BackendStub.fuse("/contract/temp/url", call -> {
            call.agent();
            return agreement(call);
        });
        BackendStub.fuse("/contract/preview", call -> {
            JsonObject c = contract(call.agent());
            return c == null ? agreement(call) : Store.text(c, "contractUrl");
        });
        BackendStub.fuse("/contract/query", call -> {
            JsonObject c = contract(call.agent());
            JsonObject result = new JsonObject();
            result.addProperty("status", c == null ? -1 : c.get("status").getAsInt());
            result.addProperty("contractUrl", c == null ? "" : Store.text(c, "contractUrl"));
            return result;
        });
        BackendStub.fuse("/contract/sign", call -> {
            JsonObject agent = call.agent();
            if (call.str("signatureUrl").isEmpty()) {
                throw new Failure(call.say("Please sign first", "Harap tanda tangan terlebih dahulu"));
            }
            JsonObject c = call.params.deepCopy();
            c.addProperty("status", 1);
            c.addProperty("contractUrl", agreement(call));
            c.addProperty("signTime", Store.now());
            agent.add("contract", c);
            call.store.keep("contracts", c.deepCopy());
            call.successCode = call.say("Signed", "Ditandatangani");
            return null;
        });
        // status "0" confirms the created contract, "-1" drops it
        BackendStub.fuse("/contract/confirm", call -> {
            JsonObject agent = call.agent();
            JsonObject c = contract(agent);
            if (c == null) {
                throw new Failure(call.say("There is no contract to confirm", "Tidak ada kontrak untuk dikonfirmasi"));
            }
            if ("0".equals(call.str("status"))) {
                c.addProperty("status", 0);
                agent.addProperty("needSignContract", false);
            } else {
                agent.remove("contract");
            }
            call.successCode = call.say("Saved", "Tersimpan");
            return null;
        });
    }
}
