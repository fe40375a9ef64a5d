/*
 * Turns the HTML the server sends in descriptions, pages and messages into styled text for a
 * TextView.
 */
package cc.minevia.components.helpers;

import android.content.res.Resources;
import android.text.Html;

public class HtmlFormatter {

    public static CharSequence format(Resources resources, String html) {
        return Html.fromHtml(html);
    }
}
