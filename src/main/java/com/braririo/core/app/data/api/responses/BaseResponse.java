/*
 * Reads a response's "errors" and "messages" by serializing the whole object to a JSON tree with
 * the app's Gson and picking the named array. Each call serializes the object again, and hasErrors
 * and hasMessages build the full list only to test whether it is empty.
 */
package com.braririo.core.app.data.api.responses;

import com.braririo.core.app.CoreManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the API's response bodies. A response that carries the server's "errors" and
 * "messages" declares them itself (as a list or an array of texts); these methods read them from
 * the response's serialized form, whatever their declared type.
 */
public class BaseResponse {

    /** The texts of the response's "errors", empty when it has none. */
    public List<String> getErrorList() {
        return texts("errors");
    }

    /** The texts of the response's "messages", empty when it has none. */
    public List<String> getMessageList() {
        return texts("messages");
    }

    public boolean hasErrors() {
        return !getErrorList().isEmpty();
    }

    public boolean hasMessages() {
        return !getMessageList().isEmpty();
    }

    private List<String> texts(String key) {
        List<String> texts = new ArrayList<>();
        // The subclass's own fields decide what is found; a subclass that declares no such field
        // yields an empty list.
        JsonElement tree = CoreManager.getGson().toJsonTree(this);
        // A tree that is not an object yields no texts.
        if (tree == null || !tree.isJsonObject()) {
            return texts;
        }
        JsonElement element = ((JsonObject) tree).get(key);
        // A value that is not an array, such as one plain string, is ignored rather than wrapped.
        if (element != null && element.isJsonArray()) {
            for (JsonElement text : element.getAsJsonArray()) {
                // Null and nested entries are skipped and numbers come back as text, so ["Bad
                // date", 404, null] gives "Bad date" and "404".
                if (text != null && text.isJsonPrimitive()) {
                    texts.add(text.getAsString());
                }
            }
        }
        return texts;
    }
}
