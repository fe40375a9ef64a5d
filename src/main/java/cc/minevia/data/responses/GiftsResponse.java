/*
 * Holds an array of Gift items, null until filled.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Gift;

public class GiftsResponse {
	public Gift[] gifts;
}
