/*
 * Base for screen fragments. It stores its host activity as a BaseActivity and asks the ad
 * controller for an interstitial once the host activity's creation has finished.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdController;
import app.contract.ItemClickListener;

public abstract class BaseScreenFragment extends Fragment implements ItemClickListener {

    public BaseActivity host;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AdController.getInstance(getActivity()).showInterstitial(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to an activity that does not
        // extend BaseActivity.
        host = (BaseActivity) context;
    }
}
