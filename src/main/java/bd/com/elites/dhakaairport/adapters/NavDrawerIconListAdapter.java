package bd.com.elites.dhakaairport.adapters;

import android.content.Context;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.model.AirportService;

import java.util.ArrayList;

/**
 * Adapter for the icon strip beside the content: the drawer's rows with their icons alone.
 */
public class NavDrawerIconListAdapter extends NavDrawerListAdapter {

	public NavDrawerIconListAdapter(Context context, ArrayList<AirportService> services) {
		super(context, services, R.layout.drawer_icon_list_item);
	}

}
