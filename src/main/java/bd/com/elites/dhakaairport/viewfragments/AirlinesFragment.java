/*
 * Fills a list of airlines that is loaded off the UI thread. setAirlinesListView starts an
 * AsyncTaskHandler with the SET_AIRLINES_LIST action and this fragment as requester.
 * callOnPostExecuteSetAirlinesListView then fills the list view from a finished list.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.adapters.AirlinesListAdapter;
import bd.com.elites.dhakaairport.model.Airline;
import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;

import java.util.ArrayList;

public class AirlinesFragment extends Fragment {

	ListView airlinesListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_airlines, container,
				false);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Found in onStart, so the fill callback needs onStart to have run first.
		airlinesListView = (ListView) getActivity().findViewById(
				R.id.airlinesListView);

	}

	public void setAirlinesListView() {
		AsyncTaskHandler setAirlinesListAsynctask = new AsyncTaskHandler(
				getActivity(), ASYNCTASK_ACTIONS.SET_AIRLINES_LIST);
		setAirlinesListAsynctask.requester = this;
		setAirlinesListAsynctask.execute();
	}

	public void callOnPostExecuteSetAirlinesListView(
			ArrayList<Airline> airlinesList) {
		// An empty list leaves any earlier adapter in place instead of showing an empty list.
		if (airlinesList.size() > 0) {
			airlinesListView.setAdapter(new AirlinesListAdapter(getActivity(),
					airlinesList));
		}
	}

}
