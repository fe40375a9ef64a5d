/*
 * Binds each @Bind field of TournamentFragment to its view inside a given source, and clears those
 * fields again on unbind. bind looks up every id as a required view, so a layout that lacks any of
 * them makes binding fail with a message naming the field. castView then converts each view to the
 * field's declared type. After unbind nulls the same ten fields, any display method of the
 * fragment would meet a null view.
 */
package cc.minevia.modules.tournament;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.minevia.modules.games.GamesBarrelView;

import com.azartplay.R;

public class TournamentFragment$$ViewBinder<T extends cc.minevia.modules.tournament.TournamentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // mTournamentView and mPlayerPositionLayout are declared as plain View, so they are assigned
    // without a cast.
    view = finder.findRequiredView(source, R.id.tournament, "field 'mTournamentView'");
    target.mTournamentView = view;
    view = finder.findRequiredView(source, R.id.tournamentDates, "field 'mTournamentDates'");
    // castView converts the view to the field's type, and the field name is passed so that a view
    // of the wrong class can be reported against this field.
    target.mTournamentDates = finder.castView(view, R.id.tournamentDates, "field 'mTournamentDates'");
    view = finder.findRequiredView(source, R.id.playerPositionLayout, "field 'mPlayerPositionLayout'");
    target.mPlayerPositionLayout = view;
    view = finder.findRequiredView(source, R.id.playerPositionIcon, "field 'mPlayerPositionIcon'");
    target.mPlayerPositionIcon = finder.castView(view, R.id.playerPositionIcon, "field 'mPlayerPositionIcon'");
    view = finder.findRequiredView(source, R.id.playerPosition, "field 'mPlayerPosition'");
    target.mPlayerPosition = finder.castView(view, R.id.playerPosition, "field 'mPlayerPosition'");
    view = finder.findRequiredView(source, R.id.gamesView, "field 'mGamesView'");
    target.mGamesView = finder.castView(view, R.id.gamesView, "field 'mGamesView'");
    view = finder.findRequiredView(source, R.id.gamesAmount, "field 'mGamesCount'");
    target.mGamesCount = finder.castView(view, R.id.gamesAmount, "field 'mGamesCount'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.table, "field 'mTable'");
    target.mTable = finder.castView(view, R.id.table, "field 'mTable'");
  }

  /**
   * Only fields on target are cleared, and it must list the same fields that bind sets so that no
   * view reference is left behind.
   */
  @Override public void unbind(T target) {
    target.mTournamentView = null;
    target.mTournamentDates = null;
    target.mPlayerPositionLayout = null;
    target.mPlayerPositionIcon = null;
    target.mPlayerPosition = null;
    target.mGamesView = null;
    target.mGamesCount = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mTable = null;
  }
}
