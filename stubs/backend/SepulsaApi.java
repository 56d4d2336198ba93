/*
 * Part of the back-end stand-in (see BackendStub): mobile credit bought with the agent's points
 * or bonus (job 57). The products are data.json "topUpProducts", by the operator's number prefixes;
 * a purchase takes its price off the agent's balance and is kept ("topUps") as pending until the
 * operator confirms it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SepulsaApi {
    private SepulsaApi() {
    }

    static void register() {
        // ProductsBean list: the credit the operator of this number prefix sells
        BackendStub.fuse("/recharge/products", call -> {
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            for (JsonElement e : call.store.table("topUpProducts")) {
                if (Store.text(e.getAsJsonObject(), "prefixes").contains(call.str("mobile"))) {
                    rows.add(e);
                }
            }
            return rows;
        });
        // TopUpPhoneResult: paid with points ("Fuse Point": fusePoint) or bonus ("Bonus": bonus)
        BackendStub.fuse("/recharge/createTopUpTransaction", call -> {
            JsonObject agent = call.agent();
            JsonObject product = call.store.firstWhere(call.store.table("topUpProducts"), "productId", call.str("productId"));
            if (product == null || call.str("mobile").length() < 9) {
                throw new Failure(call.say("Please choose a product", "Harap pilih produk"));
            }
            boolean points = "Fuse Point".equals(call.str("payment"));
            String balance = points ? "fusePoint" : "bonus";
            double price = PaymentApi.number(product, balance);
            JsonObject result = new JsonObject();
            if (price > PaymentApi.number(agent, balance)) {
                result.addProperty("canNotCharge", true);
                result.addProperty("message", call.say("Your balance is not enough", "Saldo Anda tidak cukup"));
                return result;
            }
            agent.addProperty(balance, PaymentApi.number(agent, balance) - price);
            JsonObject topUp = new JsonObject();
            topUp.add("accountId", agent.get("accountId"));
            topUp.addProperty("mobile", call.str("mobile"));
            topUp.add("productId", product.get("productId"));
            topUp.addProperty("status", "pending");
            call.store.keep("topUps", topUp);
            result.addProperty("canNotCharge", false);
            result.addProperty("status", "pending");
            result.addProperty("rechargeCode", Store.text(topUp, "id"));
            result.addProperty("payment", call.str("payment"));
            result.add(balance, product.get(balance));
            return result;
        });
        BackendStub.fuse("/sepulsa/rechargeStatus", call -> {
            JsonObject topUp = call.store.firstWhere(call.store.kept("topUps"), "id", call.str("transactionNum"));
            if (topUp == null) {
                throw new Failure(call.say("The transaction was not found", "Transaksi tidak ditemukan"));
            }
            return topUp;
        });
    }
}
