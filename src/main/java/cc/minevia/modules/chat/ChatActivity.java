/*
 * Hosts the support chat. It shows the layout that holds ChatFragment, keeps a reference to that
 * fragment when it attaches, and clears the fragment's web view on destroy.
 */
package cc.minevia.modules.chat;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class ChatActivity extends BaseActivity {
    protected ChatFragment chatFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof ChatFragment) {
            chatFragment = (ChatFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Loading about:blank replaces the chat page before the activity is destroyed.
        if (chatFragment.mWebView != null) {
            chatFragment.mWebView.loadUrl("about:blank");
        }

        super.onDestroy();
    }
}
