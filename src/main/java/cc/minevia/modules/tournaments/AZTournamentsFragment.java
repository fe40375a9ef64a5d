/*
 * Adds three info rows to the tournaments screen: rating type, minimum rounds count and minimum
 * bet. Each row is a RelativeLayout that holds a "type" TextView and a "value" TextView.
 * onCreateView must run first, because it lets the superclass inflate and bind the rows, sets
 * their fixed captions and caches the TextViews. showTournament later fills those TextViews, hides
 * any row whose data is missing or not positive, and then passes the tournament on to the
 * superclass.
 */
package cc.minevia.modules.tournaments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.data.types.Tournament;

import com.azartplay.R;

import java.util.HashMap;

public class AZTournamentsFragment extends TournamentsFragment {

    /**
     * Maps the tournament's rating_type strings to string resource ids, so that a type not listed
     * here hides the type row instead of showing the raw code.
     */
    private static final HashMap<String, Integer> ratingTypeLabels = new HashMap<String, Integer>() {{
        put("win_ratio", R.string.label_tournament_type_win_ratio);
        put("profit", R.string.label_tournament_type_profit);
        put("wins_sum", R.string.label_tournament_type_wins_sum);
        put("points", R.string.label_tournament_type_points);
        put("bets_sum", R.string.label_tournament_type_bets_sum);
        put("wins_number", R.string.label_tournament_type_wins_number);
        put("games_number", R.string.label_tournament_type_games_number);
        put("bets_number", R.string.label_tournament_type_bets_number);
        put("payout", R.string.label_tournament_type_payout);
        put("accuracy", R.string.label_tournament_type_accuracy);
        put("multi_battle", R.string.label_tournament_type_multi_battle);
    }};

    /**
     * These three fields are cached in onCreateView and stay null until then, so calling
     * showTournament before onCreateView would throw a NullPointerException.
     */
    private TextView typeText;
    private TextView roundsCountText;
    private TextView minBetText;

    @Bind(R.id.tournamentTypeLabel)
    protected RelativeLayout mTypeLabel;

    @Bind(R.id.tournamentRoundsCountLabel)
    protected RelativeLayout mRoundsCountLabel;

    @Bind(R.id.tournamentMinBetLabel)
    protected RelativeLayout mMinBetsLabel;

    @Override
    public void showTournament(Tournament tournament) {
        // A null rating_type and an unknown key both hide the row, since get returns null for a
        // key that is not in the map.
        if (tournament.rating_type != null && ratingTypeLabels.get(tournament.rating_type) != null) {
            typeText.setText(ratingTypeLabels.get(tournament.rating_type));
            mTypeLabel.setVisibility(View.VISIBLE);
        } else {
            mTypeLabel.setVisibility(View.GONE);
        }

        // A value of zero or below counts as having no minimum, so the row is hidden.
        if (tournament.min_rounds_number > 0) {
            roundsCountText.setText(String.valueOf(tournament.min_rounds_number));
            mRoundsCountLabel.setVisibility(View.VISIBLE);
        } else {
            mRoundsCountLabel.setVisibility(View.GONE);
        }

        // Adds one line, ending in a newline, for each currency with a positive amount. For
        // example, a positive RUB amount with USD at 0 gives only the RUB line. If both amounts
        // are zero or below, the string stays empty and the row is hidden.
        String minBetTextStr = "";

        if (tournament.min_bet != null) {
            if (tournament.min_bet.RUB > 0) {
                minBetTextStr += tournament.min_bet.RUB + " RUB\n";
            }
            if (tournament.min_bet.USD > 0) {
                minBetTextStr += tournament.min_bet.USD + " USD\n";
            }

            if (minBetTextStr.isEmpty()) {
                mMinBetsLabel.setVisibility(View.GONE);
            } else {
                minBetText.setText(minBetTextStr);
                mMinBetsLabel.setVisibility(View.VISIBLE);
            }
        } else {
            mMinBetsLabel.setVisibility(View.GONE);
        }

        // The superclass runs last, after the three extra rows are set.
        super.showTournament(tournament);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call must come first, because the three rows are read straight after it
        // and must already be inflated and bound by then.
        View result = super.onCreateView(inflater, container, savedInstanceState);

        TextView roundsTypeText = ButterKnife.findById(mRoundsCountLabel, R.id.type);
        roundsTypeText.setText(R.string.label_tournament_min_rounds_count);

        TextView minBetTypeText = ButterKnife.findById(mMinBetsLabel, R.id.type);
        minBetTypeText.setText(R.string.label_tournament_min_bet);

        // The type row shows its text in the "type" view, as set in showTournament, so the empty
        // "value" view is hidden.
        ButterKnife.findById(mTypeLabel, R.id.value).setVisibility(View.GONE);

        typeText = ButterKnife.findById(mTypeLabel, R.id.type);
        roundsCountText = ButterKnife.findById(mRoundsCountLabel, R.id.value);
        minBetText = ButterKnife.findById(mMinBetsLabel, R.id.value);

        return result;
    }
}
