/*
 * Shows each hotel as a list row with its name, address and phone number, plus a call button and a
 * map button. Both buttons carry their row position in their tags and share this adapter as their
 * click listener. onClick uses the view id to choose between a confirmed phone call and opening a
 * map at the hotel's coordinates. The map action first tries a geo: URI and, if starting it
 * throws, opens a web maps URL instead.
 */
package bd.com.elites.dhakaairport.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.model.Hotel;

import java.net.URLEncoder;
import java.util.ArrayList;

public class HotelsListAdapter extends ArrayAdapter<Hotel> implements View.OnClickListener {

	Context context = null;
	ArrayList<Hotel> hotels = null;
	
	public HotelsListAdapter(Context context, ArrayList<Hotel> hotels) {
		// The -1 layout id is unused, because getView inflates hotels_list_item itself.
		super(context, -1, hotels);
		this.context = context;
		this.hotels = hotels;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Only a missing row is inflated. The three texts and both tags are reset below on every
		// call, so a recycled row shows the current hotel.
		if(convertView == null) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
		convertView = layoutInflater.inflate(R.layout.hotels_list_item, null);
		}
		
		((TextView) convertView.findViewById(R.id.hotelName)).setText(hotels.get(position).getName());
		((TextView) convertView.findViewById(R.id.hotelAddress)).setText(hotels.get(position).getAddress());
		((TextView) convertView.findViewById(R.id.hotelPhoneNumber)).setText(hotels.get(position).getPhone_no());
		
		Button buttonCallHotelManager = (Button) convertView.findViewById(R.id.buttonCallHotelManager);
		// onClick casts this tag back to an Integer to find the hotel.
		buttonCallHotelManager.setTag(position);
		buttonCallHotelManager.setOnClickListener(this);
		
		Button buttonViewOnMap = (Button) convertView.findViewById(R.id.buttonViewOnMap);
		buttonViewOnMap.setTag(position);
		buttonViewOnMap.setOnClickListener(this);
		
		Animation growAnimation = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
		convertView.startAnimation(growAnimation);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Ids other than the two buttons fall through and do nothing.
		switch(viewId){
		case R.id.buttonCallHotelManager:
			callHotelManager((Integer) v.getTag());
			break;
		case R.id.buttonViewOnMap:
			viewOnMap((Integer) v.getTag());
			break;
		}
	}

	void viewOnMap(int position){
		try{
		   // For example, latitude 1.5, longitude 2.5 and name "Grand Hotel" give
		   // "geo:1.5,2.5?q=Grand+Hotel". The single-argument URLEncoder.encode uses the platform
		   // default charset and turns spaces into '+'.
		   String geoUrl = "geo:"+ hotels.get(position).getLatitude() + "," + hotels.get(position).getLongitude() + "?q=" + URLEncoder.encode(hotels.get(position).getName());
		   Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(geoUrl));
	       // startActivity throws when no activity can handle the intent, and that exception is
	       // what sends control to the catch block.
	       context.startActivity(intent);

		} catch(Exception e){
			// No app handles geo: URIs, fall back to the browser
			String geoUrl = "http://maps.google.com/maps?q="+ hotels.get(position).getLatitude() + "," + hotels.get(position).getLongitude();
			// The fallback URL carries only the coordinates, not the hotel name.
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(geoUrl));
			context.startActivity(intent);
		}
	}
	
	void callHotelManager(final int position){
		new AlertDialog.Builder(context)
		.setTitle("Making Phone Call")
		.setMessage("Do you want to call Manager of " + hotels.get(position).getName() + "?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The stored phone number is trimmed before "tel:" is prefixed, and ACTION_CALL
				// dials it as soon as Yes is tapped.
				String phoneNo = "tel:" + hotels.get(position).getPhone_no().trim();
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

}
