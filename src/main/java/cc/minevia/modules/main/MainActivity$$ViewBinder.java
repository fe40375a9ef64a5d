/*
 * Binds MainActivity's views and click handlers once its layout has been set. bind first lets the
 * parent binder run, then finds each view by id, stores it in its field and attaches listeners
 * that call the activity's handler methods. unbind clears the fields again so the activity no
 * longer holds its views. Each description string names the field or method in the error raised
 * when a required view is missing or has the wrong type.
 */
package cc.minevia.modules.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import cc.minevia.base.BaseActivity$$ViewBinder;
import cc.minevia.common.views.AnimatableRelativeLayout;
import cc.minevia.modules.games.GamesBarrelView;

import com.azartplay.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.topLogo, "field 'topLogo'");
    target.topLogo = finder.castView(view, R.id.topLogo, "field 'topLogo'");
    // The shadows are optional: if the layout lacks them, the fields are set to null, so any code
    // using bottomShadow or topShadow must allow for that.
    view = finder.findOptionalView(source, R.id.bottomShadow, null);
    target.bottomShadow = finder.castView(view, R.id.bottomShadow, "field 'bottomShadow'");
    view = finder.findOptionalView(source, R.id.topShadow, null);
    target.topShadow = finder.castView(view, R.id.topShadow, "field 'topShadow'");
    view = finder.findRequiredView(source, R.id.windowContent, "field 'windowContent'");
    target.windowContent = view;
    view = finder.findRequiredView(source, R.id.categoriesLayout, "field 'mCategories'");
    target.mCategories = finder.castView(view, R.id.categoriesLayout, "field 'mCategories'");
    view = finder.findRequiredView(source, R.id.gamesView, "field 'mGamesView'");
    target.mGamesView = finder.castView(view, R.id.gamesView, "field 'mGamesView'");
    view = finder.findRequiredView(source, R.id.promotedGameLayout, "field 'promotedGameLayout'");
    target.promotedGameLayout = view;
    // One view serves both as a field and as a click source, so the description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.promotedGameButton, "field 'buttonPromoted' and method 'onPromotedGameButtonClick'");
    target.buttonPromoted = finder.castView(view, R.id.promotedGameButton, "field 'buttonPromoted'");
    // The debouncing listener ignores a click that follows right after another, so a double tap
    // does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPromotedGameButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tournamentsLayout, "field 'tournamentLayout'");
    target.tournamentLayout = view;
    view = finder.findRequiredView(source, R.id.tournamentsButton, "field 'tournamentImage' and method 'onTournamentsButtonClick'");
    target.tournamentImage = finder.castView(view, R.id.tournamentsButton, "field 'tournamentImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTournamentsButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.giftButton, "field 'mButtonGifts' and method 'onGiftButtonClick'");
    target.mButtonGifts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onGiftButtonClick();
      }
    });
    // The menu and offers buttons have no field and only receive listeners, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.menuButton, "method 'onButtonMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onButtonMenu();
      }
    });
    view = finder.findRequiredView(source, R.id.offersButton, "method 'onActionsButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onActionsButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared first, then each field that bind set. Listeners stay
    // attached to the views.
    super.unbind(target);

    target.topLogo = null;
    target.bottomShadow = null;
    target.topShadow = null;
    target.windowContent = null;
    target.mCategories = null;
    target.mGamesView = null;
    target.promotedGameLayout = null;
    target.buttonPromoted = null;
    target.tournamentLayout = null;
    target.tournamentImage = null;
    target.mButtonGifts = null;
  }
}
