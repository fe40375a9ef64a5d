/*
 * Binds ProfileMiniFragment's annotated fields and click handlers to views in the inflated layout.
 * bind looks up each id through the Finder, casts the view to the field's type and wires click
 * listeners to the fragment's handler methods. unbind clears the field references again.
 * ButterKnife.bind in onCreateView is what drives bind.
 */
package cc.minevia.modules.profile.mini;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class ProfileMiniFragment$$ViewBinder<T extends ProfileMiniFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description in its message, when the id is absent,
    // so every view looked up this way must exist in the layout.
    view = finder.findRequiredView(source, R.id.authLayout, "field 'mAuthLayout'");
    target.mAuthLayout = finder.castView(view, R.id.authLayout, "field 'mAuthLayout'");
    view = finder.findRequiredView(source, R.id.profileLayout, "field 'mProfileLayout'");
    target.mProfileLayout = finder.castView(view, R.id.profileLayout, "field 'mProfileLayout'");
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.userAvatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.userName, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.userName, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.userRank, "field 'mUserRank'");
    target.mUserRank = finder.castView(view, R.id.userRank, "field 'mUserRank'");
    view = finder.findRequiredView(source, R.id.userPointsCount, "field 'mPointsCount'");
    target.mPointsCount = finder.castView(view, R.id.userPointsCount, "field 'mPointsCount'");
    view = finder.findRequiredView(source, R.id.userMoneyCount, "field 'mMoneyCount'");
    target.mMoneyCount = finder.castView(view, R.id.userMoneyCount, "field 'mMoneyCount'");
    view = finder.findRequiredView(source, R.id.addFundsLayout, "field 'mAddFundsLayout'");
    // The field is declared as a plain View, so no cast is needed.
    target.mAddFundsLayout = view;
    // One lookup serves both the field and the onButtonTopUp click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.addFundsButton, "field 'mAddFundsButton' and method 'onButtonTopUp'");
    target.mAddFundsButton = finder.castView(view, R.id.addFundsButton, "field 'mAddFundsButton'");
    // DebouncingOnClickListener filters out quick repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onButtonTopUp();
        }
      });
    // The only optional lookup: a missing id gives null instead of failing, which is why
    // showProfile null-checks mCurrencyText.
    view = finder.findOptionalView(source, R.id.profileCurrency, null);
    target.mCurrencyText = finder.castView(view, R.id.profileCurrency, "field 'mCurrencyText'");
    // Buttons bound only for clicks get no field; their listeners call straight into the fragment.
    view = finder.findRequiredView(source, R.id.openProfileButton, "method 'onButtonProfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onButtonProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.loginButton, "method 'onButtonLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onButtonLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.registerButton, "method 'onButtonRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onButtonRegister();
        }
      });
  }

  /**
   * Clears only the field references, and the click listeners stay on the views; fragment methods
   * that touch these fields must not run after this.
   */
  @Override public void unbind(T target) {
    target.mAuthLayout = null;
    target.mProfileLayout = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserRank = null;
    target.mPointsCount = null;
    target.mMoneyCount = null;
    target.mAddFundsLayout = null;
    target.mAddFundsButton = null;
    target.mCurrencyText = null;
  }
}
