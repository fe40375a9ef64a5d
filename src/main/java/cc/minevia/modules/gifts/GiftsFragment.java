/*
 * Shows the gift list in a BarrelWidget and turns gift taps into presenter calls. onCreateView
 * inflates the layout and has ButterKnife fill mBarrel, which must happen before showGifts touches
 * the field. showGifts hides the barrel for an empty array. Otherwise it shows the barrel,
 * installs a GiftsBarrelAdapter whose two click callbacks forward to requestGift or chooseGift,
 * and passes the array on to setGifts.
 */
package cc.minevia.modules.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelWidget;
import cc.minevia.data.responses.GiftsResponse;

import com.azartplay.R;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(GiftsFragmentPresenter.class)
public class GiftsFragment extends BaseFragment<GiftsFragmentPresenter> {
    @Bind(R.id.barrel)
    protected BarrelWidget mBarrel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_gifts, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public void showGifts(GiftsResponse gifts) {
        // A null response leaves the barrel and its current adapter as they are.
        if (gifts == null) {
            return;
        }

        // A zero-length array only hides the barrel, so setGifts is not called for it.
        if (gifts.gifts.length == 0) {
            ViewFn.setShownAnimated(mBarrel, false);
        } else {
            ViewFn.setShownAnimated(mBarrel, true);
            // A new adapter is built on every call, replacing the previous one.
            GiftsBarrelAdapter adapter = new GiftsBarrelAdapter(getActivity(), gifts.gifts, new GiftsBarrelAdapter.GiftButtonClickListener() {
                @Override
                public void onGiftClick(int id) {
                    getPresenter().requestGift(id);
                }

                @Override
                public void onGiftClickWithMessage(int id, String message) {
                    getPresenter().chooseGift(id, message);
                }
            });
            mBarrel.setAdapter(adapter);

            getPresenter().setGifts(gifts.gifts);
        }
    }
}
