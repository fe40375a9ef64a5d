package cc.minevia.modules.messages;

import android.widget.AbsListView;

import cc.minevia.data.types.UserMessage;

import java.util.Arrays;

class MessagesFragment$1 implements AbsListView.OnScrollListener {
                final MessagesFragment fragment;
                final UserMessage[] messages;

                MessagesFragment$1(MessagesFragment fragment, UserMessage[] userMessageArr) {
                    this.fragment = fragment;
                    this.messages = userMessageArr;
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                // Reports the messages currently visible in the list to the presenter
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    this.fragment.getPresenter().onMessagesVisible(Arrays.copyOfRange(this.messages, firstVisibleItem, firstVisibleItem + visibleItemCount));
                }
            }
