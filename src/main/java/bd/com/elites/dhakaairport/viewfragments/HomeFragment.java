/*
 * Home screen of shortcut buttons. onStart sets this fragment as the click listener of seven
 * buttons found in the host activity. onClick either asks HomeActivity to select a navigation
 * drawer entry by index or opens a Facebook page through UtilityFunctions.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import bd.com.elites.dhakaairport.HomeActivity;
import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.util.UtilityFunctions;

public class HomeFragment extends Fragment implements OnClickListener {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
				
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);		
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// The buttons are found through the activity, so they must be in its view tree by the time
		// onStart runs.
		this.getActivity().findViewById(R.id.buttonFlightSchedule).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonAirlines).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonHotels).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonFaq).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonExecutiveMagistrates).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonFbMagistrate).setOnClickListener(this);
		this.getActivity().findViewById(R.id.buttonFbAap).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Each cast assumes the host is a HomeActivity; the integers are passed unchanged to
		// setNavDrawerItemSelected.
		switch(v.getId()) {
			case R.id.buttonFlightSchedule:
				((HomeActivity) getActivity()).setNavDrawerItemSelected(21);
				break;
			case R.id.buttonAirlines:
				((HomeActivity) getActivity()).setNavDrawerItemSelected(2);
				break;
			case R.id.buttonHotels:
				((HomeActivity) getActivity()).setNavDrawerItemSelected(11);
				break;
			case R.id.buttonFaq:
				((HomeActivity) getActivity()).setNavDrawerItemSelected(22);				
				break;
			case R.id.buttonExecutiveMagistrates:
				((HomeActivity) getActivity()).setNavDrawerItemSelected(15);
				break;
			// The two Facebook buttons leave the drawer selection unchanged and hand the activity
			// to UtilityFunctions as the context.
			case R.id.buttonFbMagistrate:
				UtilityFunctions.goToMagistratesFacebook(getActivity());
				break;
			case R.id.buttonFbAap:
				UtilityFunctions.goToAapFacebook(getActivity());		
				break;
		}
	}
}
