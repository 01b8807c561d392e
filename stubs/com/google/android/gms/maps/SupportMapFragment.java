// Stand-in for Google Maps' SupportMapFragment (play-services-maps: its map needs Google Play services, which
// Robolectric and plain devices lack): the fragment's view is a plain grey frame where the map would be drawn,
// which WorkaroundMapFragment lays its touch overlay on.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout map = new FrameLayout(inflater.getContext());
        map.setBackgroundColor(Color.LTGRAY);
        return map;
    }
}
