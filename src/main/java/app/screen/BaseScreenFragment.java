package app.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdController;
import app.contract.ItemClickListener;

public abstract class BaseScreenFragment extends Fragment implements ItemClickListener {

    public BaseActivity host;

    @Override
    public void B(Bundle savedInstanceState) {
        E = true;
        // An interstitial is requested every time this runs, on top of the host activity's request
        // in onResume.
        AdController.getInstance(m()).showInterstitial(m());
    }

    @Override
    public void D(Context context) {
        super.D(context);
        // This throws ClassCastException unless the host context is a BaseActivity.
        host = (BaseActivity) context;
    }
}
