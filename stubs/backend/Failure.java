/*
 * Part of the back-end stand-in (see BackendStub): a refused request, answered in the app's
 * error shape: errorCode carries the text the app shows; "please login again" /
 * "harap login kembali" ends the session (OkHttpUtil, BaseViewMode, logoutMsg()); lockFlag "1"
 * with lockReason reports a locked account.
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Failure extends Exception {
    /** Extra text that some screens show besides errorCode (KtBaseResult.errorMsg). */
    String errorMsg = "";
    String lockReason;
    String message;

    Failure(String errorCode) {
        super(errorCode);
    }

    static Failure relogin(Call call) {
        Failure f = new Failure(call.say("please login again", "harap login kembali"));
        f.message = f.getMessage();
        return f;
    }

    static Failure locked(Call call, JsonObject agent) {
        Failure f = new Failure(call.say("Your account is locked", "Akun Anda terkunci"));
        f.lockReason = Store.text(agent, "lockReason");
        return f;
    }

    static JsonObject envelope(Call call, Failure f) {
        JsonObject env = new JsonObject();
        env.addProperty("code", 400);
        env.addProperty("message", f.message != null ? f.message : f.getMessage());
        env.addProperty("errorCode", f.getMessage());
        env.addProperty("successCode", "");
        env.addProperty("errorMsg", f.errorMsg);
        env.addProperty("lockFlag", f.lockReason != null ? "1" : "0");
        env.addProperty("lockReason", f.lockReason != null ? f.lockReason : "");
        env.add("resultObj", JsonNull.INSTANCE);
        return env;
    }
}
