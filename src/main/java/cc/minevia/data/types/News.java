/*
 * Holds a news item with id, title, content, icon and a DateContainer creation date.
 */
package cc.minevia.data.types;

public final class News {

	public int id;
	public String title;
	public String content;
	public String icon;
	public DateContainer created_at;
}
