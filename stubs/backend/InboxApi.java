/*
 * Part of the back-end stand-in (see BackendStub): the agent's inbox (messages of
 * data.json's "inbox", read state kept for the run; its promotions, messageType "promotion", also
 * as the older promotion list), the push notifications' side (the
 * device token the app binds, the pushes it reports opened) and the invitation check.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class InboxApi {
    private InboxApi() {
    }

    /** The agent's messages, newest first; only the unread ones when unreadOnly. */
    static List<JsonObject> messages(Call call, JsonObject agent, boolean unreadOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.store.where(call.store.table("inbox"), "accountId", Store.text(agent, "accountId"))) {
            if (!unreadOnly || !"1".equals(Store.text(m, "isread"))) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> Store.text(b, "createtime").compareTo(Store.text(a, "createtime")));
        return rows;
    }

    /** A message's time in milliseconds: data.json gives it as "yyyy-MM-dd HH:mm:ss" in its agent's time zone (timeZone, seconds). */
    static long millis(JsonObject m, JsonObject agent) throws java.text.ParseException {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(new java.util.SimpleTimeZone((int) PolicyApi.number(agent, "timeZone") * 1000, Store.text(agent, "timeZoneStr")));
        return format.parse(Store.text(m, "createtime")).getTime();
    }

    static void register() {
        // NewInBoxQueryBean {total, rows}: read "1" lists the unread messages, otherwise all
        BackendStub.fuse("/NewInbox/Query", call -> {
            JsonObject agent = call.agent();
            List<JsonObject> rows = messages(call, agent, "1".equals(call.str("read")));
            int offset = Math.max(0, call.integer("offset", 0));
            int limit = call.integer("limit", 15);
            JsonArray page = new JsonArray();
            for (int i = offset; i < rows.size() && page.size() < limit; i++) {
                // times in milliseconds (a promotion is opened as PromotionObj.Promotion, which reads them so)
                JsonObject m = rows.get(i).deepCopy();
                m.addProperty("createtime", String.valueOf(millis(m, agent)));
                page.add(m);
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", rows.size());
            result.add("rows", page);
            return result;
        });
        BackendStub.fuse("/NewInbox/allread", call -> {
            for (JsonObject m : messages(call, call.agent(), true)) {
                m.addProperty("isread", 1);
            }
            return null;
        });
        BackendStub.fuse("/Inbox/update", call -> {
            JsonObject agent = call.agent();
            for (JsonObject m : messages(call, agent, false)) {
                if (Store.text(m, "boxId").equals(call.str("boxId"))) {
                    m.addProperty("isread", 1);
                    return null;
                }
            }
            throw new Failure(call.say("Message not found", "Pesan tidak ditemukan"));
        });

        // the older lists: the messages but the promotions (InboxMsgObj {total, rows}, read "1" the
        // unread ones), the promotions (PromotionObj), read one or all, and the unread mark
        BackendStub.fuse("/Inbox/Query", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = new JsonArray();
            for (JsonObject m : messages(call, agent, "1".equals(call.str("read")))) {
                if (!"promotion".equals(Store.text(m, "messageType"))) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("createtime", millis(m, agent));
                    rows.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", rows.size());
            result.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, call.integer("limit", 10)) + 1, call.integer("limit", 10)));
            return result;
        });
        BackendStub.fuse("/promotion/list", call -> {
            JsonObject agent = call.agent();
            JsonArray rows = new JsonArray();
            for (JsonObject m : messages(call, agent, "1".equals(call.str("read")))) {
                if ("promotion".equals(Store.text(m, "messageType"))) {
                    JsonObject p = new JsonObject();
                    p.add("promotionId", m.get("boxId"));
                    p.add("proTitle", m.get("title"));
                    p.add("contentText", m.get("information"));
                    p.add("contentPic", m.get("contentPic"));
                    p.add("headPic", m.get("headPic"));
                    p.addProperty("createTime", millis(m, agent));
                    p.addProperty("status", Store.text(m, "status"));
                    p.addProperty("isRead", "1".equals(Store.text(m, "isread")) ? "1" : "0");
                    rows.add(p);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", rows.size());
            result.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, call.integer("limit", 10)) + 1, call.integer("limit", 10)));
            return result;
        });
        BackendStub.fuse("/promotion/read", call -> {
            for (JsonObject m : messages(call, call.agent(), true)) {
                if (Store.text(m, "boxId").equals(call.str("promotionId"))) {
                    m.addProperty("isread", 1);
                }
            }
            return null;
        });
        // infoType "1": the promotions only
        BackendStub.fuse("/Inbox/allread", call -> {
            for (JsonObject m : messages(call, call.agent(), true)) {
                if (!"1".equals(call.str("infoType")) || "promotion".equals(Store.text(m, "messageType"))) {
                    m.addProperty("isread", 1);
                }
            }
            return null;
        });
        BackendStub.fuse("/Inbox/showred", call -> {
            JsonObject red = new JsonObject();
            red.addProperty("showRed", messages(call, call.agent(), true).isEmpty() ? "0" : "1");
            return red;
        });

        // the device's push token (BindTokenService sends "mobile" and "tokken")
        BackendStub.fuse("/user/mobileTokken", call -> {
            if (call.str("tokken").isEmpty()) {
                throw new Failure(call.say("No token", "Token kosong"));
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("mobile", call.str("mobile"));
            binding.addProperty("token", call.str("tokken"));
            call.store.keep("pushTokens", binding);
            return null;
        });
        // a push the agent opened (FireBaseMsgService)
        BackendStub.fuse("/pushApp/getResponse", call -> {
            JsonObject opened = new JsonObject();
            opened.addProperty("messageId", call.str("messageId"));
            opened.addProperty("mobile", call.str("mobile"));
            call.store.keep("pushesOpened", opened);
            return null;
        });

        // whether an invitation code belongs to an agent who may invite: status "1" yes, "0" no
        BackendStub.on("/insurance-finance-pre-service/pre/agent/getAgentInfo", call -> {
            JsonObject inviter = call.store.firstWhere(call.store.table("agents"), "referralCode", call.str("invitationCode"));
            call.topLevel.addProperty("status", inviter != null && Store.text(inviter, "status").equals("1") ? "1" : "0");
            JsonObject info = new JsonObject();
            info.addProperty("agentName", Store.text(inviter, "agentName"));
            return info;
        });
    }
}
