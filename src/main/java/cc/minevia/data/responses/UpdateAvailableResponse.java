/*
 * Holds a download_url string and an int current, zero until set.
 */
package cc.minevia.data.responses;

public class UpdateAvailableResponse {
	public String download_url;
	public int current;
}
