/*
 * Shows the bundled baggage_rule.html page and a slide-up panel of phone contacts for one service,
 * whose id comes from the fragment arguments. onStart reads the arguments and wires the views.
 * setPhoneNumbers starts an AsyncTaskHandler for that id, and callOnPostExecuteSetPhoneNumbers
 * hides the loading row, fills importantContactListView and opens the panel. Tapping a contact
 * asks for confirmation, then places the call. isContactShowing links the panel animations to
 * onBackPressedInContentFragment, so back closes an open panel.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.adapters.PhoneNumberListAdapter;
import bd.com.elites.dhakaairport.model.PhoneNumber;
import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;

import java.util.ArrayList;

public class CustomsFragment extends Fragment implements View.OnClickListener {

	/**
	 * An empty value means no service: the list lookup in onStart and setPhoneNumbers both skip a
	 * null or empty id.
	 */
	public String serviceId = "";
	Bundle fragmentInfo;
	/**
	 * Stays -1 when there are no arguments or no position key.
	 */
	int position = -1;

	ListView importantContactListView;
	LinearLayout phoneNumberPanel;
	LinearLayout importantContactsOverlay;
	LinearLayout contactNumberButton;
	

	LinearLayout serviceDescriptionLayout;

	LinearLayout loadingContact;
	LinearLayout serviceLocationLayout;
	
	/**
	 * Set only when the slide-in ends and cleared only when the slide-out ends, so a back press
	 * during either animation is not consumed.
	 */
	boolean isContactShowing = false;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_customs, container,
				false);
		
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// Null when the fragment was created without arguments; the reads below check for that.
		fragmentInfo = getArguments();
		
		WebView wv = (WebView) getActivity().findViewById(R.id.webViewCustoms);
		String fileUrl = "file:///android_asset/baggage_rule.html";
		wv.loadUrl(fileUrl);
		
		phoneNumberPanel = (LinearLayout) getActivity().findViewById(
				R.id.phoneNumberPanel);

		importantContactsOverlay = (LinearLayout) getActivity().findViewById(
				R.id.importantContactsOverlay);

		importantContactsOverlay.setOnClickListener(this);

		
		contactNumberButton = (LinearLayout) getActivity().findViewById(R.id.contactNumberButton);
		contactNumberButton.setOnClickListener(this);
		// Hidden on every start. It appears only after the panel has been opened and then closed,
		// through the end callback in hidePhoneNumberPanel.
		contactNumberButton.setVisibility(View.INVISIBLE);
		loadingContact = (LinearLayout) getActivity().findViewById(R.id.loadingContact);
	

		getActivity().findViewById(R.id.contactNumberHideButton).setOnClickListener(
				this);
		getActivity().findViewById(R.id.importantContactHeader).setOnClickListener(
				this);
		
		if(fragmentInfo != null){
			// getString returns null when the key is absent, and the check below treats null like
			// an empty id.
			serviceId = fragmentInfo.getString("serviceId");
			position = fragmentInfo.getInt("position", -1);
		}

		// The list view is looked up only for a non-empty id, so callOnPostExecuteSetPhoneNumbers
		// expects onStart to have run with such an id.
		if (serviceId != null && !serviceId.equals("")) {
			importantContactListView = (ListView) getActivity().findViewById(
					R.id.importantContactListView);
			
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.contactNumberButton:
			showPhoneNumberPanel();
			break;
		// The overlay and the header share the same close action as the hide button.
		case R.id.importantContactsOverlay:
		case R.id.importantContactHeader:
			hidePhoneNumberPanel();
			break;
		case R.id.contactNumberHideButton:
			hidePhoneNumberPanel();
			break;
		default:
			break;
		}

	}

	
	/**
	 * Slides the panel up over 600 ms while the overlay fades in; fill-after holds the panel in
	 * its end position after the animation.
	 */
	private void showPhoneNumberPanel() {

		Animation inAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_in_from_bottom);

		inAnimation.setFillAfter(true);
		inAnimation.setDuration(600);
		inAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				
				contactNumberButton.setVisibility(View.INVISIBLE);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				isContactShowing = true;

			}
		});
		phoneNumberPanel.startAnimation(inAnimation);
		// A GONE view is not drawn and so would never run its animation.
		phoneNumberPanel.setVisibility(View.VISIBLE);

		Animation inAnimationForOverLay = AnimationUtils.loadAnimation(
				getActivity(), R.anim.fade_in);

		inAnimationForOverLay.setFillAfter(true);
		importantContactsOverlay.startAnimation(inAnimationForOverLay);
		importantContactsOverlay.setVisibility(View.VISIBLE);
	}

	/**
	 * The overlay fades and goes GONE as the slide starts. At the end the panel goes GONE and the
	 * contact button comes back.
	 */
	private void hidePhoneNumberPanel() {

		Animation outAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_out_to_bottom);

		outAnimation.setFillAfter(false);
		outAnimation.setDuration(600);
		outAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

				final Animation outAnimation = AnimationUtils.loadAnimation(
						getActivity(), R.anim.fade_out_fast);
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
	 * Does nothing for a null or empty id. Otherwise it runs the SET_PHONE_NUMBERS task with this
	 * fragment as requester and the id as its only argument.
	 */
	public void setPhoneNumbers(String serviceId) {

		if (serviceId != null && !serviceId.equals("")) {
			
			AsyncTaskHandler setPhoneNumbersAsynctask = new AsyncTaskHandler(
					getActivity(), ASYNCTASK_ACTIONS.SET_PHONE_NUMBERS);
			setPhoneNumbersAsynctask.requester = this;

			setPhoneNumbersAsynctask.execute(serviceId);
		}

	}
	

	public void callOnPostExecuteSetPhoneNumbers(
			final ArrayList<PhoneNumber> phoneNumbers) {

		// The loading row is hidden even when no numbers came back.
		loadingContact.setVisibility(View.GONE);
		
		// With an empty list the panel stays closed and the contact button stays hidden, since the
		// button only comes back after a hide.
		if (phoneNumbers.size() > 0) {
			importantContactListView.setAdapter(new PhoneNumberListAdapter(
					getActivity(), phoneNumbers));

			importantContactListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> av, View view,
								int position, long id) {

							// This position is the tapped row and shadows the field. It indexes
							// phoneNumbers directly because the adapter was built from the same
							// list.
							final PhoneNumber phoneNumber = phoneNumbers
									.get(position);

							new AlertDialog.Builder(getActivity())
									.setTitle("Making Phone Call")
									.setMessage(
											"Do you want to call "
													+ phoneNumber
															.getDesignation()
													+ "?")
									.setPositiveButton("Yes",
											new DialogInterface.OnClickListener() {

												public void onClick(
														DialogInterface dialog,
														int which) {

													// Spaces around the number are trimmed. ACTION_CALL
													// dials with no further prompt and needs the
													// CALL_PHONE permission.
													String url = "tel:"
															+ phoneNumber
																	.getNumber()
																	.trim();
													Intent call = new Intent(
															Intent.ACTION_CALL,
															Uri.parse(url));
													getActivity().startActivity(
															call);

													dialog.dismiss();
												}
											})
									.setNegativeButton("No",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int which) {
													dialog.dismiss();
												}
											}).show();

						}
					});

			// Opens the panel as soon as numbers arrive, with no tap on the contact button.
			showPhoneNumberPanel();
		}
	}

	
	/**
	 * Returns true only if the panel was fully open and has now started closing.
	 */
	public boolean onBackPressedInContentFragment() {

		boolean isConsumed = false;
		if(isContactShowing){
			hidePhoneNumberPanel();
			isConsumed = true;
		}
		
		return isConsumed;
	}

}
