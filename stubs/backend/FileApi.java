/*
 * Part of the back-end stand-in (see BackendStub): file uploads. Files the app uploads are kept
 * for the run under an affix id (several files may share one) and served back at
 * /upload/files/<name>; the object-store upload of the analytics logs (an upload URL, then a PUT)
 * keeps its files the same way.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class FileApi {
    private FileApi() {
    }

    /** The files kept under an affix id: [{affixPath, affixSeq, realName, fileCategory, isUpload}]. */
    static JsonArray affix(Store store, String affixId) {
        JsonObject affixes = store.object("affixes");
        if (!affixes.has(affixId)) {
            affixes.add(affixId, new JsonArray());
        }
        return affixes.getAsJsonArray(affixId);
    }

    /** The URL a kept file is served at, or "" when the affix id is unknown. */
    static String firstUrl(Store store, String affixId) {
        if (affixId == null || affixId.isEmpty() || !store.object("affixes").has(affixId)) {
            return "";
        }
        JsonArray files = affix(store, affixId);
        return files.size() == 0 ? "" : store.base + "/upload/files/" + Store.text(files.get(0).getAsJsonObject(), "affixPath");
    }

    static void register() {
        BackendStub.fuse("/file/oper/file/upload", call -> {
            if (call.files.isEmpty()) {
                throw new Failure(call.say("No file was uploaded", "Tidak ada file yang diunggah"));
            }
            String affixId = call.str("affixId");
            // "affixId" is also sent as the text of a part naming the field; only a kept id is reused
            if (affixId.isEmpty() || !call.store.object("affixes").has(affixId)) {
                affixId = "AF" + call.store.newId();
            }
            JsonArray kept = affix(call.store, affixId);
            String first = null;
            for (Map.Entry<String, Store.FileItem> f : call.files.entrySet()) {
                String url = call.store.saveFile(f.getValue());
                first = first == null ? url : first;
                JsonObject info = new JsonObject();
                info.addProperty("affixPath", url.substring(url.lastIndexOf('/') + 1));
                info.addProperty("affixSeq", String.valueOf(kept.size() + 1));
                info.addProperty("realName", f.getValue().name);
                info.addProperty("fileCategory", call.str("fileCategory"));
                info.addProperty("isUpload", true);
                kept.add(info);
            }
            call.topLevel.addProperty("picPath", call.base + "/upload/files/");
            JsonObject result = new JsonObject();
            result.addProperty("affixId", affixId);
            result.addProperty("imgPath", first);
            result.add("fileInfoList", kept.deepCopy());
            return result;
        });
        // the files of an affix id; picPath (top level) + affixPath is each file's URL
        BackendStub.fuse("/file/oper/file/get", call -> {
            String affixId = call.str("affixId");
            if (!call.store.object("affixes").has(affixId)) {
                throw new Failure(call.say("The file does not exist", "File tidak ditemukan"));
            }
            call.topLevel.addProperty("picPath", call.base + "/upload/files/");
            JsonObject result = new JsonObject();
            result.addProperty("affixId", affixId);
            result.add("fileInfo", affix(call.store, affixId).deepCopy());
            return result;
        });

        // upload URLs of the object store (UploadUrlBen, read from "data"), then the PUT itself
        BackendStub.on("/f4/api/oss/store/upload/getUrl", call -> {
            JsonArray urls = new JsonArray();
            JsonElement names = call.params.get("fileNames");
            if (names != null && names.isJsonArray()) {
                for (JsonElement n : names.getAsJsonArray()) {
                    String key = call.str("bizType") + "/" + call.store.newId() + "-" + n.getAsString();
                    JsonObject u = new JsonObject();
                    u.addProperty("fileKey", key);
                    u.addProperty("fileName", n.getAsString());
                    u.addProperty("fileType", n.getAsString().substring(n.getAsString().lastIndexOf('.') + 1));
                    u.add("headers", new JsonObject());
                    u.addProperty("uploadUrl", call.base + "/f4/oss/" + key);
                    urls.add(u);
                }
            }
            call.topLevel.add("data", urls);
            return urls;
        });
        BackendStub.on("/f4/oss/**", call -> {
            String key = call.path.substring("/f4/oss/".length());
            JsonObject record = new JsonObject();
            record.addProperty("fileKey", key);
            record.addProperty("bytes", call.received.body.length());
            call.store.keep("objectStore", record);
            return new BackendStub.Reply(200, "text/plain", new byte[0]);
        });
    }
}
