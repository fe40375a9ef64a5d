/*
 * Serializable game record with icons, category, ordering and flags; canAddToFavorites and
 * toString are its only logic.
 */
package cc.minevia.data.types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Game implements Serializable {

	public int id;
	public String title;
	public String icon;
	public String big_icon;
	public String api_icon;

	public int category_id;
	public int order;

	public boolean gotd;

	/**
	 * Bound to the key new through Gson, since new is a Java keyword and cannot be a field name.
	 */
	@SerializedName("new")
	public boolean is_new;

	public String conditions;

	public boolean canAddToFavorites() {
		// True only when category_id is exactly 1; any other value, including the default 0, gives
		// false.
		return category_id == 1;
	}

	@Override
	public String toString() {
		// For example, title Poker and id 7 give "Poker (7)"; a null title prints as "null".
		return title + " (" + id + ")";
	}
}
