/* Stand-in of the Easemob helpdesk SDK (not served by any registry), local only, no server: a text or video message kept in memory. */
package com.hyphenate.helpdesk;

import java.util.UUID;

public class Message {
    private final String msgId;
    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;
    private String videoPath;
    private String thumbPath;

    private Message(String from, String to, String text) {
        this.msgId = UUID.randomUUID().toString();
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = System.currentTimeMillis();
    }

    /** A video message (the video's file and its screenshot, which may be null) from the logged-in user to the given account. */
    public static Message createVideoSendMessage(String videoPath, String thumbPath, String to) {
        Message message = new Message(ChatClient.getInstance().currentUserName(), to, null);
        message.videoPath = videoPath;
        message.thumbPath = thumbPath;
        return message;
    }

    /** A text message from the logged-in user to the given account, stamped with the current time. */
    public static Message createTxtSendMessage(String content, String to) {
        return new Message(ChatClient.getInstance().currentUserName(), to, content);
    }

    public String getMsgId() {
        return msgId;
    }

    public String from() {
        return from;
    }

    public String to() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** The video's file, or null for a text message. */
    public String getVideoPath() {
        return videoPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
