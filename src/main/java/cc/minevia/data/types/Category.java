/*
 * A game category as listed with the games: its id, title and number of games. Id -2 is the
 * favourites category, which the main presenter adds itself.
 */
package cc.minevia.data.types;

public class Category {

	public int id;
	public String title;
	public int count;

	public Category(int id, String title, int count) {
		this.id = id;
		this.title = title;
		this.count = count;
	}
}
