/*
 * A gift with an array of Step entries, each carrying a condition_type, a completion percentage, a
 * success flag and Data; status takes one of the STATUS strings. selected is a plain flag whose
 * meaning this class does not fix.
 */
package cc.minevia.data.types;

public class Gift {

	public final static String STATUS_HAS_NEXT = "has_next";
	public final static String STATUS_ACTIVE = "active";
	public final static String STATUS_PRISE_GIVEN = "prize_given";

	public int id;
	public String title;
	public String description;
	public String short_description;
	public String icon;
	public boolean automatic;
	public DateContainer time_till;
	public String status;
	public Step[] steps;

	public boolean selected;


	/**
	 * condition_type takes one of the TYPE strings below; nothing here checks that the value is
	 * one of them.
	 */
	public static class Step {

		public static final String TYPE_DEPOSIT = "deposit";
		public static final String TYPE_POINTS = "points";
		public static final String TYPE_WINS_SUM = "wins_sum";
		public static final String TYPE_BETS_SUM = "bets_sum";
		public static final String TYPE_DEPOSITS_SUM = "deposits_sum";
		public static final String TYPE_GREEDY_DEPOSIT = "greedy_deposit";
		public static final String TYPE_PHONE_CONFIRMATION = "phone_confirmation";
		public static final String TYPE_EMAIL_CONFIRMATION = "email_confirmation";
		public static final String TYPE_SELECTION = "selection";

		public int id;
		public String description;
		/**
		 * complete_percentage is a float, and nothing here clamps it to any range.
		 */
		public float complete_percentage;
		public String condition_type;
		public boolean success;

		public Data data;


		/**
		 * Data gathers fields for several condition types in one class, so a reader must
		 * null-check the objects it uses; unset ints read as zero.
		 */
		public static class Data {

			public int num;
			public int game_category_id;

			/**
			 * Each of these gives one amount per currency through Currencies.
			 */
			public Currencies bets;
			public Currencies wins;
			public Currencies deposits_sum;
			public Currencies greedy_deposit;

			/**
			 * points is a string here, while Rating and Tournament.Prize hold points as an int.
			 */
			public String points;
			public String type;
			public String custom_description;

			public Currencies min_amount;

			public int[] games_ids;
		}

	}
}
