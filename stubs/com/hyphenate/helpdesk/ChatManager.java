/* Stand-in of the Easemob helpdesk SDK (not served by any registry), local only, no server: conversations kept in memory; nothing is delivered or received. */
package com.hyphenate.helpdesk;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatManager {
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    ChatManager() {
    }

    /** The conversation with the given account; an empty one is created when there is none yet. */
    public synchronized Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** The conversations that hold at least one message, keyed by account; empty until a message is sent. */
    public synchronized Map<String, Conversation> getAllConversations() {
        Map<String, Conversation> result = new LinkedHashMap<>();
        for (Map.Entry<String, Conversation> entry : conversations.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** Stores the message in the conversation with its recipient. There is no server, so it goes no further. */
    public void sendMessage(Message message) {
        getConversation(message.to()).appendMessage(message);
    }

    synchronized void clear() {
        conversations.clear();
    }
}
