/*
 * Shows the member's home screen and swaps its content as options-menu items are picked. On a
 * fresh start onCreate puts a HomeFragment in the container, and each menu item id maps to a new
 * instance of its fragment, which showFragment puts in place of whatever is shown. No fragment
 * instance is reused, so a screen picked twice starts over.
 */
package com.teltevia.bloodforlife.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.fragments.ChangePasswordFragment;
import com.teltevia.bloodforlife.fragments.HideFromListFragment;
import com.teltevia.bloodforlife.fragments.HomeFragment;
import com.teltevia.bloodforlife.fragments.MoreAppsFragment;
import com.teltevia.bloodforlife.fragments.MyRatingFragment;
import com.teltevia.bloodforlife.fragments.ProfileFragment;

/**
 * The signed-in member's home. It shows HomeFragment first, and the options menu puts the chosen
 * fragment in the container; each fragment sets the title itself.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation, such as a rotation, the fragment manager restores the fragment that was
        // showing; without this check that screen would be replaced by home again.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                showFragment(new HomeFragment());
                return true;
            case R.id.menu_profile:
                showFragment(new ProfileFragment());
                return true;
            case R.id.menu_my_rating:
                showFragment(new MyRatingFragment());
                return true;
            case R.id.menu_hide_from_list:
                showFragment(new HideFromListFragment());
                return true;
            case R.id.menu_change_password:
                showFragment(new ChangePasswordFragment());
                return true;
            case R.id.menu_more_apps:
                showFragment(new MoreAppsFragment());
                return true;
            default:
                // Any other item id goes to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    private void showFragment(Fragment fragment) {
        // No back stack entry is added, so Back leaves the activity instead of going to the
        // previous fragment; commit runs later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
