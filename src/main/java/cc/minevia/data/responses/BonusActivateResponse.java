/*
 * Holds a status string and a message string, neither parsed here.
 */
package cc.minevia.data.responses;

public class BonusActivateResponse {

	public String status;
	public String message;
}
