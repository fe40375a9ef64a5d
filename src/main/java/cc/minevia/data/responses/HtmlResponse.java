/*
 * Holds one string field named html and nothing else.
 */
package cc.minevia.data.responses;

public final class HtmlResponse {

	public String html;
}
