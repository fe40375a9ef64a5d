/*
 * Holds an icon string and a title string.
 */
package cc.minevia.data.types;

public class Award {

	public String icon;
	public String title;

}
