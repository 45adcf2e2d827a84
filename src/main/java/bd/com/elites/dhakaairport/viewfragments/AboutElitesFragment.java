/*
 * Shows the bundled elites.html page in a WebView and manages a slide-up panel of contact actions
 * that sits over a dimming overlay. onStart finds every view through the host activity and sends
 * their clicks to onClick. onClick opens the panel, closes it, or hands off to the
 * UtilityFunctions method that matches the tapped row. isElementPanelShowing is shared by the show
 * and hide animations and by onBackPressedInContentFragment, so the back key closes an open panel
 * instead of leaving the screen.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import bd.com.elites.dhakaairport.R;
import bd.com.elites.dhakaairport.util.UtilityFunctions;

public class AboutElitesFragment extends Fragment implements View.OnClickListener {

	LinearLayout elitesElementHeader;
	LinearLayout elitesElementsButton;
	LinearLayout elitesElementPanel;
	LinearLayout overlay;

	LinearLayout fbElites;
	LinearLayout googlePlayElites;
	LinearLayout callElites;
	
	/**
	 * True only from the end of the slide-in until hideElitesElementPanel starts, so a back press
	 * during the slide-in is not consumed.
	 */
	boolean isElementPanelShowing = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_about_elites,
				container, false);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// Views are found through the activity, so this needs the fragment's layout to be attached
		// already. onStart runs again on every return to the screen, which reloads the page and
		// sets the listeners again each time.
		WebView wv = (WebView) getActivity().findViewById(R.id.webViewAboutElites);
		String fileUrl = "file:///android_asset/elites.html";
		wv.loadUrl(fileUrl);
		
		elitesElementHeader = (LinearLayout) getActivity().findViewById(R.id.elitesElementHeader);
		elitesElementHeader.setOnClickListener(this);
		
		elitesElementsButton = (LinearLayout) getActivity().findViewById(R.id.elitesElementsButton);
		elitesElementsButton.setOnClickListener(this);
		
		// The panel gets no click listener of its own; it is closed through the header, the
		// overlay or the back key.
		elitesElementPanel = (LinearLayout) getActivity().findViewById(R.id.elitesElementPanel);
		
		overlay = (LinearLayout) getActivity().findViewById(R.id.overlay);
		overlay.setOnClickListener(this);
		
		fbElites = (LinearLayout) getActivity().findViewById(R.id.fbElites);
		fbElites.setOnClickListener(this);
		
		googlePlayElites = (LinearLayout) getActivity().findViewById(R.id.googlePlayElites);
		googlePlayElites.setOnClickListener(this);
		
		callElites = (LinearLayout) getActivity().findViewById(R.id.callElites);
		callElites.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.elitesElementsButton:
			showElitesElementPanel();
			break;
		// The overlay and the header both close the panel, and any other id is ignored.
		case R.id.overlay:
			hideElitesElementPanel();
			break;
		case R.id.elitesElementHeader:
			hideElitesElementPanel();
			break;
		case R.id.callElites:
			UtilityFunctions.callElites(getActivity());
			break;
		case R.id.fbElites:
			UtilityFunctions.goToElitesFacebook(getActivity());
			break;
		case R.id.googlePlayElites:
			UtilityFunctions.goToElitesPlaystore(getActivity());
			break;
		default:
			break;
		}

	}

	/**
	 * Slides the panel up over 600 ms while the overlay fades in and the open button fades out.
	 * Fill-after keeps the panel, overlay and faded button in their end states once the animations
	 * stop.
	 */
	void showElitesElementPanel() {

		Animation inAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_in_from_bottom);

		inAnimation.setFillAfter(true);
		inAnimation.setDuration(600);
		inAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

				final Animation outAnimation = AnimationUtils.loadAnimation(
						getActivity(), R.anim.fade_out_fast);
				outAnimation.setFillAfter(true);

				elitesElementsButton.startAnimation(outAnimation);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Only now is the panel counted as open. The button is also made INVISIBLE, so it
				// stops taking touches under the panel.
				isElementPanelShowing = true;
				elitesElementsButton.setVisibility(View.INVISIBLE);

			}
		});
		elitesElementPanel.startAnimation(inAnimation);
		// A GONE view is not drawn and so would never run its animation.
		elitesElementPanel.setVisibility(View.VISIBLE);

		Animation inAnimationForOverLay = AnimationUtils.loadAnimation(
				getActivity(), R.anim.fade_in);

		inAnimationForOverLay.setFillAfter(true);
		overlay.startAnimation(inAnimationForOverLay);
		overlay.setVisibility(View.VISIBLE);
	}

	/**
	 * Reverses showElitesElementPanel: the panel slides down over 600 ms, and the overlay fades
	 * out and goes GONE as the slide starts. At the end the panel goes GONE and the button fades
	 * back in.
	 */
	void hideElitesElementPanel() {

		Animation outAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_out_to_bottom);

		// Without fill-after, the panel snaps back to its layout position when the slide ends;
		// setting it GONE in onAnimationEnd hides that.
		outAnimation.setFillAfter(false);
		outAnimation.setDuration(600);
		outAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

				final Animation outAnimation = AnimationUtils.loadAnimation(
						getActivity(), R.anim.fade_out_fast);
				outAnimation.setFillAfter(false);

				overlay.startAnimation(outAnimation);
				overlay.setVisibility(View.GONE);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				elitesElementPanel.setVisibility(View.GONE);

				Animation inAnimation = AnimationUtils.loadAnimation(
						getActivity(), R.anim.fade_in);
				inAnimation.setFillAfter(true);
				elitesElementsButton.startAnimation(inAnimation);
				elitesElementsButton.setVisibility(View.VISIBLE);

			}
		});

		elitesElementPanel.startAnimation(outAnimation);
		// Cleared as soon as the slide starts, not when it ends, so a second back press during the
		// slide-out is not consumed here.
		isElementPanelShowing = false;
	}

	/**
	 * Returns true when the panel was open and is now closing, telling the caller the back press
	 * is handled; otherwise returns false.
	 */
	public boolean onBackPressedInContentFragment() {

		boolean isConsumed = false;
		if(isElementPanelShowing){
			hideElitesElementPanel();
			isConsumed = true;
		}
		
		return isConsumed;
	}

}
