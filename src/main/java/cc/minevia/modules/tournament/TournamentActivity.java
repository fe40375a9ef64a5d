/*
 * Hosts the tournament screen by inflating its layout and binding views, and keeps a reference to
 * any TournamentFragment attached to it so the activity can reach that fragment later.
 */
package cc.minevia.modules.tournament;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class TournamentActivity extends BaseActivity
{
    protected TournamentFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);

        // Only TournamentFragment instances are stored; other attached fragments leave the field
        // as it was.
        if (fragment instanceof TournamentFragment)
            this.fragment = (TournamentFragment) fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament);
        ButterKnife.bind(this);
    }
}
