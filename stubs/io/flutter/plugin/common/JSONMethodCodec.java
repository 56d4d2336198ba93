/*
 * Stand-in for the Flutter embedding's JSONMethodCodec (not served by any registry): method calls
 * as {"method": name, "args": arguments} and replies as [result] or [code, message, details], in
 * UTF-8 JSON; maps and lists come back as HashMap and ArrayList.
 */
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JSONMethodCodec {

    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private JSONMethodCodec() {
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            JSONObject json = new JSONObject();
            json.put("method", call.method);
            json.put("args", JSONObject.wrap(call.arguments));
            return StringCodec.INSTANCE.encodeMessage(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject json = new JSONObject(StringCodec.INSTANCE.decodeMessage(message));
            return new MethodCall(json.getString("method"), unwrap(json.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return StringCodec.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)).toString());
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return StringCodec.INSTANCE.encodeMessage(new JSONArray().put(code).put(JSONObject.wrap(message))
                .put(JSONObject.wrap(details)).toString());
    }

    /** The result of a success envelope; an error envelope throws FlutterException. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray json = new JSONArray(StringCodec.INSTANCE.decodeMessage(envelope));
            // Any other length throws FlutterException, and an empty array throws
            // IllegalArgumentException because getString fails; Flutter's codec throws
            // FlutterException only for a three-element array with a string code.
            if (json.length() == 1) {
                return unwrap(json.opt(0));
            }
            throw new FlutterException(json.getString(0), (String) unwrap(json.opt(1)), unwrap(json.opt(2)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid envelope", e);
        }
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        // Objects and arrays are turned into HashMap and ArrayList, whereas Flutter's codec leaves
        // JSONObject and JSONArray values as they are.
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
