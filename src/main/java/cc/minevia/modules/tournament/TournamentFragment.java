/*
 * Renders a single tournament: its dates, the player's own position with a medal, the title, an
 * HTML description, and a leaderboard of up to ten rows, each inflated from a row layout. The
 * presenter drives it through showTournament, setGamesCount and getGamesView, and passing null to
 * showTournament hides the whole block. Each leader row combines a masked id from maskUserId with
 * a prize string from formatPrize, and both read the tournament data for the same row index. Views
 * are bound in onCreateView, so the display methods rely on it having run first.
 */
package cc.minevia.modules.tournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.utils.StringFn;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.data.types.Tournament;
import cc.minevia.data.types.Tournament.Prize;
import cc.minevia.data.types.Tournament.StatusInfo.Leader;
import cc.minevia.modules.games.GamesBarrelView;
import cc.minevia.modules.profile.ProfileLoader;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter (TournamentFragmentPresenter.class)
public class TournamentFragment extends BaseFragment<TournamentFragmentPresenter>
{
    // Consulted only in maskUserId, where an id equal to profileLoader.getData().id is shown without
    // masking.
    @Inject protected ProfileLoader profileLoader;

    @Bind (R.id.tournament) View mTournamentView;
    @Bind (R.id.tournamentDates) protected TextView mTournamentDates;
    @Bind (R.id.playerPositionLayout) protected View mPlayerPositionLayout;
    @Bind (R.id.playerPositionIcon) protected ImageView mPlayerPositionIcon;
    @Bind (R.id.playerPosition) protected TextView mPlayerPosition;
    @Bind (R.id.gamesView) protected GamesBarrelView mGamesView;
    @Bind (R.id.gamesAmount) protected TextView mGamesCount;
    @Bind (R.id.title) protected TextView mTitle;
    @Bind (R.id.description) protected TextView mDescription;
    @Bind (R.id.table) protected LinearLayout mTable;

    // Builds the prize text for the leaderboard row at a zero-based position. A prize attached to
    // the leader itself takes precedence: its amount is tried before its points, and each is
    // skipped when zero. Otherwise prizes_data is scanned for an entry whose one-based place
    // equals position + 1, and the first usable field among description, RUB, USD and points is
    // returned. Anything that finds no text falls through to "-".
    private String formatPrize(Tournament tournament, int position)
    {
        String format = getString(R.string.internal_money_format);
        String pointsFormat = getString(R.string.internal_points_format);
        // Indexes leaders[position] with no bounds check, so callers pass only indices below
        // leaders.length, as the table loop does.
        Leader leader = tournament.status_info.leaders[position];

        if (leader.prise != null)
        {
            // Денежный эквивалент
            if (leader.prise.amount != 0)
            {
                // The leader's amount goes to the money format resource as stored, with no
                // division by 100, unlike the prizes_data branches below.
                return String.format(format, leader.prise.amount);
            }

            // Очки
            if (leader.prise.points != 0)
            {
                return String.format(pointsFormat, leader.prise.points);
            }
        }
        else if (tournament.prizes_data != null && position < tournament.prizes_data.length + 1)
        {
            // Вычисляем приз за данное игроку место

            for (Prize prize_data : tournament.prizes_data)
            {
                // place is one-based while position is zero-based, so row index 2 matches place 3.
                if (prize_data.place != position + 1)
                    continue;

                // Текстовое описание приза
                if (prize_data.description != null)
                    return prize_data.description;

                // Деньги, рубли
                if (prize_data.real != null && prize_data.real.RUB > 0)
                    return String.valueOf((int) (prize_data.real.RUB / 100f)) + " RUB";

                // Деньги, доллары
                if (prize_data.real != null && prize_data.real.USD > 0)
                    return String.valueOf((int) (prize_data.real.USD / 100f)) + " USD";

                // Очки
                if (prize_data.points > 0)
                    return prize_data.points + " " + getString(R.string.label_points);
            }
        }

        // Reached when the leader prize has neither amount nor points, or when no prizes_data
        // entry matches the place or yields any text.
        return "-";
    }

    // Returns the full id only when it equals the current profile id. Otherwise the last three
    // digits become "***": for example, 123456 gives "123***", and an id of three or fewer digits,
    // such as 42, gives just "***".
    private String maskUserId(int userId)
    {
        if (profileLoader.getData() != null && profileLoader.getData().id == userId)
            return String.valueOf(userId);

        String id = String.valueOf(userId);
        // Keeps every digit except the last three, or nothing when there are three or fewer.
        String visibleDigits = id.length() <= 3 ? "" : id.substring(0, id.length() - 3);

        return visibleDigits + "***";
    }

    // Exposed so the presenter can reach the games view's own presenter and hand it the game id
    // list.
    public GamesBarrelView getGamesView()
    {
        return mGamesView;
    }

    public void setGamesCount(int count)
    {
        mGamesCount.setText(String.valueOf(count));
    }

    // Refreshes every section from the given tournament and can be called again whenever new data
    // arrives.
    public void showTournament(Tournament tournament)
    {
        if (tournament == null)
        {
            // INVISIBLE keeps the block's layout space, so the screen does not shift when data
            // later appears.
            mTournamentView.setVisibility(View.INVISIBLE);
            return;
        }
        else if (mTournamentView.getVisibility() != View.VISIBLE)
        {
            // The fade runs only on the change from hidden to visible, so refreshes while the
            // block is already shown do not replay the 500 ms animation.
            mTournamentView.setVisibility(View.VISIBLE);
            mTournamentView.setAlpha(0);
            mTournamentView.animate().alpha(1).setDuration(500).start();
        }

        // Даты
        mTournamentDates.setText(tournament.time_from.formatLong() + " - " + tournament.time_till.formatLong());

        // Положение игрока в турнире
        if (tournament.status_info.user_position == 0)
        {
            // A user_position of 0 hides the whole position block instead of showing a place.
            mPlayerPositionLayout.setVisibility(View.GONE);
        }
        else
        {
            mPlayerPositionLayout.setVisibility(View.VISIBLE);

            // Places beyond third keep the neutral medal; only positions 1, 2 and 3 get ranked
            // icons.
            int icon = R.drawable.ic_medal_none;

            switch (tournament.status_info.user_position)
            {
                case 1: icon = R.drawable.ic_medal_1; break;
                case 2: icon = R.drawable.ic_medal_2; break;
                case 3: icon = R.drawable.ic_medal_3; break;
            }

            mPlayerPositionIcon.setImageResource(icon);
            mPlayerPosition.setText(String.valueOf(tournament.status_info.user_position));
        }

        // Заголовок
        mTitle.setText(tournament.title);

        // Описание
        mDescription.setText(HtmlFormatter.format(getResources(), tournament.description));

        // Таблица
        {
            // Убираем предыдущие строки
            while (mTable.getChildCount() > 1)
                mTable.removeViewAt(1);

            // Если таблица пустая
            if (tournament.status_info.leaders.length == 0)
            {
                mTable.setVisibility(View.GONE);
            }
            else
            {
                // Rows from any earlier call were removed above, so repeated calls do not stack
                // rows. Child 0 of the table is always kept and is never a leader row.
                mTable.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(getActivity());

                // Only the "win_ratio" rating shows the last-played-game column, in both the
                // header cell found here and each row below.
                boolean showLastPlayedGame = tournament.rating_type.equals("win_ratio");
                View theGameTitle = ButterKnife.findById(mTable, R.id.game);
                theGameTitle.setVisibility(showLastPlayedGame ? View.VISIBLE : View.GONE);

                // At most ten leaders are shown, even when more are supplied.
                for (int i = 0; i < Math.min(tournament.status_info.leaders.length, 10); i++)
                {
                    Leader leader = tournament.status_info.leaders[i];

                    // Создаём строку
                    String value = String.valueOf(Math.round(leader.result));
                    // For money-based ratings the result is divided by 100 and shown with two
                    // decimals, so 12345 becomes "123.45 RUB", using the default locale's decimal
                    // separator. Other ratings show the rounded result, and win_ratio later
                    // appends ":1", so 2.6 appears as "3:1".
                    if ("profit".equals(tournament.rating_type) || "wins_sum".equals(tournament.rating_type) || "bets_sum".equals(tournament.rating_type))
                        value = String.format("%.2f RUB", leader.result / 100f);

                    // Inflated with mTable as the parent to get layout params but not attached
                    // yet; the row is added only after all its cells are filled.
                    ViewGroup row = (ViewGroup) inflater.inflate(R.layout.table_row_tournament, mTable, false);

                    ((TextView)  ButterKnife.findById(row, R.id.position)).setText(String.valueOf(i + 1));
                    ((TextView)  ButterKnife.findById(row, R.id.nickname)).setText(StringFn.isEmpty(leader.nickname) ? getString(R.string.internal_player_default_nickname) : leader.nickname);
                    ((TextView)  ButterKnife.findById(row, R.id.userId)).setText(maskUserId(leader.id));
                    ((TextView)  ButterKnife.findById(row, R.id.result)).setText(value + (tournament.rating_type.equals("win_ratio") ? ":1" : ""));
                    ((TextView)  ButterKnife.findById(row, R.id.prise)).setText(formatPrize(tournament, i));

                    // Follows the same flag as the header so that each row's columns line up with
                    // the header.
                    TextView lastPlayedGame = ButterKnife.findById(row, R.id.lastPlayedGame);
                    if (showLastPlayedGame)
                    {
                        lastPlayedGame.setVisibility(View.VISIBLE);
                        lastPlayedGame.setText(leader.last_played_game);
                    }
                    else
                    {
                        lastPlayedGame.setVisibility(View.GONE);
                    }

                    // Медалька
                    TextView position = ButterKnife.findById(row, R.id.position);
                    ImageView medalImage = ButterKnife.findById(row, R.id.medal);

                    position.setText(String.valueOf(i + 1));

                    // Medals appear only on the first three rows and only when the phone_size
                    // resource is false; for example, i = 1 gets ic_medal_2. All other rows hide
                    // the medal view.
                    if (i < 3 && !getResources().getBoolean(R.bool.phone_size))
                    {
                        int medalResource = (i == 0) ? R.drawable.ic_medal_1 : (i == 1) ? R.drawable.ic_medal_2 : R.drawable.ic_medal_3;
                        medalImage.setImageResource(medalResource);
                    }
                    else
                    {
                        medalImage.setVisibility(View.GONE);
                    }

                    // Добавляем строку в таблицу
                    mTable.addView(row);
                }
            }
        }
    }

    // Inflates the single-tournament layout and binds every @Bind field to it; every display
    // method above depends on this having run.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tournament_single, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
