package com.braririo.core.app.data.api.responses;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the API's response bodies: the errors and messages the server sends beside the data.
 * The fields are not read by Gson here; a response that carries them declares its own
 * serialized "errors" and "messages", which these public fields stand beside.
 */
public class BaseResponse {

    public List<String> errors = new ArrayList<>();

    public List<String> messages = new ArrayList<>();

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public boolean hasMessages() {
        return messages != null && !messages.isEmpty();
    }
}
