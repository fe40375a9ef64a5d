package cc.minevia.modules.messages;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.data.types.UserMessage;

import com.azartplay.R;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MessagesFragmentPresenter.class)
public class MessagesFragment extends BaseFragment<MessagesFragmentPresenter> {

    @Bind(R.id.listView) protected ListView mListView;

    public void showMessages(UserMessage[] messages) {
        if(messages != null) {
            mListView.setAdapter(new MessagesAdapter(getActivity(), messages));
            mListView.setOnScrollListener(new MessagesFragment$1(this, messages));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(!(activity instanceof MessagesFragment$MessagesFragmentContainer)) {
            throw new RuntimeException("Fragment activity must implement MessagesFragmentContainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
