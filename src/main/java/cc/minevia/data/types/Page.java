/*
 * Holds title and content; the id field is bound to the key url.
 */
package cc.minevia.data.types;

import com.google.gson.annotations.SerializedName;

public class Page {

	@SerializedName("url")
	public String id;

	public String title;
	public String content;
}
