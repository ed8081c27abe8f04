package com.yy.peiwan.widget.emotion;

/**
 * The emoticon panel's callbacks: its owner hears each emoticon picked, as the text that stands for
 * it in a message.
 */
public final class EmoticonsView {
    private EmoticonsView() {
    }

    public interface SendMessageListener {
        void sendMessageFromEmoticon(String text);
    }
}
