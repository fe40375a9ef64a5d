/*
 * Holds a ranked user's id, nickname, awards, points, place and status_id.
 */
package cc.minevia.data.types;

public class Rating {

	public String id;
	public String nickname;
	public Award[] awards;
	public int points;
	public int place;
	public int status_id;
}
