/*
 * Shows each airline as a list row with its name and three tappable controls: call the station
 * manager, visit the website, and show details. Each control stores its row position in its view
 * tag, and the adapter itself is the click listener for all of them. onClick reads the view id to
 * pick an action and the tag to pick the airline. The call and website actions first ask for
 * confirmation in a dialog, and the details action opens a dialog built from the same list entry.
 */
package bd.com.elites.dhakaairport.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.model.Airline;

import java.util.ArrayList;

public class AirlinesListAdapter extends ArrayAdapter<Airline> implements View.OnClickListener {

	/**
	 * Kept because getView and the dialogs inflate views and start activities through it.
	 */
	Context context = null;
	/**
	 * The same list that is handed to the superclass, so the positions the list view passes in
	 * index this list directly.
	 */
	ArrayList<Airline> airlines = null;
	
	public AirlinesListAdapter(Context context, ArrayList<Airline> airlines) {
		// The -1 layout id is never used, because getView inflates its own row layout and never
		// calls the base implementation.
		super(context, -1, airlines);
		this.context = context;
		this.airlines = airlines;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. Every text, tag and listener below is set again on
		// each call so that a reused row never shows the data of the airline it held before.
		if(convertView == null) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
		convertView = layoutInflater.inflate(R.layout.airlines_list_item, null);
		}
		TextView airlineName = (TextView) convertView.findViewById(R.id.airlineName);
		airlineName.setText(airlines.get(position).getName());
		
		Button buttonCallStationManager = (Button) convertView.findViewById(R.id.buttonCallStationManager);
		// The position is boxed to an Integer here and cast back in onClick. It must be rewritten
		// on every call, or a recycled button would act on its old row.
		buttonCallStationManager.setTag(position);
		buttonCallStationManager.setOnClickListener(this);
		
		Button buttonVisitWebsite = (Button) convertView.findViewById(R.id.buttonVisitWebsite);
		buttonVisitWebsite.setTag(position);
		buttonVisitWebsite.setOnClickListener(this);
		
		ImageView showHideDetailsImage = (ImageView) convertView.findViewById(R.id.showHideDetailsImage);
		showHideDetailsImage.setOnClickListener(this);
		showHideDetailsImage.setTag(position);
		
		// The animation runs on every getView call, including each time a reused row scrolls back
		// into view.
		Animation growAnimation = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
		convertView.startAnimation(growAnimation);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// An id that matches no case is ignored. Only the three controls set up in getView use
		// this listener.
		switch(viewId){
		case R.id.showHideDetailsImage:
			viewDetails((Integer) v.getTag());
			break;
		case R.id.buttonCallStationManager:
			callStationManager((Integer) v.getTag());
			break;
		case R.id.buttonVisitWebsite:
			openWebsite((Integer) v.getTag());
			break;
		}
	}

	/**
	 * Builds a new untitled dialog on each tap. Each field is prefixed with its label and a line
	 * break.
	 */
	void viewDetails(int position){
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
		View detailsView = layoutInflater.inflate(R.layout.airline_details, null);
		
		((TextView) detailsView.findViewById(R.id.airlineName)).setText(airlines.get(position).getName());
		((TextView) detailsView.findViewById(R.id.airlineAddress)).setText("Address:\n" + airlines.get(position).getAddress());
		((TextView) detailsView.findViewById(R.id.airlineWebsite)).setText("Website:\n" + airlines.get(position).getWebsite());
		((TextView) detailsView.findViewById(R.id.airlineStationManagerNumber)).setText("Station Manager:\n" + airlines.get(position).getStation_manager_number());
		
		Dialog detailsDialog = new Dialog(context);
		detailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		detailsDialog.setContentView(detailsView);
		detailsDialog.show();
		
	}
	
	/**
	 * The position is final so the anonymous Yes listener can use it. The airline is read from the
	 * list again when Yes is tapped.
	 */
	void callStationManager(final int position){
		new AlertDialog.Builder(context)
		.setTitle("Making Phone Call")
		.setMessage("Do you want to call Station Manager of " + airlines.get(position).getName() + "?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Surrounding whitespace is trimmed before "tel:" is prefixed, so a stored value
				// with a trailing space still forms a clean URI.
				String phoneNo = "tel:" + airlines.get(position).getStation_manager_number().trim();
				// ACTION_CALL places the call directly rather than opening the dialer, so the Yes
				// button is the only confirmation.
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNo));
				context.startActivity(callIntent);
				dialog.dismiss();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		})
		.show();
	}
	
	void openWebsite(final int position){
		new AlertDialog.Builder(context)
		.setTitle("Opening Web Browser")
		.setMessage("Do you want to visit the website of " + airlines.get(position).getName() + "?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The stored website is trimmed and used as it is; no scheme is added to it.
				String url = airlines.get(position).getWebsite().trim();
				Intent startBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity(startBrowser);
				dialog.dismiss();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		})
		.show();
	}
	
}
