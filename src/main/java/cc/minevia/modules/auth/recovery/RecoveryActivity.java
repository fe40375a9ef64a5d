/*
 * Hosts the password recovery screen: onCreate sets the recovery layout and binds views, while
 * onAttachFragment keeps a typed reference to whichever RecoveryFragment attaches and leaves the
 * field untouched for other fragment types.
 */
package cc.minevia.modules.auth.recovery;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class RecoveryActivity extends BaseActivity
{
    protected RecoveryFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);

        if (fragment instanceof RecoveryFragment)
            this.fragment = (RecoveryFragment)fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recovery);
        ButterKnife.bind(this);
    }
}
