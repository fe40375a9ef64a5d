package cc.minevia.modules.messages;

public interface MessagesFragment$MessagesFragmentContainer {
        void onMessagePageChanged(Integer messageId);
    }
