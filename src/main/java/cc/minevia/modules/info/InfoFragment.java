/*
 * Shows one of two HTML pages, info or rules, taken from a loaded PagesResponse. The presenter
 * pushes data through setPagesResponse. showPage finds the page whose id matches the resource id
 * for the current mode, renders it, gives the host activity the title and button label, and
 * scrolls to the top. toggleRules flips the mode and redraws; the starting mode is read from the
 * host's intent in onAttach.
 */
package cc.minevia.modules.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.ViewFn;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.data.responses.PagesResponse;
import cc.minevia.data.types.Page;

import com.azartplay.R;

import icepick.Icepick;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(InfoFragmentPresenter.class)
public class InfoFragment extends BaseFragment<InfoFragmentPresenter> {

	@Bind(R.id.text)
	protected TextView mText;

	public interface InfoFragmentContainer {

		void setTitleAndSubtitle(String title, String subtitle);
	}

	private void showPage() {
		// Only the first matching page is used; if no id matches, the text and title keep their
		// previous contents.
		for (Page page : pagesResponse.pages) {
			// && binds tighter than ||, so this reads (rules mode and id is rules) or (info mode
			// and id is info).
			if (showingRules && page.id.equals(getResources().getString(R.string.internal_page_id_rules))
					|| !showingRules && page.id.equals(getResources().getString(R.string.internal_page_id_info))) {
				// The content is passed through HtmlFormatter. The cast below requires the host
				// activity to implement InfoFragmentContainer, which InfoActivity does, and the
				// parent ScrollView is reset so a newly shown page starts at its top.
				mText.setText(HtmlFormatter.format(getResources(), page.content));
				((InfoFragmentContainer) getActivity()).setTitleAndSubtitle
						(page.title, getString(showingRules ? R.string.button_rules : R.string.button_info));
				((ScrollView) mText.getParent()).scrollTo(0, 0);
				break;
			}
		}
	}

	public void toggleRules() {
		showingRules = !showingRules;
		showPage();
	}

	public void setPagesResponse(PagesResponse pagesResponse) {
		this.pagesResponse = pagesResponse;
		// The page is redrawn only when ViewFn.setShownAnimated returns true; visibility is
		// requested from whether the response is non-null.
		if (ViewFn.setShownAnimated(mText, pagesResponse != null)) {
			showPage();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		showingRules = getActivity().getIntent().getBooleanExtra("rules", false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * True means the rules page is the one being shown.
	 */
	boolean showingRules;
	private PagesResponse pagesResponse;
}
