/*
 * Binds drawer entries to list rows. getView reuses a recycled row or inflates the row layout
 * chosen at construction, then turns the entry's icon string into a drawable id within the app's
 * package and sets it. It sets the name only when that layout has a title view. The public
 * constructor picks the full row with a title, and the package constructor lets a subclass pass an
 * icon-only layout.
 */
package bd.com.elites.dhakaairport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.model.AirportService;

import java.util.ArrayList;

/**
 * Adapter for the drawer entries. Each row shows the entry's icon, the drawable named by getIcon,
 * and, where the row layout has a title, its name.
 */
public class NavDrawerListAdapter extends ArrayAdapter<AirportService> {

	Context context = null;
	ArrayList<AirportService> services = null;
	int rowLayout;
	
	public NavDrawerListAdapter(Context context, ArrayList<AirportService> services) {
		this(context, services, R.layout.drawer_list_item);
	}
	
	/**
	 * Passes -1 as the text view resource because getView is overridden and never relies on
	 * ArrayAdapter's own binding.
	 */
	NavDrawerListAdapter(Context context, ArrayList<AirportService> services, int rowLayout) {
		super(context, -1, services);
		this.context = context;
		this.services = services;
		this.rowLayout = rowLayout;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
		convertView = layoutInflater.inflate(rowLayout, null);
		}
		// getIdentifier returns 0 when no drawable has the given name.
		int iconId = context.getResources().getIdentifier(services.get(position).getIcon(), "drawable", context.getPackageName());
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(iconId);
		
		TextView title = (TextView) convertView.findViewById(R.id.title);
		// The icon-only row layout has no title view, so findViewById returns null there and the
		// name is skipped.
		if(title != null) {
			title.setText(services.get(position).getName());
		}
		return convertView;
	}

}
