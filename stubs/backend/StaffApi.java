/*
 * Part of the back-end stand-in (see BackendStub): the agent's own consultant (job 59) — who
 * handles the agent, from data.json's consultants.
 */
package backend;

import com.google.gson.JsonObject;

final class StaffApi {
    private StaffApi() {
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
    }
}
