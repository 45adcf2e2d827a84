/*
 * Lists hotels. onStart caches the list view from the host activity, and setHotelsListView starts
 * an AsyncTaskHandler for SET_HOTELS_LIST with this fragment as requester.
 * callOnPostExecuteSetHotelsListView binds a HotelsListAdapter over a result list.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.adapters.HotelsListAdapter;
import bd.com.elites.dhakaairport.model.Hotel;
import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;

import java.util.ArrayList;

public class HotelFragment extends Fragment {
	
	ListView hotelsListView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		View rootView = inflater.inflate(R.layout.fragment_hotels, container, false);		
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		hotelsListView = (ListView) getActivity().findViewById(R.id.hotelsListView);
	}
	
	/**
	 * onStart must have run first, because the result method uses hotelsListView; the task is
	 * started with no arguments.
	 */
	public void setHotelsListView() {
		AsyncTaskHandler setHotelsListAsynctask = new AsyncTaskHandler(getActivity(), ASYNCTASK_ACTIONS.SET_HOTELS_LIST);		
		setHotelsListAsynctask.requester = this;
		setHotelsListAsynctask.execute();
	}	
	
	public void callOnPostExecuteSetHotelsListView(ArrayList<Hotel> result) {		
		// An empty result sets no adapter, so any list shown before stays as it was.
		if(result.size() > 0) {
			hotelsListView.setAdapter(new HotelsListAdapter(getActivity(), result));
		}
	}	
	
}
