/*
 * Part of the back-end stand-in (see BackendStub): the agent's account — login by mobile +
 * password, e-mail, KTP or SMS code, logout, language, forgotten / changed password, SMS and
 * e-mail codes, change of phone number and e-mail. The agents and their
 * passwords are in data.json; codes go to the stand-in's outbox (BackendStub.outbox()).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {
    }

    /** "+62 812-..." / "0812..." / "812..." / "62812..." all become "62812...". */
    static String phone(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (p.startsWith("0")) {
            p = "62" + p.substring(1);
        } else if (p.startsWith("8")) {
            p = "62" + p;
        }
        return p;
    }

    static JsonObject agentByPhone(Store store, String raw) {
        String p = phone(raw);
        return p.isEmpty() ? null : store.firstWhere(store.table("agents"), "mobile", p);
    }

    static JsonObject agentByEmail(Store store, String email) {
        for (JsonElement e : store.table("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (!email.isEmpty() && Store.text(a, "email").equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    static JsonObject agentByKtp(Store store, String ktp) {
        return ktp.trim().isEmpty() ? null : store.firstWhere(store.table("agents"), "ktpNo", ktp.trim());
    }

    /** What the app keeps as its Customer: the agent without its secrets. */
    static JsonObject customer(JsonObject agent) {
        JsonObject c = agent.deepCopy();
        c.remove("password");
        c.remove("lockFlag");
        c.remove("lockReason");
        return c;
    }

    static Failure notRegistered(Call call) {
        return new Failure(call.say("This account is not registered", "Akun ini belum terdaftar"));
    }

    static void checkCode(Call call, String to, String purpose, String code) throws Failure {
        String sent = call.store.lastCode(to, purpose);
        if (sent == null || !sent.equals(code.trim())) {
            throw new Failure(call.say("The verification code is wrong", "Kode verifikasi salah"));
        }
    }

    /** The agent a forgotten-password request names: type 1 by KTP number, otherwise by mobile. */
    private static JsonObject forgotten(Call call) throws Failure {
        JsonObject agent = call.integer("type", 0) == 1 && !call.str("ktpNo").isEmpty()
                ? agentByKtp(call.store, call.str("ktpNo"))
                : agentByPhone(call.store, call.first("mobile", "customPhone"));
        if (agent == null) {
            throw notRegistered(call);
        }
        return agent;
    }

    static void register() {
        BackendStub.fuse("/user/login", call -> {
            int way = call.integer("loginWay", 0);
            JsonObject agent;
            if (way == 3 || (!call.str("email").isEmpty() && call.first("customPhone", "mobile").isEmpty())) {
                agent = agentByEmail(call.store, call.str("email"));
            } else if (way == 4 || (!call.str("ktpNo").isEmpty() && call.first("customPhone", "mobile").isEmpty())) {
                agent = agentByKtp(call.store, call.str("ktpNo"));
            } else {
                agent = agentByPhone(call.store, call.first("customPhone", "mobile"));
            }
            if (agent == null) {
                throw notRegistered(call);
            }
            if ("1".equals(Store.text(agent, "lockFlag"))) {
                throw Failure.locked(call, agent);
            }
            if (way == 1) {
                checkCode(call, Store.text(agent, "mobile"), "login", call.str("loginVerifyCode"));
            } else if (!Store.text(agent, "password").equals(call.first("loginPassWord", "password"))) {
                Failure wrong = new Failure(call.say("Incorrect account or password", "Akun atau kata sandi salah"));
                if (call.integer("loginErrorTimes", 0) >= 1) {
                    wrong.errorMsg = call.say("You have entered a wrong password twice",
                            "Anda telah salah memasukkan kata sandi dua kali");
                }
                throw wrong;
            }
            JsonObject customer = customer(agent);
            customer.addProperty("userTokken", call.store.login(agent));
            // the first login is over once it succeeded
            agent.addProperty("isFirstLogin", 2);
            JsonObject device = new JsonObject();
            for (String k : new String[]{"deviceId", "model", "phoneModel", "osVision", "vision", "netType", "loginIp", "loginCity"}) {
                device.addProperty(k, call.str(k));
            }
            agent.add("lastLogin", device);
            return customer;
        });
        BackendStub.fuse("/user/logout", call -> {
            call.store.logout(call.token());
            return null;
        });
        BackendStub.fuse("/change/language", call -> {
            String language = call.body.isJsonPrimitive() ? call.body.getAsString() : call.str("language");
            JsonObject agent = call.agentOrNull();
            if (agent != null && !language.isEmpty()) {
                agent.addProperty("language", language);
            }
            return null;
        });

        // forgotten password: code by SMS, check it, set the new password
        BackendStub.fuse("/forgetPassword/sms", call -> {
            JsonObject agent = forgotten(call);
            String mobile = Store.text(agent, "mobile");
            call.store.sendShort(mobile, "resetPassword");
            call.successCode = call.say("The verification code has been sent", "Kode verifikasi telah dikirim");
            return mobile;
        });
        BackendStub.fuse("/password/smsReset", call -> {
            JsonObject agent = forgotten(call);
            checkCode(call, Store.text(agent, "mobile"), "resetPassword", call.str("code"));
            return true;
        });
        BackendStub.fuse("/password/reset", call -> {
            JsonObject agent = forgotten(call);
            checkCode(call, Store.text(agent, "mobile"), "resetPassword", call.str("code"));
            String password = call.first("password", "loginPassWord");
            if (password.length() < 6) {
                throw new Failure(call.say("The password needs at least 6 characters", "Kata sandi minimal 6 karakter"));
            }
            agent.addProperty("password", password);
            return null;
        });

        // SMS code for the login by code
        BackendStub.fuse("/send/loginVerifyCode", call -> {
            JsonObject agent = agentByPhone(call.store, call.str("mobile"));
            if (agent == null) {
                throw notRegistered(call);
            }
            call.store.send(Store.text(agent, "mobile"), "login");
            call.successCode = call.say("The verification code has been sent", "Kode verifikasi telah dikirim");
            return null;
        });

        // the password check before a change of phone number or e-mail
        BackendStub.fuse("/user/verfiy", call -> {
            JsonObject agent = call.agent();
            if (!phone(call.first("phone", "mobile")).equals(Store.text(agent, "mobile"))
                    || !Store.text(agent, "password").equals(call.str("password"))) {
                throw new Failure(call.say("Incorrect account or password", "Akun atau kata sandi salah"));
            }
            call.successCode = call.say("Verified", "Terverifikasi");
            return null;
        });
        BackendStub.fuse("/agent/smsCode", call -> {
            JsonObject agent = call.agent();
            call.store.send(Store.text(agent, "mobile"), call.str("type"));
            call.successCode = call.say("The verification code has been sent", "Kode verifikasi telah dikirim");
            return null;
        });
        BackendStub.fuse("/agent/emailCode", call -> {
            JsonObject agent = call.agent();
            String email = call.str("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure(call.say("The e-mail address is not valid", "Alamat e-mail tidak valid"));
            }
            JsonObject owner = agentByEmail(call.store, email);
            if (owner != null && owner != agent) {
                throw new Failure(call.say("This e-mail is already used", "E-mail ini sudah digunakan"));
            }
            call.store.send(email, "emailCode");
            call.successCode = call.say("The verification code has been sent to your e-mail",
                    "Kode verifikasi telah dikirim ke e-mail Anda");
            return null;
        });
        BackendStub.fuse("/agent/verifyCode", call -> {
            JsonObject agent = call.agent();
            String type = call.str("type");
            if ("emailCode".equals(type)) {
                String email = call.str("email").trim();
                checkCode(call, email, "emailCode", call.str("code"));
                agent.addProperty("email", email);
                agent.addProperty("emailVerified", 1);
            } else {
                checkCode(call, Store.text(agent, "mobile"), type, call.str("code"));
            }
            call.successCode = call.say("Verified", "Terverifikasi");
            return null;
        });

        // change of the login phone number
        BackendStub.fuse("/resetPhone/getVerifyCode", call -> {
            JsonObject agent = call.agent();
            String newPhone = phone(call.str("phone"));
            JsonObject owner = agentByPhone(call.store, newPhone);
            if (owner != null && owner != agent) {
                throw new Failure(call.say("This mobile number is already registered", "Nomor ponsel ini sudah terdaftar"));
            }
            call.store.sendShort(newPhone, "resetPhone");
            call.successCode = call.say("The verification code has been sent", "Kode verifikasi telah dikirim");
            return null;
        });
        BackendStub.fuse("/resetPhone/reset", call -> {
            JsonObject agent = call.agent();
            String newPhone = phone(call.str("newPhone"));
            checkCode(call, newPhone, "resetPhone", call.str("verificationCode"));
            agent.addProperty("mobile", newPhone);
            agent.addProperty("phone", newPhone);
            call.successCode = call.say("Your mobile number has been changed", "Nomor ponsel Anda telah diubah");
            return null;
        });

        // password change (and the older profile edit) of the logged-in agent
        BackendStub.fuse("/agent/updateInfo", call -> {
            JsonObject agent = call.agent();
            String newPassword = call.first("passWord", "password");
            if (!newPassword.isEmpty()) {
                String old = call.str("oldPassword");
                if (!old.isEmpty() && !old.equals(Store.text(agent, "password"))) {
                    throw new Failure(call.say("The old password is incorrect", "Kata sandi lama salah"));
                }
                agent.addProperty("password", newPassword);
                agent.addProperty("isChangePassword", 1);
            }
            AgentApi.applyProfile(call, agent);
            return null;
        });
    }
}
