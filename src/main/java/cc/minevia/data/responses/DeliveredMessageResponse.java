/*
 * Holds one integer count, which stays zero until assigned.
 */
package cc.minevia.data.responses;

public class DeliveredMessageResponse {

	public int count;
}
