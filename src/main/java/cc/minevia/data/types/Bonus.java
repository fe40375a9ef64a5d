/*
 * Holds a string id, an icon string and a description.
 */
package cc.minevia.data.types;

public class Bonus {

	public String id;
	public String icon;
	public String description;
}
