/*
 * Hosts the profile screen: it sets the activity_profile layout, binds its views and keeps a
 * reference to any ProfileFragment attached to it.
 */
package cc.minevia.modules.profile;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;
import cc.minevia.modules.messages.MessagesFragment;

import com.azartplay.R;

public class ProfileActivity extends BaseActivity implements MessagesFragment.MessagesFragmentContainer {

    private ProfileFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, and the last ProfileFragment attached replaces any
        // earlier reference.
        if (fragment instanceof ProfileFragment)
        {
            this.fragment = (ProfileFragment) fragment;
        }
    }

    @Override
    public void onMessagePageChanged(Integer messageId) {
        // Nothing on this screen follows the message page.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
    }

}
