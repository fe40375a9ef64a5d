/*
 * Hosts the cashier fragment under an activity bar that holds a title and an added toggle button.
 * The fragment sets both labels through setTitles. A tap on the toggle asks the fragment's
 * presenter to switch views. onAttachFragment records the fragment so that the button and
 * onDestroy can reach it.
 */
package cc.minevia.modules.cashier;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.ActivityBar;

import com.azartplay.R;

public class CashierActivity extends BaseActivity implements CashierFragment.CashierFragmentContainer {
  @Bind(R.id.activityBar) protected ActivityBar mActivityBar;
  @Bind(R.id.titleText) protected TextView mTitle;

  CashierFragment fragment;

  /**
   * Inflated in onCreate rather than bound, since it is added to the bar at runtime; setTitles
   * relies on onCreate having already run.
   */
  private TextView toggleButton;

  @Override
  public void setTitles(String title, String toggleText) {
    mTitle.setText(title);
    toggleButton.setText(toggleText);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof CashierFragment) {
      this.fragment = (CashierFragment) fragment;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cashier);
    ButterKnife.bind(this);

    // Passing the bar as parent with attachToRoot false gives the button the bar's layout params
    // without adding it; addView below attaches it.
    toggleButton = (TextView) LayoutInflater.from(this).inflate(R.layout.view_toggle_button, mActivityBar, false);
    toggleButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps made before a cashier fragment has attached are ignored.
        if (fragment != null) {
          fragment.getPresenter().togglePayments();
        }
      }
    });
    mActivityBar.addView(toggleButton);
  }

  @Override
  protected void onDestroy() {
    if (fragment.mWebView != null) {
      // Loading a blank page replaces the cashier page's content before the activity is torn down.
      fragment.mWebView.loadUrl("about:blank");
    }
    super.onDestroy();
  }
}
