package com.melbelia.imissyou.userside.ui.business.message.chat.interfaces;

/**
 * 广播接口
 */
public interface IListener {

    /**
     * 收到广播消息
     * <p>
     * msgId：消息ID
     * text：消息文本
     */
    void notifyEvent(String msgId, Object text);
}
