/*
 * Holds an array of Award items, null until filled.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Award;

public class AwardResponse {

	public Award[] awards;
}
