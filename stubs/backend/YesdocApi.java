/*
 * Part of the back-end stand-in (see BackendStub): the YesDoc telemedicine packages —
 * the agent's YesDoc status, the package list and details, the order of a package or of extra
 * calls, the order list and the pay countdown. Packages in data.json "yesdoc"; orders are kept as
 * "yesdocOrders" (unpaid, payStatus 101, until a payment marks them paid, 102).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Serves the YesDoc routes under a path that names the account, and every route first checks
 * through agent that the logged-in agent owns that account, throwing a Failure otherwise. A
 * package order (orderType 0) or a calls order (orderType 1, with the purchased call count as
 * buySessions) is appended unpaid to the kept orders, with a pay deadline one day ahead. Its
 * orderPrice is the discounted unit price when above zero, else the unit price, times the call
 * count or at least one: a package at 150,000 with no discount costs 150,000. Reading routes walk
 * the kept orders backwards, so the newest come first. The check route reports the newest unpaid
 * order, and it adds the free sessions of paid package orders to the bought sessions of all paid
 * orders. A package order is refused while any of the agent's orders is still unpaid.
 */
final class YesdocApi {
    private static final String YESDOC = "/yesdoc/{accountId}";
    private static final long PAY_WINDOW_MS = 24L * 60 * 60 * 1000;

    private YesdocApi() {
    }

    private static JsonObject data(Call call) {
        return call.store.object("yesdoc");
    }

    /** The logged-in agent, who must be the account of the path. */
    private static JsonObject agent(Call call) throws Failure {
        JsonObject agent = call.agent();
        if (!Store.text(agent, "accountId").equals(call.pathValues.get("accountId"))) {
            throw new Failure(call.say("Not your account", "Bukan akun Anda"));
        }
        return agent;
    }

    private static JsonObject product(Call call, String code) throws Failure {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            if (Store.text(e.getAsJsonObject(), "productCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(call.say("The package does not exist", "Paket tidak ditemukan"));
    }

    /** The agent's orders, newest first. */
    private static JsonArray orders(Call call, JsonObject agent) {
        JsonArray rows = new JsonArray();
        JsonArray kept = call.store.kept("yesdocOrders");
        for (int i = kept.size() - 1; i >= 0; i--) {
            JsonObject o = kept.get(i).getAsJsonObject();
            if (Store.text(o, "buyerAccount").equals(Store.text(agent, "accountId"))) {
                rows.add(o);
            }
        }
        return rows;
    }

    private static long price(JsonObject p) {
        long discounted = p.has("unitDiscountedPrice") ? p.get("unitDiscountedPrice").getAsLong() : 0;
        return discounted > 0 ? discounted : p.get("unitPrice").getAsLong();
    }

    private static JsonObject order(Call call, JsonObject agent, JsonObject p, int orderType, int sessions) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "YD" + call.store.newCode());
        o.addProperty("buyerAccount", Store.text(agent, "accountId"));
        o.addProperty("agentMobile", Store.text(agent, "mobile"));
        o.addProperty("buyerPlatform", call.integer("platform", 1));
        o.addProperty("productCode", Store.text(p, "productCode"));
        o.addProperty("productName", Store.text(p, "productName"));
        o.addProperty("orderType", orderType);
        o.addProperty("payStatus", PolicyApi.UNPAID);
        o.addProperty("unitPrice", p.get("unitPrice").getAsLong());
        o.addProperty("unitDiscountedPrice", p.has("unitDiscountedPrice") ? p.get("unitDiscountedPrice").getAsLong() : 0);
        o.addProperty("monthPeriod", p.has("monthPeriod") ? p.get("monthPeriod").getAsInt() : 0);
        o.addProperty("freeSessions", p.has("freeSessions") ? p.get("freeSessions").getAsInt() : 0);
        o.addProperty("buySessions", sessions);
        o.addProperty("customerCount", 1);
        o.addProperty("fleet", 0);
        o.addProperty("free", 0);
        o.addProperty("orderPrice", price(p) * Math.max(1, sessions));
        o.addProperty("payEndTime", Store.now() + PAY_WINDOW_MS);
        call.store.keep("yesdocOrders", o);
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.add("orderId", o.get("orderId"));
        return out;
    }

    private static JsonObject page(Call call, JsonArray rows) {
        JsonObject page = new JsonObject();
        int limit = call.integer("limit", 20);
        page.addProperty("total", rows.size());
        page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
        return page;
    }

    static void register() {
        // status: 0 none bought, 1 an order waits for payment, 2 calls can be made
        BackendStub.fuse(YESDOC + "/{platform}/check", call -> {
            JsonObject agent = agent(call);
            int status = 0;
            int free = 0;
            int bought = 0;
            String unpaid = "";
            for (JsonElement e : orders(call, agent)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("payStatus").getAsInt() == PolicyApi.UNPAID && unpaid.isEmpty()) {
                    unpaid = Store.text(o, "orderId");
                } else if (o.get("payStatus").getAsInt() == PolicyApi.PAID) {
                    free += o.get("orderType").getAsInt() == 0 ? o.get("freeSessions").getAsInt() : 0;
                    bought += o.get("buySessions").getAsInt();
                }
            }
            if (!unpaid.isEmpty()) {
                status = 1;
            } else if (free + bought > 0) {
                status = 2;
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", status);
            out.addProperty("freeSessions", free);
            out.addProperty("boughtSessions", bought);
            out.addProperty("orderId", unpaid);
            out.addProperty("firstName", Store.text(agent, "name"));
            out.addProperty("lastName", "");
            out.addProperty("email", Store.text(agent, "email"));
            out.addProperty("isLogin", 1);
            out.addProperty("isRegister", status == 0 ? 0 : 1);
            out.addProperty("can_consultation", status == 2 ? 1 : 0);
            out.addProperty("registerErrorMsg", "");
            out.addProperty("consultationUrl", call.base + "/web/yesdoc/consultation");
            return out;
        });
        BackendStub.fuse(YESDOC + "/{platform}/consultation", call -> {
            JsonObject agent = agent(call);
            boolean paid = false;
            for (JsonElement e : orders(call, agent)) {
                paid |= e.getAsJsonObject().get("payStatus").getAsInt() == PolicyApi.PAID;
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", paid ? 1 : 0);
            return out;
        });
        BackendStub.fuse(YESDOC + "/{platform}/product/list", call -> {
            agent(call);
            JsonArray rows = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("selected", 0);
                p.addProperty("pictureUrl", call.base + "/upload/resource/yesdoc/" + Store.text(p, "productCode") + ".png");
                rows.add(p);
            }
            return page(call, rows);
        });
        BackendStub.fuse(YESDOC + "/product/{productCode}", call -> {
            agent(call);
            JsonObject p = product(call, call.pathValues.get("productCode")).deepCopy();
            p.add("period", p.get("monthPeriod"));
            return p;
        });
        BackendStub.fuse(YESDOC + "/{platform}/create", call -> {
            JsonObject agent = agent(call);
            JsonObject p = product(call, call.str("productCode"));
            for (String k : new String[]{"firstName", "lastName", "email", "maritalStatus", "birthday", "gender", "language"}) {
                if (call.str(k).trim().isEmpty()) {
                    throw new Failure(call.say("Fill in " + k, "Lengkapi " + k));
                }
            }
            if (!call.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure(call.say("The e-mail address is not valid", "Alamat e-mail tidak valid"));
            }
            for (JsonElement e : orders(call, agent)) {
                if (e.getAsJsonObject().get("payStatus").getAsInt() == PolicyApi.UNPAID) {
                    throw new Failure(call.say("An order is waiting for payment", "Ada pesanan yang menunggu pembayaran"));
                }
            }
            return order(call, agent, p, 0, 0);
        });
        BackendStub.fuse(YESDOC + "/{platform}/recharge/detail", call -> {
            agent(call);
            JsonObject p = data(call).getAsJsonObject("calls");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"productName", "unitPrice", "unitDiscountedPrice", "unitCostPrice"}) {
                out.add(k, p.get(k));
            }
            out.addProperty("used", 0);
            return out;
        });
        BackendStub.fuse(YESDOC + "/{platform}/order/recharge/{purchases}", call -> {
            JsonObject agent = agent(call);
            int calls;
            try {
                calls = Integer.parseInt(call.pathValues.get("purchases"));
            } catch (NumberFormatException e) {
                calls = 0;
            }
            if (calls <= 0) {
                throw new Failure(call.say("Choose how many calls", "Pilih jumlah panggilan"));
            }
            return order(call, agent, data(call).getAsJsonObject("calls"), 1, calls);
        });
        BackendStub.fuse(YESDOC + "/{platform}/order/list", call -> page(call, orders(call, agent(call))));
        // the time left to pay an order, in milliseconds
        BackendStub.fuse(YESDOC + "/2/order/period/{fusecode}", call -> {
            JsonObject agent = agent(call);
            for (JsonElement e : orders(call, agent)) {
                JsonObject o = e.getAsJsonObject();
                if (Store.text(o, "orderId").equals(call.pathValues.get("fusecode"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("period", Math.max(0, o.get("payEndTime").getAsLong() - Store.now()));
                    return out;
                }
            }
            throw new Failure(call.say("The order does not exist", "Pesanan tidak ditemukan"));
        });
    }
}
