/*
 * Part of the back-end stand-in (see BackendStub): the agent's own consultant and the customers
 * who ask to be contacted — data.json's consultants, consults (one per product asked
 * about, its read status kept for the run) and consultDictionary (how and when to contact).
 */
package backend;

import com.google.gson.JsonObject;

final class StaffApi {
    private StaffApi() {
    }

    private static JsonObject consult(Call call) throws Failure {
        JsonObject agent = call.agent();
        for (JsonObject c : call.store.where(call.store.table("consults"), "accountId", Store.text(agent, "accountId"))) {
            if (Store.text(c, "productId").equals(call.str("productId"))) {
                return c;
            }
        }
        throw new Failure(call.say("The request was not found", "Permintaan tidak ditemukan"));
    }

    static void register() {
        // HandlerDetailBean: the consultant's name and mobile; no consultant gives null (the
        // screen then offers the company's contacts)
        BackendStub.fuse("/rm/handlerDetail", call -> {
            JsonObject agent = call.agent();
            JsonObject consultant = call.store.firstWhere(call.store.table("consultants"), "accountId",
                    Store.text(agent, "accountId"));
            if (consultant == null) {
                return null;
            }
            JsonObject handler = new JsonObject();
            handler.add("handlerName", consultant.get("name"));
            handler.add("handlerMobile", consultant.get("mobile"));
            return handler;
        });
        // FusecDicBean: the names of the contact ways and times
        BackendStub.fuse("/fusec/dic", call -> call.store.object("consultDictionary"));
        // OneConsultParam: the agent's consult about a product
        BackendStub.fuse("/fusec/oneConsult", call -> consult(call));
        // the agent has seen the consult
        BackendStub.fuse("/fusec/updateStatus", call -> {
            consult(call).addProperty("status", 1);
            return null;
        });
    }
}
