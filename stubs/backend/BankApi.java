/*
 * Part of the back-end stand-in (see BackendStub): the agent's bank account for withdrawals and
 * the withdrawal of the bonus. Changes and withdrawals need the login password;
 * a new account is matched with the agent's name; a withdrawal takes the amount off the agent's
 * bonus and is kept for the run with its history row (WalletApi's "withdrawals", "bonusHistory").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class BankApi {
    private BankApi() {
    }

    private static void checkPassword(Call call, JsonObject agent) throws Failure {
        if (!Store.text(agent, "password").equals(call.first("passWord", "password"))) {
            throw new Failure(call.say("Incorrect password", "Kata sandi salah"));
        }
    }

    private static JsonArray cards(Call call, JsonObject agent) {
        JsonArray mine = new JsonArray();
        for (JsonObject c : call.store.where(call.store.table("bankCards"), "accountId", Store.text(agent, "accountId"))) {
            mine.add(c);
        }
        return mine;
    }

    /** Fills a card (BankCardInfo fields) from AddBankParam; the bank must be one of data.json. */
    private static void fill(Call call, JsonObject agent, JsonObject card) throws Failure {
        String bank = call.str("bankName").trim();
        boolean known = false;
        for (com.google.gson.JsonElement b : call.store.table("banks")) {
            known |= bank.equals(Store.text(b.getAsJsonObject(), "ddText")) || bank.equals(Store.text(b.getAsJsonObject(), "ddId"));
        }
        String number = call.str("bankAccountNumber").replaceAll("\\s", "");
        if (!known || !number.matches("\\d{6,20}") || call.str("bankAccountOwner").trim().isEmpty()) {
            throw new Failure(call.say("Please choose the bank and fill in the account number and owner",
                    "Harap pilih bank dan isi nomor serta pemilik rekening"));
        }
        card.addProperty("bank_name", bank);
        card.addProperty("bank_account_number", number);
        card.addProperty("bank_account_owner", call.str("bankAccountOwner").trim());
        card.addProperty("bank_branch", call.str("bankBranch"));
        card.addProperty("affixId", call.str("affixId"));
        card.addProperty("isChangeBankAccount", 1);
        card.addProperty("newVersion", 1);
        // the owner is matched with the agent's name at once: 4 matched, 2 not (1 would be pending)
        card.addProperty("matchStatus", call.str("bankAccountOwner").trim().equalsIgnoreCase(Store.text(agent, "agentName")) ? 4 : 2);
    }

    static void register() {
        BackendStub.fuse("/bankCard/select", call -> cards(call, call.agent()));
        BackendStub.fuse("/bankCard/Add", call -> {
            JsonObject agent = call.agent();
            checkPassword(call, agent);
            JsonObject card = new JsonObject();
            fill(call, agent, card);
            card.addProperty("cardId", call.store.newId());
            card.add("accountId", agent.get("accountId"));
            call.store.table("bankCards").add(card);
            return card;
        });
        BackendStub.fuse("/bankCard/update", call -> {
            JsonObject agent = call.agent();
            checkPassword(call, agent);
            JsonObject card = null;
            for (com.google.gson.JsonElement c : cards(call, agent)) {
                if (Store.text(c.getAsJsonObject(), "cardId").equals(call.str("cardId"))) {
                    card = c.getAsJsonObject();
                }
            }
            if (card == null) {
                throw new Failure(call.say("The bank account does not exist", "Rekening bank tidak ditemukan"));
            }
            fill(call, agent, card);
            return null;
        });
        // withdrawType 1 to the bank account (cardId), 2 as phone credit (phoneNumbe)
        BackendStub.fuse("/bankCard/withdraw", call -> {
            JsonObject agent = call.agent();
            checkPassword(call, agent);
            boolean topUp = call.integer("withdrawType", 1) == 2;
            JsonObject card = topUp ? new JsonObject() : call.store.firstWhere(cards(call, agent), "cardId", call.str("cardId"));
            if (card == null) {
                throw new Failure(call.say("Please add a bank account first", "Harap tambahkan rekening bank terlebih dahulu"));
            }
            if (topUp && !call.str("phoneNumbe").matches("\\+?\\d{9,15}")) {
                throw new Failure(call.say("Please fill in the phone number", "Harap isi nomor telepon"));
            }
            BigDecimal amount = new BigDecimal(call.str("withdrawAmount").isEmpty() ? "0" : call.str("withdrawAmount"));
            BigDecimal bonus = WalletApi.balance(agent, "bonus");
            if (amount.signum() <= 0 || amount.compareTo(bonus) > 0) {
                throw new Failure(call.say("The amount is more than your bonus", "Jumlah melebihi bonus Anda"));
            }
            agent.addProperty("bonus", bonus.subtract(amount));
            JsonObject w = card.deepCopy();
            w.add("accountId", agent.get("accountId"));
            w.addProperty("id", Integer.parseInt(call.store.newId()));
            w.addProperty("withdraw_amount", amount);
            w.addProperty("withdraw_type", topUp ? 2 : 1);
            w.addProperty("withdraw_status", 1);
            w.addProperty("submitStatus", 1);
            w.addProperty("withdraw_time", Store.now());
            w.addProperty("createTime", Store.now());
            w.addProperty("phoneNumber", call.str("phoneNumbe"));
            WalletApi.ledger(call.store, "withdrawals").add(w);
            WalletApi.bonusRow(call, agent, 2, call.say("Bonus withdrawal", "Penarikan bonus"), amount, false)
                    .add("withdrawalId", w.get("id"));
            call.successCode = call.say("Your withdrawal is being processed", "Penarikan Anda sedang diproses");
            return null;
        });
    }
}
