/*
 * Shows the actions of an ActionsResponse: the barrel widget lists all of them, and the image,
 * title, tagline and text views detail one. showResponse, fed by the presenter, picks that action
 * and rebuilds the barrel adapter. A barrel click comes back through ActionClickListener into
 * showAction, which records selectedId.
 */
package cc.minevia.modules.actions;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.barrel.BarrelWidget;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.data.responses.ActionsResponse;
import cc.minevia.data.types.Action;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ActionsFragmentPresenter.class)
public class ActionsFragment extends BaseFragment<ActionsFragmentPresenter> {

	/**
	 * -1 means no action has been selected yet.
	 */
	protected int selectedId = -1;

	@Inject protected Picasso picasso;

	@Bind(R.id.barrel)
	protected BarrelWidget mBarrelWidget;

	@Bind(R.id.image)
	protected ImageView mImage;

	@Bind(R.id.title)
	protected TextView mTitle;

	@Bind(R.id.text)
	protected TextView mText;

	@Bind(R.id.tagline)
	protected TextView mTagline;

	public void showResponse(final ActionsResponse response) {
		final Action[] actions = response.offers;
		// An empty offers list leaves the views and the adapter as they were.
		if (actions.length != 0) {
			// keep the previously selected action if it is still offered, else show the first one
			boolean shown = false;
			// For example, with selectedId 7 and offers with ids 3, 7 and 9, action 7 stays shown.
			// If 7 is gone, action 3 is shown and selectedId becomes 3.
			if (selectedId != -1) for (final Action action : actions) if (action.id == selectedId) {
				showAction(action);
				shown = true;
				break;
			}
			if (!shown) {
				showAction(actions[0]);
			}
			mBarrelWidget.setAdapter(new ActionsBarrelAdapter(actions, new ActionClickListener(this)));
		}
	}

	void showAction(final Action action) {
		selectedId = action.id;
		// Clearing first means an action without an icon does not keep the previous image.
		mImage.setImageResource(0);
		if (action.icon != null) {
			picasso
					.load("https://api.app.example" + action.icon)
					.into(mImage);
		}
		// Null fields become empty text. Description keeps its formatting through HtmlFormatter,
		// while title and tagline keep only plain text.
		mTitle.setText(action.title == null ? "" : Html.fromHtml(action.title).toString());
		mTagline.setText(action.tagline == null ? "" : Html.fromHtml(action.tagline).toString());
		mText.setText(action.description == null ? "" : HtmlFormatter.format(getResources(), action.description));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Icepick.restoreInstanceState(this, savedInstanceState);
		if (savedInstanceState != null) {
			selectedId = savedInstanceState.getInt("selectedId", -1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_actions, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		Icepick.saveInstanceState(this, outState);
		// Kept by hand, as no Icepick helper exists for this class; onCreate reads it back.
		outState.putInt("selectedId", selectedId);
	}

	/**
	 * Routes a barrel item click to the fragment's showAction, so the clicked action fills the detail
	 * views and becomes selectedId.
	 */
	static class ActionClickListener implements ActionsBarrelAdapter.onItemClickListener {
		ActionClickListener(final ActionsFragment fragment) {
			this.fragment = fragment;
		}

		final ActionsFragment fragment;
		@Override
		public void onItemClick(final Action action) {
			fragment.showAction(action);
		}
	}
}
