/*
 * Part of the back-end stand-in (see BackendStub): one request in hand, with what the app sent
 * (headers, query, JSON / form / multipart body), the session it belongs to and the envelope
 * the answer goes out in.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final Map<String, String> headers = new LinkedHashMap<>();
    final Map<String, String> pathValues = new LinkedHashMap<>();
    /** Uploaded files by form field name ("files", then "files#2" ... when a name repeats). */
    final Map<String, Store.FileItem> files = new LinkedHashMap<>();
    /** The body (JSON, form fields or multipart fields) merged with the query parameters. */
    final JsonObject params = new JsonObject();
    /** The body as sent, parsed: an object, an array, a primitive, or JsonNull. */
    final JsonElement body;
    final Received received;
    final Store store;
    final String base;
    /** Set by an endpoint: the successCode text and extra top-level fields of the envelope. */
    String successCode;
    final JsonObject topLevel = new JsonObject();

    Call(HttpExchange exchange, byte[] raw, Store store, String base) {
        this.store = store;
        this.base = base;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        String type = headers.getOrDefault("content-type", "");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            Multipart.parse(raw, type, params, files);
            body = params.deepCopy();
            text = params.toString() + (files.isEmpty() ? "" : " files=" + files.keySet());
        } else if (type.startsWith("application/x-www-form-urlencoded") && !text.trim().startsWith("{")) {
            form(text, params);
            body = params.deepCopy();
        } else {
            body = parse(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
        if (query != null) {
            form(query, params);
        }
        received = new Received(method, path, query, headers, text, body, files.keySet());
    }

    /** Parses a JSON body; a JSON string holding JSON (a String body sent through Gson) is unwrapped. */
    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            while (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String inner = e.getAsString().trim();
                if (!(inner.startsWith("{") || inner.startsWith("[") || inner.startsWith("\""))) {
                    break;
                }
                e = JsonParser.parseString(inner);
            }
            return e;
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(text);
        }
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.addProperty(k, v);
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                into.addProperty(pair, "");
            }
        }
    }

    /** A parameter as text, or "" when it is missing or null. */
    String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the given parameters that is not empty, or "". */
    String first(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    int integer(String key, int otherwise) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    /** The app's language header: "en_US" for English, otherwise Indonesian ("id_ID"). */
    boolean english() {
        String l = header("X-Client-Language");
        if (l.isEmpty()) {
            l = header("language");
        }
        return l.startsWith("en");
    }

    String say(String english, String indonesian) {
        return english() ? english : indonesian;
    }

    /** The token the app sends after login (userToken / X-User-Token). */
    String token() {
        String t = header("X-User-Token");
        return t.isEmpty() ? header("userToken") : t;
    }

    /** The logged-in agent, or null when the request carries no live session. */
    JsonObject agentOrNull() {
        return store.agentOfToken(token());
    }

    /**
     * The logged-in agent; without a live session the app is told to log in again, and a locked
     * account is told it is locked (the shapes OkHttpUtil, BaseViewMode and logoutMsg() read).
     */
    JsonObject agent() throws Failure {
        JsonObject agent = agentOrNull();
        if (agent == null) {
            throw Failure.relogin(this);
        }
        if ("1".equals(Store.text(agent, "lockFlag"))) {
            throw Failure.locked(this, agent);
        }
        return agent;
    }

    /** Wraps a result in the app's envelope (BaseResponse / BaseResult / KtBaseResult). */
    JsonObject envelope(Object result) {
        JsonObject env = new JsonObject();
        env.addProperty("code", 200);
        env.addProperty("message", "success");
        env.addProperty("errorCode", "");
        env.addProperty("successCode", successCode != null ? successCode : say("Success", "Berhasil"));
        env.addProperty("lockFlag", "0");
        env.addProperty("lockReason", "");
        env.add("resultObj", BackendStub.GSON.toJsonTree(result));
        for (Map.Entry<String, JsonElement> e : topLevel.entrySet()) {
            env.add(e.getKey(), e.getValue());
        }
        return env;
    }
}
