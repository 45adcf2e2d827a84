/*
 * Shows one airport service: a flipper of header images, optional description and location
 * sections, and a bottom panel of contact numbers that slides up over a dimming overlay. onStart
 * reads the serviceId, position and images arguments and binds views found in the host activity,
 * so it must run before the other methods touch those fields. setPhoneNumbers starts an
 * AsyncTaskHandler with this fragment as requester. callOnPostExecuteSetPhoneNumbers fills the
 * list, gives each row a call-confirm dialog and slides the panel in. isContactShowing is set only
 * when an animation ends, and it lets the host send Back to close the panel.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.adapters.PhoneNumberListAdapter;
import bd.com.elites.dhakaairport.model.PhoneNumber;
import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;
import bd.com.elites.dhakaairport.util.Globals;

import java.util.ArrayList;

public class GeneralContentFragment extends Fragment implements OnClickListener {
	
	/**
	 * These views are looked up in the host activity in onStart, not in the inflated root, so they
	 * stay null until onStart has run.
	 */
	ViewFlipper topImageFlipper;
	LinearLayout contactNumberButton;
	LinearLayout phoneNumberPanel;
	LinearLayout importantContactsOverlay;
	ListView importantContactListView;
	LinearLayout loadingContact;
	LinearLayout serviceDescriptionLayout;
	LinearLayout serviceLocationLayout;
	Bundle fragmentInfo;
	
	/**
	 * These defaults hold when the fragment has no arguments; a position of -1 means no entry in
	 * Globals.SERVICES.
	 */
	public String serviceId = "";
	int position = -1;
	String[] images = null;
	/**
	 * True only from the end of the slide-in to the end of the slide-out;
	 * onBackPressedInContentFragment reads it.
	 */
	boolean isContactShowing = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	
		View rootView = inflater.inflate(
				R.layout.fragment_general_content, container, false);		
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		fragmentInfo = this.getArguments();
		topImageFlipper = (ViewFlipper) getActivity().findViewById(R.id.topImageFlipper);
		phoneNumberPanel = (LinearLayout) getActivity().findViewById(R.id.phoneNumberPanel);
		importantContactsOverlay = (LinearLayout) getActivity().findViewById(R.id.importantContactsOverlay);
		importantContactsOverlay.setOnClickListener(this);
		serviceDescriptionLayout = (LinearLayout) getActivity().findViewById(R.id.serviceDescriptionLayout);
		serviceLocationLayout = (LinearLayout) getActivity().findViewById(R.id.serviceLocationLayout);
		
		contactNumberButton = (LinearLayout) getActivity().findViewById(R.id.contactNumberButton);
		contactNumberButton.setOnClickListener(this);
		// The contact button starts hidden and becomes visible only when a slide-out ends.
		contactNumberButton.setVisibility(View.INVISIBLE);
		loadingContact = (LinearLayout) getActivity().findViewById(R.id.loadingContact);
		
		this.getActivity().findViewById(R.id.contactNumberHideButton).setOnClickListener(this);
		this.getActivity().findViewById(R.id.importantContactHeader).setOnClickListener(this);
		if(fragmentInfo != null) {
			// getString returns null when the key is absent, and the later serviceId checks allow
			// for that.
			serviceId = fragmentInfo.getString("serviceId");
			position = fragmentInfo.getInt("position", -1);
			images = fragmentInfo.getStringArray("images");
		}
		
		// A missing or empty image list falls back to three bundled drawable names.
		if(images == null || images.length == 0) {
			images = new String[] {"dia_3","dia_4","dia_5"};
		}
		
		// Clearing first keeps a repeated onStart from stacking duplicate image views.
		topImageFlipper.removeAllViews();
		for(String image: images) {
			int imageResourceId = getResources().getIdentifier(image, "drawable", getActivity().getPackageName());
			// getIdentifier returns 0 for a name with no drawable, so such a name is skipped and
			// adds no page.
			if(imageResourceId != 0) {
				ImageView iv = new ImageView(getActivity());		
				LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv.setLayoutParams(layoutParam);
				iv.setScaleType(ScaleType.CENTER_CROP);
				iv.setImageResource(imageResourceId);
				topImageFlipper.addView(iv);		
			}
		}
		
		// A single name leaves nothing to flip between, so automatic flipping is stopped.
		if(images.length == 1) {
			topImageFlipper.stopFlipping();
		}
		
		if(position > -1){
			String desc = Globals.SERVICES.get(position).getDescription();
			// The text is trimmed first, so a description of only spaces, such as "  " becoming
			// "", hides the section just as null does.
			if(desc != null) desc = desc.trim();
			if(desc != null && !desc.equals("")){
				((TextView) getActivity().findViewById(R.id.descriptionText)).setText(desc);
			}else{
				serviceDescriptionLayout.setVisibility(View.GONE);
			}
			// The address follows the same rule: it is shown trimmed, or its section is set to
			// GONE so it takes no space.
			String addr = Globals.SERVICES.get(position).getAddress();
			if(addr != null) addr = addr.trim();
			if(addr != null && !addr.equals("")){
				((TextView) getActivity().findViewById(R.id.locationText)).setText(addr);
			}else{
				serviceLocationLayout.setVisibility(View.GONE);
			}
		}else{
			// Without a valid position both sections are removed.
			serviceDescriptionLayout.setVisibility(View.GONE);
			serviceLocationLayout.setVisibility(View.GONE);
		}
		
		// The contact list is bound only for a non-empty serviceId, and
		// callOnPostExecuteSetPhoneNumbers needs this field to be set.
		if(serviceId != null && !serviceId.equals("")) {
			importantContactListView = (ListView) getActivity().findViewById(R.id.importantContactListView);
		}
	}
	
	@Override
	public void onClick(View v) {
		
		// Tapping the overlay or the panel header closes the panel, just as the hide button does.
		switch(v.getId()){
		case R.id.importantContactsOverlay:
		case R.id.importantContactHeader:
			hidePhoneNumberPanel();
			break;
		case R.id.contactNumberButton:
			showPhoneNumberPanel();
			break;
		case R.id.contactNumberHideButton:			
			hidePhoneNumberPanel();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slides the panel up over 600 ms while the overlay fades in; fillAfter keeps the panel at its
	 * end position.
	 */
	private void showPhoneNumberPanel() {
		Animation inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
		inAnimation.setFillAfter(true);
		inAnimation.setDuration(600);
		inAnimation.setAnimationListener(new AnimationListener() {				
			@Override
			public void onAnimationStart(Animation animation) {
				// An invisible button takes no taps, so the panel cannot be opened again while it
				// is showing.
				contactNumberButton.setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// This is set only at the end, so a Back press during the slide-in is not
				// consumed.
				isContactShowing = true;
			}
		});
		phoneNumberPanel.startAnimation(inAnimation);
		// A GONE view is not drawn and so would never run its animation.
		phoneNumberPanel.setVisibility(View.VISIBLE);
		Animation inAnimationForOverLay = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
		inAnimationForOverLay.setFillAfter(true);	
		importantContactsOverlay.startAnimation(inAnimationForOverLay);
		importantContactsOverlay.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The overlay fade starts with the slide-out in onAnimationStart. fillAfter false drops the
	 * panel's offset, and onAnimationEnd sets the panel to GONE so it does not reappear at its
	 * layout place.
	 */
	private void hidePhoneNumberPanel() {		
		Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom);
		outAnimation.setFillAfter(false);
		outAnimation.setDuration(600);
		outAnimation.setAnimationListener(new AnimationListener() {				
			@Override
			public void onAnimationStart(Animation animation) {
				Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_fast);
				outAnimation.setFillAfter(false);	
				importantContactsOverlay.startAnimation(outAnimation);
				importantContactsOverlay.setVisibility(View.GONE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				phoneNumberPanel.setVisibility(View.GONE);
				contactNumberButton.setVisibility(View.VISIBLE);
				isContactShowing = false;
			}
		});
		phoneNumberPanel.startAnimation(outAnimation);
	}
	
	/**
	 * A null or empty id starts no task; the id is the only argument passed to execute.
	 */
	public void setPhoneNumbers(String serviceId) {
		if(serviceId != null && !serviceId.equals("")){
			AsyncTaskHandler setPhoneNumbersAsynctask = new AsyncTaskHandler(getActivity(), ASYNCTASK_ACTIONS.SET_PHONE_NUMBERS);		
			setPhoneNumbersAsynctask.requester = this;
			setPhoneNumbersAsynctask.execute(serviceId);
		}
	}	
	
	/**
	 * The loading row is always hidden; an empty list leaves the panel closed and the list
	 * untouched.
	 */
	public void callOnPostExecuteSetPhoneNumbers(final ArrayList<PhoneNumber> phoneNumbers) {
		loadingContact.setVisibility(View.GONE);
		if(phoneNumbers.size() > 0) {
			importantContactListView.setAdapter(new PhoneNumberListAdapter(getActivity(), phoneNumbers));
			importantContactListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> av, View view, int position, long id) {
					// Here position is the tapped row index, which shadows the field of the same
					// name.
					final PhoneNumber phoneNumber = phoneNumbers.get(position);
					new AlertDialog.Builder(getActivity()).setTitle("Making Phone Call").setMessage("Do you want to call "+ phoneNumber.getDesignation() + "?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Trimming removes stray spaces before the number forms the tel: URI;
							// ACTION_CALL places the call directly instead of opening the dialer.
							String url = "tel:" + phoneNumber.getNumber().trim();
							Intent call = new Intent(Intent.ACTION_CALL, Uri.parse(url));							
							getActivity().startActivity(call);
							dialog.dismiss();
						}
					}).setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
				}
			});
			showPhoneNumberPanel();
		}
	}
	
	/**
	 * Returns true when Back was used to close the panel, so the caller should stop there. Returns
	 * false otherwise, including while the panel is still sliding in.
	 */
	public boolean onBackPressedInContentFragment() {
		if(isContactShowing) {
			hidePhoneNumberPanel();
			return true;
		}
		return false;
	}
	
}
