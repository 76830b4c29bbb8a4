/*
 * Shows the menu screen: after the base activity setup it only inflates the menu_screen layout
 * through data binding, and it keeps no state.
 */
package dp.status.profile.pictures.modules.menu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.screen.BaseActivity;

public class MenuScreen extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.menu_screen);
    }
}
