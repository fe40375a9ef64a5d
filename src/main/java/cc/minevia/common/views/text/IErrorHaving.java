/*
 * An input that can show an error message next to itself; a null message clears it.
 */
package cc.minevia.common.views.text;

public interface IErrorHaving {
	void setError(String error);
}
