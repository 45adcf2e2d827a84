/*
 * Inflates the FAQ layout and, in onStart, loads the bundled FAQ page from the app's assets into
 * its web view.
 */
package bd.com.elites.dhakaairport.viewfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import bd.com.elites.dhakaairport.R;

/**
 * Shows the frequently asked questions page.
 */
public class FaqFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_faq, container,
				false);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// The lookup through the activity succeeds only once the fragment's view is in the
		// hierarchy, which holds by onStart. Each restart loads the page again.
		WebView wv = (WebView) getActivity().findViewById(R.id.webViewFaq);
		String fileUrl = "file:///android_asset/faq.html";
		wv.loadUrl(fileUrl);
	}

}
