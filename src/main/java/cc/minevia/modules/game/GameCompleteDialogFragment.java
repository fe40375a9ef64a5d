/*
 * The "game complete" dialog of the deprecated GameActivity.showCompleteDialog, which nothing
 * calls. It is kept in its plainest form: a dialog fragment with no content of its own.
 */
package cc.minevia.modules.game;

import android.app.DialogFragment;

public class GameCompleteDialogFragment extends DialogFragment {
}
