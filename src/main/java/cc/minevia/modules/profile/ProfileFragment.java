/*
 * Inflates the profile layout into one view kept in a field, so the fragment's most recently
 * created view goes with the fragment and its activity.
 */
package cc.minevia.modules.profile;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.log.Log;

import com.azartplay.R;

public class ProfileFragment extends BaseFragment {
    private View cachedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (cachedView != null) {
            // Remove the previous cachedView from its parent (if any)
            ViewGroup parent = (ViewGroup) cachedView.getParent();
            // A view left over from an earlier call may still sit in an earlier hierarchy, so it is
            // detached from its parent before the field is overwritten.
            if (parent != null) {
                parent.removeView(cachedView);
            }
        }
        try {
            cachedView = inflater.inflate(R.layout.fragment_profile, container, false);
        } catch (InflateException e) {
            // On failure the error is only logged; cachedView keeps its previous value, which is
            // null on the first call, and that value is bound and returned.
            Log.logThrowable(e);
        }

        ButterKnife.bind(this, cachedView);
        return cachedView;
    }
}
