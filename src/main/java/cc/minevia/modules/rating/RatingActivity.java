/*
 * Hosts the rating screen: onCreate inflates activity_rating and binds views. onAttachFragment
 * keeps a reference to any RatingFragment that gets attached, so ratingFragment stays null until
 * that fragment is attached.
 */
package cc.minevia.modules.rating;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class RatingActivity extends BaseActivity
{

    protected RatingFragment ratingFragment;

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);
        // Other fragment types pass through untouched; only a RatingFragment is stored.
        if (fragment instanceof RatingFragment)
        {
            ratingFragment = (RatingFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_rating);
        ButterKnife.bind(this);
    }

}
