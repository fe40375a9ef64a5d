/*
 * Copies views from an inflated tree into the fragment's fields by resource id and wires the rules
 * button, serving ButterKnife.bind in onCreateView; unbind clears the same fields.
 */
package cc.minevia.modules.tournaments;

public class TournamentsFragment$$ViewBinder<T extends cc.minevia.modules.tournaments.TournamentsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing, naming the field in its message, and
    // castView checks the view's type before the assignment.
    target.mNoItemsMessage = finder.<android.widget.TextView>castView(finder.findRequiredView(source, com.azartplay.R.id.noItemsMessage, "field 'mNoItemsMessage'"), com.azartplay.R.id.noItemsMessage, "field 'mNoItemsMessage'");
    // The field is declared as a plain View, so no cast step is needed.
    target.mContainer = finder.findRequiredView(source, com.azartplay.R.id.container, "field 'mContainer'");
    target.mBarrelWidget = finder.<cc.minevia.common.views.barrel.BarrelWidget>castView(finder.findRequiredView(source, com.azartplay.R.id.barrel, "field 'mBarrelWidget'"), com.azartplay.R.id.barrel, "field 'mBarrelWidget'");
    target.mTournamentImage = finder.<android.widget.ImageView>castView(finder.findRequiredView(source, com.azartplay.R.id.tournamentImage, "field 'mTournamentImage'"), com.azartplay.R.id.tournamentImage, "field 'mTournamentImage'");
    target.mTournamentTitle = finder.<android.widget.TextView>castView(finder.findRequiredView(source, com.azartplay.R.id.tournamentTitle, "field 'mTournamentTitle'"), com.azartplay.R.id.tournamentTitle, "field 'mTournamentTitle'");
    target.mTournamentDates = finder.<android.widget.TextView>castView(finder.findRequiredView(source, com.azartplay.R.id.tournamentDates, "field 'mTournamentDates'"), com.azartplay.R.id.tournamentDates, "field 'mTournamentDates'");
    // This is the one optional lookup: findOptionalView gives null when the id is absent and the
    // cast passes that null through, which is why showTournament checks mTournamentText.
    target.mTournamentText = finder.<android.widget.TextView>castView(finder.findOptionalView(source, com.azartplay.R.id.tournamentText, null), com.azartplay.R.id.tournamentText, "field 'mTournamentText'");
    target.mTournamentWhenText = finder.<cc.minevia.common.views.TournamentsWhenView>castView(finder.findRequiredView(source, com.azartplay.R.id.whenText, "field 'mTournamentWhenText'"), com.azartplay.R.id.whenText, "field 'mTournamentWhenText'");
    target.mTournamentTotalPrizes = finder.<android.widget.TextView>castView(finder.findRequiredView(source, com.azartplay.R.id.tournamentPrizesTotal, "field 'mTournamentTotalPrizes'"), com.azartplay.R.id.tournamentPrizesTotal, "field 'mTournamentTotalPrizes'");
    target.mTournamentPrizesContainer = finder.<android.widget.LinearLayout>castView(finder.findRequiredView(source, com.azartplay.R.id.tournamentPrizesContainer, "field 'mTournamentPrizesContainer'"), com.azartplay.R.id.tournamentPrizesContainer, "field 'mTournamentPrizesContainer'");
    ((android.view.View) finder.findRequiredView(source, com.azartplay.R.id.tournamentRulesButton, "method 'onRulesClick'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View view
      ) {
        target.onRulesClick(view);
      }
    });
  }

  /**
   * Nulls every bound view so the fragment stops referencing the old hierarchy; show methods
   * called after this would hit null fields. The click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.mNoItemsMessage = null;
    target.mContainer = null;
    target.mBarrelWidget = null;
    target.mTournamentImage = null;
    target.mTournamentTitle = null;
    target.mTournamentDates = null;
    target.mTournamentText = null;
    target.mTournamentWhenText = null;
    target.mTournamentTotalPrizes = null;
    target.mTournamentPrizesContainer = null;
  }
}
