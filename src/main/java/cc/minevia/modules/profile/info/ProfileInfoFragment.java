/*
 * Displays a ProfileResponse. onCreateView inflates fragment_profile_info and binds the @Bind
 * views through ButterKnife. showProfile then fills them from the profile, taking the avatar from
 * statusesHelper by status_id. The email and phone rows are shown only when their confirmed flags
 * allow it. statusesHelper is set by the fragment's inject adapter. showProfile needs bound views,
 * so it works only after onCreateView and before the views are unbound.
 */
package cc.minevia.modules.profile.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.ViewFn;
import cc.minevia.components.helpers.StatusesHelper;
import cc.minevia.data.responses.ProfileResponse;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileInfoFragmentPresenter.class)
public class ProfileInfoFragment extends BaseFragment<ProfileInfoFragmentPresenter> {

    @Bind(R.id.avatar) protected ImageView mAvatar;
    @Bind(R.id.login) protected TextView mLoginText;
    @Bind(R.id.id) protected TextView mIdText;
    @Bind(R.id.registrationDate) protected TextView mRegistrationDateText;
    @Bind(R.id.emailLayout) protected View mEmailLayout;
    @Bind(R.id.email) protected TextView mEmailText;
    @Bind(R.id.phoneLayout) protected View mPhoneLayout;
    @Bind(R.id.phone) protected TextView mPhoneText;
    @Bind(R.id.points) protected TextView mPointsCountText;

    @Inject protected StatusesHelper statusesHelper;

    public void showProfile(ProfileResponse profile) {
        // A null profile leaves every view as it was, with no clearing and no error.
        if (profile != null) {
            mAvatar.setImageDrawable(statusesHelper.getStatusDrawable(profile.status_id));
            mLoginText.setText(profile.login);
            mIdText.setText(String.valueOf(profile.id));
            // registered_at must be non-null here, or this line throws.
            mRegistrationDateText.setText(profile.registered_at.format());
            // Points are rounded to the nearest whole number: 12.5 shows as 13 and 12.4 as 12.
            mPointsCountText.setText(String.valueOf(Math.round(profile.points)));

            // The email text is set only when setShown returns true, so a row that stays hidden
            // keeps whatever text it had before.
            if (ViewFn.setShown(mEmailLayout, profile.email_confirmed)) {
                mEmailText.setText(profile.email);
            }

            if (ViewFn.setShown(mPhoneLayout, profile.phone_confirmed)) {
                mPhoneText.setText(profile.phone);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        // Binding fills the @Bind fields. Until this runs, showProfile would hit null views.
        ButterKnife.bind(this, view);
        return view;
    }
}
