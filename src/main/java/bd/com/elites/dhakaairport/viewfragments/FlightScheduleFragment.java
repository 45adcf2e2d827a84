/*
 * Shows a live airport flight status page in a WebView when the network is up, and otherwise a
 * disconnected message with a retry control. onStart calls tryToShowFlightSchedule, which picks
 * showFlightSchedule or showNetworkUnavailable. A touch on the retry control runs tryAgain, which
 * shows the connecting indicator and checks again through the same method 3 s later. All views are
 * found through the host activity.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.util.UtilityFunctions;

public class FlightScheduleFragment extends Fragment implements
		View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_flight_schedule, container,
				false);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		tryToShowFlightSchedule();

		// A touch retries once, when it goes down. Returning true consumes all its events.
		getActivity().findViewById(R.id.tryAgain).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent eve) {
                if(eve.getAction() == MotionEvent.ACTION_DOWN) tryAgain();
                return true;
            }
        });
	}

    /**
     * Checks the network once per call; a new check happens only on the next start or retry tap.
     */
    void tryToShowFlightSchedule(){
        if(UtilityFunctions.isNetworkAvailable(getActivity())){
            showFlightSchedule();
        }else{
            showNetworkUnavailable();
        }
    }

	@Override
	public void onClick(View v) {
	}

	void showFlightSchedule() {

		WebView wv = (WebView) getActivity().findViewById(R.id.webViewFlightSchedule);
		String fileUrl = "http://mobile.flightstats.com/go/weblet?guid=YOUR_FLIGHTSTATS_GUID&weblet=status&action=AirportFlightStatus&airportCode=DAC";
  		// JavaScript is turned on before loading, so the remote page's scripts run on this first
  		// load.
  		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(fileUrl);
		
		wv.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.flightstatTextview).setVisibility(View.VISIBLE);
		// The retry control and the connecting indicator are hidden once the page is requested.
		getActivity().findViewById(R.id.tryAgain).setVisibility(View.INVISIBLE);
		getActivity().findViewById(R.id.connectingFlipper).setVisibility(View.INVISIBLE);
	}

    /**
     * Leaves the WebView untouched and only swaps the connecting indicator for the disconnected
     * image, text and retry control.
     */
    void showNetworkUnavailable(){
        getActivity().findViewById(R.id.connectingFlipper).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.disconnectedImageView).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.disconnectedTextView).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.tryAgain).setVisibility(View.VISIBLE);

    }

	void tryAgain(){
        getActivity().findViewById(R.id.connectingFlipper).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.disconnectedImageView).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.disconnectedTextView).setVisibility(View.INVISIBLE);

        // Created on the thread that runs tryAgain, the UI thread that delivers touches, so the
        // delayed check also runs there and can change views.
        final Handler handler = new Handler();
        // Shows the connecting indicator, then rechecks after 3000 ms (3 s), if the fragment is
        // still shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAdded()) tryToShowFlightSchedule();
            }
        }, 3000);

	}

}
