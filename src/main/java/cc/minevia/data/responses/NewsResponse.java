/*
 * Holds an array of News items, null until filled.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.News;

public class NewsResponse {

	public News[] news;
}
