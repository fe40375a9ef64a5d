/*
 * Holds one deprecated tourney field alongside the tourneys array.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Tournament;

public class TournamentResponse {
	@Deprecated
	public Tournament tourney;
	public Tournament[] tourneys;
}
