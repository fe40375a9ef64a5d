/*
 * Holds a message with title, body, a delivered flag and an Icons url holder.
 */
package cc.minevia.data.types;

public class UserMessage {

	public int id;
	public String body;
	public String title;
	public Icons icon_urls;
	public boolean delivered;

	public static class Icons {

		public String url;

	}
}
