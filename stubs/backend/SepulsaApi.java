/*
 * Part of the back-end stand-in (see BackendStub): mobile credit and bills bought with the agent's
 * points or bonus. The credit is data.json "topUpProducts", by the operator's number
 * prefixes; the bills ("bills") are the PLN tokens on sale and the PLN, water and BPJS bills of the
 * customer numbers it knows, priced in points (1 point = pointValue IDR, rounded up) and in bonus,
 * each with its fee. A purchase takes its price off the agent's balance and is kept ("topUps") as
 * pending until the operator confirms it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

final class SepulsaApi {
    private SepulsaApi() {
    }

    /** A price in IDR as the bill screens read it: in points and in bonus, each with its fee. */
    private static JsonObject priced(Call call, long idr) {
        JsonObject bills = call.store.object("bills");
        long value = (long) PaymentApi.number(bills, "pointValue");
        long points = (idr + value - 1) / value;
        JsonObject p = new JsonObject();
        p.addProperty("status", true);
        p.addProperty("nominal", String.valueOf(idr));
        p.addProperty("sellingPrice", String.valueOf(points));
        p.addProperty("point", String.valueOf(points));
        p.addProperty("fuseFee", Store.text(bills, "feePoints"));
        p.addProperty("totalAmount", points + (long) PaymentApi.number(bills, "feePoints"));
        p.addProperty("sellingPriceBouns", String.valueOf(idr));
        p.addProperty("sellingPriceBonus", String.valueOf(idr));
        p.addProperty("adminFeeBonus", Store.text(bills, "feeBonus"));
        p.addProperty("totalAmountBonus", idr + (long) PaymentApi.number(bills, "feeBonus"));
        return p;
    }

    /**
     * The bill of the customer number the app sent (ElectricityQueryResult, WaterQueryResult,
     * BpjsQueryResult): the amount due and the admin charge; BPJS owes each member's monthly
     * premium from this month up to the period asked for (yyyy-MM).
     */
    private static JsonObject bill(Call call, String service) {
        for (JsonObject c : call.store.where(call.store.object("bills").getAsJsonArray("customers"), "service", service)) {
            if (Store.text(c, "customerNumber").equals(call.str("customerNumber"))
                    && (!c.has("operatorCode") || Store.text(c, "operatorCode").equals(call.str("operatorCode")))) {
                long amount = (long) PaymentApi.number(c, "amount");
                if (service.equals("bpjs")) {
                    String[] period = call.first("paymentTime", "paymentPeriod").split("-");
                    Calendar now = Calendar.getInstance();
                    int months = period.length < 2 ? 1 : Math.max(1, Integer.parseInt(period[0]) * 12 + Integer.parseInt(period[1])
                            - now.get(Calendar.YEAR) * 12 - now.get(Calendar.MONTH));
                    amount = (long) (PaymentApi.number(c, "monthly") * PaymentApi.number(c, "memberCount")) * months;
                }
                JsonObject b = priced(call, amount + (long) PaymentApi.number(c, "adminCharge"));
                b.add("name", c.get("name"));
                b.addProperty("adminCharge", Store.text(c, "adminCharge"));
                b.addProperty("billsPeriod", Store.text(c, "billsPeriod"));
                b.addProperty("memberCount", Store.text(c, "memberCount"));
                b.addProperty("premi", String.valueOf(amount));
                return b;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", false);
        none.addProperty("message", call.say("No bill was found for this number", "Tagihan untuk nomor ini tidak ditemukan"));
        return none;
    }

    /** A PLN token of data.json, priced (ElectricityProductsList.ProductsList). */
    private static JsonObject token(Call call, JsonObject t) {
        JsonObject row = priced(call, (long) PaymentApi.number(t, "nominal"));
        row.add("productId", t.get("productId"));
        row.addProperty("type", "prepaid");
        return row;
    }

    /**
     * Pays what was priced from the agent's points ("Fuse Point") or bonus ("Bonus") and keeps
     * the transaction (ElectricityPayResult / WaterPayResult / BpjsPayResult); a balance that is not
     * enough is answered with canNotCharge.
     */
    private static JsonObject pay(Call call, JsonObject priced, String service) throws Failure {
        JsonObject agent = call.agent();
        if (!priced.get("status").getAsBoolean()) {
            throw new Failure(Store.text(priced, "message"));
        }
        boolean points = "Fuse Point".equals(call.str("payment"));
        String balance = points ? "fusePoint" : "bonus";
        double price = PaymentApi.number(priced, points ? "totalAmount" : "totalAmountBonus");
        JsonObject result = new JsonObject();
        result.addProperty("payment", call.str("payment"));
        result.addProperty("price", String.valueOf((long) price));
        if (price > PaymentApi.number(agent, balance)) {
            result.addProperty("canNotCharge", true);
            result.addProperty("message", call.say("Your balance is not enough", "Saldo Anda tidak cukup"));
            return result;
        }
        agent.addProperty(balance, PaymentApi.number(agent, balance) - price);
        JsonObject paid = new JsonObject();
        paid.add("accountId", agent.get("accountId"));
        paid.addProperty("service", service);
        paid.addProperty("customerNumber", call.first("meterNumber", "customerNumber", "mobile"));
        paid.addProperty("productId", call.str("productId"));
        paid.addProperty("payment", call.str("payment"));
        paid.addProperty("price", (long) price);
        paid.addProperty("status", "pending");
        call.store.keep("topUps", paid);
        result.addProperty("success", true);
        result.addProperty("canNotCharge", false);
        result.addProperty("status", "pending");
        result.addProperty("transactionId", Store.text(paid, "id"));
        return result;
    }

    static void register() {
        // PLN tokens: those on sale, the name of a meter, a token bought for a meter
        BackendStub.fuse("/sepulsa/electricityProducts", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement t : call.store.object("bills").getAsJsonArray("tokens")) {
                rows.add(token(call, t.getAsJsonObject()));
            }
            JsonObject list = new JsonObject();
            list.add("productsList", rows);
            return list;
        });
        BackendStub.fuse("/sepulsa/getElectricityPrePaidCustomerName", call -> {
            JsonObject meter = call.store.firstWhere(call.store.object("bills").getAsJsonArray("meters"), "meterNumber", call.str("customerNumber"));
            JsonObject info = new JsonObject();
            info.addProperty("success", meter != null);
            info.addProperty("name", Store.text(meter, "name"));
            info.addProperty("message", meter != null ? "" : call.say("The meter number was not found", "Nomor meter tidak ditemukan"));
            return info;
        });
        BackendStub.fuse("/sepulsa/electricityPrePaidTransction", call -> {
            JsonObject t = call.store.firstWhere(call.store.object("bills").getAsJsonArray("tokens"), "productId", call.str("productId"));
            if (t == null || call.store.firstWhere(call.store.object("bills").getAsJsonArray("meters"), "meterNumber", call.str("meterNumber")) == null) {
                throw new Failure(call.say("Please choose a token for a known meter", "Harap pilih token untuk meter yang dikenal"));
            }
            return pay(call, token(call, t), "electricityToken");
        });
        // the bills of a customer number: PLN, water (of its operator) and BPJS health, and their payment
        BackendStub.fuse("/sepulsa/electricityPostPaidDetail", call -> bill(call, "electricity"));
        BackendStub.fuse("/sepulsa/electricityPostPaidTransction", call -> pay(call, bill(call, "electricity"), "electricity"));
        BackendStub.fuse("/sepulsa/operator", call -> call.store.object("bills").get("waterOperators"));
        BackendStub.fuse("/sepulsa/waterPostPaidDetail", call -> bill(call, "water"));
        BackendStub.fuse("/sepulsa/waterTransction", call -> pay(call, bill(call, "water"), "water"));
        BackendStub.fuse("/sepulsa/bpjsHealthBill", call -> bill(call, "bpjs"));
        BackendStub.fuse("/sepulsa/bpjsHealthTransaction", call -> pay(call, bill(call, "bpjs"), "bpjs"));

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
            JsonObject product = call.store.firstWhere(call.store.table("topUpProducts"), "productId", call.str("productId"));
            if (product == null || call.str("mobile").length() < 9) {
                throw new Failure(call.say("Please choose a product", "Harap pilih produk"));
            }
            JsonObject priced = new JsonObject();
            priced.addProperty("status", true);
            priced.add("totalAmount", product.get("fusePoint"));
            priced.add("totalAmountBonus", product.get("bonus"));
            JsonObject result = pay(call, priced, "topUp");
            result.add("rechargeCode", result.get("transactionId"));
            String balance = "Fuse Point".equals(call.str("payment")) ? "fusePoint" : "bonus";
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
