/*
 * Shows each phone number as a read-only list row with its designation, its number, and an icon
 * for a mobile or a land phone. It has no click handling; it only maps list entries to reused or
 * newly inflated row views.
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
import bd.com.elites.dhakaairport.model.PhoneNumber;
import bd.com.elites.dhakaairport.util.Constants;

import java.util.ArrayList;

public class PhoneNumberListAdapter extends ArrayAdapter<PhoneNumber> {

	Context context = null;
	ArrayList<PhoneNumber> phoneNumbers = null;
	
	public PhoneNumberListAdapter(Context context, ArrayList<PhoneNumber> phoneNumbers) {
		// The -1 layout id is never used, because getView inflates phone_num_list_item itself.
		super(context, -1, phoneNumbers);
		this.context = context;
		this.phoneNumbers = phoneNumbers;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row is inflated. Both texts and the icon are set on every call, so a
		// reused row is fully overwritten.
		if(convertView == null) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
		convertView = layoutInflater.inflate(R.layout.phone_num_list_item, null);
		}
		TextView designationTextView = (TextView) convertView.findViewById(R.id.designation);
		// The designation and number are read from the list at the same position the list view
		// asks for.
		designationTextView.setText(phoneNumbers.get(position).getDesignation());

		TextView numberTextView = (TextView) convertView.findViewById(R.id.number);
		numberTextView.setText(phoneNumbers.get(position).getNumber());
		
		// Any number_type other than MOBILE_PHONE, including the column default of -1, gets the
		// land phone icon. Both branches set the image so that a recycled row never keeps the old
		// icon.
		if(phoneNumbers.get(position).getNumber_type() == Constants.PHONE_NUM_TYPE.MOBILE_PHONE) //cell phone
			((ImageView) convertView.findViewById(R.id.phoneIcon)).setImageResource(R.drawable.ic_cell_phone);
		else			//land phone
			((ImageView) convertView.findViewById(R.id.phoneIcon)).setImageResource(R.drawable.ic_land_phone);
		
		return convertView;
	}

}
