/*
 * Shows a scrollable set of tournaments in a BarrelWidget next to a detail panel for one of them:
 * its image, title, dates, description, whether it has started, and its prize places with a money
 * total. TournamentsFragmentPresenter hands each TournamentResponse to showTournaments. That
 * method either shows the empty message or chooses a tournament, fills the panel through
 * showTournament, and installs a barrel adapter whose clicks call showTournament again.
 * selectedTournamentId is the shared state: showTournament writes it, the next showTournaments
 * reads it to keep the same choice, and the rules button sends it on. Views are bound in
 * onCreateView, so the show methods must run only after that.
 */
package cc.minevia.modules.tournaments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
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
import cc.minevia.common.views.PrizeView;
import cc.minevia.common.views.TournamentsWhenView;
import cc.minevia.common.views.barrel.BarrelWidget;
import cc.minevia.data.responses.TournamentResponse;
import cc.minevia.data.types.Tournament;
import cc.minevia.modules.tournament.TournamentActivity;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import icepick.Icepick;

import java.util.Date;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(TournamentsFragmentPresenter.class)
public class TournamentsFragment extends BaseFragment<TournamentsFragmentPresenter> {

    /**
     * Filled by the injection adapter's injectMembers; used to load the large tournament image in
     * showTournament.
     */
    @Inject
    Picasso picasso;

    @Bind(R.id.noItemsMessage) protected TextView mNoItemsMessage;
    @Bind(R.id.container) protected View mContainer;
    @Bind(R.id.barrel) protected BarrelWidget mBarrelWidget;
    @Bind(R.id.tournamentImage) protected ImageView mTournamentImage;
    @Bind(R.id.tournamentTitle) protected TextView mTournamentTitle;
    @Bind(R.id.tournamentDates) protected TextView mTournamentDates;
    /**
     * Bound as optional, so it stays null when the inflated layout has no such id; showTournament
     * checks it before use.
     */
    @Bind(R.id.tournamentText) protected TextView mTournamentText;
    @Bind(R.id.whenText) protected TournamentsWhenView mTournamentWhenText;
    @Bind(R.id.tournamentPrizesTotal) protected TextView mTournamentTotalPrizes;
    @Bind(R.id.tournamentPrizesContainer) protected LinearLayout mTournamentPrizesContainer;

    /**
     * Read once in onCreate from a boolean resource and passed to every barrel adapter that is
     * built.
     */
    private boolean phoneSize;
    /**
     * Id of the tournament in the detail panel, with -1 meaning none has been shown yet; the rules
     * button sends this value even while it is still -1.
     */
    int selectedTournamentId = -1;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Icepick.restoreInstanceState(this, savedState);
        phoneSize = getResources().getBoolean(R.bool.phone_size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_tournaments, container, false);
        // Must come before any showTournaments call, since both show methods write to the bound
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        Icepick.saveInstanceState(this, state);
    }

    public void showTournaments(TournamentResponse data) {
        // A null response or an empty array hides the detail container and shows the no-items
        // message instead.
        if (data == null || data.tourneys.length == 0) {
            mContainer.setVisibility(View.GONE);
            mNoItemsMessage.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            mNoItemsMessage.setVisibility(View.GONE);
            Tournament[] tournaments = data.tourneys;

            // Keep the previously selected tournament if it is still in the list
            boolean showed = false;
            // Linear search by id; if the old id is not in the new array, the first tournament is
            // shown, e.g. selected 7 with new ids 3 and 5 shows 3.
            if (selectedTournamentId != -1) {
                for (Tournament tournament: tournaments) {
                    if (tournament.id == selectedTournamentId) {
                        showTournament(tournament);
                        showed = true;
                        break;
                    }
                }
            }
            if (!showed) {
                showTournament(tournaments[0]);
            }

            // A fresh adapter is built for every response with the whole array; a barrel click
            // only refreshes the detail panel and the selected id.
            mBarrelWidget.setAdapter(new TournamentsBarrelAdapter(getActivity(), tournaments, phoneSize, new TournamentsBarrelAdapter.onItemClickListener() {
                @Override
                public void onItemClick(Tournament tournament) {
                    showTournament(tournament);
                }
            }));
        }
    }

    public void showTournament(Tournament tournament) {
        if (tournament != null) {
            selectedTournamentId = tournament.id;
            // Cleared first so the previous tournament's picture is not left showing while the new
            // one loads.
            mTournamentImage.setImageResource(0);
            // The address is a fixed prefix followed by the tournament's big_icon path.
            picasso
                    .load("https://tournaments.example" + tournament.big_icon)
                    .into(mTournamentImage);
            // Title and description are parsed as HTML, so tags in them render as styling rather
            // than as text.
            mTournamentTitle.setText(Html.fromHtml(tournament.title));
            mTournamentDates.setText(tournament.time_from.format() + " - " + tournament.time_till.format());
            if (mTournamentText != null && tournament.short_description != null) {
                mTournamentText.setText(Html.fromHtml(tournament.short_description));
            }

            // Only time_from is compared with the current moment; any start in the past gives the
            // right-now state.
            if (tournament.time_from.date.before(new Date())) {
                mTournamentWhenText.showRightNow();
            } else {
                mTournamentWhenText.showSoon();
            }

            // Emptied first so that switching tournaments replaces the prize row instead of adding
            // to it.
            mTournamentPrizesContainer.removeAllViews();
            // Icons are copied into a SparseArray keyed by array index before recycle, because the
            // TypedArray must not be read after recycling.
            TypedArray drawables = getResources().obtainTypedArray(R.array.prises_icons);
            SparseArray<Drawable> icons = new SparseArray<Drawable>();
            for (int i = 0; i < drawables.length(); i++) {
                icons.put(i, drawables.getDrawable(i));
            }
            drawables.recycle();

            // One params object with weight 1 is shared by all prize views, so each gets an equal
            // share of the container's spare space.
            LinearLayout.LayoutParams layPrizeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

            // Money amounts are stored in hundredths of the currency unit
            int totalPrizesRUB = 0;
            int totalPrizesUSD = 0;
            // The icon count caps how many prizes are read, e.g. 5 prizes with 3 icons handles
            // only the first 3.
            for (int i = 0; i < Math.min(tournament.prizes_data.length, icons.size()); i++) {
                Tournament.Prize prize = tournament.prizes_data[i];
                PrizeView prizeView = new PrizeView(getActivity());
                prizeView.setLayoutParams(layPrizeParams);
                // The icon is chosen by place, not by loop index: place 1 takes icon 0, place 2
                // takes icon 1.
                prizeView.setImage(icons.get(prize.place-1));
                // Only the first matching kind is shown, in the order description, RUB, USD,
                // points, amount; a prize matching none gets a PrizeView that is never added.
                if (prize.description != null) {
                    addPrize(prizeView, prize.description);
                } else if (prize.real != null && prize.real.RUB > 0) {
                    totalPrizesRUB += prize.real.RUB;
                    // Integer division drops the hundredths, e.g. RUB 150000 shows "1500 RUB" and
                    // 12345 shows "123 RUB".
                    addPrize(prizeView, String.valueOf((int) (prize.real.RUB / 100)) + " RUB");
                } else if (prize.real != null && prize.real.USD > 0) {
                    totalPrizesUSD += prize.real.USD;
                    addPrize(prizeView, String.valueOf((int) (prize.real.USD / 100)) + " USD");
                } else if (prize.points > 0) {
                    // Points are shown as stored, without dividing by 100.
                    addPrize(prizeView, String.valueOf(prize.points));
                 } else if (prize.amount > 0) {
                    // Divided by 100 like the money values, but shown with no currency suffix.
                    addPrize(prizeView, String.valueOf(prize.amount/100));
                }
            }

            // Totals add only RUB and USD prizes; description, points and amount prizes are not
            // counted. E.g. RUB prizes of 100000 and 50000 total 150000 and show as 1500 RUB. With
            // both currencies the USD total follows the RUB one in the same label.
            if (totalPrizesRUB > 0) {
                mTournamentTotalPrizes.setVisibility(View.VISIBLE);
                mTournamentTotalPrizes.setText(getString(R.string.label_tournament_total_prizes) + " " + String.valueOf(totalPrizesRUB / 100) + " RUB");
            }

            if (totalPrizesUSD > 0) {
                mTournamentTotalPrizes.setVisibility(View.VISIBLE);
                mTournamentTotalPrizes.setText((totalPrizesRUB > 0 ? mTournamentTotalPrizes.getText() + ", " : getString(R.string.label_tournament_total_prizes) + " ") + String.valueOf(totalPrizesUSD / 100) + " USD");
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout.
            if (totalPrizesRUB == 0 && totalPrizesUSD == 0) {
                mTournamentTotalPrizes.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void addPrize(PrizeView prizeView, String tournamentPrize) {
        prizeView.setText(tournamentPrize);
        mTournamentPrizesContainer.addView(prizeView);
    }

    /**
     * Opens TournamentActivity with the selected id under the "tournament.id" extra.
     */
    @OnClick(R.id.tournamentRulesButton) public void onRulesClick(View view) {
        Intent intent = new Intent(getActivity(), TournamentActivity.class);
        intent.putExtra("tournament.id", selectedTournamentId);
        startActivity(intent);
    }
}
