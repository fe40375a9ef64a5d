/*
 * Holds an array of Game items and an array of Category items.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Category;
import cc.minevia.data.types.Game;

public class GamesResponse {

	public Game[] games;
	public Category[] categories;
}
