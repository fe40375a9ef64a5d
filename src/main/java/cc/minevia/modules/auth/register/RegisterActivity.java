/*
 * Hosts the registration form inside a scroll view and keeps a reference to the RegisterFragment
 * once it attaches. The fragment calls back through scrollToTop after it has marked field errors,
 * so the top of the form comes into view.
 */
package cc.minevia.modules.auth.register;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.workarounds.ScrollViewFocusWorkaround;

import com.azartplay.R;

public class RegisterActivity extends BaseActivity implements RegisterFragment.RegisterFragmentContainer {

    protected RegisterFragment fragment;

    @Bind(R.id.scrollView) protected ScrollView mScrollView;

    @Override
    public void scrollToTop() {
        // Jumping to (0, 0) shows the top of the scroll view's content.
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RegisterFragment) {
            this.fragment = (RegisterFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to come after setContentView, because mScrollView is looked up in the
        // inflated layout and the workaround below needs it non-null.
        ButterKnife.bind(this);

        ScrollViewFocusWorkaround.apply(mScrollView);
    }
}
