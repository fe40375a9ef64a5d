/*
 * Lists the user's messages and tells MessagesFragmentPresenter which of them are on screen as the
 * list scrolls. showMessages installs a new adapter and scroll listener over the same array, so
 * the reported visible range indexes the same array the rows are drawn from. onAttach requires the
 * host activity to implement MessagesFragmentContainer.
 */
package cc.minevia.modules.messages;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.data.types.UserMessage;

import com.azartplay.R;

import java.util.Arrays;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MessagesFragmentPresenter.class)
public class MessagesFragment extends BaseFragment<MessagesFragmentPresenter> {

    @Bind(R.id.listView) protected ListView mListView;

    /**
     * A null array leaves the current adapter and listener in place; this must run after
     * onCreateView, which binds mListView.
     */
    public void showMessages(UserMessage[] messages) {
        if(messages != null) {
            mListView.setAdapter(new MessagesAdapter(getActivity(), messages));
            mListView.setOnScrollListener(new VisibleMessagesReporter(this, messages));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(!(activity instanceof MessagesFragmentContainer)) {
            // Checking at attach time exposes a host that does not implement the interface at
            // once, rather than at a later cast.
            throw new RuntimeException("Fragment activity must implement MessagesFragmentContainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public interface MessagesFragmentContainer {
        void onMessagePageChanged(Integer messageId);
    }

    private static class VisibleMessagesReporter implements AbsListView.OnScrollListener {
        final MessagesFragment fragment;
        final UserMessage[] messages;

        VisibleMessagesReporter(MessagesFragment fragment, UserMessage[] messages) {
            this.fragment = fragment;
            this.messages = messages;
        }

        /**
         * Left empty because only the visible positions are reported, not the scroll state.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        // Reports the messages currently visible in the list to the presenter
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // copyOfRange includes the start and excludes the end, so with firstVisibleItem 3 and
            // 4 visible items the presenter gets messages 3 to 6; with 0 visible it gets an empty
            // array.
            this.fragment.getPresenter().onMessagesVisible(Arrays.copyOfRange(this.messages, firstVisibleItem, firstVisibleItem + visibleItemCount));
        }
    }
}
