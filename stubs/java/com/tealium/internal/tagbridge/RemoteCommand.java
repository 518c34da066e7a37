// Stand-in for Tealium's remote commands (no registry serves the SDK): a command the tag
// configuration can call by id; this stand-in has no tag configuration to call it.
package com.tealium.internal.tagbridge;

import org.json.JSONObject;

public abstract class RemoteCommand {

    private final String commandId;
    private final String description;

    public RemoteCommand(String commandId, String description) {
        this.commandId = commandId;
        this.description = description;
    }

    public String getCommandId() {
        return commandId;
    }

    protected abstract void onInvoke(Response response) throws Exception;

    public static class Response {
        private final String commandId;
        private final JSONObject requestPayload;

        public Response(String commandId, JSONObject requestPayload) {
            this.commandId = commandId;
            this.requestPayload = requestPayload;
        }

        public String getCommandId() {
            return commandId;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }
    }
}
