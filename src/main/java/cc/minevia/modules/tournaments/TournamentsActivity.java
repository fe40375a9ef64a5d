/*
 * Hosts the tournaments screen by setting the activity_tournaments layout and binding views. It
 * keeps a reference to whichever TournamentsFragment gets attached, taken from onAttachFragment
 * rather than from a lookup by id.
 */
package cc.minevia.modules.tournaments;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class TournamentsActivity extends BaseActivity {

    private TournamentsFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Fragments of other types are ignored, so the field stays null until a
        // TournamentsFragment attaches.
        if (fragment instanceof TournamentsFragment) {
            this.fragment = (TournamentsFragment)fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tournaments);

        ButterKnife.bind(this);
    }
}
