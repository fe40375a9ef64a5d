/*
 * Shows an array of UserMessage as list rows, each with an icon loaded through Picasso, a title
 * and an HTML-rendered body. Each row's ViewHolder is stored as the view's tag, so inflation and
 * view binding happen only for rows that are not recycled.
 */
package cc.minevia.modules.messages;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ProportionalImageView;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.types.UserMessage;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class MessagesAdapter extends ArrayAdapter<UserMessage> {

    @Inject protected Picasso picasso;

    /**
     * Rows are read from this array, not from the ArrayAdapter's own list, which is why getCount
     * is overridden.
     */
    private UserMessage[] messages;

    public MessagesAdapter(Context context, UserMessage[] messages) {
        super(context, R.layout.adapter_item_message);
        this.messages = messages;
        DaggerHelper.inject(this);
    }

    @Override
    public int getCount() {
        // A null array passed to the constructor would fail here; MessagesFragment builds the
        // adapter only with a non-null array.
        return messages.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A load still pending for the row's earlier message must not fill it later.
        picasso.cancelRequest(holder.image);
        // Resource 0 clears the old picture, so a recycled row shows no icon until the new load
        // finishes, and none at all when the message has no icon URL.
        holder.image.setImageResource(0);
        if (messages[position].icon_urls != null) {
            // The image address is a fixed host prefix joined to the message's relative url.
            picasso.load("https://images.sample-host.example" + messages[position].icon_urls.url).into(holder.image);
        }

        holder.title.setText(messages[position].title);
        // body is parsed as HTML, so its tags render as styling rather than as visible text.
        holder.text.setText(Html.fromHtml(messages[position].body));

        // INVISIBLE rather than GONE hides the date on every row while still keeping its space in
        // the layout.
        holder.date.setVisibility(View.INVISIBLE);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.icon) ProportionalImageView image;
        @Bind(R.id.title) TextView title;
        @Bind(R.id.text) TextView text;
        @Bind(R.id.date) TextView date;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
