/*
 * Part of the back-end stand-in (see BackendStub): what the app reports in the background —
 * operation logs, marketing events, the global top message — kept for the run so that tests
 * can read what was reported.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LogApi {
    private LogApi() {
    }

    private static JsonObject record(Call call) {
        JsonObject r = new JsonObject();
        r.add("body", call.body.deepCopy());
        JsonObject agent = call.agentOrNull();
        r.addProperty("accountId", agent == null ? "" : Store.text(agent, "accountId"));
        return r;
    }

    static void register() {
        BackendStub.on("/fuse-log/operlog/log", call -> {
            call.store.keep("operationLogs", record(call));
            return null;
        });
        BackendStub.fuse("/marketing/event-tracking", call -> {
            call.store.keep("marketingEvents", record(call));
            return null;
        });
        // GlobalMsgBean reads globalTopMessage at the top level; "" shows nothing
        BackendStub.on("/fuse-log/msg/globalTop", call -> {
            JsonElement message = call.store.object("texts").get("globalTopMessage");
            call.topLevel.add("globalTopMessage", message);
            return message;
        });
    }
}
