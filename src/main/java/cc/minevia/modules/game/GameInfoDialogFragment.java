/*
 * Shows a game's info in the app's dialog frame: its icon, title and description (the game's
 * conditions, as HTML). The game comes from the "game" argument that GameActivity.showFragment
 * sets. Injection happens in onCreate, so picasso is set by the time onCreateDialog loads the icon.
 */
package cc.minevia.modules.game;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.minevia.common.views.DialogHelper;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.data.types.Game;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class GameInfoDialogFragment extends DialogFragment {
    @Inject protected Picasso picasso;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        Game game = (Game) getArguments().getSerializable("game");
        Dialog dialog = DialogHelper.createDialog(getActivity(), R.layout.dialog_game_info);

        TextView title = ButterKnife.findById(dialog, R.id.gameInfoTitle);
        title.setText(game.title);
        TextView description = ButterKnife.findById(dialog, R.id.gameInfoDescription);
        description.setText(game.conditions == null ? "" : HtmlFormatter.format(getResources(), game.conditions));
        ImageView icon = ButterKnife.findById(dialog, R.id.gameInfoIcon);
        picasso.load("https://api.games.example" + game.icon).into(icon);

        return dialog;
    }
}
