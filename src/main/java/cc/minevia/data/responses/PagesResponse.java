/*
 * Holds an array of Page items, null until filled.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Page;

public class PagesResponse {

	public Page[] pages;
}
