package com.teltevia.bloodforlife.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.teltevia.bloodforlife.R;

/**
 * Fragment titled "More Apps" that inflates fragment_more_apps. Its more_apps button opens the
 * app store's list of the publisher's (Teltevia's) apps.
 */
public class MoreAppsFragment extends Fragment {

    Button moreApps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set on each view creation, so coming back to this fragment restores its title.
        getActivity().setTitle("More Apps");
        View rowView = inflater.inflate(R.layout.fragment_more_apps, container, false);
        moreApps =(Button)rowView.findViewById(R.id.more_apps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Teltevia")));
            }
        });
        return rowView;
    }
}
