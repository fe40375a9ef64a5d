/*
 * Holds Rating entries under the name users.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Rating;

public class RatingResponse {

	public Rating[] users;
}
