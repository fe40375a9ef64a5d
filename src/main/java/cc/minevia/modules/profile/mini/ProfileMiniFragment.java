/*
 * Shows a compact profile card that switches between login and registration buttons and the user's
 * avatar, name, rank, points and balance. An XML attribute read in onInflate decides whether the
 * add-funds controls appear, and onCreateView binds the views and starts with the profile hidden.
 * The presenter calls showProfile, which fills the fields and then calls setLoggedIn to pick the
 * visible layout. Button clicks open login, registration, or action intents for the profile and
 * cashier screens.
 */
package cc.minevia.modules.profile.mini;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.AntiAliasingLinearLayout;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.WavingButton;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.components.helpers.StatusesHelper;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.Currency;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.modules.auth.register.RegisterActivity;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileMiniPresenter.class)
public class ProfileMiniFragment extends BaseFragment<ProfileMiniPresenter> {

    /**
     * Stays false when the fragment is not inflated from a layout tag, because onInflate then
     * never runs; the true default applies only to an inflated tag without the attribute.
     */
    private boolean showAddFunds;

    @Bind(R.id.authLayout) protected LinearLayout mAuthLayout;
    @Bind(R.id.profileLayout) protected AntiAliasingLinearLayout mProfileLayout;

    @Bind(R.id.userAvatar) protected ImageView mUserAvatar;
    @Bind(R.id.userName) protected TextView mUserName;
    @Bind(R.id.userRank) protected TextView mUserRank;
    @Bind(R.id.userPointsCount) protected TextView mPointsCount;
    @Bind(R.id.userMoneyCount) protected TextView mMoneyCount;

    @Bind(R.id.addFundsLayout) protected View mAddFundsLayout;
    @Bind(R.id.addFundsButton) protected WavingButton mAddFundsButton;
    /**
     * Optional in the layout, so this can be null; showProfile checks it before writing.
     */
    @Bind(R.id.profileCurrency) protected TextView mCurrencyText;

    /**
     * Set by ProfileMiniFragment$$InjectAdapter.injectMembers; showProfile dereferences both
     * without null checks.
     */
    @Inject protected StatusesHelper statusesHelper;
    @Inject protected Currency currency;

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);

        // the showAddFunds attribute toggles the add-funds controls, shown by default
        TypedArray typedAttrs = activity.obtainStyledAttributes(attrs,
                cc.minevia.R.styleable.ProfileMiniFragment);
        showAddFunds = typedAttrs.getBoolean(cc.minevia.R.styleable.ProfileMiniFragment_showAddFunds, true);
        typedAttrs.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_mini, container, false);
        ButterKnife.bind(this, rootView);

        // The add-funds container's visibility is fixed here for the life of the view, while
        // setLoggedIn only toggles the button inside it.
        mAddFundsLayout.setVisibility(showAddFunds ? View.VISIBLE : View.GONE);
        // Starting hidden means the first setLoggedIn(true) reveals the profile with an animation.
        mProfileLayout.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Dereferences bound views, so it must only run between onCreateView and unbind. Logged in
     * shows the profile and, if showAddFunds, a waving add-funds button; logged out shows the auth
     * buttons and hides the profile at once, with no animation.
     */
    public void setLoggedIn(boolean loggedIn) {
        if (loggedIn) {
            mAuthLayout.setVisibility(View.GONE);

            // Animates only when the layout is not already visible, so repeated refreshes while
            // logged in don't replay the reveal.
            if (mProfileLayout.getVisibility() != View.VISIBLE) {
                ViewFn.setShownAnimated(mProfileLayout, true);
            }

            if (showAddFunds) {
                mAddFundsButton.setVisibility(View.VISIBLE);
                mAddFundsButton.startWaving();
            } else {
                mAddFundsButton.setVisibility(View.GONE);
            }
        } else {
            mAuthLayout.setVisibility(View.VISIBLE);
            mProfileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When profile is null nothing changes at all, not even the choice between the auth and
     * profile layouts.
     */
    public void showProfile(boolean isLoggedIn, ProfileResponse profile) {
        if (profile != null) {
            final String[] ranks = getResources().getStringArray(R.array.statuses);

            mUserAvatar.setImageDrawable(statusesHelper.getStatusDrawable(profile.status_id));
            // A null or empty nickname falls back to the id, e.g. id 42 is shown as "id 42".
            String nickname = (profile.nickname == null || profile.nickname.isEmpty())
                    ? "id " + profile.id
                    : profile.nickname;
            mUserName.setText(nickname);
            // status_id is treated as 1-based into the statuses array and clamped at 0: status_id
            // 3 picks ranks[2], while 0 or a negative value picks ranks[0]; the rank text is
            // underlined through HTML.
            mUserRank.setText(Html.fromHtml("<u>" + ranks[Math.max(0, profile.status_id - 1)] + "</u>"));

            mPointsCount.setText(String.format(
                    getResources().getString(R.string.internal_points_format), profile.points));
            // balance is divided by 100 as a float before formatting, so 12345 becomes 123.45.
            mMoneyCount.setText(String.format(
                    getResources().getString(R.string.internal_money_format), profile.balance / 100f));

            if (mCurrencyText != null) {
                mCurrencyText.setText(currency.get());
            }

            // Called last so the fields are already filled by the time the profile becomes
            // visible.
            setLoggedIn(isLoggedIn);
        }
    }

    /**
     * Login and registration start from the host activity; the profile and cashier buttons below
     * use the fragment's own startActivity with action intents built by NavigationHelper.
     */
    @OnClick(R.id.loginButton)
    void onButtonLogin() {
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.registerButton)
    void onButtonRegister() {
        getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
    }

    @OnClick(R.id.openProfileButton)
    void onButtonProfile() {
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_PROFILE"));
    }

    @OnClick(R.id.addFundsButton)
    void onButtonTopUp() {
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_CASHIER"));
    }
}
