/*
 * Holds a single Game, null when none was filled in.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Game;

public class GameInfoResponse {

	public Game game;
}
