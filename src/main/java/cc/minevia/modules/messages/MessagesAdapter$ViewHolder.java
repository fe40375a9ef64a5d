package cc.minevia.modules.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ProportionalImageView;

import com.azartplay.R;

class MessagesAdapter$ViewHolder {
        @Bind(R.id.icon) ProportionalImageView image;
        @Bind(R.id.title) TextView title;
        @Bind(R.id.text) TextView text;
        @Bind(R.id.date) TextView date;

        public MessagesAdapter$ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
