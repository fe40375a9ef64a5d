/*
 * Serializable tournament record: a time window as two DateContainers, a rating_type drawn from
 * the RATING_TYPE strings, a per-currency min_bet, prizes by place and the ids of the games it
 * covers. StatusInfo nests the user's position and a leaders array, each Leader with its own
 * LeaderPrise.
 */
package cc.minevia.data.types;

import java.io.Serializable;

public class Tournament implements Serializable {

	public int id;
	public String title;
	public String icon;
	public String big_icon;
	public String description;
	public String short_description;
	public DateContainer time_from;
	public DateContainer time_till;
	/**
	 * Holds one of the RATING_TYPE strings below; nothing here checks the value.
	 */
	public String rating_type;
	public Currencies min_bet;
	public int min_rounds_number;
	public Prize[] prizes_data;
	public int[] game_ids;

	public StatusInfo status_info;

	/**
	 * Several of these equal Gift.Step type strings, such as wins_sum, bets_sum and points, so
	 * both can be compared against the same values.
	 */
	public static final String RATING_TYPE_WINS_SUM = "wins_sum";
	public static final String RATING_TYPE_BETS_SUM = "bets_sum";
	public static final String RATING_TYPE_WINS_NUMBER = "wins_number";
	public static final String RATING_TYPE_BETS_NUMBER = "bets_number";
	public static final String RATING_TYPE_GAMES_NUMBER = "games_number";
	public static final String RATING_TYPE_PAYOUT = "payout";
	public static final String RATING_TYPE_PROFIT = "profit";
	public static final String RATING_TYPE_ACCURACY = "accuracy";
	public static final String RATING_TYPE_WIN_RATIO = "win_ratio";
	public static final String RATING_TYPE_POINTS = "points";
	public static final String RATING_TYPE_MULTI_BATTLE = "multi_battle";



	public static class StatusInfo implements Serializable{
		public static class Leader implements Serializable{
			public static class LeaderPrise implements Serializable{
				public float amount;
				public float points;
			}
			public int id;
			/**
			 * result is a single float whatever rating_type is in force, so counts and sums share
			 * this field.
			 */
			public float result;
			public String nickname;
			public String last_played_game;
			public LeaderPrise prise;
		}
		/**
		 * user_position stays zero when unset.
		 */
		public int user_position;
		public Leader[] leaders;
	}

	/**
	 * Prize holds amount and points as ints next to a separate per-currency real amount.
	 */
	public static class Prize implements Serializable {

		public int place;
		public String description;
		public int amount;
		public Currencies real;
		public int points;
	}
}
