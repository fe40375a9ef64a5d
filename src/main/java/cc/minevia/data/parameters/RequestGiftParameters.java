/*
 * Holds one integer id, which stays zero until assigned.
 */
package cc.minevia.data.parameters;

public class RequestGiftParameters {
	public int id;
}
